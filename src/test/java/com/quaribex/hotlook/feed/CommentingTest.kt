/*
 * Posts comments and replies on article pages through their input dialogs and checks what the
 * server sends back into the forward, comment and like tabs and into the reply dialog. Each test
 * signs in first; the like-list paging test instead seeds its comment and likers by calling the
 * server directly, as other devices would.
 */
package com.quaribex.hotlook.feed

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaribex.hotlook.R
import com.quaribex.hotlook.start.Device
import com.quaribex.hotlook.ui.hotspot.activity.ArticleDetailActivity
import com.quaribex.hotlook.ui.hotspot.activity.LikeListActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URLEncoder

/** Comments on a post, forwarded with it, replies to a comment, its likes and who gave them. */
@RunWith(RobolectricTestRunner::class)
class CommentingTest : FeedScreens() {

    @Before
    fun signIn() {
        Device.signIn()
    }

    @Test
    fun aCommentIsPostedAndThePostForwardedWithIt() {
        val article = openPost("一图看懂本月消费数据")
        tap("写评论...")
        // Publishing an empty comment is refused with a toast, and the dialog stays so it can be
        // tried again.
        tap("发布")
        assertEquals("请您输入评论的内容", toast())

        tap("写评论...")
        host.windows().last().findViewById<EditText>(R.id.mCommitEtn).setText("数据很直观")
        // Ticking the forward box makes one publish count both as a comment and as a forward,
        // which the two tab labels then show.
        host.windows().last().findViewById<View>(R.id.mTransmitTb).performClick()
        tap("发布")
        assertTrue(see("发布成功!"))
        tap("确定")

        assertEquals(listOf("转发 1", "评论 1", "点赞"), article.tabs)
        // Filtering keeps the row's order, so this checks the author's name is drawn before the
        // comment text.
        assertEquals(listOf("小热", "数据很直观"), rows(article.tab(1)).single().filter { it == "小热" || it == "数据很直观" })
        assertTrue(rows(article.tab(0)).single().containsAll(listOf("小热", "数据很直观")))
    }

    @Test
    fun aCommentIsRepliedToLikedAndItsLikersListed() {
        val article = openPost("国产手机新品发布，续航提升三成")
        val comments = article.tab(1)
        val row = rows(comments).single()
        assertTrue(row.containsAll(listOf("城市生活", "续航终于上来了！", "1回复")))
        comments.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(see("1条回复"))
        // A reply is shown as the reply, then //@, the comment's author and the comment it
        // answers.
        assertTrue(shown().contains("是的，快充也更快了//@城市生活:续航终于上来了！"))

        val dialog = host.windows().last()
        val replies = dialog.find<RecyclerView> { it.id == R.id.mReplyListRv }!!
        // Scrolls the reply list to its last item and lets it settle 200 ms before the publish
        // button is tapped.
        fun toTheInput() = replies.scrollToPosition(replies.adapter!!.itemCount - 1).also { host.run(200) }
        toTheInput()
        tap("发布")
        // Replies use their own empty-text toast, not the one the comment dialog shows.
        assertEquals("发布的内容不能为空", toast())
        dialog.find<EditText> { it.id == R.id.mCommitEtn }!!.setText("同感，充电快多了")
        dialog.find<View> { it.id == R.id.mEojIv }!!.click()
        val emoji = dialog.find<View> { it.id == R.id.mEojVp }!!.find<RecyclerView> { it is RecyclerView }!!
        // Picking the first emoji appends its character to the typed text, which the expected
        // reply below carries before the //@ quote.
        emoji.findViewHolderForAdapterPosition(0)!!.itemView.click()
        tap("发布")
        assertTrue(host.run(3_000) { toast() == "回复成功" })
        replies.scrollToPosition(0)
        // The dialog's header count moves from 1 to 2 replies once the reply is in.
        assertTrue(see("2条回复"))
        assertTrue(rows(replies).any { it.contains("同感，充电快多了\uD83D\uDE00//@城市生活:续航终于上来了！") })

        replies.scrollToPosition(0)
        host.run(200)
        dialog.find<View> { it.id == R.id.mCommitLikeIv }!!.click()
        // Liking the comment in the dialog turns its like count into the "1人赞过" link that opens
        // the likers list.
        assertTrue(see("1人赞过"))
        tap("1人赞过")
        assertTrue(host.run(3_000) { host.front is LikeListActivity && shown().contains("小热") })

        // A new comment without replies reads plain 回复, though the row it is drawn in showed the replied one's count.
        host.front!!.finish()
        host.run(300)
        dialog.find<View> { it.id == R.id.mCloseIv }!!.click()
        tap("写评论...")
        host.windows().last().findViewById<EditText>(R.id.mCommitEtn).setText("电池多大？")
        tap("发布")
        // Waits until the new comment is drawn in the article's window before reading the comment
        // tab.
        assertTrue(host.run(3_000) { host.texts(article.window.decorView).contains("电池多大？") })
        val mine = rows(article.tab(1)).single { it.contains("电池多大？") }
        // The row's texts are the failure message, so a wrong count label shows what was drawn.
        assertTrue(mine.toString(), mine.contains("回复") && mine.none { it.matches(Regex("\\d+回复")) })
    }

    @Test
    fun aSecondPageOfLikersIsAddedBelowTheFirst() {
        // 城市生活 comments on the marathon post; 20 new users, each signed up by SMS code on their own phone, like the
        // comment, and the user makes it 21: one page of likers (20) and one more.
        api("addEvaluate?uid=3&wid=107&content=" + URLEncoder.encode("报名了，一起跑", "UTF-8"))
        // The server's tables are read under its lock, as it also changes them while answering
        // requests.
        val comment = synchronized(server) { server.rows("comments").single { it.s("content") == "报名了，一起跑" }.i("id") }
        // Twenty phones from 13700000011 to 13700000030, each signed up with the code the server
        // sent it and liking the comment.
        for (i in 11..30) {
            val phone = "137000000$i"
            api("sms/SmsCode?type=1&phone=$phone")
            // The login answer's JSON is searched for its first "id" number, which is taken as the
            // new user's uid.
            val uid = Regex("\"id\":(\\d+)").find(api("user/loginPhone?type=1&phone=$phone&smsCode=${server.smsCode(phone)}"))!!.groupValues[1]
            api("Like/addLike?uid=$uid&state=1&id=$comment&type=1")
        }
        openPost("城市马拉松下月开跑，报名通道已开启").tab(1).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Waits until the dialog shows the 20 likes from the loop, before the signed-in user adds
        // the 21st.
        assertTrue(host.run(3_000) { host.windows().last().find<TextView> { it.id == R.id.mCommitLikeTv }?.text.toString() == "20" })
        host.windows().last().find<View> { it.id == R.id.mCommitLikeIv }!!.click()
        tap("21人赞过")
        assertTrue(host.run(3_000) { host.front is LikeListActivity && host.texts(host.front!!.window.decorView).contains("小热") })

        val likers = host.front!!.findViewById<RecyclerView>(com.bribenex.ycdevcomponent.R.id.recyclerView)
        val pull = likers.parent as SmartRefreshLayout
        assertTrue(host.run(3_000) { pull.state == RefreshState.None } && pull.autoLoadMore())
        host.run(1_000)
        // Newest likes come first: the signed-in user, then users 30 down to 12 fill the first
        // page of 20, and user 11 arrives only with the loaded second page.
        assertEquals(listOf("小热") + (30 downTo 11).map { "热看用户00$it" }, rows(likers).flatten().filter { it == "小热" || it.startsWith("热看用户") })
    }
}
