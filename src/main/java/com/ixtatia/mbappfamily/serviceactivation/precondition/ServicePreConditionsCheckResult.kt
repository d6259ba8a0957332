/*
 * Outcome of the identity part of a precondition check for items of type U: whether the user still
 * has to verify himself before they may go on.
 */
package com.ixtatia.mbappfamily.serviceactivation.precondition

data class ServicePreConditionsCheckResult<U>(val identityCheckRequired: Boolean)
