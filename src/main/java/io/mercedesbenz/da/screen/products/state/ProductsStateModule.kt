/*
 * Provides the Dagger binding for the products screen's state store, building an AndroidStateStore
 * from the fragment with a factory that produces ProductsState.initial().
 */
package io.mercedesbenz.da.screen.products.state

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import io.mercedesbenz.da.common.mvi.AndroidStateStore
import io.mercedesbenz.da.common.mvi.StateStore
import io.mercedesbenz.da.common.util.fp.Either

@Module
object ProductsStateModule {

    @Provides
    @JvmStatic
    fun provideViewStateStore(fragment: Fragment): StateStore<ProductsState> =
        AndroidStateStore(ProductsState::class.java, Either.Right(fragment), { ProductsState.initial() })
}
