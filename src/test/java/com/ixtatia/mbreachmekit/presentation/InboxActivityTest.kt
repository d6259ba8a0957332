/*
 * Drives the message inbox end to end. It covers listing, opening details, acting through the
 * page's JavaScript bridge, marking messages read and unread, deleting by button and by swipe,
 * deep links with attachments, and message time under another locale. start opens the inbox from
 * the main screen's toolbar icon, or for a link by following a VIEW intent after sign-in. Every
 * wait goes through waitFor, which idles the main looper until a condition holds or 10 000 ms
 * pass. serverRead reads the read flag back from the server.
 */
package com.ixtatia.mbreachmekit.presentation

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixtatia.da.AppStart
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbreachmekit.MBReachMeKit
import com.ixtatia.mbreachmekit.R
import com.ixtatia.mbreachmekit.business.model.ReachMeDeepLink
import com.ixtatia.mbreachmekit.databinding.FragmentReachmeMessagedetailsBinding
import com.ixtatia.mbreachmekit.databinding.ItemInboxMessageBinding
import com.ixtatia.mbreachmekit.presentation.messagedetail.JavaScriptWebActionController
import com.ixtatia.mbreachmekit.presentation.messagedetail.MessageDetailsFragment
import io.mercedesbenz.da.feature.Screens
import io.mercedesbenz.da.feature.Screens.next
import io.mercedesbenz.da.sdk.reachme.LegalActivity
import java.io.File
import java.time.Instant
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class InboxActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    @Test
    fun listOpenActAndMarkUnread() {
        val activity = start(null)
        val offer = waitForRow(activity, "Your service offer")
        // A visible vRead marks the offer as unread, the welcome message is already read, and Tyre
        // change must not be listed.
        assertEquals(View.VISIBLE, offer.vRead.visibility)
        assertEquals(View.GONE, waitForRow(activity, "Welcome to your inbox").vRead.visibility)
        assertTrue(rows(activity).none { it.tvTitle.text == "Tyre change" })
        // peekNextStartedActivity waits without consuming the started intent, and
        // nextStartedActivity below then takes it to check the class.
        activity.findViewById<View>(R.id.ivActionButton).performClick()
        waitFor("legal page") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(LegalActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        (offer.root as ViewGroup).getChildAt(0).performClick()
        // Opening the details loads the page as Base64 data, decoded here to find the offer's
        // button text, and marks msg-1001 read on the server.
        val details = waitForDetails(activity)
        val web = shadowOf(details.wvContent)
        waitFor("page") { web.lastLoadData != null }
        assertTrue(String(Base64.decode(web.lastLoadData.data, Base64.DEFAULT)).contains("Accept offer"))
        waitFor("marked read") { serverRead("msg-1001") }

        // The bridge is called directly with action JSON. Request 7 is answered with its
        // requestId, while repeating otrAccept as request 8 gives an answer containing
        // ACTION_DONE.
        val bridge = web.getJavascriptInterface(MessageDetailsFragment.JS_BRIDGE) as JavaScriptWebActionController
        bridge.apiMessageActionRequest("""{"action":"otrAccept","requestId":"7"}""")
        waitFor("answer") { web.lastEvaluatedJavascript == """apiResponse('{"requestId":"7"}')""" }
        bridge.apiMessageActionRequest("""{"action":"otrAccept","requestId":"8"}""")
        waitFor("refusal") { web.lastEvaluatedJavascript?.contains("ACTION_DONE") == true }

        // The header's read icon makes the message unread again on the server, and after going
        // back the list row shows the unread dot.
        details.vHeader.ivRead.performClick()
        waitFor("marked unread") { !serverRead("msg-1001") }
        activity.onBackPressed()
        waitFor("unread dot") { waitForRow(activity, "Your service offer").vRead.visibility == View.VISIBLE }
    }

    @Test
    fun deepLinkOpensMessageAndItsAttachment() {
        val activity = start("mbreachmekit://inbox/message/msg-1002")
        val details = waitForDetails(activity)
        assertEquals("Welcome to your inbox", details.vHeader.tvTitle.text)
        // Tapping the single attachment starts a viewer with a file-provider content URI and the
        // PDF type, and the file is cached under a name built from the message and attachment ids.
        waitFor("attachments") { details.rvAttachments.childCount == 1 }
        details.rvAttachments.getChildAt(0).performClick()
        waitFor("viewer") { shadowOf(activity).peekNextStartedActivity() != null }
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(Uri.parse("content://com.ixtatia.da.reachme.fileprovider/reachme_attachments/msg-1002-att-1-offer.pdf"), viewer.data)
        assertEquals("application/pdf", viewer.type)
        assertEquals("Inbox guide.", File(activity.cacheDir, "attachments/msg-1002-att-1-offer.pdf").readText())
    }

    @Test
    fun messageTimeIsTheServersUnderAThaiLocale() {
        AppStart.signIn()
        val default = Locale.getDefault()
        try {
            // The time fetched under a th-TH default locale must still equal the server's instant
            // in epoch milliseconds; finally restores the previous default for later tests.
            Locale.setDefault(Locale("th", "TH"))
            val message = settle(MBReachMeKit.internalMessageService().fetchMessage("msg-1001"))!!
            assertEquals(Instant.parse("2026-12-10T09:30:00Z").toEpochMilli(), message.time)
        } finally {
            Locale.setDefault(default)
        }
    }

    @Test
    fun deleteFromDetailsLeavesTheList() {
        val activity = start(null)
        (waitForRow(activity, "Your appointment is confirmed").root as ViewGroup).getChildAt(0).performClick()
        waitForDetails(activity).vHeader.ivDelete.performClick()
        // The wait ends once the container no longer holds MessageDetailsFragment, and the rows
        // shown afterwards must not include the deleted title.
        waitFor("list without it") { activity.supportFragmentManager.findFragmentById(R.id.reachme_container) !is MessageDetailsFragment }
        waitForRow(activity, "Your service offer")
        assertTrue(rows(activity).none { it.tvTitle.text == "Your appointment is confirmed" })
    }

    @Test
    fun swipeRightMarksUnreadAndSwipeLeftDeletes() {
        val activity = start(null)
        val list = activity.findViewById<RecyclerView>(R.id.rv_messages)
        // A right swipe of 150 px followed by a tap 10 px from the left edge must make Winter
        // check unread on the server. A left swipe followed by a tap 10 px from the right edge
        // must remove its row.
        swipeAndTap(list, waitForRow(activity, "Winter check").root, 150f, 10f)
        waitFor("marked unread") { !serverRead("msg-1004") }
        swipeAndTap(list, waitForRow(activity, "Winter check").root, -150f, list.width - 10f)
        waitFor("deleted") { rows(activity).none { it.tvTitle.text == "Winter check" } }
    }

    /**
     * Swipes one row and then taps. It puts a finger down at the list's horizontal centre and the
     * row's vertical middle, makes five moves of a fifth of the distance each, and lifts at the
     * full distance. It draws the list into a bitmap after each move and after idling the looper,
     * then taps at tapX on the same row. With a width of 400 and a distance of 150, the moves go
     * to x 230, 260, 290, 320 and 350.
     */
    private fun swipeAndTap(list: RecyclerView, row: View, distance: Float, tapX: Float) {
        val y = (row.top + row.bottom) / 2f
        val x = list.width / 2f
        touch(list, MotionEvent.ACTION_DOWN, x, y)
        for (step in 1..5) {
            touch(list, MotionEvent.ACTION_MOVE, x + distance * step / 5, y)
            list.draw(Canvas(Bitmap.createBitmap(list.width, list.height, Bitmap.Config.ARGB_8888)))
        }
        touch(list, MotionEvent.ACTION_UP, x + distance, y)
        shadowOf(Looper.getMainLooper()).idle()
        list.draw(Canvas(Bitmap.createBitmap(list.width, list.height, Bitmap.Config.ARGB_8888)))
        touch(list, MotionEvent.ACTION_DOWN, tapX, y)
        touch(list, MotionEvent.ACTION_UP, tapX, y)
    }

    private fun touch(list: RecyclerView, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    @Test
    fun deepLinkNeedsAMessageKey() {
        // A message link with nothing after message/ must parse to InvalidLink.
        assertTrue(ReachMeDeepLinkParser().toDeepLink("mbreachmekit://inbox/message/") is ReachMeDeepLink.InvalidLink)
    }

    /** The inbox from the main screen's toolbar icon, or from the deep [link]. */
    private fun start(link: String?): InboxActivity {
        if (link != null) {
            AppStart.signIn()
            return AppStart.follow(Intent(Intent.ACTION_VIEW, Uri.parse(link))) as InboxActivity
        }
        val main = Screens.main()
        Screens.views(main.window.decorView).first { it is ActionMenuItemView }.performClick()
        return main.next() as InboxActivity
    }

    private fun rows(activity: InboxActivity): List<ItemInboxMessageBinding> {
        // Returns an empty list while the RecyclerView is not yet present, so waitFor can poll
        // before the screen is built; children without a binding are skipped.
        val list = activity.findViewById<RecyclerView>(R.id.rv_messages) ?: return emptyList()
        return (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ItemInboxMessageBinding>(list.getChildAt(it)) }
    }

    private fun waitForRow(activity: InboxActivity, title: String): ItemInboxMessageBinding {
        waitFor("row $title") { rows(activity).any { it.tvTitle.text == title } }
        return rows(activity).first { it.tvTitle.text == title }
    }

    private fun waitForDetails(activity: InboxActivity): FragmentReachmeMessagedetailsBinding {
        // The fragment's view must exist before its binding can be read; requireView and the !!
        // below rely on this.
        waitFor("details") { (activity.supportFragmentManager.findFragmentById(R.id.reachme_container) as? MessageDetailsFragment)?.view != null }
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.reachme_container) as MessageDetailsFragment
        return DataBindingUtil.getBinding(fragment.requireView())!!
    }

    private fun serverRead(key: String): Boolean = settle(MBReachMeKit.internalMessageService().fetchMessage(key))!!.read

    /**
     * Returns the task's value, or null if it failed, since onAlways passes a failure only in its
     * third argument, which is ignored here.
     */
    private fun <C> settle(task: FutureTask<C, *>): C? {
        var result: C? = null
        var settled = false
        task.onAlways { _, value, _ -> result = value; settled = true }
        waitFor("task") { settled }
        return result
    }

    /**
     * Polls the condition, idling the main looper and sleeping 10 ms between checks, and fails
     * with the named wait once 10 000 ms have passed.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
