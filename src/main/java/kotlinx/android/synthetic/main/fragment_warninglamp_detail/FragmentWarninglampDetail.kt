/*
 * Views of the fragment_warninglamp_detail layout, found by id in the fragment's view (written by
 * hand in place of the Kotlin Android Extensions plugin).
 */
package kotlinx.android.synthetic.main.fragment_warninglamp_detail

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import io.mercedesbenz.da.feature.warninglamp.R

/**
 * Each getter searches the fragment's view through requireView on every access, so it throws
 * IllegalStateException outside the view's lifetime and walks the view tree on each read.
 */
val Fragment.warningLampDetailTitle: TextView get() = requireView().findViewById(R.id.warningLampDetailTitle)

val Fragment.warningLampDetailIcon: ImageView get() = requireView().findViewById(R.id.warningLampDetailIcon)

val Fragment.warningLampDefinition: TextView get() = requireView().findViewById(R.id.warningLampDefinition)

/**
 * The possible-causes and what-now sections each have a title id and a description id; swapping
 * two of them between getters would still compile, because all four are TextView.
 */
val Fragment.warningLampPossibleCausesTitle: TextView get() = requireView().findViewById(R.id.warningLampPossibleCausesTitle)

val Fragment.warningLampPossibleCausesDescription: TextView
    get() = requireView().findViewById(R.id.warningLampPossibleCausesDescription)

val Fragment.warningLampWhatNowTitle: TextView get() = requireView().findViewById(R.id.warningLampWhatNowTitle)

val Fragment.warningLampWhatNowDescription: TextView get() = requireView().findViewById(R.id.warningLampWhatNowDescription)

/**
 * The cast to RecyclerView happens at the read, so a different class under this id throws
 * ClassCastException.
 */
val Fragment.warningLampVariantsRecyclerView: RecyclerView
    get() = requireView().findViewById(R.id.warningLampVariantsRecyclerView)
