/*
 * Receives the outcome of a token request: the plain JWT, or why no token could be had. Java, so
 * that implementations may take the error as nullable or not.
 */
package com.ixtatia.mbnetworkkit.common;

import com.ixtatia.mbnetworkkit.networking.RequestError;
import com.ixtatia.mbnetworkkit.networking.ResponseError;

public interface TokenProviderCallback {

    void onTokenReceived(String token);

    void onRequestFailed(ResponseError<? extends RequestError> error);
}
