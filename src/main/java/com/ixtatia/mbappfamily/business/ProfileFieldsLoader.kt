package com.ixtatia.mbappfamily.business

import com.ixtatia.mbingresskit.common.ProfileFieldsData
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

/** Loads the profile fields a country asks of its users. */
abstract class ProfileFieldsLoader {
    abstract fun loadFields(countryCode: String, locale: String): FutureTask<ProfileFieldsData, ResponseError<out RequestError>>
}
