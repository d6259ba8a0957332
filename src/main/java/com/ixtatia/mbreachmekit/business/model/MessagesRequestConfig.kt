/*
 * Builds an immutable paging and filter setup for message list requests. The Builder checks page
 * values as they are set, then build copies its filter set into a list.
 */
package com.ixtatia.mbreachmekit.business.model

/**
 * Messages request configuration. Objects of this type can be built using [Builder].
 */
class MessagesRequestConfig private constructor(val pageNumber: Int, val pageSize: Int, val filters: List<MessageFilterOption>) {

  internal fun filterValues(): String? {
    return if (filters.isEmpty()) {
      null
    } else {
      // For example, Read(false) followed by a folder filter gives read=false,folder=<filterName>.
      filters.joinToString(separator = ",", transform = { it.getFilterString() })
    }
  }

  class Builder {
    private var pageNumber: Int = DEFAULT_PAGE_NUMBER
    private var pageSize: Int = DEFAULT_PAGE_SIZE
    /**
     * Being a set, adding the same filter instance twice keeps one entry. Insertion order is kept
     * in the joined string.
     */
    private val filters: MutableSet<MessageFilterOption> = mutableSetOf()

    /**
     * Sets the page number which should be requested.
     * By default the page number is 0.
     */
    fun withPageNumber(pageNumber: Int): Builder {
      when {
        // A rejected value throws before any field changes, so earlier settings stay intact.
        pageNumber < 0 -> throw IllegalArgumentException("Page number must be greater or equal to 0!")
        else -> this.pageNumber = pageNumber
      }
      return this
    }

    /**
     * Sets the page size which should be requested.
     * By default the page size is 200.
     */
    fun withPageSize(pageSize: Int): Builder {
      when {
        pageSize <= 0 -> throw IllegalArgumentException("Page size must be greater than 0!")
        else -> this.pageSize = pageSize
      }
      return this
    }

    fun addFilter(filter: MessageFilterOption): Builder  = this.apply { filters.add(filter) }

    fun build() = MessagesRequestConfig(pageNumber, pageSize, filters.toList())

    private companion object {
      private const val DEFAULT_PAGE_NUMBER = 0
      private const val DEFAULT_PAGE_SIZE = 200
    }
  }
}
