/*
 * A yes/no profile field shown as a titled switch; it behaves as the check box item.
 */
package com.ixtatia.mbappfamily.profile.items

import android.content.Context
import com.ixtatia.mbappfamily.R

class ProfileFieldSwitchItem(context: Context, title: String) : ProfileFieldCheckBoxItem(context, title) {

    override fun getLayoutRes(): Int = R.layout.item_profile_field_switch
}
