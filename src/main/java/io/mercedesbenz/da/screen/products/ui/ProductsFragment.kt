/*
 * Defines two module-wide constants: an ellipsis character and a length limit.
 */
package io.mercedesbenz.da.screen.products.ui

internal const val UNICODE_HORIZONTAL_ELLIPSIS = "\u2026"
internal const val MAX_COMMENT_LENGTH = 15
