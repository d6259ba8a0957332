/*
 * One user of a vehicle in the vehicle's user list: the name, a clock for a temporary user, and the profile
 * picture once it has loaded; a tap opens the user's details.
 */
package com.ixtatia.mbappfamily.vehicleprofilelist.vehicleuseritem

import android.content.Context
import android.graphics.Bitmap
import androidx.databinding.ObservableField
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.utils.extensions.findDisplayNameOrEmpty
import com.ixtatia.mbappfamily.utils.extensions.isTemporary
import com.ixtatia.mbcarkit.business.model.vehicleusers.VehicleAssignedUser
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem

class VehicleSubUserItem(
    context: Context,
    val user: VehicleAssignedUser,
    private val onClick: (VehicleAssignedUser) -> Unit
) : MBBaseRecyclerItem() {

    val userName: String = user.findDisplayNameOrEmpty()
    val temporaryIconVisible: Boolean = user.isTemporary
    val imageBitmap = ObservableField<Bitmap>()

    init {
        user.profilePictureLink?.let {
            // submit, not into: the list may be built off the main thread.
            Glide.with(context.applicationContext).asBitmap().load(it).listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean) = true

                override fun onResourceReady(resource: Bitmap, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    imageBitmap.set(resource)
                    return true
                }
            }).submit()
        }
    }

    override fun getLayoutRes(): Int = R.layout.item_sub_user_vehicle

    override fun getModelId(): Int = BR.item

    fun onItemClicked() {
        onClick(user)
    }
}
