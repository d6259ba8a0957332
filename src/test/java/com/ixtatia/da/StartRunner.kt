/*
 * The start command (README "Start"), not a test: runs the app in Robolectric against the stand-in server.
 * Robolectric creates the real App from the manifest; the runner opens the launcher activity, or the
 * intent of -Dstart.link (a deep link URI, or an action such as com.ixtatia.da.MAIN), follows every
 * activity the app starts to the screen it ends on, prints that screen's view tree (class, id, text)
 * and, where native graphics work, writes target/start.png. -Dstart.user=<mail> signs that seed user
 * in first (TAN from stubs/stubserver/data/users.json). Run: mvn -B -o test -Dtest=StartRunner
 */
package com.ixtatia.da

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.AuthMethod
import com.ixtatia.mbingresskit.common.UserCredentials
import java.io.File
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class StartRunner {

    companion object {
        /** Before Robolectric creates the App, so the app's kits point at the stand-in server. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    @Test
    fun start() {
        System.getProperty("start.user")?.let(::signIn)
        var activity = open(firstIntent())
        while (true) {
            val next = settle { shadowOf(activity).nextStartedActivity } ?: break
            activity = open(next)
        }
        println("Screen: ${activity.javaClass.name}")
        printTree(activity.window.decorView, 0)
        if (System.getProperty("robolectric.graphicsMode") == "NATIVE") screenshot(activity)
    }

    private fun firstIntent(): Intent {
        val app = RuntimeEnvironment.getApplication()
        val link = System.getProperty("start.link")
        return when {
            link == null -> Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            link.contains(":") -> Intent(Intent.ACTION_VIEW, Uri.parse(link))
            else -> Intent(link)
        }.setPackage(app.packageName)
    }

    private fun open(intent: Intent): Activity {
        val app = RuntimeEnvironment.getApplication()
        val name = intent.component?.className
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
            ?: error("No activity of the app takes $intent")
        println("Opens ${name.substringAfterLast('.')} ($intent)")
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
    }

    private fun signIn(mail: String) {
        val users = StubServer.seed("users.json", JsonObject::class.java).getAsJsonArray("users")
        val tan = users.map { it.asJsonObject }.first { it["user"].asJsonObject["email"].asString == mail }["tan"].asString
        var done = false
        MBIngressKit.userService().sendPin(mail, "DE").onAlways { _, _, _ ->
            MBIngressKit.login(AuthMethod.KEYCLOAK, UserCredentials(mail, tan)).onAlways { _, _, _ -> done = true }
        }
        settle { done.takeIf { it } }
        println("Signed in: ${MBIngressKit.authenticationService().isLoggedIn}")
    }

    /** Runs the main looper, letting network threads answer, until [probe] gives a value or 5 s pass. */
    private fun <T> settle(probe: () -> T?): T? {
        val deadline = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            probe()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    private fun printTree(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id == View.NO_ID) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()
        val text = (view as? TextView)?.text?.takeIf { it.isNotBlank() }
        println("  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: ""))
        if (view is ViewGroup) (0 until view.childCount).forEach { printTree(view.getChildAt(it), depth + 1) }
    }

    private fun screenshot(activity: Activity) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
