/*
 * Watches stored pending-agreement state, reports pending agreements to a caller-supplied
 * callback, and schedules the background tasks that check for agreement updates.
 * scheduleAgreementsWorker first registers storage observers, replacing any earlier ones, and
 * reports the values already stored. It then schedules the ldsso task and schedules or cancels the
 * new-version task depending on a feature toggle, with both tasks using the same interval. The two
 * observer fields are the only shared state. destroy unregisters and clears them, and a later
 * scheduleAgreementsWorker call can register them again.
 */
package com.ixtatia.mbappfamily.menu.interactor

import com.ixtatia.mbappfamily.featuretoggling.FeatureService
import com.ixtatia.mbappfamily.preferences.agreements.PendingAgreementsPreferences
import com.ixtatia.mbappfamily.profile.locale.UserLocaleSettings
import com.ixtatia.mbappfamily.worker.scheduler.InternalTask
import com.ixtatia.mbappfamily.worker.scheduler.Scheduler
import com.ixtatia.mbcommonkit.preferences.PreferenceObserver
import com.ixtatia.mbingresskit.common.UserAgreementUpdates
import com.ixtatia.mbloggerkit.MBLoggerKit
import java.util.concurrent.TimeUnit

class AgreementsInteractorImpl(
    private val featureService: FeatureService,
    private val scheduler: Scheduler,
    private val agreementsStorage: PendingAgreementsPreferences,
    private val userLocaleSettingsProvider: () -> UserLocaleSettings
) : AgreementsInteractor {

    /**
     * Observer registered on the ldsso flag, kept so it can be removed before re-registering or in
     * destroy; null while nothing is registered.
     */
    private var ldssoAgreementsObserver: PreferenceObserver<Boolean>? = null
    /**
     * Observer on the pending new-version updates; it stays null if the toggle was off whenever
     * observeStorage ran.
     */
    private var newVersionAgreementsObserver: PreferenceObserver<UserAgreementUpdates>? = null

    override fun scheduleAgreementsWorker(callback: AgreementsInteractor.Callback) {
        // Observing runs before scheduling, so the callback learns the current stored state before
        // any task is queued.
        observeStorage(callback)

        // The integer variation is read as minutes: a variation of 60 gives a task built with 60
        // and TimeUnit.MINUTES.
        val ldssoInterval = featureService.intVariation(FEATURE_EULA_INTERVAL).toLong()
        val ldssoTask = InternalTask.LdssoAgreements(ldssoInterval, TimeUnit.MINUTES)
        scheduler.scheduleExecutableTask(ldssoTask)

        // The new-version task reuses the ldsso interval rather than reading its own.
        scheduleOrCancelNewVersionWorker(ldssoInterval)
    }

    private fun scheduleOrCancelNewVersionWorker(taskInterval: Long) {
        val newVersionTask = InternalTask.NewVersionAgreements(taskInterval, TimeUnit.MINUTES)
        if (featureService.isToggleEnabled(FEATURE_NEW_VERSION_AGREEMENTS)) {
            scheduler.scheduleExecutableTask(newVersionTask)
        } else {
            // When the toggle is off, the task is cancelled rather than just left unscheduled, so
            // a task queued by an earlier call while the toggle was on is removed.
            scheduler.cancelExecutableTask(newVersionTask)
        }
    }

    /**
     * Safe to call twice: the fields are null after the first call, so the let blocks are skipped.
     */
    override fun destroy() {
        ldssoAgreementsObserver?.let { observer ->
            agreementsStorage.newLdssoAgreementsAvailable.stopObserving(observer)
        }
        ldssoAgreementsObserver = null
        newVersionAgreementsObserver?.let { observer ->
            agreementsStorage.pendingNewVersionAgreements.stopObserving(observer)
        }
        newVersionAgreementsObserver = null
    }

    private fun observeStorage(callback: AgreementsInteractor.Callback) {
        val ldssoAgreements = agreementsStorage.newLdssoAgreementsAvailable
        // Removing the previous observer keeps repeated scheduleAgreementsWorker calls from
        // stacking observers and firing the callback more than once per change.
        ldssoAgreementsObserver?.let { observer ->
            ldssoAgreements.stopObserving(observer)
        }
        val ldssoObserver = object : PreferenceObserver<Boolean> {
            override fun onChanged(newValue: Boolean) {
                notifyNewAgreementsIfNecessary(newValue, callback)
            }
        }
        ldssoAgreements.observe(ldssoObserver)
        ldssoAgreementsObserver = ldssoObserver
        // Reports the value already stored, so agreements saved before this call still reach the
        // callback.
        notifyNewAgreementsIfNecessary(ldssoAgreements.get(), callback)
        // The toggle is checked only here; when it is off, the new-version observer field is left
        // untouched.
        if (featureService.isToggleEnabled(FEATURE_NEW_VERSION_AGREEMENTS)) {
            val newVersionAgreements = agreementsStorage.pendingNewVersionAgreements
            newVersionAgreementsObserver?.let { observer ->
                newVersionAgreements.stopObserving(observer)
            }
            val newVersionObserver = object : PreferenceObserver<UserAgreementUpdates> {
                override fun onChanged(newValue: UserAgreementUpdates) {
                    // Only whether any update exists matters: an empty updates list never triggers
                    // the callback.
                    notifyUpdatedNewVersionAgreementsIfNecessary(newValue.updates.isNotEmpty(), callback)
                }
            }
            newVersionAgreements.observe(newVersionObserver)
            newVersionAgreementsObserver = newVersionObserver
            notifyUpdatedNewVersionAgreementsIfNecessary(newVersionAgreements.get().updates.isNotEmpty(), callback)
        }
    }

    /**
     * A false value is only logged; the callback fires only for true. The locale comes from the
     * provider at notify time, so it reflects the current settings.
     */
    private fun notifyNewAgreementsIfNecessary(available: Boolean, callback: AgreementsInteractor.Callback) {
        MBLoggerKit.d("New agreements available? -> $available.")
        if (available) {
            callback.onNewLdssoAgreements(userLocaleSettingsProvider())
        }
    }

    /**
     * Same pattern as the ldsso path, but the callback takes no locale.
     */
    private fun notifyUpdatedNewVersionAgreementsIfNecessary(available: Boolean, callback: AgreementsInteractor.Callback) {
        MBLoggerKit.d("New agreements available? -> $available.")
        if (available) {
            callback.onNewVersionAgreements()
        }
    }

    private companion object {
        const val FEATURE_EULA_INTERVAL = "ris-sdk-app-eula-update-interval"
        const val FEATURE_NEW_VERSION_AGREEMENTS = "ris-sdk-soe-terms-of-use-check"
    }
}
