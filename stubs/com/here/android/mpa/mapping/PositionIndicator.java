/*
 * Stand-in for the HERE Mobile SDK (com.here.android.mpa, not served): the user's position dot; the
 * placeholder map only keeps whether it is shown.
 */
package com.here.android.mpa.mapping;

public class PositionIndicator {
    private boolean visible;

    public boolean isVisible() { return visible; }

    public PositionIndicator setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }
}
