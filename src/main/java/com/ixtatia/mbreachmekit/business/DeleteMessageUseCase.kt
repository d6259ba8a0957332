/*
 * Deletes one message through InternalMessageService on the dispatcher's io context. It turns the
 * callback-based FutureTask into a suspend result.
 */
package com.ixtatia.mbreachmekit.business

import com.ixtatia.mbreachmekit.business.model.Message
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal class DeleteMessageUseCase(
    private val dispatcher: Dispatcher,
    private val messageService: InternalMessageService
) : UseCase<Message, Message>(UseCase.Type.MULTI_JOB, dispatcher) {

    /**
     * Both success and error carry the original Message, so callers can tell which deletion
     * finished. The service error is wrapped in Failure.ApiFailure.
     */
    override suspend fun run(params: Message): UseCaseResult<Message, Failure> =
        withContext(dispatcher.io) {
            suspendCancellableCoroutine<UseCaseResult<Message, Failure>> { continuation ->
                val task = messageService.deleteMessage(params.key)
                task.onComplete {
                    continuation.resume(UseCaseResult.Success(params))
                }.onFailure {
                    continuation.resume(UseCaseResult.Error(params, Failure.ApiFailure(it)))
                }
            }
        }

}
