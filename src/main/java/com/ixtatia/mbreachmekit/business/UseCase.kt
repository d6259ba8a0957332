/*
 * Runs a subclass's business logic in a coroutine on the default dispatcher and hands the result
 * to a callback on the main dispatcher. Each invoke builds its own Job and scope and records the
 * Job in a shared list, which cancel empties after cancelling every entry. A SINGLE_JOB use case
 * calls cancel before each launch, so only the newest call keeps running. run returns either
 * Success or Error, and Error carries a Failure.
 */
package com.ixtatia.mbreachmekit.business

import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A generic UseCase used to run business logic (also supports jobs).
 */
@Suppress("MemberVisibilityCanBePrivate")
abstract class UseCase<Params, OutputType>(
    private val type: Type,
    private val dispatcher: Dispatcher
) {
    /**
     * Holds each launch's Job from invoke until the next cancel cancels and removes them all.
     */
    private val jobs = mutableListOf<Job>()

    enum class Type {
        /**
         * Single job and it'll always cancel the previous job.
         */
        SINGLE_JOB,

        /**
         * Multiple async job.
         */
        MULTI_JOB
    }

    sealed class UseCaseResult<A, B> {
        class Success<A>(val value: A) : UseCaseResult<A, Failure>()
        /**
         * Error keeps a value of the output type next to the failure, so a caller can still get
         * data when the run fails.
         */
        class Error<B>(val value: B?, val error: Failure) : UseCaseResult<B, Failure>()
    }

    /**
     * Sealed class for the use case failures.
     *
     * @param error error Throwable or any information that better describes the error.
     */
    sealed class Failure(val error: Any) {
        class UnspecifiedFailure(error: Any) : Failure(error)
        class ApiFailure(error: ResponseError<RequestError>) : Failure(error)
    }

    operator fun invoke(
        params: Params,
        onResult: (UseCaseResult<OutputType, Failure>) -> Unit = {}
    ) {
        // With SINGLE_JOB, any earlier launch that is still tracked is cancelled before this one
        // starts.
        if (type == Type.SINGLE_JOB) {
            cancel()
        }
        // A separate Job per call lets cancel stop each launch on its own, apart from any outside
        // scope.
        val job = Job()
        val coroutineScope = CoroutineScope(job + dispatcher.default)
        jobs.add(job)
        coroutineScope.launch {
            val result = run(params)
            // Running the callback in withContext(main) moves only onResult to the main
            // dispatcher, after run finishes on default.
            withContext(dispatcher.main) {
                onResult(result)
            }
        }
    }

    fun cancel() {
        jobs.forEach { it.cancel() }
        jobs.clear()
    }

    /**
     * Base implementation for use cases needs to override this method with use case
     * logic. This method is a suspend fun so it's not necessary to take care of
     * the threading.
     *
     * This function will run on the [Dispatcher.default] and the callback [onResult]
     * on the [Dispatcher.main].
     */
    abstract suspend fun run(params: Params): UseCaseResult<OutputType, Failure>
}
