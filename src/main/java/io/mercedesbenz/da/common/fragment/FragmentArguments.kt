package io.mercedesbenz.da.common.fragment

/** A fragment property kept in the fragment's arguments. */
fun <T> fragmentArgument() = FragmentArgumentProperty<T>()

/** A shared element without a transition name. */
class TransitionNameNotFoundException : IllegalArgumentException("The shared element has no transition name")
