/*
 * Collects message filters through a Builder and renders them as one comma-joined string for a
 * count request.
 */
package com.ixtatia.mbreachmekit.business.model

class MessageCountConfig private constructor(private val filters: List<MessageFilterOption>) {

  internal fun filterValues(): String? {
    // With no filters the result is null rather than an empty string.
    return if (filters.isEmpty()) {
      null
    } else {
      filters.joinToString(separator = ",", transform = { it.getFilterString() })
    }
  }

  class Builder {
    private val filters: MutableSet<MessageFilterOption> = mutableSetOf()

    fun addFilter(filter: MessageFilterOption): Builder = this.apply { filters.add(filter) }

    fun build(): MessageCountConfig {
      return MessageCountConfig(filters.toList())
    }
  }
}
