/*
 * How a new user of a vehicle is invited: by a QR code they scan, or by a link sent to them.
 */
package com.ixtatia.mbappfamily.vehicleprofilelist

enum class InvitationType { QR, LINK, UNKNOWN }
