/*
 * Checks the gold task list, the invited-friends list and the invite share, each on a freshly
 * installed device signed in as the seed user. The task and share tests reach their screens
 * through the Me tab, while the invited-friends screen is opened by an explicit intent. Results
 * are read from the lists' rows and from the ShareSDK log.
 */
package com.quaribex.hotlook.wallet

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quaribex.hotlook.MainActivity
import com.quaribex.hotlook.R
import com.quaribex.hotlook.start.AppHost
import com.quaribex.hotlook.start.Device
import com.quaribex.hotlook.start.StandInServerTest
import com.quaribex.hotlook.ui.hotspot.activity.PublishDynamicActivity
import com.quaribex.hotlook.ui.me.activity.InvitListActivity
import com.quaribex.hotlook.ui.me.activity.StackActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** Gold tasks, the friends I invited, inviting friends through a share. */
@RunWith(RobolectricTestRunner::class)
class TasksAndInvitesTest : StandInServerTest() {

    private val host = AppHost()

    @Before
    fun signedInDevice() {
        Device.freshInstall()
        Device.signIn()
    }

    @After
    fun leave() = host.close()

    /** The texts of row [position] of [list]. */
    private fun row(list: RecyclerView, position: Int): List<String> {
        // Scrolling first gives the row a view holder, because findViewHolderForAdapterPosition
        // returns null for rows that are not laid out.
        list.scrollToPosition(position)
        host.step()
        return host.texts(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    @Test
    fun theTaskListShowsEachTaskAndItsStateAndJumpsToTheTasksScreen() {
        host.openMeTab()
        host.tap("任务")
        val tasks = host.front as StackActivity
        val list = tasks.findViewById<RecyclerView>(R.id.mTaskListRv)
        // Ten tasks plus a last row carrying the count of finished tasks make 11 items.
        assertTrue(host.run(5_000) { list.adapter?.itemCount == 11 })
        assertEquals(listOf("注册", "+100", "已完成"), row(list, 0))
        assertEquals(listOf("完善资料", "+20", "已完成"), row(list, 1))
        assertEquals(listOf("发布一个动态", "+10", "未完成"), row(list, 6))
        assertEquals(listOf("邀请好友", "+50", "未完成"), row(list, 9))
        // Two tasks, 注册 and 完善资料, are finished, so the last row reads 已完成2个.
        assertEquals("已完成2个", row(list, 10).last())

        // A finished task stays on the task screen, 发布一个动态 opens the publish screen, and row 2
        // returns to the main screen and destroys the task screen.
        host.tapRow(list, 1)
        assertTrue(host.front === tasks)
        host.tapRow(list, 6)
        assertTrue(host.front is PublishDynamicActivity)
        host.front!!.onBackPressed()
        host.step()
        host.tapRow(list, 2)
        assertTrue(host.front is MainActivity)
        assertTrue(tasks.isDestroyed)
    }

    @Test
    fun theInvitedFriendsListShowsEveryoneIInvited() {
        // Nothing in the app opens this screen: Android opens it from its manifest entry.
        host.open(Intent().setClassName(host.app, InvitListActivity::class.java.name))
        assertTrue(host.sees("阿花"))
        assertTrue("南山兑换点店员" in host.screen())
        assertEquals(2, host.front!!.findViewById<RecyclerView>(R.id.mTaskListRv).adapter!!.itemCount)
    }

    @Test
    fun invitingAFriendHandsTheInviteLinkToTheChosenAppAndTheScreenTakesItsAnswer() {
        host.openMeTab()
        host.tap("分享")
        // The share page shows a web view whose text carries the reward note.
        assertTrue(host.run(5_000) { host.screen().any { it.startsWith("[web]") && "分享内容给好友可获得金币奖励" in it } })

        host.front!!.findViewById<View>(R.id.mInviteFriendBtn).performClick()
        assertTrue(host.sees("微信"))
        // Choosing QQ closes the platform chooser; the share itself ends in an error.
        host.tap("QQ")
        host.run(500)
        assertFalse("微信" in host.screen())
        val logs = ShadowLog.getLogsForTag("ShareSDK").map { it.msg }
        val apk = server.baseUrl().removeSuffix("rest/") + "files/hotlook.apk"
        // The log must hold a share whose link carries uid=2&state=1 and the apk address on the
        // server's files path, and its last line must report the failure.
        assertTrue(logs.toString(), logs.any { "uid=2&state=1" in it && "android=$apk" in it })
        assertTrue(logs.last().startsWith("onError ---->  分享失败"))
    }
}
