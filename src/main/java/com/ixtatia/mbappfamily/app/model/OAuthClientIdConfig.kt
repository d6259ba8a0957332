/*
 * The OAuth client ids the app family may sign in with besides its own.
 */
package com.ixtatia.mbappfamily.app.model

data class OAuthClientIdConfig(val clientIds: List<String>)
