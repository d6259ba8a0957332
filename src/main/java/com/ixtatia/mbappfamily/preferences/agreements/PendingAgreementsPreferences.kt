/*
 * Keeps a user's pending agreement updates in one private SharedPreferences file, split by
 * category, plus a boolean flag and a separate new-version entry. Each category is a lazily built
 * preference whose JSON converter is keyed by its own constant. Callers read or write these
 * preferences directly, and the class methods test or reset them together against one shared
 * default value.
 */
package com.ixtatia.mbappfamily.preferences.agreements

import android.content.Context
import com.ixtatia.mbappfamily.preferences.JsonPreferencesConverter
import com.ixtatia.mbcommonkit.extensions.booleanPreference
import com.ixtatia.mbcommonkit.extensions.custom
import com.ixtatia.mbcommonkit.preferences.Preference
import com.ixtatia.mbingresskit.common.UserAgreementUpdates

class PendingAgreementsPreferences(
    context: Context
) {
    companion object {
        private const val SETTINGS_NAME = "mb.sdk.settings.pending.agreements"

        private const val KEY_CIAM = "mb.sdk.pending.agreements.ciam"
        private const val KEY_NATCON = "mb.sdk.pending.agreements.natcon"
        private const val KEY_CUSTOM = "mb.sdk.pending.agreements.custom"
        private const val KEY_LDSSO = "mb.sdk.pending.agreements.ldsso"
        private const val KEY_NEW_LDSSO = "mb.sdk.ldsso.new.available"
        private const val KEY_NEW_VERSION = "mb.sdk.pending.new.version.available"
    }

    private object Defaults {
        val UPDATES = UserAgreementUpdates(
            "",
            listOf()
        )

        const val NEW_LDSSO = false
    }

    private val preferences = context.getSharedPreferences(
        SETTINGS_NAME,
        Context.MODE_PRIVATE
    )

    /**
     * Returns true once any of the four categories differs from Defaults.UPDATES; for example, if
     * only the custom preference holds non-default updates, the conjunction is false and the
     * negation gives true. The new-version preference is not consulted.
     */
    fun hasPendingAgreements(): Boolean = !(pendingCiamAgreements.isDefault() &&
            pendingCustomAgreements.isDefault() &&
            pendingNatconAgreements.isDefault() &&
            pendingLdssoAgreements.isDefault())

    /**
     * Writes the default into each key rather than removing it, so afterwards every isDefault
     * check compares equal and hasPendingAgreements returns false.
     */
    fun clearPendingAgreements() {
        pendingCiamAgreements.set(Defaults.UPDATES)
        pendingCustomAgreements.set(Defaults.UPDATES)
        pendingLdssoAgreements.set(Defaults.UPDATES)
        pendingNatconAgreements.set(Defaults.UPDATES)
    }

    /**
     * Also resets the LDSSO flag; the new-version preference keeps its stored value.
     */
    fun resetStorage() {
        clearPendingAgreements()
        newLdssoAgreementsAvailable.set(false)
    }

    /**
     * Each converter is given Defaults.UPDATES as its default value.
     */
    private fun converter(key: String) = JsonPreferencesConverter(key, Defaults.UPDATES, UserAgreementUpdates::class.java)

    /**
     * Each preference is built on first access and then reused.
     */
    val pendingCiamAgreements: Preference<UserAgreementUpdates> by lazy {
        preferences.custom(converter(KEY_CIAM))
    }
    val pendingNatconAgreements: Preference<UserAgreementUpdates> by lazy {
        preferences.custom(converter(KEY_NATCON))
    }
    val pendingCustomAgreements: Preference<UserAgreementUpdates> by lazy {
        preferences.custom(converter(KEY_CUSTOM))
    }
    val pendingLdssoAgreements: Preference<UserAgreementUpdates> by lazy {
        preferences.custom(converter(KEY_LDSSO))
    }
    val newLdssoAgreementsAvailable: Preference<Boolean> by lazy {
        preferences.booleanPreference(KEY_NEW_LDSSO, Defaults.NEW_LDSSO)
    }

    val pendingNewVersionAgreements by lazy {
        preferences.custom(converter(KEY_NEW_VERSION))
    }

    private fun Preference<UserAgreementUpdates>.isDefault() = get() == Defaults.UPDATES
}
