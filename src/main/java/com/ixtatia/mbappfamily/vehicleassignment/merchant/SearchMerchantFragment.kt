/*
 * Shows the search field and results inside SearchMerchantActivity, sharing the activity's view
 * model instead of owning one. The search action on the keyboard only hides the keyboard, because
 * searching is driven by text changes in the view model. The view model's close event clears the
 * field.
 */
package com.ixtatia.mbappfamily.vehicleassignment.merchant

import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.utils.extensions.hideKeyboard
import com.ixtatia.mbuikit.components.fragments.MBBaseViewModelFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

internal class SearchMerchantFragment : MBBaseViewModelFragment<SearchMerchantViewModel>() {

    companion object {
        fun newInstance(): SearchMerchantFragment {
            return SearchMerchantFragment()
        }
    }

    override fun createViewModel(): SearchMerchantViewModel {
        // activity!! throws if the fragment is detached. No factory is passed, so this works only
        // because the activity has already created the instance with its own factory.
        return ViewModelProvider(activity!!).get(SearchMerchantViewModel::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_search_merchant
    }

    override fun getModelId(): Int {
        return BR.model
    }

    override fun onStart() {
        super.onStart()

        // The listener is set again on every onStart. Returning true consumes the search action,
        // and any other action falls through to default handling.
        requireView().findViewById<EditText>(R.id.edit_merchant_search).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                true
            } else {
                false
            }
        }
    }

    override fun onBindingCreated(binding: ViewDataBinding) {
        super.onBindingCreated(binding)

        viewModel.closeClickedEvent.observe(this, onCloseClick())
    }

    private fun onCloseClick(): LiveEventObserver<Unit> {
        return LiveEventObserver { requireView().findViewById<EditText>(R.id.edit_merchant_search).text?.clear() }
    }
}
