package com.ixtatia.mbuikit.components.fragments

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import com.ixtatia.mbuikit.components.activities.MBBaseMenuActivity

/**
 * Content fragment of an [MBBaseMenuActivity]: while it is shown, the host's toolbar carries its
 * title ([getToolbarTitleRes]).
 */
abstract class MBBaseMenuFragment<T : ViewModel> : MBBaseViewModelFragment<T>() {

    @StringRes
    abstract fun getToolbarTitleRes(): Int

    override fun onResume() {
        super.onResume()
        (activity as? MBBaseMenuActivity<*>)?.viewModel?.setToolbarTitle(getString(getToolbarTitleRes()))
    }
}
