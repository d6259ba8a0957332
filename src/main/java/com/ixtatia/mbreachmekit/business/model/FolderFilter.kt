/*
 * Folder choices, each with an internal filterName equal to its constant's name.
 */
package com.ixtatia.mbreachmekit.business.model

enum class FolderFilter(internal val filterName: String) { INBOX("INBOX"), ARCHIVE("ARCHIVE") }
