package com.ixtatia.mbreachmekit

import androidx.core.content.FileProvider

/**
 * @exclude
 */
internal class ReachMeFileProvider : FileProvider()
