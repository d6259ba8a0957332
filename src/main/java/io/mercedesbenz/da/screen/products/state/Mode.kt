package io.mercedesbenz.da.screen.products.state

/** What the products screen shows: the list, the comment overlay or a product's details. */
enum class Mode {
    ITEMS,
    COMMENT,
    DETAILS
}
