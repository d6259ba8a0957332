/*
 * What every support call screen has: the number of the customer assistance centre (CAC).
 */
package com.ixtatia.mbappfamily.support.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ixtatia.mbappfamily.R

open class SupportCommonPhoneViewModel(app: Application) : AndroidViewModel(app) {

    val cacPhoneNumber = MutableLiveData(app.getString(R.string.support_cac_phone_number))
}
