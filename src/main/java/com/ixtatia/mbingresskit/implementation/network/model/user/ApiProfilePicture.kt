/*
 * Gson body of a new profile picture: the image's bytes in Base64.
 */
package com.ixtatia.mbingresskit.implementation.network.model.user

import com.google.gson.annotations.SerializedName

internal data class ApiProfilePicture(@SerializedName("image") val image: String)
