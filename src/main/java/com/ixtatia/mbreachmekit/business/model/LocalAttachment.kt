/*
 * Pairs a file path with raw bytes. equals and hashCode compare only byte content, so two
 * instances with the same bytes are equal even when their paths differ.
 */
package com.ixtatia.mbreachmekit.business.model

data class LocalAttachment(
    val path: String,
    val rawBytes: ByteArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LocalAttachment

        if (!rawBytes.contentEquals(other.rawBytes)) return false

        return true
    }

    override fun hashCode(): Int {
        return rawBytes.contentHashCode()
    }
}
