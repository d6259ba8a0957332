/*
 * Stand-in for the HERE Mobile SDK (com.here.android.mpa, not served): told when the map engine has
 * started. The stand-in engine always starts (Error.NONE).
 */
package com.here.android.mpa.common;

public interface OnEngineInitListener {
    void onEngineInitializationCompleted(Error error);

    enum Error {
        NONE, UNKNOWN;

        public String getDetails() { return name(); }

        public Throwable getThrowable() { return null; }
    }
}
