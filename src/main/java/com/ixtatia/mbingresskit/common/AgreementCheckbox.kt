/*
 * A registration checkbox whose caption covers the listed agreements ("{0}", "{1}", ... stand for
 * their display names).
 */
package com.ixtatia.mbingresskit.common

data class AgreementCheckbox(val caption: String?, val entries: List<Entry>?) {
    data class Entry(val documentId: String, val displayName: String)
}
