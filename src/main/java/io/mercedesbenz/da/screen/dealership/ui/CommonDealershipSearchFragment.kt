/*
 * Drives a dealership search screen from an injected StateStore, with render as the callback for
 * every use case it runs. When the view is created, the fragment starts the preference and
 * location use cases, then wires up the SearchView and the results RecyclerView. Submitting a
 * query runs the search use case, tapping a row runs the selection use case, and render then
 * writes the resulting state's items into the LceDataView and the adapter. Subclasses can change
 * what a tap does and how state is shown by overriding onDealershipClicked and render.
 */
package io.mercedesbenz.da.screen.dealership.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment
import io.mercedesbenz.da.common.mvi.StateStore
import io.mercedesbenz.da.common.view.LceDataView
import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.screen.dealership.R
import io.mercedesbenz.da.screen.dealership.state.SearchDealershipsState
import io.mercedesbenz.da.screen.dealership.usecase.GetUserLocationUseCase
import io.mercedesbenz.da.screen.dealership.usecase.SearchDealershipUseCase
import io.mercedesbenz.da.screen.dealership.usecase.SearchLoadUserPreferencesUseCase
import io.mercedesbenz.da.screen.dealership.usecase.SearchParameters
import io.mercedesbenz.da.screen.dealership.usecase.SearchSelectDealershipUseCase
import javax.inject.Inject

abstract class CommonDealershipSearchFragment : DigitalAssistantFragment() {

    @Inject
    lateinit var stateStore: StateStore<SearchDealershipsState>
    @Inject
    lateinit var searchDealershipsUseCase: SearchDealershipUseCase
    @Inject
    lateinit var selectDealershipUseCase: SearchSelectDealershipUseCase
    @Inject
    lateinit var getUserLocationUseCase: GetUserLocationUseCase
    @Inject
    lateinit var loadUserPreferencesUseCase: SearchLoadUserPreferencesUseCase

    /**
     * Created anew in setupSearchResultsList on each onViewCreated, so a recreated view gets its
     * own adapter, and render reads whichever adapter is current.
     */
    private lateinit var dealershipAdapter: DealershipAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_dealership_search, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Animates views shared with the previous screen as this fragment enters.
        sharedElementEnterTransition = AutoTransition()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both use cases take Unit as input, and their results reach the screen only through
        // render.
        stateStore.runUseCase(loadUserPreferencesUseCase, Unit, ::render)
        stateStore.runUseCase(getUserLocationUseCase, Unit, ::render)

        val searchView = requireView().findViewById<SearchView>(R.id.searchView)
        setupSearchView(searchView)
        setupSearchResultsList()
    }

    override fun onResume() {
        super.onResume()

        val searchView = requireView().findViewById<SearchView>(R.id.searchView)
        // Runs the search again for a query still in the box, so results refresh on return to the
        // screen, while a blank or whitespace-only query triggers no search.
        if (!searchView.query.isNullOrBlank()) {
            searchFor(requireView().findViewById<SearchView>(R.id.searchView).query.toString())
        }
    }

    override fun onDestroyView() {
        // Detaches the listener before the view goes away, because its callbacks call requireView
        // and would fail once no view exists.
        requireView().findViewById<SearchView>(R.id.searchView).setOnQueryTextListener(null)
        super.onDestroyView()
    }

    private fun setupSearchResultsList() {
        dealershipAdapter = DealershipAdapter(::onDealershipClicked)

        requireView().findViewById<RecyclerView>(R.id.lstDealerships).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = dealershipAdapter

            addItemDecoration(DealershipItemDecoration())
        }

        // Starts with the same hint text that onQueryTextChange shows for an empty query.
        requireView().findViewById<LceDataView>(R.id.lceDealershipItems).emptyText = getString(R.string.dealership_selection__search__hint__message)
    }

    /**
     * By default this only runs the selection use case with the tapped dealership.
     */
    protected open fun onDealershipClicked(dealership: Dealership) {
        stateStore.runUseCase(selectDealershipUseCase, dealership, ::render)
    }

    private fun setupSearchView(instance: SearchView) = with(instance) {
        (findViewById<View>(androidx.appcompat.R.id.search_close_btn) as ImageView)
            .setColorFilter(ContextCompat.getColor(context, R.color.secondary))

        setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                searchFor(query)
                // Returning true marks the submit as handled here.
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // An empty box shows the hint, and typed text switches to the second message,
                // which stays in place if the search returns nothing.
                val emptyText = if (newText.isNullOrEmpty()) {
                    getString(R.string.dealership_selection__search__hint__message)
                } else {
                    getString(R.string.dealership_selection__search__empty__message)
                }
                requireView().findViewById<LceDataView>(R.id.lceDealershipItems)
                    .emptyText = emptyText
                // Returning false leaves the SearchView's default handling in place, and typing
                // alone never starts a search.
                return false
            }
        })
    }

    internal fun searchFor(query: String) {
        // The query is passed exactly as given, with no trimming, and the second parameter is
        // always null here.
        val params = SearchParameters(query, null)
        stateStore.runUseCase(searchDealershipsUseCase, params, ::render)
    }

    protected open fun render(
        state: SearchDealershipsState,
        oldState: SearchDealershipsState?
    ) {
                    // The lambda builds the list state from the whole state, and when that yields
                    // null the adapter keeps what it last showed.
                    requireView().findViewById<LceDataView>(R.id.lceDealershipItems)
                        .setData(state.items) {
                            val content = state.toDealershipsListState()
                            if (content != null) {
                                dealershipAdapter.render(content)
                            }
                        }
    }
}
