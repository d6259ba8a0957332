/*
 * The user-name step of the login: holds the typed name, enables "next" while it is not blank and
 * turns "next" into the user to sign in (or register) with. A blank or malformed name gives the
 * input error instead; the legal and support links become events for the fragment.
 */
package com.ixtatia.mbappfamily.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.business.ErrorMessageProvider
import com.ixtatia.mbappfamily.business.StringProvider
import com.ixtatia.mbappfamily.business.UserInputErrorMessageProvider
import com.ixtatia.mbappfamily.profile.locale.UserLocaleSettings
import com.ixtatia.mbappfamily.registration.LoginUser
import com.ixtatia.mbappfamily.registration.RegistrationOption
import com.ixtatia.mbappfamily.tou.ldsso.LdssoAgreementsService
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent
import com.ixtatia.mbuikit.utils.extensions.mutableLiveDataOf
import java.util.Locale

class CredentialsViewModel(
    userId: String?,
    private val allowedRegistrationOption: RegistrationOption,
    alternativeHeadline: String?,
    private val ldssoAgreementsService: LdssoAgreementsService,
    private val stringProvider: StringProvider,
    private val userInputErrorMessageProvider: UserInputErrorMessageProvider,
    private val errorMessageProvider: ErrorMessageProvider
) : ViewModel() {

    val currentUser = MutableLiveData(userId.orEmpty())
    val hasCredentials = mutableLiveDataOf(!userId.isNullOrBlank())
    val headlineText = MutableLiveData(alternativeHeadline ?: stringProvider.getString(R.string.login_headline))
    val showLogo = mutableLiveDataOf(alternativeHeadline == null)
    val progressVisible = mutableLiveDataOf(false)

    val inputErrorEvent = MutableLiveEvent<String>()
    val loginEvent = MutableLiveEvent<LoginUser>()
    val registrationEvent = MutableLiveEvent<LoginUser>()
    val legalEvent = MutableLiveUnitEvent()
    val supportEvent = MutableLiveUnitEvent()

    fun onCredentialsChanged(text: CharSequence?) {
        hasCredentials.value = !text.isNullOrBlank()
    }

    /** A name with "@" is a mail address, else it must be a phone number. */
    fun onNextClicked() {
        val name = currentUser.value.orEmpty().trim()
        val isMail = name.contains('@')
        val error = when {
            name.isEmpty() -> R.string.login_error_empty_user
            isMail && !MAIL.matches(name) -> R.string.login_error_invalid_user
            !isMail && !PHONE.matches(name) -> R.string.login_error_invalid_user
            else -> null
        }
        if (error != null) {
            inputErrorEvent.sendEvent(stringProvider.getString(error))
            return
        }
        val locale = Locale.getDefault()
        val user = LoginUser(name, isMail, UserLocaleSettings(locale.toLanguageTag(), locale.country))
        if (allowedRegistrationOption == RegistrationOption.REGISTRATION) registrationEvent.sendEvent(user) else loginEvent.sendEvent(user)
    }

    fun onLegalClicked() = legalEvent.sendEvent()

    fun onMmeIdClicked() = supportEvent.sendEvent()

    private companion object {
        val MAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
        val PHONE = Regex("\\+?[0-9 ]{6,}")
    }
}
