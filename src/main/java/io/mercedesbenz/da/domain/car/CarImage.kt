/*
 * Pairs a car bitmap with a text key, and only the key decides identity.
 */
package io.mercedesbenz.da.domain.car

import android.graphics.Bitmap

/**
 * Contains view of the car image
 * @param imageKey Text representation of the image
 * @param bitmap car's image in {Bitmap} format
 */
class CarImage(
    val imageKey: String,
    val bitmap: Bitmap
) {
    /**
     * Images with the same key are equal even when their bitmaps differ, and hashCode hashes only
     * the key to match.
     */
    override fun equals(other: Any?): Boolean {
        return other is CarImage &&
            other.imageKey == imageKey
    }

    override fun hashCode(): Int = imageKey.hashCode()

    override fun toString(): String {
        return imageKey
    }
}
