/*
 * Hands out the app family's backend services, all built on one Retrofit setup.
 */
package com.ixtatia.mbappfamily.networking

import com.ixtatia.mbappfamily.business.NotificationsService
import com.ixtatia.mbappfamily.business.RemoteConfigService
import com.ixtatia.mbappfamily.business.TransactionsService

interface RetrofitServiceProvider {

    fun createNotificationService(): NotificationsService

    fun createTransactionsService(): TransactionsService

    fun createRemoteConfigService(): RemoteConfigService
}
