package io.mercedesbenz.da.screen.dealership.state

/** What the map asks of the user after a move: zoom in to load dealerships, or search the shown area. */
enum class RequiredMapUpdate {
    NONE,
    ZOOM_IN,
    SEARCH_HERE
}
