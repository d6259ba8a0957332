/*
 * Views of the fragment_warninglamp_overview layout, found by id in the fragment's view (written by
 * hand in place of the Kotlin Android Extensions plugin).
 */
package kotlinx.android.synthetic.main.fragment_warninglamp_overview

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import io.mercedesbenz.da.common.view.LceDataView
import io.mercedesbenz.da.feature.warninglamp.R

val Fragment.lceWarningLampList: LceDataView get() = requireView().findViewById(R.id.lceWarningLampList)

val Fragment.lstWarningLamps: RecyclerView get() = requireView().findViewById(R.id.lstWarningLamps)
