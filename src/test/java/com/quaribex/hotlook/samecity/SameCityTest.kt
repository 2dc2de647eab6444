/*
 * Drives the same-city activity screens of the signed-in app through AppHost under Robolectric,
 * and checks each screen's text against the rows that StandInServerTest's server holds. Each test
 * reaches the running activity through runningActivity and then checks what the server recorded:
 * the activity's view count, a candidate's votes after a gift vote, the ranking order, and a
 * search by name. Reads of server rows go through synchronized(server), because the server answers
 * on real threads while the test runs on the main one.
 */
package com.quaribex.hotlook.samecity

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.quaribex.hotlook.R
import com.quaribex.hotlook.start.AppHost
import com.quaribex.hotlook.start.Device
import com.quaribex.hotlook.start.StandInServerTest
import com.quaribex.hotlook.ui.me.activity.ActionCandicateDetailActivity
import com.quaribex.hotlook.ui.me.activity.ActionDetailActivity
import com.quaribex.hotlook.ui.me.activity.ActionRankingActivity
import com.quaribex.hotlook.ui.me.activity.ActionSearchActivity
import com.quaribex.hotlook.wallet.openMeTab
import com.quaribex.hotlook.wallet.screen
import com.quaribex.hotlook.wallet.sees
import com.quaribex.hotlook.wallet.tap
import com.quaribex.hotlook.wallet.toast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.Row

/** Same-city activities, a candidate with votes and gifts, the ranking, the search. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class SameCityTest : StandInServerTest() {

    /**
     * JUnit 4 builds a new test instance per test, so each test gets its own host and its own
     * activity stack.
     */
    private val host = AppHost()

    @Before
    fun signedInDevice() {
        // The device is reset before sign-in, so the sign-in lands on the fresh install.
        Device.freshInstall()
        Device.signIn()
    }

    /**
     * Destroys whatever activities are still open and gives background work a moment to end, so
     * none of it runs into the next test.
     */
    @After
    fun leave() = host.close()

    /**
     * `single` throws when no participant row, or more than one, has that id, so a wrong id fails
     * the test instead of giving a null row.
     */
    private fun candidate(id: Int): Row = synchronized(server) { server.rows("participants").single { it.i("id") == id } }

    /** Me → same-city activities → the running one. */
    private fun runningActivity(): ActionDetailActivity {
        host.openMeTab()
        // The Me tab lists its special services once it has the user's info from the server.
        assertTrue(host.sees("同城活动"))
        host.tap("同城活动")
        assertTrue(host.sees("最美笑脸评选"))
        // The list shows both a running activity and an ended one, each with its description.
        assertTrue(host.screen().containsAll(listOf("进行中", "少儿才艺大赛", "已结束", "唱歌、舞蹈、乐器皆可报名。")))
        host.tap("最美笑脸评选")
        assertTrue(host.sees("阿明"))
        // The cast fails the test if the tap opened any screen other than the activity detail.
        return host.front as ActionDetailActivity
    }

    @Test
    fun theActivitiesListAndOneOpensWithItsRulesAndCandidates() {
        val views = synchronized(server) { server.rows("activities").single { it.i("id") == 1 }.i("views") }
        runningActivity()
        assertTrue(host.screen().containsAll(listOf("最美笑脸评选", "上传你的笑脸照片，好友送礼投票，前三名赢大奖。", "1号", "小雨", "2号")))
        assertEquals(views + 1, synchronized(server) { server.rows("activities").single { it.i("id") == 1 }.i("views") })
    }

    @Test
    fun votingWithAGiftAddsItsVotesAndTakesItsGoldAndTheServerRefusesWhatItDoesNotAllow() {
        runningActivity()
        val votes = candidate(1).i("votes")
        host.tap("阿明")
        val page = host.front as ActionCandicateDetailActivity
        assertTrue(host.sees("爱笑的程序员"))
        // Waits up to 3 s of main-thread clock for the page's gift list to arrive from the server.
        assertTrue(host.run(3_000) { page.mActionGiftLists.isNotEmpty() })
        host.tap("投票")
        assertTrue(host.sees("1金币"))
        assertTrue(host.screen().containsAll(listOf("0(每天3次)", "10金币", "12票", "100金币", "150票")))
        val dialog = page.supportFragmentManager.findFragmentByTag("giftListFragment") as DialogFragment
        val gold = dialog.requireView().findViewById<TextView>(R.id.mGoldNumTv)
        // The balance the dialog should show is the sum of the user's two gold columns, so 50 and
        // 30 must show "80".
        val before = synchronized(server) { server.rows("users").single { it.i("id") == 2 }.let { it.i("zhesgold") + it.i("czgold") } }
        assertTrue(host.run(3_000) { gold.text.toString() == "$before" })

        host.tap("1金币")
        host.tap("10")
        host.tap("投票")
        assertTrue(host.run(3_000) { gold.text.toString() == "${before - 10}" })
        assertTrue(host.sees("投票成功！"))
        host.tap("确定")
        assertTrue(host.run(2_000) { !dialog.isAdded })
        assertTrue(host.sees("10票"))
        assertEquals(votes + 10, candidate(1).i("votes"))

        // Both the empty quantity and the over-large one are refused with a toast, before any vote
        // goes out.
        host.tap("投票")
        host.tap("1金币")
        host.tap("更多")
        host.tap("确定")
        assertEquals("输入的商品数量不能为空", toast)
        host.tap("更多")
        // The last window in back-to-front order is the quantity input that "更多" opened.
        host.windows().last().findViewById<EditText>(R.id.mInputEtn).setText("99999999999")
        host.tap("确定")
        assertEquals("输入的商品数量不正确", toast)
        // Ten of the 100-gold gift cost 1000 gold; the refusal comes back as a toast after a wait,
        // and the votes stay at votes + 10.
        host.tap("100金币")
        host.tap("10")
        host.tap("投票")
        assertTrue(host.run(3_000) { toast == "金币不足" })
        assertEquals(votes + 10, candidate(1).i("votes"))
    }

    @Test
    fun theRankingListsTheCandidatesByVotes() {
        runningActivity()
        host.tap("排行榜")
        assertTrue(host.front is ActionRankingActivity)
        assertTrue(host.sees("小雨"))
        // The first five screen texts are the header, then each candidate with their vote count
        // read from the server, with candidate 2 ahead of candidate 1.
        assertEquals(listOf("排名", "小雨", "${candidate(2).i("votes")}票", "阿明", "${candidate(1).i("votes")}票"), host.screen().take(5))
    }

    @Test
    fun searchingInsideAnActivityFindsItsCandidatesByName() {
        runningActivity()
        host.tap("搜索选手")
        val search = host.front as ActionSearchActivity
        assertTrue(host.sees("小雨"))
        // Sends "阿" with the keyboard's search action, as the user would submit it.
        search.findViewById<EditText>(R.id.mSearchEtn).apply { setText("阿") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Waits until the candidate without "阿" in the name is gone; the other candidate must then
        // still be shown.
        assertTrue(host.run(5_000) { "小雨" !in host.screen() })
        assertTrue("阿明" in host.screen())
    }
}
