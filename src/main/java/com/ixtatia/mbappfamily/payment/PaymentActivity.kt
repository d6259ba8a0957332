/*
 * Opens the payment module screen and passes it its setup through Intent extras. startActivity
 * stores the base URI and the user's first and last name under fixed keys. The overrides read
 * those same keys back to build the server configuration and the default account holder, using
 * empty strings when an extra is missing. The access token is obtained by refreshing through
 * MBIngressKit when it is required.
 */
package com.ixtatia.mbappfamily.payment

import android.content.Context
import android.content.Intent
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.DefaultErrorMessageProvider
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.payment.mbpaymentkit.MBPaymentModuleActivity
import com.ixtatia.payment.mbpaymentkit.base.MBPaymentServerConfiguration
import com.ixtatia.payment.mbpaymentkit.network.model.AccountHolder

class PaymentActivity : MBPaymentModuleActivity() {

    companion object {
        private const val URI = "baseUri"
        private const val FIRST_NAME = "firstName"
        private const val LAST_NAME = "lastName"
        private const val NO_URI = ""
        private const val NO_NAME = ""

        fun startActivity(
            context: Context,
            baseUri: String,
            user: User?
        ) {
            val intent = Intent(context, PaymentActivity::class.java)
            putUriExtra(intent, baseUri)
            // With a null user, both names are stored as null and later read back as NO_NAME.
            putNameExtras(intent, user?.firstName, user?.lastName)

            context.startActivity(intent)
        }

        private fun putUriExtra(
            intent: Intent,
            baseUri: String
        ) {
            intent.putExtra(URI, baseUri)
        }

        private fun putNameExtras(
            intent: Intent,
            firstName: String?,
            lastName: String?
        ) {
            intent.putExtra(FIRST_NAME, firstName)
            intent.putExtra(LAST_NAME, lastName)
        }
    }

    override suspend fun provideAuthToken(
        onSuccess: (String) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // On failure, only a generic localized error message reaches the payment module, and the
        // underlying cause is dropped.
        MBIngressKit.refreshTokenIfRequired().onComplete { userTokens ->
            onSuccess(userTokens.accessToken)
        }.onFailure {
            onFailure(DefaultErrorMessageProvider(AndroidStringProvider(baseContext.resources)).generalError())
        }
    }

    override fun provideConfiguration(): MBPaymentServerConfiguration {
        // A missing extra, for example when the activity was not started through startActivity,
        // yields an empty base URI.
        return MBPaymentServerConfiguration(intent.getStringExtra(URI) ?: NO_URI)
    }

    override fun provideDefaultAccountHolder(): AccountHolder {
        return AccountHolder(
            intent.getStringExtra(FIRST_NAME) ?: NO_NAME,
            intent.getStringExtra(LAST_NAME) ?: NO_NAME
        )
    }

    override val isToolbarVisible = true
}
