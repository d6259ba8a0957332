/*
 * Turns the callback-based message service into one suspending call. On the IO dispatcher, it asks
 * the service for the body of the given message by its key. It then suspends until the completion
 * or failure callback resumes it with a matching UseCaseResult.
 */
package com.ixtatia.mbreachmekit

import com.ixtatia.mbreachmekit.business.Dispatcher
import com.ixtatia.mbreachmekit.business.InternalMessageService
import com.ixtatia.mbreachmekit.business.UseCase
import com.ixtatia.mbreachmekit.business.model.Message
import com.ixtatia.mbreachmekit.business.model.MessageDetail
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class FetchMessageBodyUseCase(private val dispatcher: Dispatcher,
                              private val messageService: InternalMessageService): UseCase<Message, MessageDetail>(UseCase.Type.SINGLE_JOB, dispatcher) {
    override suspend fun run(params: Message): UseCaseResult<MessageDetail, Failure> = withContext(dispatcher.io) {
        // Each callback resumes the continuation once. If neither fires, the coroutine stays
        // suspended until it is cancelled.
        suspendCancellableCoroutine<UseCaseResult<MessageDetail, Failure>> {
            messageService.fetchMessageBody(params.key)
                    .onComplete { message ->
                        it.resume(UseCaseResult.Success(message))
                    }.onFailure { error ->
                        it.resume(UseCaseResult.Error(null, Failure.ApiFailure(error)))
                    }
        }
    }
}
