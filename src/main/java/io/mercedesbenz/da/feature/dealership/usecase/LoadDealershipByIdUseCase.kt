/*
 * Contract for loading dealership details, keyed by a dealership id string.
 */
package io.mercedesbenz.da.feature.dealership.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.feature.dealership.state.DealershipDetailState

interface LoadDealershipByIdUseCase : UseCase<DealershipDetailState, String>
