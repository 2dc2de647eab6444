package com.quaribex.hotlook.start

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.WebView
import android.widget.TextView
import androidx.core.content.FileProvider
import com.tencent.bugly.crashreport.CrashReport
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.plugins.RxJavaPlugins
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit

/**
 * Plays Android's part for the app under Robolectric: launches the manifest's launcher activity, brings up every
 * activity and service of the app that the app starts (the one behind pauses and stops, finished ones are destroyed
 * and hand their result to the activity that started them for one),
 * answers the app's permission requests as the user would ([grant]), and lets main-thread time pass.
 */
class AppHost(var grant: Boolean = true) {

    val app: Application = RuntimeEnvironment.getApplication()

    /** Every intent the app started, in order, also those no screen of the app answers (settings, installer). */
    val started = mutableListOf<Intent>()

    /** Every permission the app asked the user for, in order. */
    val asked = mutableListOf<String>()

    private val controllers = mutableListOf<ActivityController<out Activity>>()
    private val resumed = mutableSetOf<Activity>()
    private val answered = mutableSetOf<Any>()
    /** Each open activity that was started for a result: the activity that asked, and its request code. */
    private val resultTo = mutableMapOf<Activity, Pair<Activity, Int>>()
    private var serviceStarts = 0

    init {
        // Bugly's crash handler ends the process on any uncaught exception, as on a phone; here the process is the
        // test VM, so its crash report is closed and such an exception ends only its thread.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        if (handler?.javaClass?.name?.startsWith("com.tencent.bugly.") == true) CrashReport.closeCrashReport()
        // EventBus keeps the sticky events of the app's last run in a static; a new process starts without.
        EventBus.getDefault().removeAllStickyEvents()
        // FileProvider keeps the folders of the first device it served in a static cache; a new process starts without.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        Requests.watch()
    }

    /** The activity in front. */
    val front: Activity?
        get() = controllers.map { it.get() }.lastOrNull { !it.isFinishing && !it.isDestroyed }

    /** Launches the app as the launcher does: the manifest's MAIN/LAUNCHER activity. */
    fun launch(): Activity {
        val intent = requireNotNull(app.packageManager.getLaunchIntentForPackage(app.packageName)) { "no launcher activity" }
        started += intent
        return open(intent)
    }

    /** Brings up the app's activity an intent names, in front of the others. */
    fun open(intent: Intent): Activity {
        front?.let { pauseAndStop(it) }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers += controller
        resumed += controller.get()
        return controller.get()
    }

    /**
     * Closes what is left of the app, as leaving the device does (activities destroyed), and gives the app's
     * background work a moment to end, so none of it runs into the next test's device.
     */
    fun close() {
        for (controller in controllers.reversed()) {
            val activity = controller.get()
            if (activity.isDestroyed) continue
            pauseAndStop(activity)
            controller.destroy()
        }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * One turn of the device: due main-thread work, then the answers to what the app asked for. Work that another
     * thread hands the main thread meanwhile may run in the last turn and start or finish an activity: then one more.
     */
    fun step() {
        do {
            shadowOf(Looper.getMainLooper()).idle()
            answerPermissionRequests()
            startServices()
            openStartedActivities()
            closeFinishedActivities()
            shadowOf(Looper.getMainLooper()).idle()
        } while (shadowOf(app).peekNextStartedActivity() != null || controllers.any { it.get().isFinishing && !it.get().isDestroyed })
    }

    /**
     * Lets [clockMs] of main-thread time pass in steps of [stepMs], with real time for the network, until [done]. The
     * server answers on real threads, which a busy machine makes slower than the clock: the clock stands still while
     * a request of the app is out (up to [ANSWER_MS] each time), and once the clock has passed, a [done] still false
     * gets [answerMs] more of real time, the clock standing still (0 for what needs no server).
     */
    fun run(clockMs: Long, stepMs: Long = 100, answerMs: Long = ANSWER_MS, done: (() -> Boolean)? = null): Boolean {
        val finished = { done?.invoke() == true }
        var passed = 0L
        var patient = true
        while (true) {
            step()
            if (finished()) return true
            if (passed >= clockMs) return done != null && waitFor(answerMs, done)
            // A request out longer than that is left to the clock for the rest of this run.
            val end = System.currentTimeMillis() + ANSWER_MS
            while (patient && Requests.out()) {
                Thread.sleep(5)
                step()
                if (finished()) return true
                if (System.currentTimeMillis() > end) patient = false
            }
            Thread.sleep(15)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
            passed += stepMs
        }
    }

    /** What [find] finds: at once if it is there, else once the app has run (as [run], [clockMs]) until it is; null if never. */
    fun <T : Any> await(clockMs: Long = 5_000, find: () -> T?): T? {
        var found = find()
        if (found == null) run(clockMs) { found = find(); found != null }
        return found
    }

    /** Runs without moving the clock (real time only) until [done] or [timeoutMs] of real time. */
    fun waitFor(timeoutMs: Long = ANSWER_MS, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            step()
            if (done()) return true
            Thread.sleep(10)
        }
        return done()
    }

