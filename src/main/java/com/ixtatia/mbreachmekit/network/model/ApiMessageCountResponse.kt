/*
 * The answer to a message count request: the number of matching messages.
 */
package com.ixtatia.mbreachmekit.network.model

data class ApiMessageCountResponse(val result: Int)
