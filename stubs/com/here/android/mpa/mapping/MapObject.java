/*
 * Stand-in for the HERE Mobile SDK (com.here.android.mpa, not served): an object placed on the map.
 */
package com.here.android.mpa.mapping;

import com.here.android.mpa.common.ViewObject;

public abstract class MapObject extends ViewObject {
}
