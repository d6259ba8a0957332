/*
 * Carries the optional credit card for the edit screen through a navigation Bundle. toBundle
 * writes it under the "creditCard" key and fromBundle reads it back, so both sides must use the
 * same key. Whether the card is stored as Parcelable or Serializable is decided by reflection on
 * the CreditCard class, not on the value.
 */
package com.ixtatia.payment.mbpaymentkit.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ixtatia.payment.mbpaymentkit.network.model.CreditCard
import java.io.Serializable

data class MBEditPaymentMethodFragmentArgs(
    val creditCard: CreditCard? = null
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a CreditCard that implements both is stored as
        // Parcelable. A null card is still written under the key.
        if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java))
            result.putParcelable("creditCard", this.creditCard as Parcelable?)
        else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java))
            result.putSerializable("creditCard", this.creditCard as Serializable?)
        return result
    }

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MBEditPaymentMethodFragmentArgs {
            // The class loader is set before reading so that the Bundle can unparcel CreditCard
            // with this module's classes.
            bundle.classLoader = MBEditPaymentMethodFragmentArgs::class.java.classLoader
            val _creditCard : CreditCard?
            if (bundle.containsKey("creditCard")){
                if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java) ||
                        Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
                    _creditCard = bundle.get("creditCard") as CreditCard?
                } else {
                    throw UnsupportedOperationException(CreditCard::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else
                _creditCard = null
            return MBEditPaymentMethodFragmentArgs(_creditCard)
        }
    }
}
