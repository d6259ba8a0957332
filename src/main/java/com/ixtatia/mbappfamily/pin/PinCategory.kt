/*
 * Why the user PIN screen is shown: to set a first PIN, to change the PIN, or to set one while a
 * vehicle is assigned.
 */
package com.ixtatia.mbappfamily.pin

enum class PinCategory {
    SET,
    CHANGE,
    ASSIGNMENT
}
