/*
 * Backs the profile screen reached from the menu header: the user's name, mail address and picture
 * and the warnings about the profile. load() runs again whenever an edit screen returns. The
 * answers arrive on the network's threads.
 */
package com.ixtatia.mbappfamily.profile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.menu.interactor.UserInteractor
import com.ixtatia.mbappfamily.utils.extensions.formatName
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent

class ProfileViewModel(app: Application, private val interactor: UserInteractor) : AndroidViewModel(app) {

    val user = MutableLiveData<User>()
    val name = MutableLiveData<String>()
    val mail = MutableLiveData<String>()
    val warnings = MutableLiveData<List<String>>()
    val pictureBytes = MutableLiveData<ByteArray>()

    val errorEvent = MutableLiveEvent<String>()

    init {
        load()
    }

    fun load() {
        interactor.loadUser()
            .onComplete { result ->
                user.postValue(result.user)
                name.postValue(result.user.formatName())
                mail.postValue(result.user.email)
                warnings.postValue(ProfileFieldWarningProducerImpl(
                    MBAppFamily.featureToggleService(), AndroidStringProvider(getApplication<Application>().resources), result.user
                ).getWarnings())
            }
            .onFailure { errorEvent.sendEvent(getApplication<Application>().getString(R.string.profile_load_error)) }
        // A user without a picture keeps the placeholder.
        interactor.loadProfilePicture().onComplete { pictureBytes.postValue(it) }
    }
}
