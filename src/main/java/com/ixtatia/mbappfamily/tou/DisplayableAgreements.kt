/*
 * The agreements a registration shows: the TOAS documents with their checkboxes, or the account
 * (CIAM) agreements.
 */
package com.ixtatia.mbappfamily.tou

import com.ixtatia.mbappfamily.tou.ciam.CiamAgreementsService
import com.ixtatia.mbappfamily.tou.toas.ToasAgreementsService

sealed class DisplayableAgreements {
    class Toas(val service: ToasAgreementsService) : DisplayableAgreements()
    class Ciam(val service: CiamAgreementsService) : DisplayableAgreements()
}
