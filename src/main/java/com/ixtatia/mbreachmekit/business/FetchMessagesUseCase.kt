/*
 * Wraps the callback-based message fetch of InternalMessageService in a suspending use case that
 * yields an Inbox. run moves to the io dispatcher, passes the request config to fetchMessages and
 * suspends until the task completes. Success becomes UseCaseResult.Success, and a ResponseError
 * becomes UseCaseResult.Error holding a Failure.ApiFailure.
 */
package com.ixtatia.mbreachmekit.business

import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbreachmekit.business.model.Inbox
import com.ixtatia.mbreachmekit.business.model.MessagesRequestConfig
import kotlin.coroutines.resume
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * This use case fetches Messages via the [InternalMessageService] and returns
 * the result as an [Inbox] wrapped in a [UseCase.UseCaseResult]. If any [ResponseError] is captured, a failure is
 * returned in the [UseCase.UseCaseResult]. Make sure to create a [MessagesRequestConfig] object before invoking the
 * [FetchMessagesUseCase.run] method.
 *
 * @property dispatcher A [Dispatcher] to specify which threads should be used if needed.
 * @property messageService The use case uses an [InternalMessageService] to handle the actual networking part.
 */
class FetchMessagesUseCase(
    private val dispatcher: Dispatcher,
    private val messageService: InternalMessageService
) : UseCase<MessagesRequestConfig, Inbox>(Type.SINGLE_JOB, dispatcher) {
    override suspend fun run(params: MessagesRequestConfig): UseCaseResult<Inbox, Failure> {
        return withContext(dispatcher.io) {
            // The coroutine stays suspended until the task fires onComplete or onFailure. If
            // neither fires, run waits until its coroutine is cancelled, and any later resume is
            // then ignored.
            suspendCancellableCoroutine { continuation ->
                messageService.fetchMessages(params).onComplete { inbox ->
                    continuation.resume(UseCaseResult.Success(inbox))
                }.onFailure { responseError: ResponseError<out RequestError> ->
                    continuation.resume(UseCaseResult.Error(null, Failure.ApiFailure(responseError)))
                }
            }
        }
    }
}
