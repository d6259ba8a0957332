package com.ixtatia.mbuikit.widgets.snackbar

/** Compact snackbars show one line of text, extended ones the whole text. */
enum class MBSnackbarLayoutType {
    Compact,
    Extended
}
