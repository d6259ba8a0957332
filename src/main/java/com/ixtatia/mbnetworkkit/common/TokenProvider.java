/*
 * Hands out a valid access token (JWT) on request, through a callback, refreshing it first if needed.
 */
package com.ixtatia.mbnetworkkit.common;

public interface TokenProvider {

    void requestToken(TokenProviderCallback callback);
}
