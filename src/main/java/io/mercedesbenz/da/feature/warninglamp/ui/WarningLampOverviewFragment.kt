/*
 * Shows warning lamps in a two-column staggered grid and passes a tapped lamp to a selection use
 * case before navigating on. Injection runs in onAttach, so the injected fields are set before
 * onViewCreated builds the adapter. The list reloads on every onStart through the state store,
 * with render as the callback, and a retry tap on the list container reruns the same load.
 */
package io.mercedesbenz.da.feature.warninglamp.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment
import io.mercedesbenz.da.common.image.ImageLoader
import io.mercedesbenz.da.common.mvi.StateStore
import io.mercedesbenz.da.common.navigation.AppCoordinator
import io.mercedesbenz.da.domain.warninglamp.WarningLamp
import io.mercedesbenz.da.feature.warninglamp.R
import io.mercedesbenz.da.feature.warninglamp.di.setupDependencyInjection
import io.mercedesbenz.da.feature.warninglamp.state.WarningLampOverviewState
import io.mercedesbenz.da.feature.warninglamp.usecase.LoadWarningLampsUseCase
import io.mercedesbenz.da.feature.warninglamp.usecase.SelectWarningLampUseCase

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_warninglamp_overview.*

class WarningLampOverviewFragment : DigitalAssistantFragment() {

    @Inject
    lateinit var stateStore: StateStore<WarningLampOverviewState>

    @Inject
    lateinit var coordinator: AppCoordinator

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var loadWarningLampsUseCase: LoadWarningLampsUseCase

    @Inject
    lateinit var selectWarningLampUseCase: SelectWarningLampUseCase

    private lateinit var adapter: WarningLampAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onViewCreated reads imageLoader and stateStore, since reading an unset
        // lateinit field throws.
        setupDependencyInjection(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_warninglamp_overview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The click lambda sends each tapped lamp to handleLampClick, so the adapter knows nothing
        // of use cases or navigation.
        adapter = WarningLampAdapter(imageLoader = imageLoader, itemClickListener = { handleLampClick(it) })

        lceWarningLampList.onRetryClickListener = { loadWarningLamps() }

        lstWarningLamps.adapter = adapter
        lstWarningLamps.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        lstWarningLamps.addItemDecoration(WarningLampItemDecorator())

        // Draws what the store already holds before onStart starts a fresh load, so a recreated
        // view shows stored lamps at once.
        render(stateStore.state)
    }

    override fun onStart() {
        super.onStart()

        loadWarningLamps()
    }

    // Shared by onStart and the retry listener, with render passed as the state callback.
    private fun loadWarningLamps() = stateStore.runUseCase(loadWarningLampsUseCase, Unit, ::render)

    private fun render(newState: WarningLampOverviewState, oldState: WarningLampOverviewState? = null) {
        lceWarningLampList.setData(
            data = newState.lamps,
            contentBlock = { adapter.setData(it.topics) }
        )
    }

    private fun handleLampClick(lamp: WarningLamp) {
        // The coordinator is told once the use case has completed.
        stateStore.runUseCase(selectWarningLampUseCase, lamp, onCompleteBlock = { coordinator.warningLampSelected() })
    }
}
