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
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
        System.getProperty("start.user")?.let(AppStart::signIn)
        val activity = AppStart.follow(firstIntent())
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
