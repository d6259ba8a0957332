/*
 * Bottom sheet dialog fragment whose content view is inflated from the layout id given at
 * construction. It also takes a style id that defaults to the app theme.
 */
package io.mercedesbenz.da.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.mercedesbenz.da.common.R

/**
 * Extends Android BottomSheetDialogFragment and makes it possible to use custom XML layouts.
 *
 * @see com.google.android.material.bottomsheet.BottomSheetDialogFragment
 */
@Suppress("unused")
open class EnhancedBottomSheetDialogFragment(
    @LayoutRes private val contentLayoutId: Int,
    @StyleRes val styleId: Int = R.style.AppTheme
) : BottomSheetDialogFragment() {

    /**
     * Passes attachToRoot as false because the fragment manager adds the returned view to the
     * container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(contentLayoutId, container, false)
}
