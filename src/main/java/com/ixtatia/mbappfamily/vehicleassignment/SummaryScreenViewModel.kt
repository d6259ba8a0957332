/*
 * Builds the state for a summary screen of registration and setup steps, with one LiveData-wrapped
 * SummaryItem per step and one-shot events that tell the UI which item was tapped. The constructor
 * fixes the group layout from isRegistration. updateState then reads feature toggles, works out
 * the vehicle pairing, terms, account linkage, contact channel, PIN and identity states, and posts
 * a new SummaryItem for each. calculateServiceActivationValue folds the current item states into
 * one service activation state. It should run after the item values have been delivered, since
 * most updates are queued with postValue.
 */
package com.ixtatia.mbappfamily.vehicleassignment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.business.StringProvider
import com.ixtatia.mbappfamily.featuretoggling.isCountryBlacklistedForJumio
import com.ixtatia.mbappfamily.logic.UserTask
import com.ixtatia.mbappfamily.preferences.jumio.IdentityVerificationSettings
import com.ixtatia.mbappfamily.tou.soe.SoeAgreementsService
import com.ixtatia.mbappfamily.utils.extensions.asFirstEnumeration
import com.ixtatia.mbappfamily.utils.extensions.asSecondEnumeration
import com.ixtatia.mbappfamily.utils.extensions.asThirdEnumeration
import com.ixtatia.mbappfamily.utils.extensions.missingAccountTypeIfOnlyOne
import com.ixtatia.mbappfamily.vehiclestage.StageConfig
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountType
import com.ixtatia.mbcarkit.business.model.services.Service
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbingresskit.common.UserPinStatus
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

/**
 * The vin decides the vehicle pairing state and whether account linkage is checked. isRegistration
 * picks the group titles and which groups are visible. stringProvider supplies every label, both
 * at construction and on each rebuild.
 */
class SummaryScreenViewModel(val vin: String?, val stageConfig: StageConfig?, val isRegistration: Boolean, private val stringProvider: StringProvider) : ViewModel() {

    val completedEvent = MutableLiveUnitEvent()
    val legalEvent = MutableLiveUnitEvent()

    /**
     * This item is always COMPLETED and its click does nothing. It only appears as the first group
     * item when isRegistration is true.
     */
    private val accountCreationItem = MutableLiveData(SummaryItem(
            R.drawable.ic_checkmark_filled,
            stringProvider.getString(R.string.service_summary_creation_mercedes_id),
            stringProvider.getString(R.string.service_summary_creation_mercedes_id),
            SummaryItemState.COMPLETED
    ) {})
    /**
     * The initial items show DEFAULT until updateState replaces them. Each rebuild repeats the
     * same icon and strings, so any label change must be made both here and in the matching fetch
     * method.
     */
    val vehiclePairingItem = MutableLiveData(SummaryItem(
            R.drawable.ic_car_front,
            stringProvider.getString(R.string.service_summary_vehicle_pairing),
            stringProvider.getString(R.string.service_summary_vehicle_pairing_description), SummaryItemState.DEFAULT, onClick = {
        vehiclePairingItemEvent.sendEvent()
    }))
    val serviceActivationItem = MutableLiveData(SummaryItem(
            R.drawable.ic_favorite_filled,
            stringProvider.getString(R.string.service_summary_service_activation),
            stringProvider.getString(R.string.service_summary_service_activation_description), SummaryItemState.DEFAULT, onClick = {
        serviceActivationItemEvent.sendEvent()
    }))
    val termsAndConditionsItem = MutableLiveData(SummaryItem(
            R.drawable.ic_documents,
            stringProvider.getString(R.string.service_summary_terms_conditions),
            stringProvider.getString(R.string.service_summary_terms_conditions_description), SummaryItemState.DEFAULT, onClick = {
        termsAndConditionsItemEvent.sendEvent()
    }))
    val identityCheckItem = MutableLiveData(SummaryItem(
            R.drawable.ic_profile,
            stringProvider.getString(R.string.service_summary_identity_check),
            stringProvider.getString(R.string.service_summary_identity_check_description), SummaryItemState.DEFAULT, onClick = {
        identityCheckItemEvent.sendEvent()
    }))
    /**
     * Before the user has been fetched, a click sends a null User. After fetchContactChannelState
     * runs, the rebuilt item sends the fetched user instead.
     */
    val contactChannelItem = MutableLiveData(SummaryItem(
            R.drawable.ic_email,
            stringProvider.getString(R.string.service_summary_contact_channel),
            stringProvider.getString(R.string.service_summary_contact_channel_description), SummaryItemState.DEFAULT, onClick = {
        contactChannelItemEvent.sendEvent(null)
    }))
    val mercedesMePinItem = MutableLiveData(SummaryItem(
            R.drawable.ic_lock_closed,
            stringProvider.getString(R.string.service_summary_mercedes_pin),
            stringProvider.getString(R.string.service_summary_mercedes_pin_description), SummaryItemState.DEFAULT, onClick = {
        mercedesMePinItemEvent.sendEvent()
    }))

