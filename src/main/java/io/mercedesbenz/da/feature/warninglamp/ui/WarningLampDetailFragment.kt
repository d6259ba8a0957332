/*
 * Shows the selected warning lamp: a header with its title, icon, definition, possible causes and
 * solutions, and below it a list of its variants drawn by WarningLampDetailAdapter. Dependencies
 * are injected in onAttach and the list is wired in onViewCreated. On every onStart the state
 * store runs the load use case and calls render with the new and old state. render writes every
 * header view from the new state each time, so no earlier render affects the next one.
 */
package io.mercedesbenz.da.feature.warninglamp.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment
import io.mercedesbenz.da.common.image.ImageLoader
import io.mercedesbenz.da.common.mvi.StateStore
import io.mercedesbenz.da.common.resource.DrawableResId
import io.mercedesbenz.da.common.text.joinToBulletList
import io.mercedesbenz.da.feature.warninglamp.R
import io.mercedesbenz.da.feature.warninglamp.di.setupDependencyInjection
import io.mercedesbenz.da.feature.warninglamp.state.WarningLampDetailState
import io.mercedesbenz.da.feature.warninglamp.usecase.LoadSelectedWarningLampUseCase
import kotlinx.android.synthetic.main.fragment_warninglamp_detail.*
import javax.inject.Inject

class WarningLampDetailFragment : DigitalAssistantFragment() {

    @Inject
    lateinit var loadSelectedWarningLampUseCase: LoadSelectedWarningLampUseCase

    @Inject
    lateinit var stateStore: StateStore<WarningLampDetailState>

    @Inject
    lateinit var imageLoader: ImageLoader

    private val adapter = WarningLampDetailAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs on attach, so the lateinit fields are set before onStart reads them.
        setupDependencyInjection(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_warninglamp_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar title is left blank; the lamp title is shown in warningLampDetailTitle
        // instead.
        setToolbarTitle("")
        showBackButton()

        warningLampVariantsRecyclerView.adapter = adapter
        warningLampVariantsRecyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun onStart() {
        super.onStart()

        // This runs on every start, so the lamp is reloaded each time the screen becomes visible
        // again.
        stateStore.runUseCase(loadSelectedWarningLampUseCase, Unit, ::render)
    }

    private fun render(newState: WarningLampDetailState, oldState: WarningLampDetailState) {
        val lamp = newState.lamp

        warningLampDetailTitle.text = lamp.title

        // The warning drawable is passed as the fallback image for the lamp icon.
        imageLoader.load(
            lamp.iconUrl,
            warningLampDetailIcon,
            DrawableResId(R.drawable.ic_warning_black_24dp)
        )

        warningLampDefinition.text = lamp.description

        // A heading and its body share one condition, so both are shown or hidden together. GONE
        // also frees their layout space.
        warningLampPossibleCausesTitle.visibility =
            if (lamp.causes.items.isNotEmpty()) View.VISIBLE else View.GONE
        warningLampPossibleCausesDescription.visibility =
            if (lamp.causes.items.isNotEmpty()) View.VISIBLE else View.GONE

        warningLampPossibleCausesDescription.text = lamp.causes.items.joinToBulletList()

        warningLampWhatNowTitle.visibility =
            if (lamp.solutions.items.isNotEmpty()) View.VISIBLE else View.GONE
        warningLampWhatNowDescription.visibility =
            if (lamp.solutions.items.isNotEmpty()) View.VISIBLE else View.GONE

        warningLampWhatNowDescription.text = lamp.solutions.items.joinToBulletList()

        // The variant list is replaced with the new state's variants, and the adapter binds one
        // row per variant.
        adapter.submitList(lamp.variants)
    }
}
