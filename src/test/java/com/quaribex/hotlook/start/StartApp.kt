package com.quaribex.hotlook.start

import android.app.Activity
import android.view.View
import com.quaribex.hotlook.MainActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the program (README "Start"): the stand-in server, then the app as Android does (the Application, then the
 * manifest's launcher activity), lets it run into [MainActivity] and, for each screen it reaches, prints the texts
 * shown and saves a picture under target/start. The host's part only: it grants what the app asks and lets time pass.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp : StandInServerTest() {

    private val out = File("target/start")
    private var shots = 0

    @Test
    fun start() {
        val host = AppHost()
        var seen: Activity? = host.launch()
        host.run(300)
        show(host, "splash")
        // The app goes on by itself: the splash asks for permissions (granted) and moves on.
        while (host.run(30_000) { host.front !== seen && host.front != null }) {
            seen = host.front
            host.run(4_000)
            show(host, seen!!.javaClass.simpleName)
            if (seen is MainActivity) break
        }
    }

    private fun show(host: AppHost, name: String) {
        var dialogs = 0
        for (window in host.windows()) {
            val title = if (window === host.front?.window?.decorView) name else "$name-window${++dialogs}"
            val file = File(out, "%02d-%s.png".format(++shots, title))
            println("== screen: $title (${file.path})")
            host.texts(window).forEach { println("   $it") }
            host.picture(window, file)
        }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun tellServer() = println("stand-in server at ${server.baseUrl()}")
    }
}
