/*
 * The host of the support screen of a user who is not signed in.
 */
package com.ixtatia.mbappfamily.support.fragments

interface AnonymousSupportCallback {
    fun onUnknownUserDialogShown()
    fun onShowLegal()
}
