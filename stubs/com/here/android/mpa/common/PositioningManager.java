/*
 * Stand-in for the HERE Mobile SDK (com.here.android.mpa, not served): switches device positioning on
 * and off for the map's position indicator. The stand-in map shows no position, so both do nothing.
 */
package com.here.android.mpa.common;

public class PositioningManager {
    private static final PositioningManager INSTANCE = new PositioningManager();

    public enum LocationMethod { GPS_NETWORK }

    public static PositioningManager getInstance() { return INSTANCE; }

    public boolean start(LocationMethod method) { return true; }

    public void stop() { }
}
