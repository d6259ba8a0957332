/*
 * Hands the app family the device's current Firebase Cloud Messaging token.
 */
package com.ixtatia.da.push

import com.google.firebase.messaging.FirebaseMessaging
import com.ixtatia.mbappfamily.push.controller.PushTokenProvider
import javax.inject.Inject

class FirebasePushTokenProvider @Inject constructor() : PushTokenProvider {

    override fun requestToken(onToken: (String?) -> Unit) {
        // Without a configured Firebase app there is no token to ask for.
        val messaging = try {
            FirebaseMessaging.getInstance()
        } catch (e: IllegalStateException) {
            return onToken(null)
        }
        messaging.token.addOnCompleteListener { task ->
            onToken(if (task.isSuccessful) task.result else null)
        }
    }
}
