/*
 * Views of the view_payment_data layout, found by id below a given view (written by hand in place
 * of the Kotlin Android Extensions plugin).
 */
package kotlinx.android.synthetic.main.view_payment_data.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.mercedesbenz.da.screen.home.R

val View.paymentContentRecyclerView: RecyclerView get() = findViewById(R.id.paymentContentRecyclerView)
