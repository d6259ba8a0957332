/*
 * The support screen reached from the menu: the support call (for a signed-in user with the
 * finance support and the support message below it, else the anonymous call).
 */
package com.ixtatia.mbappfamily.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.support.fragments.SupportFinanceFragment
import com.ixtatia.mbappfamily.support.fragments.SupportMessageFragment
import com.ixtatia.mbappfamily.support.fragments.SupportPhoneAnonymousFragment
import com.ixtatia.mbappfamily.support.fragments.SupportPhoneFragment
import com.ixtatia.mbingresskit.MBIngressKit

class SupportHolderFragment : Fragment() {

    /**
     * The inflated view is not attached here (false) because the fragment manager adds it to the
     * container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_support_holder, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager restores the children on its own, so
        // replacing them again would put new, empty children in place of the restored ones.
        if (savedInstanceState != null) return
        // The sign-in state is read once, when the view is created, so signing in or out while the
        // screen is open does not change which children are shown.
        val loggedIn = MBIngressKit.authenticationService().isLoggedIn
        // All replacements share one transaction, so the children appear together.
        childFragmentManager.beginTransaction().apply {
            if (loggedIn) {
                replace(R.id.support_phone_container, SupportPhoneFragment.newInstance())
                replace(R.id.support_finance_container, SupportFinanceFragment.newInstance())
                replace(R.id.support_message_container, SupportMessageFragment.newInstance())
            } else {
                // A user who is not signed in gets only the phone container filled; the finance
                // and message containers stay empty.
                replace(R.id.support_phone_container, SupportPhoneAnonymousFragment.newInstance())
            }
        }.commit()
    }

    companion object {
        fun newInstance() = SupportHolderFragment()
    }
}
