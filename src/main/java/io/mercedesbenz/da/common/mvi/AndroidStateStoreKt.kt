/*
 * Builds an AndroidStateStore keyed by the reified state type, wrapping an activity owner as
 * Either.Left and a fragment owner as Either.Right.
 */
@file:JvmName("AndroidStateStoreKt")

package io.mercedesbenz.da.common.mvi

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import io.mercedesbenz.da.common.util.fp.Either

inline fun <reified S : Any> viewStateStoreOf(
	activity: FragmentActivity,
	noinline initialValueBlock: () -> S
): AndroidStateStore<S> = AndroidStateStore(S::class.java, Either.Left(activity), initialValueBlock)

inline fun <reified S : Any> viewStateStoreOf(
	fragment: Fragment,
	noinline initialValueBlock: () -> S
): AndroidStateStore<S> = AndroidStateStore(
	S::class.java, Either.Right(
		fragment
	), initialValueBlock
)
