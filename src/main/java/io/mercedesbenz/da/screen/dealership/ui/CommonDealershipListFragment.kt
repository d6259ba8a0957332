/*
 * Shows dealerships as a list and as HERE map markers, with location and search controls, for
 * subclasses to build on. Every user action, lifecycle event and system result is turned into a
 * use case that runs on the shared StateStore, and each run calls back into render with the new
 * and previous state. render refreshes the list every time and then, only when the state changed,
 * shows location prompts and updates markers, camera and map buttons. The map arrives
 * asynchronously, so map rendering waits until onMapReady stores it and then replays the current
 * state. Setup in onViewCreated must finish before the first load, because render uses the adapter
 * and layout manager.
 */
package io.mercedesbenz.da.screen.dealership.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtatia.da.heremaps.CameraMoveReason
import com.ixtatia.da.heremaps.HereMapsFriendlyFragment
import com.ixtatia.da.heremaps.addMarker
import com.ixtatia.da.heremaps.animateCamera
import com.ixtatia.da.heremaps.initialize
import com.ixtatia.da.heremaps.toGeoCoordinate
import com.ixtatia.da.heremaps.toLatLongCoordinate
import com.ixtatia.da.heremaps.toRectangularRegion
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.here.android.mpa.common.Image
import com.here.android.mpa.common.PositioningManager
import com.here.android.mpa.mapping.Map
import com.here.android.mpa.mapping.MapGesture
import com.here.android.mpa.mapping.MapMarker
import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment
import io.mercedesbenz.da.common.fragment.requestPermission
import io.mercedesbenz.da.common.location.LocationAvailable
import io.mercedesbenz.da.common.location.LocationNotAvailable
import io.mercedesbenz.da.common.mvi.StateStore
import io.mercedesbenz.da.common.view.LceDataView
import io.mercedesbenz.da.common.view.setDebounceClickListener
import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.domain.dealership.MapCameraFocus
import io.mercedesbenz.da.screen.dealership.R
import io.mercedesbenz.da.screen.dealership.state.DealershipsState
import io.mercedesbenz.da.screen.dealership.state.LocationInfoPopup
import io.mercedesbenz.da.screen.dealership.state.RequiredMapUpdate
import io.mercedesbenz.da.screen.dealership.usecase.LoadDealershipsForRegionUseCase
import io.mercedesbenz.da.screen.dealership.usecase.LoadDealershipsOnStartupUseCase
import io.mercedesbenz.da.screen.dealership.usecase.LoadUserPreferencesUseCase
import io.mercedesbenz.da.screen.dealership.usecase.MapZoomInUseCase
import io.mercedesbenz.da.screen.dealership.usecase.SelectDealershipUseCase
import io.mercedesbenz.da.screen.dealership.usecase.UserMapInteractionUseCase
import io.mercedesbenz.da.screen.dealership.usecase.UserPressedLocateMeUseCase
import io.mercedesbenz.da.screen.dealership.usecase.UserSubmittedPermissionDialogUseCase
import io.mercedesbenz.da.screen.dealership.usecase.UserVisitedAppSettingsUseCase
import io.mercedesbenz.da.screen.dealership.usecase.UserVisitedLocationSettingsUseCase
import javax.inject.Inject

/**
 * Subclasses supply openSearch and may override the click hooks and render; all injected use cases
 * are started through stateStore.runUseCase with render as the callback.
 */
abstract class CommonDealershipListFragment : DigitalAssistantFragment() {
    @Inject
    lateinit var loadDealershipsForRegionUseCase: LoadDealershipsForRegionUseCase

    @Inject
    lateinit var loadDealershipsOnStartupUseCase: LoadDealershipsOnStartupUseCase

    @Inject
    lateinit var loadUserPreferencesUseCase: LoadUserPreferencesUseCase

    @Inject
    lateinit var mapZoomInUseCase: MapZoomInUseCase

    @Inject
    lateinit var selectDealershipUseCase: SelectDealershipUseCase

    @Inject
    lateinit var stateStore: StateStore<DealershipsState>

