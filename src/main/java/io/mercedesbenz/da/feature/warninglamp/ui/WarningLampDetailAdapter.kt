/*
 * Shows each warning variant as a list row with a title and one combined text block. The fragment
 * hands it the variants, and each bind builds the block from the description, an optional
 * consequence and bulleted solutions, with blank lines between them.
 */
package io.mercedesbenz.da.feature.warninglamp.ui

import android.view.ViewGroup
import io.mercedesbenz.da.common.adapter.CommonListAdapter
import io.mercedesbenz.da.common.text.joinToBulletList
import io.mercedesbenz.da.common.view.inflate
import io.mercedesbenz.da.domain.warninglamp.WarningVariant
import io.mercedesbenz.da.feature.warninglamp.R
import kotlinx.android.synthetic.main.item_warning_lamp_detail.*

internal class WarningLampDetailAdapter : CommonListAdapter<WarningVariant, WarningLampDetailViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WarningLampDetailViewHolder =
        WarningLampDetailViewHolder(
            parent.inflate(
                R.layout.item_warning_lamp_detail
            )
        )

    override fun onBindViewHolder(vh: WarningLampDetailViewHolder, position: Int) {
        val variant = currentList[position]

        vh.itemWarningLampDetailTitle.text = variant.title

        // Example: description "A", consequence " B " and one solution gives "A", a blank line,
        // "B", a blank line, then the bullet list. A null consequence or an empty solutions list
        // adds nothing, so no blank lines are left trailing.
        val solutionsText = StringBuilder().append(variant.description)
        variant.consequence?.let {
            solutionsText.append("\n\n")
                .append(it.trim())
        }
        if (variant.solutions.items.isNotEmpty()) {
            solutionsText.append("\n\n")
                .append(variant.solutions.items.joinToBulletList())
        }

        vh.itemWarningLampDetailDescription.text = solutionsText.toString()
    }
}
