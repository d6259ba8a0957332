/*
 * Pairs the echoed request id with optional data of type ActionResponseError, which defaults to
 * null.
 */
package com.ixtatia.mbreachmekit.business.model

import com.ixtatia.mbreachmekit.network.model.ActionResponseError
import com.google.gson.annotations.SerializedName

data class WebActionResponse(
  @SerializedName("requestId")
  val requestId: String,
  @SerializedName("data")
  val data: ActionResponseError? = null)
