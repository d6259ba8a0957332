/*
 * Requests for vehicle images and their results: which perspectives, in which format and with which background.
 */
package com.ixtatia.mbcarkit.business.model.vehicle.image

/** One image of a vehicle; [imageKey] names the perspective and format, [imageBytes] is the encoded image. */
class VehicleImage(val finOrVin: String, val imageKey: String, val imageBytes: ByteArray?)

/**
 * A request for images of one vehicle, where the single config applies to every key. It can only
 * be made through Builder, so imageKeys is a list the request owns.
 */
class VehicleImageRequest private constructor(
    val finOrVin: String,
    val config: ImageConfig,
    val imageKeys: List<ImageKey>
) {
    /**
     * Keys are kept in the order they were added, and duplicates are not removed. build copies the
     * list with toList, so keys added after build don't change a request already built, and one
     * builder can make several requests.
     */
    class Builder(private val finOrVin: String, private val config: ImageConfig) {
        private val imageKeys = mutableListOf<ImageKey>()

        /**
         * Returns the builder itself so calls can chain, as in Builder(vin,
         * config).addImage(a).addImage(b).build().
         */
        fun addImage(imageKey: ImageKey) = apply { imageKeys += imageKey }

        fun build() = VehicleImageRequest(finOrVin, config, imageKeys.toList())
    }
}

/**
 * centered starts false and only centered() switches it on; nothing switches it back off.
 */
class ImageConfig private constructor(val background: ImageBackground, val centered: Boolean) {
    class Builder(private val background: ImageBackground) {
        private var centered = false

        fun centered() = apply { centered = true }

        fun build() = ImageConfig(background, centered)
    }
}

enum class ImageBackground { CUTOUT, BACKGROUND }

/**
 * key is the string sent for the image. DynamicExterior pads the degrees to three digits, so
 * DEGREES_0 with a 640x480 PNG gives "EXT000_PNG_640x480".
 */
sealed class ImageKey(val key: String) {
    /** A rendered exterior view, e.g. "EXT040_PNG_1920x1080". */
    class DynamicExterior(perspective: ImagePerspective.PerspectiveExterior, type: VehicleImageType) :
        ImageKey("EXT%03d_%s".format(perspective.degrees.value, type.format))
}

sealed class ImagePerspective {
    class PerspectiveExterior(val degrees: Degrees) : ImagePerspective()
}

/**
 * 36 constants in steps of 10 from 0 to 350. Each value fits the three-digit padding of the
 * exterior key.
 */
enum class Degrees(val value: Int) {
    DEGREES_0(0),
    DEGREES_10(10),
    DEGREES_20(20),
    DEGREES_30(30),
    DEGREES_40(40),
    DEGREES_50(50),
    DEGREES_60(60),
    DEGREES_70(70),
    DEGREES_80(80),
    DEGREES_90(90),
    DEGREES_100(100),
    DEGREES_110(110),
    DEGREES_120(120),
    DEGREES_130(130),
    DEGREES_140(140),
    DEGREES_150(150),
    DEGREES_160(160),
    DEGREES_170(170),
    DEGREES_180(180),
    DEGREES_190(190),
    DEGREES_200(200),
    DEGREES_210(210),
    DEGREES_220(220),
    DEGREES_230(230),
    DEGREES_240(240),
    DEGREES_250(250),
    DEGREES_260(260),
    DEGREES_270(270),
    DEGREES_280(280),
    DEGREES_290(290),
    DEGREES_300(300),
    DEGREES_310(310),
    DEGREES_320(320),
    DEGREES_330(330),
    DEGREES_340(340),
    DEGREES_350(350);
}

/**
 * Png builds its format from the size constant's name minus "SIZE_": SIZE_320x240 gives
 * "PNG_320x240". Renaming a constant changes the key that is sent.
 */
sealed class VehicleImageType(val format: String) {
    class Png(size: VehicleImagePngSize) : VehicleImageType("PNG_" + size.name.removePrefix("SIZE_"))
}

/**
 * The names are copied into the image key text, so they must stay in the form width x height.
 */
enum class VehicleImagePngSize { SIZE_320x240, SIZE_640x480, SIZE_1280x960, SIZE_1920x1080 }
