/*
 * The registration of a user name the sign-in server does not know: the user's names and the
 * registration agreement checkboxes (their documents listed above them, each a link to the legal
 * documents). "Register" needs both names and every mandatory agreement ticked; the new account
 * then signs in with a TAN, and the answers not sent with the account go to the host to be sent at
 * that sign-in.
 */
package com.ixtatia.mbappfamily.registration

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.format
import com.ixtatia.mbappfamily.business.DimensionProvider
import com.ixtatia.mbappfamily.business.ProfileFieldsLoader
import com.ixtatia.mbappfamily.business.StringProvider
import com.ixtatia.mbappfamily.business.TextLinkCreator
import com.ixtatia.mbappfamily.business.model.TextLink
import com.ixtatia.mbappfamily.registration.interactor.RegisterUserInteractor
import com.ixtatia.mbappfamily.registration.interactor.RegistrationLegalInteractor
import com.ixtatia.mbappfamily.registration.model.DisplayableAgreementCheckbox
import com.ixtatia.mbappfamily.registration.model.TypedUserAgreementUpdates
import com.ixtatia.mbappfamily.vehiclestage.StageConfig
import com.ixtatia.mbingresskit.login.LoginFailure
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

class RegistrationViewModel(
    app: Application,
    private val user: LoginUser,
    stageConfig: StageConfig,
    profileFieldsLoader: ProfileFieldsLoader,
    private val legalInteractor: RegistrationLegalInteractor,
    private val registerUserInteractor: RegisterUserInteractor,
    private val textLinkCreator: TextLinkCreator,
    private val stringProvider: StringProvider,
    private val dimensionProvider: DimensionProvider
) : AndroidViewModel(app) {

    val stageText = stringProvider.getString(R.string.registration_stage, stageConfig.selectedStage, stageConfig.stages)
        .takeIf { stageConfig.stagesVisible }
    val userText = stringProvider.getString(R.string.registration_user, user.identification)
    val firstName = MutableLiveData("")
    val lastName = MutableLiveData("")
    /** The agreements' documents, one link a line. */
    val documents = MutableLiveData<CharSequence>()
    val checkboxCaptions = MutableLiveData<List<CharSequence>>()
    val registerEnabled = MutableLiveData(false)
    val progressVisible = MutableLiveData(true)

    val legalEvent = MutableLiveUnitEvent()
    val errorEvent = MutableLiveEvent<String>()
    /** The answers to send at the first sign-in. */
    val pendingAgreementsEvent = MutableLiveEvent<TypedUserAgreementUpdates>()
    val registeredEvent = MutableLiveEvent<LoginUser>()

    private val checked = mutableSetOf<Int>()

    init {
        // The new user's profile follows right after: the kit keeps the country's fields for it.
        profileFieldsLoader.loadFields(user.userLocaleSettings.countryCode, format(user.userLocaleSettings))
        legalInteractor.loadCheckboxes()
            .onComplete { show(it) }
            .onFailure { errorEvent.sendEvent(stringProvider.getString(R.string.registration_error)) }
            .onAlways { _, _, _ -> progressVisible.value = false }
    }

    fun onNameChanged() = updateRegisterEnabled()

    fun onCheckboxChanged(position: Int, isChecked: Boolean) {
        if (isChecked) checked += position else checked -= position
        updateRegisterEnabled()
    }

    fun onRegisterClicked() {
        if (registerEnabled.value != true) return
        progressVisible.value = true
        registerEnabled.value = false
        registerUserInteractor.registerUser(user, firstName.value!!.trim(), lastName.value!!.trim(), legalInteractor.agreementUpdates(checked))
            .onComplete { pending ->
                pending?.let { pendingAgreementsEvent.sendEvent(it) }
                registeredEvent.sendEvent(user)
            }
            .onFailure {
                errorEvent.sendEvent(stringProvider.getString(
                    if (it?.requestError == LoginFailure.USER_NAME_ALREADY_TAKEN) R.string.registration_error_taken else R.string.registration_error
                ))
                updateRegisterEnabled()
            }
            .onAlways { _, _, _ -> progressVisible.value = false }
    }

    private fun show(checkboxes: List<DisplayableAgreementCheckbox>) {
        val names = checkboxes.flatMap { it.entries }.map { it.displayName }.distinct()
        val gap = dimensionProvider.getDimensionPixelSize(R.dimen.registration_bullet_gap)
        documents.value = textLinkCreator.createTextLinks(
            names.joinToString("\n"), names.map { TextLink(it, TextLink.Decoration.BulletPoint(gap)) { legalEvent.sendEvent() } }
        )
        checkboxCaptions.value = checkboxes.map { checkbox ->
            textLinkCreator.createTextLinks(checkbox.caption, checkbox.entries.map { TextLink(it.displayName) { legalEvent.sendEvent() } })
        }
    }

    private fun updateRegisterEnabled() {
        registerEnabled.value = !firstName.value.isNullOrBlank() && !lastName.value.isNullOrBlank() && legalInteractor.mandatoryAccepted(checked)
    }
}
