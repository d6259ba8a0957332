/*
 * Checks how an AgreementCheckbox becomes its displayable form: each numbered placeholder in the
 * caption is filled with its entry's text, and the entries are kept as tags.
 */
package com.ixtatia.mbappfamily.utils.extensions

import com.ixtatia.mbappfamily.registration.model.DisplayableAgreementCheckbox.Tag
import com.ixtatia.mbingresskit.common.AgreementCheckbox
import com.ixtatia.mbingresskit.common.AgreementCheckbox.Entry
import org.junit.Assert.assertEquals
import org.junit.Test

class AgreementCheckboxTest {

    @Test
    fun `a registration checkbox names its documents in the caption and links each by its id`() {
        val checkbox = AgreementCheckbox("I accept the {0} and the {1}.", listOf(Entry("TOU", "terms of use"), Entry("DP", "data protection notice")))
            .toDisplayableAgreementCheckbox()
        assertEquals("I accept the terms of use and the data protection notice.", checkbox.caption)
        // Each Tag holds the entry's text first and its id second, the reverse of Entry, and the
        // entries keep their order.
        assertEquals(listOf(Tag("terms of use", "TOU"), Tag("data protection notice", "DP")), checkbox.entries)
    }
}
