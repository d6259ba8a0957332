/*
 * Builds ViewModel instances for ViewModelProvider from a Dagger multibound map that pairs each
 * ViewModel class with a provider. Each create call looks up the requested class and asks that
 * provider for a new instance.
 */
package io.mercedesbenz.da.common.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.mercedesbenz.da.domain.di.AppScope
import javax.inject.Inject
import javax.inject.Provider

/**
 * ViewModelFactory is used to construct ViewModel objects and supports DI with Dagger multibindings.
 *
 * @param creators map of available viewModel types.
 */
@AppScope
class ViewModelFactory @Inject constructor(
    creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    /**
     * The default lambda searches the injected map's entries in iteration order. It returns the
     * provider of the first entry whose key is the requested class or a subclass of it, or null
     * when none matches.
     */
    private val creators: Map<Class<out ViewModel>, Provider<ViewModel>?> =
        creators.withDefault { clazz ->
            creators.entries.firstOrNull {
                clazz.isAssignableFrom(it.key)
            }?.value
        }

    /**
     * Construct a new ViewModel object of a particular type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        creators.getValue(modelClass)?.get() as? T
            ?: throw java.lang.IllegalArgumentException("unknown model class $modelClass")
}
