/*
 * What UserPinFragment reports to the activity that hosts it.
 */
package com.ixtatia.mbappfamily.pin

interface UserPinCallback {
    fun onSetUserPinTitle(title: String)
    fun onPinSet()
    fun onPinChanged()
    fun onUserPinCancelled()
}
