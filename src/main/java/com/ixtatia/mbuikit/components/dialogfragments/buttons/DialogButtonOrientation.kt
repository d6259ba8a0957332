package com.ixtatia.mbuikit.components.dialogfragments.buttons

/** How the buttons of an MBDialogFragment are arranged: side by side or stacked. */
enum class DialogButtonOrientation {
    HORIZONTAL,
    VERTICAL
}
