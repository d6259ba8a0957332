/*
 * Login use case contract over activity state with an optional string.
 */
package com.ixtatia.da.usecase

import com.ixtatia.da.state.MainActivityState
import io.mercedesbenz.da.common.UseCase

interface UserLoggedInUseCase : UseCase<MainActivityState, String?>
