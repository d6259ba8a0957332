/*
 * The app's ids at the LDSSO legal-document service: which app and which of its versions the
 * documents (terms of use, data protection, ...) are fetched and accepted for.
 */
package com.ixtatia.mbappfamily.app

data class LdssoParameters(val appId: String, val versionId: String)
