/*
 * Backs the screen for picking contact channels: it loads profile field definitions for the user's
 * country and language, turns the visible ones into checkbox items, and on save checks the chosen
 * channels before passing the user to ContactInteractor. Items and the save path share one
 * userCreator. Loading and saving both show progress at their start and hide it when they end.
 * Outcomes go out as one-shot events: the updated user, an error message, or a failed field load.
 */
package com.ixtatia.mbappfamily.profile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.business.ProfileFieldsLoader
import com.ixtatia.mbappfamily.profile.fields.ProfileFieldCheckBoxSettableItemFactory
import com.ixtatia.mbappfamily.profile.items.ProfileFieldCheckBoxSettableItem
import com.ixtatia.mbappfamily.utils.LineDividerDecorator
import com.ixtatia.mbappfamily.utils.extensions.defaultErrorMessage
import com.ixtatia.mbappfamily.utils.extensions.userInputErrorMessage
import com.ixtatia.mbingresskit.common.ProfileFieldUsage
import com.ixtatia.mbingresskit.common.ProfileFieldsData
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.utils.extensions.getColor
import com.ixtatia.mbuikit.utils.extensions.getString
import com.ixtatia.mbuikit.utils.extensions.mutableLiveDataOf

class ContactChannelViewModel(app: Application,
                              originalUser: User,
                              val isRegistration: Boolean,
                              private val interactor: ContactInteractor,
                              private val profileFieldFactory: ProfileFieldCheckBoxSettableItemFactory,
                              private val profileFieldsLoader: ProfileFieldsLoader) : AndroidViewModel(app) {

    val progressVisible = mutableLiveDataOf(false)

    val updatedEvent = MutableLiveEvent<User>()

    val errorEvent = MutableLiveEvent<String>()

    val profileFieldsLoadingFailedEvent = MutableLiveEvent<Unit>()

    val items = MutableLiveArrayList<ProfileFieldCheckBoxSettableItem>()

    /**
     * A custom getter, so every read builds a new decorator instead of reusing one.
     */
    val decorator get() = LineDividerDecorator(getColor(R.color.mb_grey3))

    /**
     * Built once from originalUser; the same instance goes to every item and is read again on
     * save.
     */
    private val userCreator = UserCreator.create(originalUser)

    fun loadProfileFields() {
        onLoadingStarted()
        val user = userCreator.user()
        // Fields are requested for the country and language of the user as userCreator currently
        // holds it; progress is cleared in onAlways, not in the success or failure handler.
        profileFieldsLoader.loadFields(user.countryCode, user.languageCode)
            .onComplete { createItems(it) }
            .onFailure { profileFieldsLoadingFailedEvent.sendEvent(Unit) }
            .onAlways { _, _, _ -> onLoadingFinished() }
    }

    private fun createItems(fieldsData: ProfileFieldsData) {
        // A reload replaces the items. Hidden fields are dropped first, then fields the factory returns null for; for example
        // five fields, one INVISIBLE and one mapped to null, give three items.
        items.value.clear()
        items.addAllAndDispatch(fieldsData.customerDataFields
            .filter { it.fieldUsage != ProfileFieldUsage.INVISIBLE }
            .mapNotNull {
                profileFieldFactory.createFromProfileFieldType(
                    getApplication(),
                    it.fieldType,
                    userCreator
                )
            }
        )
    }

    fun onSaveClicked() {
        val user = userCreator.user()
        // Validation runs before any request: if it yields a message, that message is sent as an
        // error and no update is made.
        checkCommunicationPreferences(user)?.let { errorEvent.sendEvent(it) }
            ?: run {
                onLoadingStarted()
                // Each callback sends its event first and then hides the progress indicator.
                interactor.updateUser(user, object : ContactInteractor.Callback {
                    override fun notifyUpdated(user: User) {
                        updatedEvent.sendEvent(user)
                        onLoadingFinished()
                    }

                    override fun notifyUserInputError(error: ResponseError<out RequestError>?) {
                        errorEvent.sendEvent(userInputErrorMessage(error))
                        onLoadingFinished()
                    }

                    override fun notifyDefaultError(error: ResponseError<out RequestError>?) {
                        errorEvent.sendEvent(defaultErrorMessage(error))
                        onLoadingFinished()
                    }
                })
            }
    }

    /**
     * Returns the first failing rule's message, or null when all pass; rules run mail, phone, SMS,
     * letter, so a user wanting mail and SMS with no email and no mobile gets only the mail error.
     * Either phone number satisfies phone, and a null address counts as no city.
     */
    private fun checkCommunicationPreferences(user: User): String? {
        return when {
            user.communicationPreference.contactByMail && user.email.isBlank() ->
                getString(R.string.profile_communication_preferences_no_mail_error)
            user.communicationPreference.contactByPhone
                    && user.mobilePhone.isBlank()
                    && user.landlinePhone.isBlank() ->
                getString(R.string.profile_communication_preferences_no_phone_error)
            user.communicationPreference.contactBySms && user.mobilePhone.isBlank() ->
                getString(R.string.profile_communication_preferences_no_sms_error)
            user.communicationPreference.contactByLetter && user.address?.city.isNullOrBlank() ->
                getString(R.string.profile_communication_preferences_no_address_error)
            else -> null
        }
    }

    private fun onLoadingStarted() {
        progressVisible.value = true
    }

    private fun onLoadingFinished() {
        progressVisible.value = false
    }
}
