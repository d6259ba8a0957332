/*
 * Runs a block only when every argument is non-null, passing the arguments to it as non-null
 * values. Otherwise it returns null without calling the block. Overloads cover two to five
 * arguments.
 */
package com.ixtatia.payment.mbpaymentkit.extensions

/**
 * Utility to provide simultaneous execution of null checks
 *
 *  multiLet(first, last) { first, last ->
 *      // do something with first and last which are now non-null
 *  }
 */
internal fun <T1: Any, T2: Any, R: Any> multiLet(p1: T1?, p2: T2?, block: (T1, T2)->R?): R? {
    // A null result cannot tell the caller whether an argument was null or the block itself
    // returned null, because the block's return type is nullable.
    return if (p1 != null && p2 != null) block(p1, p2) else null
}

internal fun <T1: Any, T2: Any, T3: Any, R: Any> multiLet(p1: T1?, p2: T2?, p3: T3?, block: (T1, T2, T3)->R?): R? {
    return if (p1 != null && p2 != null && p3 != null) block(p1, p2, p3) else null
}

internal fun <T1: Any, T2: Any, T3: Any, T4: Any, R: Any> multiLet(p1: T1?, p2: T2?, p3: T3?, p4: T4?, block: (T1, T2, T3, T4)->R?): R? {
    return if (p1 != null && p2 != null && p3 != null && p4 != null) block(p1, p2, p3, p4) else null
}

internal fun <T1: Any, T2: Any, T3: Any, T4: Any, T5: Any, R: Any> multiLet(p1: T1?, p2: T2?, p3: T3?, p4: T4?, p5 : T5?, block: (T1, T2, T3, T4, T5)->R?): R? {
    return if (p1 != null && p2 != null && p3 != null && p4 != null && p5 != null) block(p1, p2, p3, p4, p5) else null
}
