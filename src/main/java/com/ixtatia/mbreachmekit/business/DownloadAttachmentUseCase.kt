/*
 * Wraps the callback-based attachment download of InternalMessageService in a suspending use case.
 * run moves to the io dispatcher, starts the download and suspends until the returned task reports
 * a LocalAttachment or a ResponseError. Success becomes UseCaseResult.Success, and an error
 * becomes UseCaseResult.Error holding a Failure.ApiFailure.
 */
package com.ixtatia.mbreachmekit.business

import com.ixtatia.mbreachmekit.business.model.Attachment
import com.ixtatia.mbreachmekit.business.model.LocalAttachment
import kotlin.coroutines.resume
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * This use case downloads an [Attachment] and returns it as a [LocalAttachment] wrapped in a [UseCase.UseCaseResult].
 *
 * @property dispatcher A [Dispatcher] to specify which threads should be used if needed.
 * @property messageService The attachment is downloaded from the server via an [InternalMessageService].
 */
class DownloadAttachmentUseCase(
    private val dispatcher: Dispatcher,
    private val messageService: InternalMessageService
) : UseCase<Attachment, LocalAttachment>(Type.SINGLE_JOB, dispatcher) {
    override suspend fun run(params: Attachment): UseCaseResult<LocalAttachment, Failure> {
        return withContext(dispatcher.io) {
            // The wait ends only when the task calls one of its two callbacks or the coroutine is
            // cancelled. A resume that arrives after cancellation is dropped.
            suspendCancellableCoroutine { continuation ->
                messageService.downloadAttachment(params).onComplete { localAttachment ->
                    continuation.resume(UseCaseResult.Success(localAttachment))
                }.onFailure { responseError ->
                    continuation.resume(UseCaseResult.Error(null, Failure.ApiFailure(responseError)))
                }
            }
        }
    }
}
