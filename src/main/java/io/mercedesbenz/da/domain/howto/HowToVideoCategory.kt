/*
 * Category identified only by its title, so two categories with equal titles are equal.
 */
package io.mercedesbenz.da.domain.howto

data class HowToVideoCategory(val title: String)