    val internetInTheCarItem = MutableLiveData(SummaryItem(
        R.drawable.ic_documents,
        stringProvider.getString(R.string.service_summary_internet_incar),
        stringProvider.getString(R.string.service_summary_internet_incar_description), SummaryItemState.DEFAULT, onClick = {
            internetInTheCarItemEvent.sendEvent()
        }
    ))

    /**
     * The initial click does nothing. fetchAccountLinkageState copies this item with a click that
     * sends accountLinkageItemEvent, so nothing is emitted for this item until that copy has been
     * made.
     */
    val accountLinkageItem = MutableLiveData(SummaryItem(
            R.drawable.ic_link,
            stringProvider.getString(R.string.service_summary_online_music),
            stringProvider.getString(R.string.service_summary_online_music_description), SummaryItemState.DEFAULT, onClick = {})
    )

    val paymentInformationItem = MutableLiveData(SummaryItem(
        R.drawable.ic_payment_coins,
        stringProvider.getString(R.string.service_summary_payment_information),
        stringProvider.getString(R.string.service_summary_payment_information_description), SummaryItemState.DEFAULT, onClick = {
        paymentInformationItemEvent.sendEvent()
    }))

    val vehiclePairingItemEvent = MutableLiveUnitEvent()
    val serviceActivationItemEvent = MutableLiveUnitEvent()
    val termsAndConditionsItemEvent = MutableLiveUnitEvent()
    val identityCheckItemEvent = MutableLiveUnitEvent()
    /**
     * This event carries the fetched User, or null if the item has not been rebuilt yet.
     */
    val contactChannelItemEvent = MutableLiveEvent<User?>()
    val mercedesMePinItemEvent = MutableLiveUnitEvent()
    val internetInTheCarItemEvent = MutableLiveUnitEvent()
    val accountLinkageItemEvent = MutableLiveEvent<AccountLinkageEvent>()
    val paymentInformationItemEvent = MutableLiveUnitEvent()

    /**
     * These flags stay false until updateState reads the feature toggles. fetchAccountLinkageState
     * and calculateServiceActivationValue both depend on them.
     */
    val showInternetInTheCar = MutableLiveData(false)
    val showAccountLinkage = MutableLiveData(false)
    val showGroupAdditional = MutableLiveData(false)
    val showPaymentInformation = MutableLiveData(false)

    private val jumioSettings: IdentityVerificationSettings = MBAppFamily.jumioSettings()

    /**
     * These are assigned once in init from isRegistration. In registration mode, the services
     * title takes the third enumeration, because account creation and vehicle groups come first.
     * Otherwise it takes the second.
     */
    val firstGroupTitle: String
    val firstGroupItem: MutableLiveData<SummaryItem>
    val vehicleGroupVisible: Boolean
    val servicesGroupTitle: String
    val legalVisible: Boolean

    init {
        if (isRegistration) {
            firstGroupTitle = stringProvider.getString(R.string.service_summary_creation_group_title).asFirstEnumeration()
            firstGroupItem = accountCreationItem
            vehicleGroupVisible = true
            servicesGroupTitle = stringProvider.getString(R.string.service_summary_service_activation_group_title).asThirdEnumeration()
            legalVisible = true
        } else {
            firstGroupTitle = stringProvider.getString(R.string.service_summary_vehicle_pairing_group_title).asFirstEnumeration()
            firstGroupItem = vehiclePairingItem
            vehicleGroupVisible = false
            servicesGroupTitle = stringProvider.getString(R.string.service_summary_service_activation_group_title).asSecondEnumeration()
            legalVisible = false
        }
    }

