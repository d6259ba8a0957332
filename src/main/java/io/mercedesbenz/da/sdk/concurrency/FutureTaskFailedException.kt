/*
 * Wraps a non-Throwable failure value so it can be thrown.
 */
package io.mercedesbenz.da.sdk.concurrency

data class FutureTaskFailedException(val failure: Any?) : Exception()
