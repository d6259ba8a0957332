/*
 * Dagger module that gives the invoice summary screen its StateStore, built around the fragment it
 * is handed.
 */
package io.mercedesbenz.da.screen.invoice.summary.state

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides

import io.mercedesbenz.da.common.mvi.AndroidStateStore
import io.mercedesbenz.da.common.mvi.StateStore
import io.mercedesbenz.da.common.util.fp.Either

import kotlin.jvm.JvmStatic

@Module
object InvoiceSummaryStateModule {

    @JvmStatic
    @Provides
    fun provideStateStore(fragment: Fragment): StateStore<InvoiceSummaryState> {
        // The fragment is passed as Either.Right, and the starting state comes from a lambda that
        // calls initial().
        return AndroidStateStore(InvoiceSummaryState::class.java, Either.Right(fragment), { InvoiceSummaryState.initial() })
    }
}
