package com.ixtatia.da

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.google.gson.JsonObject
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.AuthMethod
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbingresskit.common.UserCredentials
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * Opens the app as its start does, for the start command and the tests: signs a seed user in against
 * the stand-in server (start it in @BeforeClass, before Robolectric creates the App), opens the launcher
 * or a given intent and follows every activity the app starts to the screen it ends on.
 */
object AppStart {

    const val USER = "mara.lindqvist@mail.example"

    fun signIn(mail: String = USER) {
        val users = StubServer.seed("users.json", JsonObject::class.java).getAsJsonArray("users")
        val tan = users.map { it.asJsonObject }.first { it["user"].asJsonObject["email"].asString == mail }["tan"].asString
        var done = false
        MBIngressKit.userService().sendPin(mail, "DE").onAlways { _, _, _ ->
            MBIngressKit.login(AuthMethod.KEYCLOAK, UserCredentials(mail, tan)).onAlways { _, _, _ -> done = true }
        }
        settle { done.takeIf { it } }
        println("Signed in: ${MBIngressKit.authenticationService().isLoggedIn}")
    }

    /** The launcher, or [intent], followed to the last activity the app starts. */
    fun follow(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): Activity {
        // A device creates the manifest's providers with the app; Robolectric does not.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.ixtatia.da.com.squareup.picasso")
        var activity = open(intent.setPackage(RuntimeEnvironment.getApplication().packageName))
        while (true) {
            val next = settle(5_000) { shadowOf(activity).nextStartedActivity } ?: return activity
            activity = open(next)
        }
    }

    fun open(intent: Intent): Activity {
        val app = RuntimeEnvironment.getApplication()
        val name = intent.component?.className
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
            ?: error("No activity of the app takes $intent")
        println("Opens ${name.substringAfterLast('.')} ($intent)")
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
    }

    /** The signed-in user's access token, refreshed if needed. */
    fun token(): String {
        var token: String? = null
        MBIngressKit.refreshTokenIfRequired().onComplete { token = it.jwtToken.plainToken }
        return settle { token }!!
    }

    /** The signed-in user as the server holds it now. */
    fun loadUser(): User {
        var user: User? = null
        MBIngressKit.userService().loadUser(token()).onComplete { user = it }
        return settle { user }!!
    }

    /** Runs the main looper, letting network threads answer, until [probe] gives a value or [millis] pass. */
    fun <T> settle(millis: Long = 15_000, probe: () -> T?): T? {
        val deadline = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            probe()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }
}
