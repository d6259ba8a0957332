/*
 * The writing side of a task: the producer settles it once, with a result or with an error.
 */
package com.ixtatia.mbnetworkkit.task

interface Task<C, F> {

    fun complete(value: C)

    fun fail(error: F)
}
