/*
 * Message actions that Gson writes and reads under the annotated JSON names.
 */
package com.ixtatia.mbreachmekit.business.model

import com.google.gson.annotations.SerializedName

enum class MessageAction {
  @SerializedName("otrAccept")
  OTR_ACCEPT,
  @SerializedName("otrContact")
  OTR_CONTACT
}
