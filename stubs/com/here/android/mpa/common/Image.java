/*
 * Stand-in for the HERE Mobile SDK (com.here.android.mpa, not served): a marker icon holding a bitmap.
 */
package com.here.android.mpa.common;

import android.graphics.Bitmap;

public class Image {
    private Bitmap bitmap;

    public Bitmap getBitmap() { return bitmap; }

    public void setBitmap(Bitmap bitmap) { this.bitmap = bitmap; }
}
