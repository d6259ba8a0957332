/*
 * A profile viewable drawn from its own layout, which is bound with the item as its model. It keeps
 * its field and the callbacks that hear the user's changes.
 */
package com.ixtatia.mbappfamily.profile.items

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.profile.fields.ProfileField
import com.ixtatia.mbappfamily.profile.fields.ProfileValueCallback
import com.ixtatia.mbappfamily.profile.fields.ProfileViewableView
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem

abstract class ProfileViewableItem(context: Context) : MBBaseRecyclerItem(), ProfileViewableView {

    @Suppress("LeakingThis")
    private val root: View = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), getLayoutRes(), null, false)
        .also { it.setVariable(getModelId(), this) }.root

    private var field: ProfileField? = null

    private val callbacks = mutableListOf<ProfileValueCallback>()

    override fun view(): View = root

    override fun associatedField(): ProfileField? = field

    override fun applyAssociatedField(field: ProfileField) {
        this.field = field
    }

    override fun addValueCallback(callback: ProfileValueCallback) {
        callbacks += callback
    }

    /** A yes/no field shows no error of its own. */
    override fun showError(message: String?) = Unit

    protected fun notifyValueChanged(value: String?) = callbacks.forEach { it.onValueChanged(value) }

    override fun getModelId(): Int = BR.model
}
