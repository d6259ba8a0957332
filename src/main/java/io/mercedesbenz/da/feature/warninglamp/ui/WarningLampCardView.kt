/*
 * Material card that shows a warning lamp's title and icon; it inflates its own content layout
 * into itself and exposes the title text and icon view to callers such as WarningLampAdapter.
 */
package io.mercedesbenz.da.feature.warninglamp.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.R
import com.google.android.material.card.MaterialCardView

import io.mercedesbenz.da.common.util.kotlin.DelegatedJavaProperty

/**
 * JvmOverloads yields a two-argument and a three-argument constructor, and the two-argument one
 * falls back to the Material card style attribute.
 */
class WarningLampCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = R.attr.materialCardViewStyle
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * This block must stay above title and icon, because initializers run in declaration order and
     * findViewById finds their views only after this inflate.
     */
    init {
        LayoutInflater.from(context).inflate(io.mercedesbenz.da.feature.warninglamp.R.layout.warninglamp_card_view, this, true)

        // Only the layout editor preview gets a sample icon.
        if (isInEditMode) {
            findViewById<ImageView>(io.mercedesbenz.da.feature.warninglamp.R.id.imgWarningLampIcon)
                .setImageResource(io.mercedesbenz.da.feature.warninglamp.R.drawable.ic_warning_black_24dp)
        }
    }

    /**
     * Reads and writes go straight to the title TextView through its getText and setText
     * references.
     */
    var title: CharSequence by DelegatedJavaProperty<CharSequence>(
        findViewById<TextView>(io.mercedesbenz.da.feature.warninglamp.R.id.txtWarningLampTitle)::getText,
        findViewById<TextView>(io.mercedesbenz.da.feature.warninglamp.R.id.txtWarningLampTitle)::setText
    )
    val icon: ImageView = findViewById(io.mercedesbenz.da.feature.warninglamp.R.id.imgWarningLampIcon)
}
