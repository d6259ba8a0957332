/*
 * Contract for storing the tapped payment as the selected one.
 */
package io.mercedesbenz.da.screen.home.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.domain.home.Payment
import io.mercedesbenz.da.screen.home.state.HomeState

interface SelectPaymentUseCase : UseCase<HomeState, Payment>
