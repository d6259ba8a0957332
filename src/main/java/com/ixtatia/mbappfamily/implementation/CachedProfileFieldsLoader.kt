/*
 * Serves profile fields from the ingress kit's cache when it holds data for the given country code
 * and locale. Otherwise it delegates to a loader backed by the user service.
 */
package com.ixtatia.mbappfamily.implementation

import android.os.Handler
import com.ixtatia.mbappfamily.business.ProfileFieldsLoader
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.ProfileFieldsData
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

internal class CachedProfileFieldsLoader : ProfileFieldsLoader() {

    private val fieldsLoader: ProfileFieldsLoader = UserServiceProfileFieldsLoader(MBIngressKit.userService())

    override fun loadFields(countryCode: String, locale: String): FutureTask<ProfileFieldsData, ResponseError<out RequestError>> {
        MBIngressKit.cachedProfileFields(countryCode, locale)?.let { data ->
            val task = TaskObject<ProfileFieldsData, ResponseError<out RequestError>>()
            // Completion is posted through a Handler instead of done inline, so the caller
            // receives the future before the cached data is delivered.
            Handler().post {
                task.complete(data)
            }
            return task.futureTask()
        }
        return fieldsLoader.loadFields(countryCode, locale)
    }
}
