/*
 * The folders of the app family's bundled assets.
 */
package com.ixtatia.mbappfamily.assets

enum class AssetSubType(val folder: String) {
    LICENSES("licenses")
}