    /**
     * The toggles are set synchronously before the fetches, because fetchAccountLinkageState reads
     * showAccountLinkage.value at once. Direct value assignment here and in
     * fetchAccountLinkageState means this has to run on the main thread.
     */
    fun updateState() {
        showInternetInTheCar.value = MBAppFamily.featureToggleService().isToggleEnabled("ris-sdk-show-internet-in-the-car", false)
        showAccountLinkage.value = MBAppFamily.featureToggleService().isToggleEnabled("ris-sdk-show-account-linkage")
        showPaymentInformation.value = MBAppFamily.featureToggleService().isToggleEnabled("ris-sdk-show-payment-information", false)
        showGroupAdditional.value = MBAppFamily.featureToggleService().isToggleEnabled("ris-sdk-show-payment-information", false)

        fetchVehiclePairingState()
        fetchTermsAndConditionsAgreementState()
        fetchAccountLinkageState()

        // Contact channel, PIN and identity states need the user, so they are only updated when
        // the fetch completes. On failure, those items keep their previous values and the error is
        // only logged.
        UserTask().fetchUser().onComplete {
            fetchContactChannelState(it.user)
            fetchMercedesMePinState(it.user)
            fetchIdentityCheckState(it.user, jumioSettings)
        }.onFailure {
            MBLoggerKit.e("Unable to fetch user data for summary screen update: $it")
        }
    }

    /**
     * Returns false when the country code from the user locale settings is blacklisted for
     * identity checks.
     */
    fun identityCheckEnabled(): Boolean {
        return !isCountryBlacklistedForJumio(MBAppFamily.userLocaleSettings().countryCode)
    }

    /**
     * Any non-null vin, even an empty one, marks pairing as COMPLETED.
     */
    private fun fetchVehiclePairingState() {
        val vehiclePairingItemState = if (null == vin) SummaryItemState.DEFAULT else SummaryItemState.COMPLETED
        vehiclePairingItem.postValue(SummaryItem(
                R.drawable.ic_car_front,
                stringProvider.getString(R.string.service_summary_vehicle_pairing),
                stringProvider.getString(R.string.service_summary_vehicle_pairing_description), vehiclePairingItemState, onClick = {
            vehiclePairingItemEvent.sendEvent()
        }))
    }

    /**
     * The state is COMPLETED only when the SoeAgreementsService built on the ingress user service
     * reports that all mandatory agreements are accepted.
     */
    private fun fetchTermsAndConditionsAgreementState() {
        val termsAndConditionsItemState = if (SoeAgreementsService(MBIngressKit.userService()).mandatoryAgreementsAccepted()) {
            SummaryItemState.COMPLETED
        } else {
            SummaryItemState.DEFAULT
        }
        termsAndConditionsItem.postValue(SummaryItem(
                R.drawable.ic_documents,
                stringProvider.getString(R.string.service_summary_terms_conditions),
                stringProvider.getString(R.string.service_summary_terms_conditions_description), termsAndConditionsItemState, onClick = {
            termsAndConditionsItemEvent.sendEvent()
        }))
    }

    /**
     * The checks run in order of precedence. A verified account wins over a pending approval, so a
     * verified user whose approval flag is still set shows COMPLETED, not PARTIAL. A null
     * accountVerified counts as not verified.
     */
    private fun fetchIdentityCheckState(user: User, jumioSettings: IdentityVerificationSettings) {
        val identityCheckItemState: SummaryItemState
        if (user.accountVerified == true) {
            identityCheckItemState = SummaryItemState.COMPLETED
        } else if (jumioSettings.pendingApproval.get()) {
            identityCheckItemState = SummaryItemState.PARTIAL
        } else {
            identityCheckItemState = SummaryItemState.DEFAULT
        }
        identityCheckItem.postValue(SummaryItem(
                R.drawable.ic_profile,
                stringProvider.getString(R.string.service_summary_identity_check),
                stringProvider.getString(R.string.service_summary_identity_check_description), identityCheckItemState, onClick = {
            identityCheckItemEvent.sendEvent()
        }))
    }

    /**
     * The state is DEFAULT only when none of the four channels (letter, mail, phone, SMS) is
     * enabled. One enabled channel, for example SMS alone, is enough for COMPLETED.
     */
    private fun fetchContactChannelState(user: User) {
        val contactChannelItemState: SummaryItemState
        val communicationPreference = user.communicationPreference
        if (!communicationPreference.contactByLetter && !communicationPreference.contactByMail && !communicationPreference.contactByPhone && !communicationPreference.contactBySms) {
            contactChannelItemState = SummaryItemState.DEFAULT
        } else {
            contactChannelItemState = SummaryItemState.COMPLETED
        }
        contactChannelItem.postValue(SummaryItem(
                R.drawable.ic_email,
                stringProvider.getString(R.string.service_summary_contact_channel),
                stringProvider.getString(R.string.service_summary_contact_channel_description), contactChannelItemState, onClick = {
            contactChannelItemEvent.sendEvent(user)
        }))
    }

