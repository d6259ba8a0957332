/*
 * Predicate for filtering agreement lists: it returns true for every agreement except imprints,
 * which are therefore dropped.
 */
package com.ixtatia.mbappfamily.legal.interactor

import com.ixtatia.mbappfamily.tou.ldsso.isImprint
import com.ixtatia.mbingresskit.common.LdssoUserAgreement

/**
 * Filters out all imprint agreements
 */
object SlicedAgreementsFilter : (LdssoUserAgreement) -> Boolean{

    override fun invoke(agreement: LdssoUserAgreement): Boolean {
        return !agreement.isImprint()
    }
}
