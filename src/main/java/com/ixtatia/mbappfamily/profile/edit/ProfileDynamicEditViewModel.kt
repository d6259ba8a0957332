/*
 * Backs the profile edit screen of one edit mode: it loads the user, the fields the user server
 * asks of the user's country and the countries, keeps the fields the mode includes, checks every
 * value the user types (the save button is enabled only while all pass) and saves the user. A
 * changed mobile number or mail address is saved only once verified: the screen is asked to verify
 * it after the other changes are saved. The server's answers arrive on the network's threads.
 */
package com.ixtatia.mbappfamily.profile.edit

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ixtatia.mbappfamily.business.ProfileFieldsLoader
import com.ixtatia.mbappfamily.profile.ContactInteractor
import com.ixtatia.mbappfamily.profile.UserCreator
import com.ixtatia.mbappfamily.profile.fields.ProfileField
import com.ixtatia.mbappfamily.profile.fields.ProfileFieldResolutionStrategy
import com.ixtatia.mbappfamily.profile.fields.ProfileViewable
import com.ixtatia.mbappfamily.profile.fields.ResolutionStrategyBuilder
import com.ixtatia.mbappfamily.profile.fields.check
import com.ixtatia.mbappfamily.profile.fields.toProfileFields
import com.ixtatia.mbappfamily.utils.extensions.PROFILE_DEFAULT
import com.ixtatia.mbappfamily.utils.extensions.defaultErrorMessage
import com.ixtatia.mbappfamily.utils.extensions.userInputErrorMessage
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbingresskit.login.UserService
import com.ixtatia.mbnetworkkit.common.TokenProvider
import com.ixtatia.mbnetworkkit.common.TokenProviderCallback
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.utils.extensions.mutableLiveDataOf

class ProfileDynamicEditViewModel(
    app: Application,
    mode: ProfileEditMode,
    private val tokenProvider: TokenProvider,
    private val userService: UserService,
    private val profileFieldsLoader: ProfileFieldsLoader,
    private val interactor: ContactInteractor
) : AndroidViewModel(app) {

    val progressVisible = mutableLiveDataOf(false)
    val titleText = MutableLiveData(mode.title)
    val titleVisible = mutableLiveDataOf(mode.title != null)
    val descriptionText = MutableLiveData(mode.description)
    val descriptionVisible = mutableLiveDataOf(mode.description != null)
    val hintText = MutableLiveData(mode.hint)
    val hintVisible = mutableLiveDataOf(mode.hint != null)
    val buttonText = MutableLiveData(mode.buttonText)
    val saveButtonEnabled = mutableLiveDataOf(false)

    /** The fields of the loaded user; the screen turns them into viewables and hands them back. */
    val fields = MutableLiveData<List<ProfileField>>()

    val errorEvent = MutableLiveEvent<String>()

    /** A changed mobile number (false) or mail address (true) to verify; the screen then reports it to [onVerified]. */
    val verificationEvent = MutableLiveEvent<Pair<String, Boolean>>()

    val updatedEvent = MutableLiveEvent<User>()

    val resolutionStrategy: ProfileFieldResolutionStrategy = ResolutionStrategyBuilder().also { mode.includeFields(it) }.build()

    var user: User? = null
        private set

    internal var actionHandler: ProfileEditActionHandler? = null
        private set

    private var userCreator: UserCreator? = null

    private var viewables = emptyList<ProfileViewable>()

    init {
        load()
    }

    private fun load() {
        progressVisible.value = true
        withToken { token ->
            userService.loadUser(token).onComplete { user ->
                profileFieldsLoader.loadFields(user.countryCode, user.languageCode).onComplete { data ->
                    userService.fetchCountries(user.languageCode).onComplete { countries ->
                        this.user = user
                        userCreator = UserCreator.create(user).also { actionHandler = ProfileEditActionHandler(it) }
                        progressVisible.postValue(false)
                        fields.postValue(data.toProfileFields(user, countries))
                    }.onFailure { onError(it) }
                }.onFailure { onError(it) }
            }.onFailure { onError(it) }
        }
    }

    fun onViewablesCreated(viewables: List<ProfileViewable>) {
        this.viewables = viewables
        viewables.forEach { viewable -> viewable.addValueCallback { check() } }
        saveButtonEnabled.value = viewables.none { it.failedCheck() != null }
    }

    /** Marks each failing value; the save button follows. */
    private fun check(): Boolean {
        val valid = viewables.map { viewable ->
            val failed = viewable.failedCheck()
            viewable.showError(failed?.let { getApplication<Application>().getString(it) })
            failed == null
        }.all { it }
        saveButtonEnabled.value = valid
        return valid
    }

    private fun ProfileViewable.failedCheck(): Int? = associatedField()?.check(currentValue()?.takeUnless { it == PROFILE_DEFAULT })

    fun onSaveClicked() {
        val original = user ?: return
        if (!check()) return
        val changed = userCreator!!.user()
        progressVisible.value = true
        interactor.updateUser(changed, object : ContactInteractor.Callback {
            override fun notifyUpdated(user: User) {
                progressVisible.postValue(false)
                when {
                    changed.mobilePhone != original.mobilePhone -> verificationEvent.sendEvent(changed.mobilePhone to false)
                    changed.email != original.email -> verificationEvent.sendEvent(changed.email to true)
                    else -> updatedEvent.sendEvent(user)
                }
            }

            override fun notifyUserInputError(error: ResponseError<out RequestError>?) {
                progressVisible.postValue(false)
                errorEvent.sendEvent(userInputErrorMessage(error))
            }

            override fun notifyDefaultError(error: ResponseError<out RequestError>?) = onError(error)
        })
    }

    /** After a verification: a changed mail address that [user] does not hold yet is verified next, else the screen ends. */
    fun onVerified(user: User) {
        val changed = userCreator!!.user()
        if (changed.email != user.email) verificationEvent.sendEvent(changed.email to true) else updatedEvent.sendEvent(user)
    }

    private fun withToken(action: (String) -> Unit) = tokenProvider.requestToken(object : TokenProviderCallback {
        override fun onTokenReceived(token: String) = action(token)
        override fun onRequestFailed(error: ResponseError<out RequestError>?) = onError(error)
    })

    private fun onError(error: ResponseError<out RequestError>?) {
        progressVisible.postValue(false)
        errorEvent.sendEvent(defaultErrorMessage(error))
    }
}
