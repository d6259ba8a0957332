/*
 * Joins the registry contract with iteration, so holders can both register and traverse items.
 */
package io.mercedesbenz.da.common.activity

internal interface IterableRegistry<T : Any> : Registry<T>, Iterable<T>
