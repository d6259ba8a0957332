/*
 * Sorts agreements by position in ascending order. Every compared element must be an
 * LdssoUserAgreement, or the cast throws ClassCastException.
 */
package com.ixtatia.mbappfamily.legal.interactor

import com.ixtatia.mbingresskit.common.LdssoUserAgreement

/**
 * Comparator which compares the agreements by their position
 */
class LoadAgreementsPositionComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as LdssoUserAgreement).position, (o2 as LdssoUserAgreement).position)
    }
}
