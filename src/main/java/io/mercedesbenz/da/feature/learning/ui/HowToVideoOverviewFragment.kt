/*
 * Shows how-to videos in a category list and lets the user pick one. Injection happens on attach,
 * the list and retry action are wired once the view exists, and each start reloads videos through
 * the state store, whose states are pushed through the data view into the adapter. Picking a video
 * runs the selection use case, then tells the coordinator.
 */
package io.mercedesbenz.da.feature.learning.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment
import io.mercedesbenz.da.common.image.ImageLoader
import io.mercedesbenz.da.common.mvi.StateStore
import io.mercedesbenz.da.common.navigation.AppCoordinator
import io.mercedesbenz.da.common.view.LceDataView
import io.mercedesbenz.da.domain.howto.HowToVideo
import io.mercedesbenz.da.feature.learning.R
import io.mercedesbenz.da.feature.learning.di.setupDependencyInjection
import io.mercedesbenz.da.feature.learning.state.HowToVideoOverviewState
import io.mercedesbenz.da.feature.learning.usecase.LoadHowToVideosUseCase
import io.mercedesbenz.da.feature.learning.usecase.SelectHowToVideoUseCase
import javax.inject.Inject

class HowToVideoOverviewFragment : DigitalAssistantFragment() {

    @Inject
    lateinit var coordinator: AppCoordinator
    @Inject
    lateinit var stateStore: StateStore<HowToVideoOverviewState>
    @Inject
    lateinit var loadHowToVideosUseCase: LoadHowToVideosUseCase
    @Inject
    lateinit var selectHowToVideoUseCase: SelectHowToVideoUseCase
    @Inject
    lateinit var imageLoader: ImageLoader

    private lateinit var adapter: HowToVideoCategoryAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the lateinit fields above; it must run before onViewCreated or onStart touch them,
        // or those accesses throw.
        setupDependencyInjection()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_howto_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must be built before the render call at the end of this method, which reads
        // it.
        adapter = HowToVideoCategoryAdapter(imageLoader, ::selectVideo)
        requireView().findViewById<RecyclerView>(R.id.lstHowToVideos).apply {
            layoutManager = LinearLayoutManager(this@HowToVideoOverviewFragment.context)
            // Inside apply the unqualified name would be the RecyclerView's own adapter, so the
            // fragment's field is named explicitly.
            adapter = this@HowToVideoOverviewFragment.adapter
        }
        requireView().findViewById<LceDataView>(R.id.lceHowToVideoList).onRetryClickListener = {
            loadVideos()
        }

        render(stateStore.state)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen requests the list again; the retry
        // button reuses this same path.
        loadVideos()
    }

    private fun loadVideos() {
        stateStore.runUseCase(loadHowToVideosUseCase, Unit, ::render)
    }

    private fun render(newState: HowToVideoOverviewState, oldState: HowToVideoOverviewState? = null) {
        requireView().findViewById<LceDataView>(R.id.lceHowToVideoList).setData(newState.videos) {
            adapter.submitList(it.values)
        }
    }

    private fun selectVideo(video: HowToVideo) {
        stateStore.runUseCase(selectHowToVideoUseCase, video) {
            coordinator.howToVideoSelected()
        }
    }

}
