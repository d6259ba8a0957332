/*
 * Loads and saves the user's unit preferences through the user service and keeps the last known
 * value in memory. Each call first asks the token provider for a token, then sends the request
 * from inside that callback. The future is returned right away and completes or fails later, from
 * the token or service callbacks. The in-memory value changes only when a request succeeds.
 */
package com.ixtatia.mbappfamily.units.interactor

import com.ixtatia.mbingresskit.common.UnitPreferences
import com.ixtatia.mbingresskit.login.UserService
import com.ixtatia.mbnetworkkit.common.TokenProvider
import com.ixtatia.mbnetworkkit.common.TokenProviderCallback
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

internal class UnitSettingsInteractorImpl(private val tokenProvider: TokenProvider,
                                          private val userService: UserService) : UnitSettingsInteractor {

    /**
     * Stays null until a load or update succeeds; a failed request leaves whatever value was there
     * before.
     */
    private var _unitPreferences : UnitPreferences? = null

    override val unitPreferences: UnitPreferences?
        get() = _unitPreferences


    /**
     * Callers must wait for the returned future before reading unitPreferences, because the token
     * request and fetch finish after this method returns.
     */
    override fun loadUnitPreferences(): FutureTask<UnitPreferences, ResponseError<out RequestError>> {
        val loadUnitPreferencesTask = TaskObject<UnitPreferences, ResponseError<out RequestError>>()
        tokenProvider.requestToken(object : TokenProviderCallback {
            override fun onTokenReceived(token: String) {
                userService.fetchUnitPreferences(token)
                        .onComplete {
                            // The cache is set before the task completes, so completion handlers
                            // already see the new value through unitPreferences.
                            _unitPreferences = it
                            loadUnitPreferencesTask.complete(it)
                        }
                        .onFailure { loadUnitPreferencesTask.fail(it) }
            }

            // When the token request fails, the service is never called and the task fails with
            // the token error.
            override fun onRequestFailed(error: ResponseError<out RequestError>) {
                loadUnitPreferencesTask.fail(error)
            }
        })
        return loadUnitPreferencesTask.futureTask()
    }

    override fun updateUnitPreferences(preferences: UnitPreferences): FutureTask<Unit, ResponseError<out RequestError>> {
        val updateUnitPreferenceTask = TaskObject<Unit, ResponseError<out RequestError>>()
        tokenProvider.requestToken(object : TokenProviderCallback {
            override fun onTokenReceived(token: String) {
                userService.updateUnitPreferences(token, preferences)
                        .onComplete {
                            // The server response is not read back; the cache holds a copy of the
                            // preferences that were sent, not the caller's own instance.
                            _unitPreferences = preferences.copy()
                            updateUnitPreferenceTask.complete(it)
                        }
                        .onFailure { updateUnitPreferenceTask.fail(it) }
            }

            // As with loading, a token failure skips the service call and fails the task.
            override fun onRequestFailed(error: ResponseError<out RequestError>) {
                updateUnitPreferenceTask.fail(error)
            }
        })
        return updateUnitPreferenceTask.futureTask()
    }
}
