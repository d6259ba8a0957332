/*
 * The app's remote configuration: whether this version must be updated before use.
 */
package com.ixtatia.mbappfamily.business.model

data class AppConfig(val forceUpdate: Boolean)
