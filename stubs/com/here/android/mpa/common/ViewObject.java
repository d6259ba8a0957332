/*
 * Stand-in for the HERE Mobile SDK (com.here.android.mpa, not served): anything a tap on the map can select.
 */
package com.here.android.mpa.common;

public abstract class ViewObject {
}
