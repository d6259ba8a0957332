/*
 * Null-safe negation of isNullOrBlank; null or whitespace-only text gives false.
 */
package io.mercedesbenz.da.common.util.text

fun CharSequence?.isNotBlank(): Boolean = !isNullOrBlank()
