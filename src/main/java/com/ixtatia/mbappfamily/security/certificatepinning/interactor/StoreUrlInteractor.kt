/*
 * Finds the store page of this app, where a version with valid certificates can be installed.
 */
package com.ixtatia.mbappfamily.security.certificatepinning.interactor

interface StoreUrlInteractor {

    /** The store link of this app, or null when none is known. */
    fun loadStoreUrl(): String?
}
