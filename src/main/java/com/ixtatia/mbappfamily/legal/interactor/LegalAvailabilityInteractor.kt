package com.ixtatia.mbappfamily.legal.interactor

/** Decides which optional sections the legal screen shows. */
interface LegalAvailabilityInteractor {
    fun isSoeVisible(): Boolean
    fun isNatconVisible(): Boolean
}
