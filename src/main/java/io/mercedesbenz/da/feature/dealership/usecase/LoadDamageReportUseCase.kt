/*
 * Contract for loading the damage report into overview state, with no parameter.
 */
package io.mercedesbenz.da.feature.dealership.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.feature.dealership.state.DealershipOverviewState

interface LoadDamageReportUseCase : UseCase<DealershipOverviewState, Unit>
