/*
 * Declares a file-private zoom level step of 1.5, visible only within this file.
 */
package com.ixtatia.da.heremaps

private const val ZOOM_LEVEL_DELTA = 1.5
