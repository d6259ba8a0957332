/*
 * Contract for loading the family apps and their deep links.
 */
package com.ixtatia.mbappfamily.menu.interactor

interface DeepLinkInteractor {

    fun loadAppsAndDeepLinks()
}
