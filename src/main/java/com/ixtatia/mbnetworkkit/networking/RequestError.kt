/*
 * Marks a type as the request part of a ResponseError: an HTTP error, a kit's own typed error, ...
 */
package com.ixtatia.mbnetworkkit.networking

interface RequestError
