/*
 * Opens an author's page from a post avatar in the recommended feed and checks their posts, then
 * follows and unfollows them there, polling the server's follow list after each tap.
 */
package com.quaribex.hotlook.feed

import android.view.View
import android.widget.TextView
import com.quaribex.hotlook.R
import com.quaribex.hotlook.start.Device
import com.quaribex.hotlook.ui.other.activity.OthersActivity
import com.quaribex.hotlook.ui.other.fragment.ArticleFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Another user's page, reached from a post's author, with their posts, and followed or unfollowed there. */
@RunWith(RobolectricTestRunner::class)
class OthersTest : FeedScreens() {

    @Test
    fun anAuthorsPageShowsTheirPostsAndFollowsThem() {
        Device.signIn()
        val recommend = mainScreen().channel("推荐")
        // Tapping the avatar, not the row, opens the author's page.
        shownRow(recommend) { rows -> rows.indexOfFirst { it.contains("今天的深圳湾好美，晚霞刷屏了") } }.findViewById<View>(R.id.mAvatarSdv).click()
        assertTrue(host.run(3_000) { host.front is OthersActivity && shown().contains("城市生活") })
        val page = host.front as OthersActivity
        val all = page.supportFragmentManager.fragments.filterIsInstance<ArticleFragment>().first()
        // The page's article list must hold the author's two posts before its rows are read.
        assertTrue(host.run(3_000) { all.mAdapter.itemCount == 2 })
        val posts = rows(all.requireView().findViewById(com.bribenex.ycdevcomponent.R.id.recyclerView)).map { it.joinToString(" ") }
        assertTrue(posts[0].contains("一图看懂本月消费数据") && posts[1].contains("今天的深圳湾好美，晚霞刷屏了"))

        // Each of the page's lists reloads the profile as its first page comes: the user waits until none is coming.
        do {
            val asked = server.requestCount("home/BuserInfo")
            host.run(1_500)
        } while (server.requestCount("home/BuserInfo") != asked)
        val follow = page.findViewById<TextView>(R.id.mAttentionOtherTv)
        assertEquals("已关注", follow.text.toString())
        follow.click()
        // The label flips on the tap, before the server answers.
        assertEquals("关注", follow.text.toString())
        // The server's follow list for user 2 is polled until the author has left it.
        assertTrue(host.waitFor { !api("user/attention?uid=2&state=1").contains("城市生活") })
        follow.click()
        assertEquals("已关注", follow.text.toString())
        assertTrue(host.waitFor { api("user/attention?uid=2&state=1").contains("城市生活") })
    }
}
