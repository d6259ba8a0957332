/*
 * Lists the stages, each carrying its lowercase string identifier.
 */
package com.ixtatia.mbappfamily.app

/**
 * Stage used when initializing the [MBAppFamily].
 *
 * @param identifier identifier of the stage.
 */
enum class IngressStage(val identifier: String) {
    INT("int"),

    PROD("prod")
}
