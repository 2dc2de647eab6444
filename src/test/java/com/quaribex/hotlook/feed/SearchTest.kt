/*
 * Exercises hot-spot search from the main screen's search box. It covers the top-search list, the
 * toast for an empty query, and results that list matching users with a follow button ahead of
 * articles. It also covers the history kept on the device and clearing it. openSearch, list and
 * results wrap the screens, while follows reads the server's follow rows directly. The history
 * written by the first search is read back when the search screen is opened again in the same
 * test.
 */
package com.quaribex.hotlook.feed

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.quaribex.hotlook.MainActivity
import com.quaribex.hotlook.R
import com.quaribex.hotlook.start.Device
import com.quaribex.hotlook.ui.hotspot.activity.HotSearchResultActivity
import com.quaribex.hotlook.ui.hotspot.activity.HotsSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Hot-spot search with top searches, the history kept on the device, and results with matching users. */
@RunWith(RobolectricTestRunner::class)
class SearchTest : FeedScreens() {

    private fun openSearch(main: MainActivity): HotsSearchActivity {
        main.findViewById<View>(R.id.mSearchTv).click()
        assertTrue(host.run(2_000) { host.front is HotsSearchActivity })
        return host.front as HotsSearchActivity
    }

    /**
     * Every row of these lists holds exactly one text; single() fails the test otherwise.
     */
    private fun HotsSearchActivity.list(id: Int) = rows(findViewById<RecyclerView>(id)).map { it.single() }

    private fun results(): List<String> {
        assertTrue(host.run(3_000) { host.front is HotSearchResultActivity })
        // The result list is found as a RecyclerView in the window. results waits for more than
        // one item, so a list holding only its header is never read.
        val list = host.front!!.window.decorView.find<RecyclerView> { it is RecyclerView }!!
        assertTrue(host.run(3_000) { (list.adapter?.itemCount ?: 0) > 1 })
        return rows(list).map { it.joinToString(" ") }
    }

    /**
     * Counts follow rows from uid 2 to uid 3, read while holding the server's lock.
     */
    private fun follows() = synchronized(server) { server.rows("follows").count { it.i("uid") == 2 && it.i("buid") == 3 } }

    @Test
    fun wordsAreSearchedKeptInTheHistoryAndFoundWithTheirUsers() {
        Device.signIn()
        val main = mainScreen()
        var search = openSearch(main)
        assertTrue(host.run(2_000) { search.list(R.id.mHotSearchRv) == listOf("新机发布", "马拉松", "肠粉") })
        val box = search.findViewById<EditText>(R.id.mSearchEtn)
        // Searching with an empty box is refused with a toast and opens no result screen.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("搜索的内容不能为空", toast())

        box.setText("城市")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val found = results()
        // The results open with the users header, then one matching user shown as already followed
        // with one fan, then the articles header, then the articles.
        assertEquals(listOf("相关用户", "城市生活 粉丝数：1 已关注", "相关资讯"), found.take(3))
        assertTrue(found[3].startsWith("城市马拉松下月开跑，报名通道已开启"))
        // A failed unfollow leaves the user followed, so the next tap unfollows; 关注 then follows again. The list settles
        // first: opening the results asks for the first page twice, and a row is rebound to the last answer.
        frame()
        // The count is taken after the list settles, so it measures only the taps below. For
        // example, if sent is 4, the failed tap makes 5 and the next tap makes 6, after which
        // follows() is 0.
        val sent = server.requestCount("Attention/addAttention")
        server.failNext("Attention/addAttention", 1, "操作失败")
        tap("已关注")
        assertTrue(host.run(2_000) { server.requestCount("Attention/addAttention") == sent + 1 })
        tap("已关注")
        assertTrue(host.run(2_000) { server.requestCount("Attention/addAttention") == sent + 2 })
        assertEquals(0, follows())
        tap("关注")
        assertTrue(host.run(2_000) { follows() == 1 })
        host.front!!.onBackPressed()
        search.onBackPressed()
        host.run(300)

        search = openSearch(main)
        // The history holds only "城市", so the empty search was never stored.
        assertEquals(listOf("城市"), search.list(R.id.mHistoryRv))
        // The searched word also joins the top searches.
        assertTrue(host.run(2_000) { search.list(R.id.mHotSearchRv).contains("城市") })
        tap("马拉松")
        assertTrue(results().any { it.startsWith("城市马拉松下月开跑，报名通道已开启") })
        host.front!!.onBackPressed()
        // Clearing asks for confirmation; only after "确定" is the history list empty.
        search.findViewById<View>(R.id.mClearHistoryIv).click()
        tap("确定")
        assertEquals(emptyList<String>(), search.list(R.id.mHistoryRv))
    }
}
