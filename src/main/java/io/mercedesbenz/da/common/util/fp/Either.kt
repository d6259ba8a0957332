package io.mercedesbenz.da.common.util.fp

/**
 * A value of one of two types: [Left] or [Right].
 */
sealed class Either<out L, out R> {

    data class Left<out L>(val value: L) : Either<L, Nothing>()

    data class Right<out R>(val value: R) : Either<Nothing, R>()

    inline fun <T> fold(left: (L) -> T, right: (R) -> T): T = when (this) {
        is Left -> left(value)
        is Right -> right(value)
    }

    fun requireLeft(): L = fold({ it }, { throw IllegalStateException("Either is Right: $it") })

    fun requireRight(): R = fold({ throw IllegalStateException("Either is Left: $it") }, { it })
}

/**
 * All [lefts] followed by all [rights].
 */
fun <L, R> listOfEither(lefts: List<L>, rights: List<R>): List<Either<L, R>> =
    lefts.map { Either.Left(it) } + rights.map { Either.Right(it) }

/**
 * Each key followed by the values of its list, in the map's order.
 */
fun <K, V> Map<K, List<V>>.toFlatListOfEither(): List<Either<K, V>> =
    entries.flatMap { (key, values) -> listOf(Either.Left(key)) + values.map { Either.Right(it) } }
