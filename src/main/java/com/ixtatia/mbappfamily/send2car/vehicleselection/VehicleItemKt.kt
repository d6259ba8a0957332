/*
 * Data-binding adapter for the vehicleImage attribute, turning a VehicleImage's raw bytes into the
 * ImageView's drawable.
 */
@file:JvmName("VehicleItemKt")

package com.ixtatia.mbappfamily.send2car.vehicleselection

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.ixtatia.mbcarkit.business.model.vehicle.image.VehicleImage

import java.io.ByteArrayInputStream

/**
 * binding of observable field VehicleImage.
 */
@BindingAdapter("vehicleImage")
fun setVehicleImage(view: ImageView, img: VehicleImage?) {
    if (img != null) {
        // Decodes the bytes in memory; createFromStream returns null for data it can't decode,
        // which leaves the view with no image.
        val drawable = Drawable.createFromStream(ByteArrayInputStream(img.imageBytes), null)
        view.setImageDrawable(drawable)
        view.setBackgroundColor(Color.TRANSPARENT)
    } else {
        // A null image clears the drawable but keeps whatever background color was set before.
        view.setImageDrawable(null)
    }
}
