/*
 * The token provider the inbox asks for a bearer token before each request: the networking kit's
 * TokenProvider and TokenProviderCallback, under the names this kit's files use.
 */
package com.ixtatia.mbreachmekit.business

typealias TokenProvider = com.ixtatia.mbnetworkkit.common.TokenProvider

typealias TokenProviderCallback = com.ixtatia.mbnetworkkit.common.TokenProviderCallback
