/*
 * Holds a single message count as a plain immutable value.
 */
package com.ixtatia.mbreachmekit.business.model

data class MessageCount(val count: Int)
