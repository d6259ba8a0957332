/*
 * Implements a FrameLayout that swaps between loading, error, empty and content children, reading
 * a starting stage and texts from XML attributes in the constructor. After inflation,
 * onFinishInflate finds or adds the three stage views, looks up their message and retry widgets,
 * then applies the stored stage and texts. Setting the private stage property sets each direct
 * child to VISIBLE or GONE through showChildIf, and setData maps each Lce case to a stage before
 * running the caller's block. Stage changes and setData read the lateinit stage views, so they
 * must not run before onFinishInflate.
 */
package io.mercedesbenz.da.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.children
import io.mercedesbenz.da.common.R
import io.mercedesbenz.da.common.resource.LayoutResId
import io.mercedesbenz.da.common.resource.ViewResId
import io.mercedesbenz.da.common.util.kotlin.nullableObjectProperty
import io.mercedesbenz.da.domain.state.Lce
import kotlin.properties.Delegates

open class LceDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The Lce stages of this view.
     */
    enum class Stage { LOADING, CONTENT, EMPTY, ERROR }

    // #region Stages

    /**
     * The view to show during [Stage.LOADING].
     */
    private lateinit var loading: View

    /**
     * The view to show during [Stage.ERROR].
     */
    private lateinit var error: View

    /**
     * The view to show during [Stage.EMPTY].
     */
    private lateinit var empty: View

    /**
     * The error message for [error].
     */
    private var errorMessage: TextView? = null

    /**
     * The retry button for [error].
     */
    private var retryButton: Button? = null

    /**
     * The empty message for [empty].
     */
    private var emptyMessage: TextView? = null

    /**
     * The current [Stage].
     */
    private var stage by Delegates.observable(Stage.CONTENT) { _, _, value ->
        when (value) {
            // The CONTENT branch shows every direct child that is not one of the three stage
            // views, so any other children count as content.
            Stage.LOADING -> showChildIf { it == loading }
            Stage.CONTENT -> showChildIf { it != loading && it != error && it != empty }
            Stage.EMPTY -> showChildIf { it == empty }
            Stage.ERROR -> {
                showChildIf { it == error }
                // The retry button appears in the error stage only while a click listener is set.
                retryButton?.visibility = if (onRetryClickListener == null) View.GONE else View.VISIBLE
            }
        }
    }

    // #endregion

    // #region Attributes

    /**
     * The error text. See [TextView.getText] and [TextView.setText].
     */
    var errorText by nullableObjectProperty(::errorMessage, TextView::getText, TextView::setText)

    /**
     * The retry text. See [Button.getText] and [Button.setText].
     */
    var retryText by nullableObjectProperty(::retryButton, Button::getText, Button::setText)

    /**
     * The empty text. See [TextView.getText] and [TextView.setText].
     */
    var emptyText by nullableObjectProperty(::emptyMessage, TextView::getText, TextView::setText)

    /**
     * Listener that gets invoked, when the retry button is clicked.
     */
    var onRetryClickListener: ((view: View) -> Unit)? by Delegates.observable(null) { _, _, value ->
        retryButton?.setOnClickListener(value)
        if (stage == Stage.ERROR || retryButton?.hasOnClickListeners() == true) {
            // Show or hide the retry button depending on the value being set or not
            retryButton?.visibility = if (value == null) View.GONE else View.VISIBLE
        }
    }

    // #endregion

    private val initialStage: Stage
    private val initialErrorText: CharSequence?
    private val initialRetryText: CharSequence?
    private val initialEmptyText: CharSequence?

    init {
        // The attributes come only from attrs and the theme, because the default style attribute
        // and resource passed here are 0.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.LceStageView, 0, 0)
        try {
            // The stage attribute holds the ordinal of a Stage, anything out of range falls back to CONTENT
            val stageValues = requireNotNull(Stage::class.java.enumConstants)
            val stageIndex = typedArray.getInt(R.styleable.LceStageView_stage, -1)
            // For example, a stage value of 2 gives EMPTY, while 7 or a missing attribute (-1)
            // gives CONTENT.
            initialStage = if (stageIndex >= 0 && stageValues.size > stageIndex) stageValues[stageIndex] else Stage.CONTENT
            initialErrorText = typedArray.getString(R.styleable.LceStageView_errorText)
            initialRetryText = typedArray.getString(R.styleable.LceStageView_retryText)
            initialEmptyText = typedArray.getString(R.styleable.LceStageView_emptyText)
        } finally {
            // Recycling in finally returns the TypedArray even if one of the reads throws.
            typedArray.recycle()
        }

        // Exclude this view and its children from the parent's state saving
        isSaveFromParentEnabled = false
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Runs after the XML children are added, so a child with the matching id replaces the
        // default layout.
        loading = findOrAddView(
            ViewResId(R.id.lceLoading),
            LayoutResId(R.layout.lce_loading_default_view)
        )

        error = findOrAddView(
            ViewResId(R.id.lceError),
            LayoutResId(R.layout.lce_error_default_view)
        )

        empty = findOrAddView(
            ViewResId(R.id.lceEmpty),
            LayoutResId(R.layout.lce_empty_default_view)
        )

        // These lookups stay null when a custom stage view lacks the ids, and the nullable text
        // properties and retry handling then have no widget to use.
        errorMessage = error.findViewById(R.id.lceErrorMessage)
        retryButton = error.findViewById(R.id.lceRetryButton)

        emptyMessage = empty.findViewById(R.id.lceEmptyMessage)

        // Assigning the stage here, even when it equals the starting CONTENT value, runs the
        // observer and sets the first child visibilities.
        stage = initialStage
        // The stored texts are applied only when the attribute was given, so the text already in
        // the stage layouts is kept otherwise.
        initialErrorText?.let { errorText = it }
        initialRetryText?.let { retryText = it }
        initialEmptyText?.let { emptyText = it }
    }

    /**
     * Sets the Lce [data] and invokes the approriate block depending on the Lce's state and data.
     *
     * @param data The Lce value.
     * @param loadingBlock Will be invoked if the Lce state is `Loading`.
     * @param errorBlock Will be invoked if the Lce state is `Error`.
     * @param emptyBlock Will be invoked if the Lce data is `Empty`.
     * @param contentBlock Will be invoked if the Lce data is `Content`.
     */
    fun <T> setData(
        data: Lce<out T>,
        loadingBlock: () -> Unit = {},
        errorBlock: (Exception?) -> Unit = {},
        emptyBlock: () -> Unit = {},
        contentBlock: (data: T) -> Unit
    ) {
        // The stage is set before each block runs, so a block sees the new visibility already
        // applied.
        when (data) {
            is Lce.Loading -> {
                stage = Stage.LOADING
                loadingBlock()
            }
            is Lce.Error -> {
                stage = Stage.ERROR
                errorBlock(data.exception)
            }
            is Lce.Empty -> {
                stage = Stage.EMPTY
                emptyBlock()
            }
            is Lce.Content -> {
                stage = Stage.CONTENT
                contentBlock(data.content)
            }
        }
    }

    private fun showChildIf(predicate: (View) -> Boolean) {
        // Only direct children are visited, so views nested inside a stage view keep their own
        // visibility.
        children.forEach { it.visibility = if (predicate(it)) View.VISIBLE else View.GONE }
    }

    private fun findOrAddView(
        viewRes: ViewResId,
        layoutRes: LayoutResId
    ): View = findViewById(viewRes.id) ?: inflate(layoutRes.id, true)
}
