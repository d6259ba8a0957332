/*
 * Models an operation's state as loading, empty, content or error, and only Content carries a
 * value; the base content property stays null in every other case. map transforms only Content and
 * passes the other states through unchanged, so a chain of map calls keeps the first non-content
 * state. The companion factories turn a nullable result into Content, or into Error or Empty.
 * Empty collections, empty maps or a caller's predicate count as no content.
 */
package io.mercedesbenz.da.domain.state

/**
 * Represents UI state that goes through Loading-Content-Error lifecycle.
 *
 * [C] type of content
 */
public sealed class Lce<out C> {

    /**
     * Content value available only in [Content] state.
     * Holds null for other states.
     */
    public open val content: C? = null

    public abstract fun <R : Any> map(block: C.() -> R): Lce<R>

    /**
     * Represents operation in progress state, like 'Loading' or 'Refreshing'.
     */
    public object Loading : Lce<Nothing>() {
        override fun <R : Any> map(block: Nothing.() -> R): Lce<R> = Loading
    }

    /**
     * Represents state when operation's output is empty.
     */
    public object Empty : Lce<Nothing>() {
        override fun <R : Any> map(block: Nothing.() -> R): Lce<R> = Empty
    }

    /**
     * Represent operation's ready state with operation's output.
     */
    public data class Content<C : Any>(override val content: C) : Lce<C>() {
        /**
         * The receiver lambda runs on the stored value, e.g. Content(listOf(1, 2)).map { size }
         * yields Content(2).
         */
        override fun <R : Any> map(block: C.() -> R): Lce<R> = Content(block(content))
    }

    /**
     * Represent state when operation's resulted in failure.
     */
    public data class Error(val exception: Exception? = null) : Lce<Nothing>() {
        /**
         * Returns this same instance, keeping its exception, because Lce<Nothing> is already a
         * subtype of Lce<R>.
         */
        override fun <R : Any> map(block: Nothing.() -> R): Lce<R> = this
    }

    public companion object {
        public fun <C : Any> contentOrError(content: C?): Lce<C> =
            if (content != null) Content(content) else Error()

        /**
         * Kotlin picks this more specific overload for collection arguments, so an empty list
         * gives Error instead of Content(emptyList()).
         */
        public fun <C : Collection<*>> contentOrError(content: C?): Lce<C> =
            if (content != null && content.isNotEmpty()) Content(content) else Error()

        public fun <C : Any> contentOrEmpty(content: C?): Lce<C> =
            if (content != null) Content(content) else Empty

        public fun <C : Any> contentOrEmpty(content: C?, isEmptyPredicate: (C) -> Boolean): Lce<C> =
            if (content != null && !isEmptyPredicate(content)) Content(content) else Empty

        public fun <C : Collection<*>> contentOrEmpty(content: C?): Lce<C> =
            if (content != null && content.isNotEmpty()) Content(content) else Empty

        public fun <C : Map<*, *>> contentOrEmpty(content: C?): Lce<C> =
            if (content != null && content.isNotEmpty()) Content(content) else Empty
    }
}
