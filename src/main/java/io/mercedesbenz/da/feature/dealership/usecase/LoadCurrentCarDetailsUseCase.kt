/*
 * Overview use case that loads current car details and takes no input.
 */
package io.mercedesbenz.da.feature.dealership.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.feature.dealership.state.DealershipOverviewState

interface LoadCurrentCarDetailsUseCase : UseCase<DealershipOverviewState, Unit>
