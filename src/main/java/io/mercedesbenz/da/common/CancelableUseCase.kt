package io.mercedesbenz.da.common

import kotlinx.coroutines.Job

/**
 * A [CancelableUseCase] is a [UseCase] that keeps track of the [Job] from the use case execution.
 */
interface CancelableUseCase<S, P> : UseCase<S, P> {
    /**
     * The job used to invoke this use case.
     */
    var job: Job?
}