    private fun answerPermissionRequests() {
        for (activity in controllers.map { it.get() }.filter { !it.isDestroyed }) {
            val request = shadowOf(activity).lastRequestedPermission ?: continue
            if (!answered.add(request)) continue
            val permissions = request.requestedPermissions
            asked += permissions
            if (grant) shadowOf(app).grantPermissions(*permissions) else shadowOf(app).denyPermissions(*permissions)
            val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            // Android ends the activity's request in progress as it hands back the answer; while one is in progress,
            // a further request of the same activity is refused at once.
            Activity::class.java.getDeclaredField("mHasCurrentPermissionsRequest").apply { isAccessible = true }.setBoolean(activity, false)
            activity.onRequestPermissionsResult(request.requestCode, permissions, IntArray(permissions.size) { result })
        }
    }

    private fun startServices() {
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return
            started += intent
            val name = intent.component?.className ?: continue
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(name) as Class<out Service>
            Robolectric.buildService(type, intent).create().startCommand(0, ++serviceStarts)
        }
    }

    private fun openStartedActivities() {
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: return
            val request = controllers.firstOrNull()?.let { shadowOf(it.get()).nextStartedActivityForResult }
            started += intent
            val component = intent.component ?: continue
            val caller = front
            if (component.packageName != app.packageName) continue
            val opened = open(intent)
            if (caller != null && request != null && request.requestCode >= 0) resultTo[opened] = caller to request.requestCode
        }
    }

    private fun closeFinishedActivities() {
        for (controller in controllers) {
            val activity = controller.get()
            if (activity.isFinishing && !activity.isDestroyed) {
                resultTo.remove(activity)?.let { (caller, code) ->
                    shadowOf(caller).callOnActivityResult(code, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
                }
                pauseAndStop(activity)
                controller.destroy()
            }
        }
        val top = controllers.lastOrNull { !it.get().isFinishing && !it.get().isDestroyed } ?: return
        if (top.get() !in resumed) {
            top.restart().start().resume()
            resumed += top.get()
        }
    }

    private fun pauseAndStop(activity: Activity) {
        if (resumed.remove(activity)) controllers.first { it.get() === activity }.pause().stop()
    }

    companion object {
        /** Real time a wait gives the server's answers beyond the clock. */
        const val ANSWER_MS = 10_000L
    }

    /**
     * The app's requests to the server, which it makes on RxJava's io threads (`ioToUI`): each task handed to them at
     * once is out until it is done (having handed its answer to the main thread) or dropped.
     */
    private object Requests {
        private val tasks = ConcurrentLinkedQueue<Disposable>()

        fun out(): Boolean {
            tasks.removeIf { it.isDisposed }
            return tasks.isNotEmpty()
        }

        /** Watches the io threads' tasks from now on; those of the last run are not this one's. */
        fun watch() {
            tasks.clear()
            RxJavaPlugins.setIoSchedulerHandler { io ->
                object : Scheduler() {
                    override fun createWorker(): Worker {
                        val worker = io.createWorker()
                        return object : Worker() {
                            override fun schedule(run: Runnable, delay: Long, unit: TimeUnit): Disposable =
                                worker.schedule(run, delay, unit).also { if (delay <= 0) tasks += it }
                            override fun dispose() = worker.dispose()
                            override fun isDisposed() = worker.isDisposed
                        }
                    }
                }
            }
        }
    }

    /** The app's windows now on screen, back to front: activities, dialogs, pop-ups. */
    fun windows(): List<View> {
        val global = WindowManagerGlobal.getInstance()
        return global.viewRootNames.mapNotNull { global.getRootView(it) }.filter { it.isShown }
    }

    /** The texts a window shows on screen: its visible text views and the pages of its web views. */
    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(view: View) {
            // A web view draws no page here, so its box may be empty: what counts is whether its place is on screen.
            val place = if (view is WebView) view.parent as? View ?: view else view
            if (!view.isShown || !place.getGlobalVisibleRect(Rect())) return
            when (view) {
                is TextView -> view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let { out += it }
                is WebView -> {
                    val web = shadowOf(view)
                    val html = web.lastLoadDataWithBaseURL?.data ?: web.lastLoadData?.data
                    val page = html?.replace(Regex("<[^>]*>"), " ")?.replace(Regex("\\s+"), " ")?.trim()
                    (page?.takeIf { it.isNotEmpty() } ?: web.lastLoadedUrl)?.let { out += "[web] $it" }
                }
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Draws a window as it is laid out into a PNG file. */
    fun picture(root: View, file: File) {
        val width = root.width.takeIf { it > 0 } ?: app.resources.displayMetrics.widthPixels
        val height = root.height.takeIf { it > 0 } ?: app.resources.displayMetrics.heightPixels
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
