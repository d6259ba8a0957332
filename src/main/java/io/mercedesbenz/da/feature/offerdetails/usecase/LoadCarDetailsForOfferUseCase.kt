/*
 * An interface that pins UseCase to OfferDetailsState and Unit and declares nothing further.
 */
package io.mercedesbenz.da.feature.offerdetails.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.feature.offerdetails.state.OfferDetailsState

interface LoadCarDetailsForOfferUseCase : UseCase<OfferDetailsState, Unit>
