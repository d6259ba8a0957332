/*
 * Each filter option precomputes a key=value string, such as read=true, that the configs join into
 * one query value.
 */
package com.ixtatia.mbreachmekit.business.model

sealed class MessageFilterOption(private val filterString: String) {

  class Read(filter: Boolean) : MessageFilterOption("$READ_QUERY=$filter")

  class Folder(filter: FolderFilter) : MessageFilterOption("$FOLDER_QUERY=${filter.filterName}")

  internal fun getFilterString(): String = filterString

  private companion object {
    private const val READ_QUERY = "read"
    private const val FOLDER_QUERY = "folder"
  }
}
