/*
 * Groups payment methods by kind in ten nullable lists, each defaulting to null, and moves the
 * whole set through Android parcels. writeToParcel and the parcel constructor handle the lists in
 * one fixed order, with each element type's CREATOR rebuilding its items. Only creditCards is var,
 * so it alone can be replaced after construction.
 */
package com.ixtatia.payment.mbpaymentkit.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

class MethodList(
  @Expose
  val results: List<Result>? = null,
  @Expose
  var creditCards: List<CreditCard>? = null,
  @Expose
  val payPalAccounts: List<PayPalAccount>? = null,
  @Expose val applePayCards: List<ApplePayCard>? = null,
  @Expose val androidPayCards: List<AndroidPayCard>? = null,
  @Expose val venmoAccounts: List<VenmoAccount>? = null,
  @Expose val visaCheckoutCards: List<VisaCheckoutCard>? = null,
  @Expose val masterpassCards: List<MasterpassCard>? = null,
  @Expose val samsungPayCards: List<SamsungPayCard>? = null,
  @Expose val usBankAccounts: List<UsBankAccount>? = null
) : Parcelable {
  constructor(parcel: Parcel) : this(
    parcel.createTypedArrayList(Result.CREATOR),
    parcel.createTypedArrayList(CreditCard.CREATOR),
    parcel.createTypedArrayList(PayPalAccount.CREATOR),
    parcel.createTypedArrayList(ApplePayCard.CREATOR),
    parcel.createTypedArrayList(AndroidPayCard.CREATOR),
    parcel.createTypedArrayList(VenmoAccount.CREATOR),
    parcel.createTypedArrayList(VisaCheckoutCard.CREATOR),
    parcel.createTypedArrayList(MasterpassCard.CREATOR),
    parcel.createTypedArrayList(SamsungPayCard.CREATOR),
    parcel.createTypedArrayList(UsBankAccount.CREATOR)
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // writeTypedList writes each item's own fields, so element classes must keep their own read
    // and write order in step.
    parcel.writeTypedList(results)
    parcel.writeTypedList(creditCards)
    parcel.writeTypedList(payPalAccounts)
    parcel.writeTypedList(applePayCards)
    parcel.writeTypedList(androidPayCards)
    parcel.writeTypedList(venmoAccounts)
    parcel.writeTypedList(visaCheckoutCards)
    parcel.writeTypedList(masterpassCards)
    parcel.writeTypedList(samsungPayCards)
    parcel.writeTypedList(usBankAccounts)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<MethodList> {
    override fun createFromParcel(parcel: Parcel): MethodList {
      return MethodList(parcel)
    }

    override fun newArray(size: Int): Array<MethodList?> {
      return arrayOfNulls(size)
    }
  }
}
