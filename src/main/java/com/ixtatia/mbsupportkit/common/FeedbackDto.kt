/*
 * The user's feedback on the app: a rating from 1 to 5 and an optional comment.
 */
package com.ixtatia.mbsupportkit.common

data class FeedbackDto(val rating: Int, val comment: String?)
