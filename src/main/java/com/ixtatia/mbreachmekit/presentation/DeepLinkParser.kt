/*
 * Base for parsers that turn an incoming URI string into a ReachMeDeepLink; subclasses define the
 * mapping rules.
 */
package com.ixtatia.mbreachmekit.presentation

import com.ixtatia.mbreachmekit.business.model.ReachMeDeepLink

internal abstract class DeepLinkParser {

  /**
   * Takes an external deep link and converts it to this apps
   * specific representation to be consumed.
   */
  internal abstract fun toDeepLink(uri: String) : ReachMeDeepLink
}
