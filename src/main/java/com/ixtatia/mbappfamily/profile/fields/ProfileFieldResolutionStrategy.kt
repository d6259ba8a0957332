/*
 * Which profile fields a screen shows: those of the included kinds (all when none is included), in
 * the order the user server lists them. Edit modes fill the builder's inclusions.
 */
package com.ixtatia.mbappfamily.profile.fields

class ProfileFieldResolutionStrategy(private val inclusions: List<Class<out ProfileField>>) {

    fun resolve(fields: List<ProfileField>): List<ProfileField> =
        fields.filter { field -> inclusions.isEmpty() || inclusions.any { it.isInstance(field) } }
}

interface ResolutionOnlyBuilder {
    fun build(): ProfileFieldResolutionStrategy
}

class ResolutionStrategyBuilder : ResolutionOnlyBuilder {

    val inclusions = mutableListOf<Class<out ProfileField>>()

    override fun build() = ProfileFieldResolutionStrategy(inclusions.toList())
}