    @Inject
    lateinit var userMapInteractionUseCase: UserMapInteractionUseCase

    @Inject
    lateinit var userPressedLocateMeUseCase: UserPressedLocateMeUseCase

    @Inject
    lateinit var userSubmittedPermissionDialogUseCase: UserSubmittedPermissionDialogUseCase

    @Inject
    lateinit var userVisitedAppSettings: UserVisitedAppSettingsUseCase

    @Inject
    lateinit var userVisitedLocationSettings: UserVisitedLocationSettingsUseCase

    private lateinit var dealershipsAdapter: DealershipAdapter
    private lateinit var dealershipsLayoutManager: LinearLayoutManager
    private lateinit var mapFragment: HereMapsFriendlyFragment
    /**
     * Links each marker placed on the map back to its dealership, so a marker click can be
     * resolved. It is also the list of markers removed when the item content changes.
     */
    private val dealershipMarkers = mutableMapOf<MapMarker, Dealership>()
    /**
     * Stays null until the HERE map finishes initializing, and every map-dependent action is
     * skipped until then.
     */
    private var map: Map? = null

    /**
     * Called when the search field gains focus or is clicked; the field itself is never used for
     * typing here.
     */
    protected abstract fun openSearch()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_dealerships, container, false)

    /**
     * The list and map setup run before loadDealershipsOnStartup, because its render callback
     * reads the lateinit adapter and layout manager.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarTitle(R.string.dealership_selection__screen_title)
        setupDealershipsList()
        setupHereMapsFragment()
        setupMapUIControls()
        setupSearch()

        loadDealershipsOnStartup()
    }

    override fun onDestroyView() {
        // Positioning is started only from map rendering, so it is stopped only when a map exists.
        map?.let { stopPositioningService(it) }
        map = null

        // Map listeners lead to render, which calls requireView; removing them keeps callbacks
        // from arriving after the view is gone.
        mapFragment.removeAllOnCameraChangeListeners()
        mapFragment.removeAllOnMarkerClickListeners()

        super.onDestroyView()
    }

    private fun setupSearch() {
        requireView().findViewById<SearchView>(R.id.searchView).setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                openSearch()
            }
        }
        requireView().findViewById<SearchView>(R.id.searchView).setOnClickListener {
            openSearch()
        }
    }

    private fun setupDealershipsList() {
        dealershipsLayoutManager = LinearLayoutManager(context)
        dealershipsAdapter = DealershipAdapter(::onItemClick)

        // Retry repeats the full startup load, preferences included.
        requireView().findViewById<LceDataView>(R.id.lceDealershipItems).onRetryClickListener = {
            loadDealershipsOnStartup()
        }

        requireView().findViewById<RecyclerView>(R.id.lstDealerships).apply {
            layoutManager = dealershipsLayoutManager
            adapter = dealershipsAdapter
            addItemDecoration(DealershipItemDecoration())
        }
    }

    private fun setupHereMapsFragment() {
        // requireNotNull throws if the layout has no child fragment with this id; the cast fails
        // if it is another fragment type.
        mapFragment = requireNotNull(childFragmentManager.findFragmentById(R.id.mapFragment)) as HereMapsFriendlyFragment
        // The map is handed over later through this callback, not returned here.
        mapFragment.initialize { map -> onMapReady(mapFragment, map) }
    }

    private fun setupMapUIControls() {
        requireView().findViewById<MaterialButton>(R.id.btnSearchHere).setOnClickListener {
            searchCurrentArea()
        }
        requireView().findViewById<MaterialButton>(R.id.btnZoomIn).setOnClickListener {
            zoomInMap()
        }

        requireView().findViewById<ImageButton>(R.id.locateMeMapButton).setOnClickListener {
            onLocateMeClicked()
        }

        // Zoom buttons act on the map directly without going through the state store, so the zoom
        // level is not part of the state.
        requireView().findViewById<ImageButton>(R.id.mapBtnIncreaseZoom).setDebounceClickListener {
            mapFragment.userInitiatedZoomIn()
        }

        requireView().findViewById<ImageButton>(R.id.mapBtnReduceZoom).setDebounceClickListener {
            mapFragment.userInitiatedZoomOut()
        }
    }

    private fun loadDealershipsOnStartup() {
        // The two loads run as separate use cases, and each one calls render when it finishes.
        stateStore.runUseCase(loadDealershipsOnStartupUseCase, Unit, this::render)
        stateStore.runUseCase(loadUserPreferencesUseCase, Unit, this::render)
    }

    /**
     * List item clicks and marker clicks both select the dealership by default; subclasses can
     * change either one.
     */
    protected open fun onItemClick(item: Dealership) {
        stateStore.runUseCase(selectDealershipUseCase, item, this::render)
    }

    protected open fun onMarkerClick(item: Dealership) {
        stateStore.runUseCase(selectDealershipUseCase, item, this::render)
    }

    protected open fun onInfoWindowClick(item: Dealership) {
    }

    private fun onLocateMeClicked() {
        // The tracked screen name is the input, so the use case receives which screen the request
        // came from.
        stateStore.runUseCase(userPressedLocateMeUseCase, trackedScreenName, this::render)
    }

    protected open fun render(state: DealershipsState, oldState: DealershipsState?) {
        // The list is refreshed even for an unchanged state; everything after the equality check
        // runs only on real changes, so the same popup is not shown again for an equal state.
        renderDealershipsList(state)
        if (state == oldState) {
            return
        }

        renderLocationInfoPopup(state.locationInfoPopup)

        // Before the map is ready this is skipped; onMapReady catches up by rendering with the
        // stored states.
        map?.let { render(it, state, oldState) }
    }

    private fun renderDealershipsList(fromState: DealershipsState) {
        requireView().findViewById<LceDataView>(R.id.lceDealershipItems)?.setData(fromState.items) {
            // A null list state leaves the adapter untouched. Otherwise the list scrolls to the
            // selected item, or, with nothing selected, to the first fully visible item so the
            // view stays where it was.
            fromState.toListState()?.let { state ->
                dealershipsAdapter.render(state)
                val position = dealershipsAdapter.getSelectedIndex()
                    ?: dealershipsLayoutManager.findFirstCompletelyVisibleItemPosition()
                requireView().findViewById<RecyclerView>(R.id.lstDealerships).scrollToPosition(position)
            }
        }
    }

    private fun renderLocationInfoPopup(locationInfoPopup: LocationInfoPopup) {
        // NONE does nothing, so a popup already on screen is left alone.
        when (locationInfoPopup) {
            LocationInfoPopup.PERMISSION_DIALOG -> showLocationPermissionInfoDialog()
            LocationInfoPopup.PERMISSION_HINT -> showLocationPermissionSnackbar()
            LocationInfoPopup.ENABLE_HINT -> showLocationDisabledSnackbar()
            LocationInfoPopup.NONE -> Unit // keep current state
        }
    }

    private fun onMapReady(mapFragment: HereMapsFriendlyFragment, map: Map) {
        this.map = map

        mapFragment.mapGesture.setupGestures()
        mapFragment.addOnMarkerClickListener(::onMapMarkerClicked)
        // Only user gestures count; camera moves made by animateCamera from render do not report
        // USER_INTERACTION, so they do not start a new interaction use case.
        mapFragment.addOnCameraChangeListener { moveReason ->
            if (moveReason == CameraMoveReason.USER_INTERACTION) {
                onUserInteractedWithMap()
            }
        }

        mapFragment.positionIndicator.setVisible(true)

        // Nothing is on the map yet, so this first map render draws the whole state (with only
        // the last update's differences, dealerships loaded before the map got no pins).
        render(map, stateStore.state, null)
    }

    private fun MapGesture.setupGestures() {
        // Only panning and zooming remain, so the bounding box used for region searches stays an
        // upright rectangle.
        setTiltEnabled(false)
        setRotateEnabled(false)
    }

    private fun onMapMarkerClicked(marker: MapMarker) {
        // Markers not in dealershipMarkers, such as ones from before a clear, are ignored.
        dealershipMarkers[marker]?.let { onMarkerClick(it) }
    }

    private fun zoomInMap() {
        map?.let {
            // The zoom target is the center of the visible area, converted to the domain
            // coordinate type.
            stateStore.runUseCase(mapZoomInUseCase, it.boundingBox.center.toLatLongCoordinate(), this::render)
        }
    }

    private fun searchCurrentArea() {
        map?.let {
            // The search covers exactly the currently visible rectangle.
            stateStore.runUseCase(loadDealershipsForRegionUseCase, it.boundingBox.toRectangularRegion(), this::render)
        }
    }

    private fun onUserInteractedWithMap() {
        map?.let {
            // The visible region goes to the use case, which decides from it whether a zoom-in or
            // a search-here button is needed.
            val region = it.boundingBox.toRectangularRegion()
            stateStore.runUseCase(userMapInteractionUseCase, region, this::render)
        }
    }

    private fun startPositioningService(map: Map): Boolean {
        return PositioningManager.getInstance().start(PositioningManager.LocationMethod.GPS_NETWORK)
    }

    private fun stopPositioningService(map: Map) {
        PositioningManager.getInstance().stop()
    }

    private fun render(map: Map, state: DealershipsState, oldState: DealershipsState?) {
        val location = state.location
        // Any location state other than these two leaves positioning as it is.
        if (location is LocationNotAvailable) {
            stopPositioningService(map)
        } else if (location is LocationAvailable) {
            startPositioningService(map)
        }

        // Markers are rebuilt only when the items or the selection changed; camera-only changes
        // leave them alone.
        if (state.items != oldState?.items || state.selected != oldState?.selected) {
            updateMarkers(map, state, oldState)
        }

        if (state.mapCameraFocus != oldState?.mapCameraFocus) {
            // The first real focus, after null or NoFocus, jumps without animation; later focus
            // changes fly there with BOW. For example, NoFocus to FocusOnItem gives NONE, and
            // FocusOnItem to FocusOnRectRegion gives BOW.
            val animation = if (oldState?.mapCameraFocus == null ||
                oldState.mapCameraFocus == MapCameraFocus.NoFocus
            ) {
                Map.Animation.NONE
            } else {
                Map.Animation.BOW
            }

            // With NoFocus the camera stays where it is.
            when (val focus = state.mapCameraFocus) {
                MapCameraFocus.NoFocus -> Unit
                is MapCameraFocus.FocusOnItem -> {
                    map.animateCamera(focus.focusRegion, animation)
                }
                is MapCameraFocus.FocusOnUserLocation -> {
                    map.animateCamera(focus.focusRegion, animation)
                }
                is MapCameraFocus.FocusOnRectRegion -> {
                    map.animateCamera(focus.region, animation)
                }
            }
        }

        // requiredMapUpdate holds one value, so at most one of the two buttons is visible; any
        // other value hides both.
        requireView().findViewById<MaterialButton>(R.id.btnZoomIn).visibility =
            if (state.requiredMapUpdate == RequiredMapUpdate.ZOOM_IN) View.VISIBLE else View.GONE

        requireView().findViewById<MaterialButton>(R.id.btnSearchHere).visibility =
            if (state.requiredMapUpdate == RequiredMapUpdate.SEARCH_HERE) View.VISIBLE else View.GONE
    }

    private fun updateMarkers(map: Map, state: DealershipsState, oldState: DealershipsState?) {
        if (state == oldState) {
            // no need to update anything
            return
        }

        // Markers are replaced only when the item list content changed; a change in selection
        // alone keeps them, so pins do not stack.
        if (state.items.content != oldState?.items?.content) {
            dealershipMarkers.forEach { entry -> this@CommonDealershipListFragment.map?.removeMapObject(entry.key) }
            dealershipMarkers.clear()
            addDealershipMarkers(map, state)
        }
    }

    private fun addDealershipMarkers(map: Map, state: DealershipsState) {
        // A null content, for example while loading, adds no item markers.
        state.items.content?.let {
            it.forEach { addDealershipMarker(map, it) }
        }
        // The preferred dealership gets its own marker when it is not among the loaded items.
        state.preferredDealership.content?.takeIf { it !in state.items.content.orEmpty() }?.let {
            addDealershipMarker(map, it)
        }
    }

    private fun addDealershipMarker(
        map: Map,
        dealership: Dealership
    ) {
        // Dealerships without coordinates are left off the map but stay in the list.
        val location = dealership.coordinates?.toGeoCoordinate()

        if (location != null) {
            val marker = MapMarker(location).apply {
                setTitle(dealership.name)
                setIcon(Image().apply {
                    // checkNotNull throws if the pin drawable cannot be loaded; every marker uses
                    // this same icon.
                    setBitmap(checkNotNull(requireContext().getDrawable(R.drawable.ic_pin)).toBitmap())
                })
            }
            map.addMarker(marker)
            // Recording the marker is what lets onMapMarkerClicked find the dealership and
            // updateMarkers remove it later.
            dealershipMarkers[marker] = dealership
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both settings screens are opened with startActivityForResult, so returning from them
        // arrives here and is told apart by its request code.
        when (requestCode) {
            LOCATION_SETTINGS_REQUEST_CODE -> onUserVisitedLocationSettings()
            APP_SETTINGS_REQUEST_CODE -> onUserVisitedAppSettings()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            // The use case runs whatever the user chose, so it must read the permission result
            // itself.
            REQUEST_ACCESS_FINE_LOCATION -> onUserSubmittedPermissionDialog()
        }
    }

    private fun onUserSubmittedPermissionDialog() {
        stateStore.runUseCase(userSubmittedPermissionDialogUseCase, Unit, this::render)
    }

    private fun onUserVisitedAppSettings() {
        stateStore.runUseCase(userVisitedAppSettings, Unit, this::render)
    }

    private fun onUserVisitedLocationSettings() {
        stateStore.runUseCase(userVisitedLocationSettings, Unit, this::render)
    }

    private fun showLocationPermissionSnackbar() {
        Snackbar.make(
            requireView().findViewById<ConstraintLayout>(R.id.root_dealership),
            R.string.dealership_locator__location_required__message,
            Snackbar.LENGTH_LONG
        )
            .setAction(R.string.dealership_locator__settings__action) {
                openAppSettings()
            }
            .show()
    }

    private fun showLocationDisabledSnackbar() {
        Snackbar.make(
            requireView().findViewById<ConstraintLayout>(R.id.root_dealership),
            R.string.dealership_locator__location_disabled__message,
            Snackbar.LENGTH_LONG
        )
            .setAction(R.string.dealership_locator__settings__action) {
                openLocationSettings()
            }
            .show()
    }

    private fun openAppSettings() {
        startActivityForResult(
            Intent(
                android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:${context?.packageName}")
            ),
            APP_SETTINGS_REQUEST_CODE
        )
    }

    private fun openLocationSettings() {
        startActivityForResult(
            Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS),
            LOCATION_SETTINGS_REQUEST_CODE
        )
    }

    private fun showLocationPermissionInfoDialog() {
        // Cancel only dismisses the dialog; proceeding leads to onRequestPermissionsResult through
        // REQUEST_ACCESS_FINE_LOCATION.
        MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialog)
            .setMessage(R.string.dealership_locator__location_permission__subtitle)
            .setPositiveButton(
                R.string.dealership_locator__location_permission__proceed__action
            ) { _, _ -> requestLocationPermission() }
            .setNegativeButton(R.string.common__cancel) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    private fun requestLocationPermission() {
        requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, REQUEST_ACCESS_FINE_LOCATION)
    }

    /**
     * The request codes must be distinct so that onActivityResult and onRequestPermissionsResult
     * can route each result.
     */
    companion object {
        private const val REQUEST_ACCESS_FINE_LOCATION = 66

        // see onActivityResult()
        private const val APP_SETTINGS_REQUEST_CODE = 4096
        private const val LOCATION_SETTINGS_REQUEST_CODE = 4097
    }
}
