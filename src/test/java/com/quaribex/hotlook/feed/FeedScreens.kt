package com.quaribex.hotlook.feed

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.quaribex.hotlook.MainActivity
import com.quaribex.hotlook.R
import com.quaribex.hotlook.publish.mainScreen
import com.quaribex.hotlook.start.AppHost
import com.quaribex.hotlook.start.Device
import com.quaribex.hotlook.start.StandInServerTest
import com.quaribex.hotlook.ui.home.HomeCategoryFragment
import com.quaribex.hotlook.ui.home.HotLookFragment
import com.quaribex.hotlook.ui.hotspot.activity.ArticleDetailActivity
import java.net.URL
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Set-up shared by the feed and article tests: a stand-in server per class, a fresh install per test (the tests sign
 * in the seed user 2, 小热, where they need one), and the ways a user looks at and touches the screens. The device
 * is a common phone (360 x 800 dp), tall enough for a post's page to show its tabs below the video.
 */
@Config(qualifiers = "w360dp-h800dp")
abstract class FeedScreens : StandInServerTest() {

    var host = AppHost()
        private set

    @Before
    fun freshInstall() = Device.freshInstall()

    @After
    fun leave() = host.close()

    fun mainScreen(): MainActivity = host.mainScreen()

    /** Leaves the app and starts it again from the launcher; the server keeps what it was told. */
    fun restart(): MainActivity {
        host.close()
        host = AppHost()
        return mainScreen()
    }

    /** Draws the activity's window once, as the device does each frame (moves scrolling pagers on). */
    fun frame(activity: Activity = host.front!!) {
        host.run(400)
        val root = activity.window.decorView
        root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
        host.run(100)
    }

    /** Texts of every window on screen, front last. */
    fun shown(): List<String> = host.windows().flatMap { host.texts(it) }

    /** Lets the app run until [text] is on screen. */
    fun see(text: String, ms: Long = 5_000): Boolean = host.run(ms) { shown().any { it.contains(text) } }

    /** Pulls a list in a refresh layout down from its top and lets go, as a user asks for a refresh. */
    fun pullDown(list: RecyclerView) {
        val layout = list.parent as View
        fun touch(action: Int, y: Float) = layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, layout.width / 2f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 10f)
        for (y in listOf(60f, 300f, 600f)) touch(MotionEvent.ACTION_MOVE, y)
        touch(MotionEvent.ACTION_UP, 600f)
        host.run(1_000)
    }

    /** Every item of a list, scrolled through from the top: the texts each shows. */
    fun rows(list: RecyclerView): List<List<String>> {
        val out = mutableListOf<List<String>>()
        for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(i)
            host.run(100, answerMs = 0) { list.findViewHolderForAdapterPosition(i) != null }
            val item = list.findViewHolderForAdapterPosition(i)?.itemView ?: continue
            out += host.texts(item)
        }
        list.scrollToPosition(0)
        host.run(100)
        return out
    }

    /** The home feed's page of the channel named [name], brought to front by its tab. */
    fun MainActivity.channel(name: String): RecyclerView {
        val hot = supportFragmentManager.fragments.first { it is HotLookFragment } as HotLookFragment
        val tabs = findViewById<TabLayout>(R.id.mTabLayout)
        val index = { hot.titleTab.indexOfFirst { it.name == name } }
        assertTrue(host.run(3_000) { index() >= 0 && tabs.getTabAt(index()) != null })
        tabs.getTabAt(index())!!.view.performClick()
        frame(this)
        val page = hot.childFragmentManager.fragments.filterIsInstance<HomeCategoryFragment>()
            .first { it.arguments?.getString(HomeCategoryFragment.NAME) == name }
        assertTrue(findViewById<ViewPager>(R.id.mHomeViewPager).currentItem == index())
        return page.requireView().findViewById(com.bribenex.ycdevcomponent.R.id.recyclerView)
    }

    /** Touches the view showing [text] (or the nearest clickable view holding it) in the front-most window showing it, once shown. */
    fun tap(text: String) {
        var target: View = host.await {
            host.windows().reversed().firstNotNullOfOrNull { window -> window.find<TextView> { it is TextView && it.isShown && it.text.toString() == text } }
        } ?: throw AssertionError("\"$text\" is not on screen: ${shown()}")
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        host.run(300)
    }

    /** Touches the view and lets the app answer. */
    fun View.click() {
        performClick()
        host.run(300)
    }

    /** The text of the last toast. */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Asks the stand-in server directly, as another device or its admin would: the answer's text. */
    fun api(path: String): String = URL(server.baseUrl() + path).readText()

    /**
     * The row of [list] that [pick] finds among its rows' texts, scrolled into view. A feed may still be reloading (a
     * refresh asked for during the first one): it is read until the row is there and still shows what was found.
     */
    fun shownRow(list: RecyclerView, pick: (List<List<String>>) -> Int): View {
        var found: View? = null
        assertTrue(host.run(3_000) {
            val texts = rows(list)
            val at = pick(texts)
            if (at >= 0) {
                list.scrollToPosition(at)
                host.run(200)
                found = list.findViewHolderForAdapterPosition(at)?.itemView?.takeIf { host.texts(it) == texts[at] }
            }
            found != null
        })
        return found!!
    }

    /**
     * Opens the post titled [title] from the recommended feed of the main screen (started first if it is not up yet):
     * its detail, loaded.
     */
    fun openPost(title: String): ArticleDetailActivity {
        val list = ((host.front as? MainActivity) ?: mainScreen()).channel("推荐")
        shownRow(list) { rows -> rows.indexOfLast { row -> row.any { it.endsWith(title) } } }.performClick()
        assertTrue(host.run(3_000) { (host.front as? ArticleDetailActivity)?.mArticleDetailResp != null })
        return host.front as ArticleDetailActivity
    }

    /** The labels of a post page's three tabs: forwards, comments, likes. */
    val ArticleDetailActivity.tabs
        get() = listOf(R.id.mTransmitTabTv, R.id.mCommitTabTv, R.id.mLikeTabTv).map { findViewById<TextView>(it).text.toString() }

    /**
     * The list of a post page's tab [index] (0 forwards, 1 comments, 2 likes), brought to front by its tab, the post
     * scrolled up out of the way.
     */
    fun ArticleDetailActivity.tab(index: Int): RecyclerView {
        findViewById<View>(listOf(R.id.mTransmitTabTv, R.id.mCommitTabTv, R.id.mLikeTabTv)[index]).performClick()
        findViewById<AppBarLayout>(R.id.mAppBarLayout).setExpanded(false, false)
        frame(this)
        return mFragments[index].requireView().findViewById(com.bribenex.ycdevcomponent.R.id.recyclerView)
    }

    fun <T : View> View.find(predicate: (View) -> Boolean): T? {
        if (predicate(this)) @Suppress("UNCHECKED_CAST") return this as T
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find<T>(predicate)?.let { return it }
        return null
    }
}
