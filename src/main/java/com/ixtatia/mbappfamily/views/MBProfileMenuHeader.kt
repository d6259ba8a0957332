/*
 * The drawer's header: the user's picture, name and mail address, and the selected vehicle. A tap
 * on the picture or the name reaches the listener as a profile click, one on the vehicle as a
 * vehicle click.
 */
package com.ixtatia.mbappfamily.views

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ixtatia.mbappfamily.R

class MBProfileMenuHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnHeaderClickedListener {
        fun onHeaderImageClicked()

        fun onHeaderProfileClicked()

        fun onVehicleClicked()
    }

    private val picture: ImageView
    private val name: TextView
    private val userId: TextView
    private val vehicle: TextView

    init {
        orientation = VERTICAL
        View.inflate(context, R.layout.view_profile_menu_header, this)
        picture = findViewById(R.id.menu_header_picture)
        name = findViewById(R.id.menu_header_name)
        userId = findViewById(R.id.menu_header_user_id)
        vehicle = findViewById(R.id.app_family_vehicle)
    }

    fun setOnHeaderClickedListener(listener: OnHeaderClickedListener) {
        picture.setOnClickListener { listener.onHeaderImageClicked() }
        name.setOnClickListener { listener.onHeaderProfileClicked() }
        userId.setOnClickListener { listener.onHeaderProfileClicked() }
        vehicle.setOnClickListener { listener.onVehicleClicked() }
    }

    fun setUser(name: String?, userId: String?) {
        this.name.text = name
        this.userId.text = userId
    }

    fun setProfilePicture(bytes: ByteArray?) {
        bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }?.let { picture.setImageBitmap(it) }
    }

    fun setVehicle(text: String) {
        vehicle.text = text
    }
}
