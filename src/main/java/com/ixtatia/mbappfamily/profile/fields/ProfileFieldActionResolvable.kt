/*
 * Lets an object attach its callback by calling the matching overload on a
 * ProfileFieldActionHandler.
 */
package com.ixtatia.mbappfamily.profile.fields

interface ProfileFieldActionResolvable {
    fun addCallback(actionHandler: ProfileFieldActionHandler, viewable: ProfileViewable)
}
