/*
 * Tests the support kit's mail and feedback calls. service initialises MBSupportKit with the given
 * base URL, a started StubServer by default, before taking the message service. await polls the
 * main looper until the task settles and returns the result, or the error when the result is null.
 */
package com.ixtatia.mbsupportkit.repository

import android.os.Looper
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbsupportkit.MBSupportKit
import com.ixtatia.mbsupportkit.common.FeedbackDto
import com.ixtatia.mbsupportkit.common.MessageAnswer
import com.ixtatia.mbsupportkit.common.MessageAnswerType
import com.ixtatia.mbsupportkit.common.MessageQuestion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class CacMessageRepositoryTest {

    private fun service(baseUrl: String = StubServer.start()): CacMessageService {
        MBSupportKit.init(baseUrl)
        return MBSupportKit.cacMessageService()
    }

    private fun <C> await(task: FutureTask<C, *>): Any? {
        var outcome: Any? = null
        var settled = false
        task.onAlways { _, result, error -> outcome = result ?: error; settled = true }
        val end = System.currentTimeMillis() + 10_000
        while (!settled && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("task settled", settled)
        return outcome
    }

    private fun mail(text: String) = await(service().sendSupportMail("jwt", MessageQuestion(text, "en-GB"))) as MessageAnswer

    @Test
    fun supportMailIsSentOrRejectedBySecurityCheck() {
        // The answer type depends on the text: plain text is sent, script markup is rejected as
        // ERROR_MALWARE, and a blank question gives ERROR_REQUEST.
        assertEquals(MessageAnswerType.CAC_MAIL_SEND, mail("My car does not start.").type)
        assertEquals(MessageAnswerType.ERROR_MALWARE, mail("<script>alert(1)</script>").type)
        assertEquals(MessageAnswerType.ERROR_REQUEST, mail(" ").type)
    }

    @Test
    fun mailWithoutServerIsNetworkError() {
        // Nothing answers on port 1 of localhost, yet the failure still arrives as a
        // MessageAnswer, here with type ERROR_NETWORK.
        val answer = await(service("http://localhost:1/").sendSupportMail("jwt", MessageQuestion("Hello", "en-GB"))) as MessageAnswer
        assertEquals(MessageAnswerType.ERROR_NETWORK, answer.type)
    }

    @Test
    fun feedbackIsAccepted() {
        // Accepted feedback settles with the value true.
        assertEquals(true, await(service().sendFeedback("jwt", FeedbackDto(5, "Great app"))))
    }
}
