package com.ixtatia.mbappfamily.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/** Shows the dialog over [activity] (a fragment's host); without a host nothing is shown. */
fun DialogFragment.showInFragment(activity: FragmentActivity?, tag: String?) {
    activity?.let { show(it.supportFragmentManager, tag) }
}