    /**
     * Only UserPinStatus.SET counts as done. Every other status leaves the item at DEFAULT.
     */
    private fun fetchMercedesMePinState(user: User) {
        val mercedesMePinItemState = if (user.pinStatus == UserPinStatus.SET) SummaryItemState.COMPLETED else SummaryItemState.DEFAULT
        mercedesMePinItem.postValue(SummaryItem(
                R.drawable.ic_lock_closed,
                stringProvider.getString(R.string.service_summary_mercedes_pin),
                stringProvider.getString(R.string.service_summary_mercedes_pin_description), mercedesMePinItemState, onClick = {
            mercedesMePinItemEvent.sendEvent()
        }))
    }

    /**
     * Unlike the other fetch methods, this one copies the existing item and assigns it
     * synchronously. So it needs the initial accountLinkageItem value to be non-null, and it needs
     * the main thread.
     */
    private fun fetchAccountLinkageState() {
        // Nothing is updated when the toggle is off, or when its value is null.
        if (showAccountLinkage.value != true) {
            return
        }
        // With no vin, or when loadServicesForVin returns null, the method returns early. The item
        // then keeps its earlier state and its click.
        vin?.let { finOrVin ->
            val servicesForVin = MBCarKit.loadServicesForVin(finOrVin) ?: return
            var accountLinkageFound = false
            // One service with non-null missingAccountLinkage is enough to mark linkage as still
            // outstanding. The loop stops at the first one found.
            for (service in servicesForVin) {
                val missingAccountLinkage = service.missingData?.missingAccountLinkage
                if (null != missingAccountLinkage) {
                    accountLinkageFound = true
                    break
                }
            }
            // The logic is inverted: any missing linkage leaves the item at DEFAULT, and only a
            // list without missing linkage (including an empty list) gives COMPLETED.
            val accountLinkageItemState = if (accountLinkageFound) {
                SummaryItemState.DEFAULT
            } else {
                SummaryItemState.COMPLETED
            }
            // The click captures this vin and service list. A later tap reports that snapshot,
            // even if services have changed since.
            accountLinkageItem.value = accountLinkageItem.value?.copy(state = accountLinkageItemState, onClick = {
                notifyAccountLinkageSelected(finOrVin, servicesForVin)
            })
        }
    }

    /**
     * The method reads the items' current values. Updates queued with postValue only count once
     * they have been delivered on the main thread. A null value counts as not completed.
     */
    fun calculateServiceActivationValue() {
        val itemStates = mutableListOf(
                termsAndConditionsItem.value?.state,
                identityCheckItem.value?.state,
                contactChannelItem.value?.state,
                mercedesMePinItem.value?.state)

        // Internet-in-the-car and account linkage only take part while their toggles are on, so
        // turning one off can lift the result to COMPLETED.
        if (showInternetInTheCar.value == true) {
            itemStates.add(internetInTheCarItem.value?.state)
        }

        if (showAccountLinkage.value == true) {
            itemStates.add(accountLinkageItem.value?.state)
        }

        // The list always holds at least four entries. Only COMPLETED counts as done, so a PARTIAL
        // identity check never raises the result by itself. Example: COMPLETED, PARTIAL, DEFAULT,
        // COMPLETED gives PARTIAL, because some entries are completed. PARTIAL, DEFAULT, DEFAULT,
        // DEFAULT gives DEFAULT.
        val serviceActivationItemState = if (itemStates.all { it == SummaryItemState.COMPLETED }) {
            SummaryItemState.COMPLETED
        } else if (itemStates.any { it == SummaryItemState.COMPLETED }) {
            SummaryItemState.PARTIAL
        } else {
            SummaryItemState.DEFAULT
        }
        serviceActivationItem.postValue(SummaryItem(
                R.drawable.ic_favorite_filled,
                stringProvider.getString(R.string.service_summary_service_activation),
                stringProvider.getString(R.string.service_summary_service_activation_description), serviceActivationItemState, onClick = {
            serviceActivationItemEvent.sendEvent()
        }))
    }

    fun onCompleted() {
        completedEvent.sendEvent()
    }

    fun onLegalClicked() {
        legalEvent.sendEvent()
    }

    /**
     * The type comes from missingAccountTypeIfOnlyOne. The event passes it on as is, even when it
     * is null.
     */
    private fun notifyAccountLinkageSelected(finOrVin: String, services: List<Service>) {
       val type = services.missingAccountTypeIfOnlyOne()
       accountLinkageItemEvent.sendEvent(AccountLinkageEvent(finOrVin, type))
    }
    /**
     * This is the account linkage event payload: the vin the services were loaded for, plus a
     * nullable AccountType.
     */
    data class AccountLinkageEvent(val finOrVin: String, val type: AccountType?)
}
