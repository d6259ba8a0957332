/*
 * Which app a device registers its pushes for: the app family's application id.
 */
package com.ixtatia.mbappfamily.business.model

data class PushDistributionProfile(val applicationId: String)
