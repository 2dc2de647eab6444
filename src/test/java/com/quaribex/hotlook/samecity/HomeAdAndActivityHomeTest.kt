/*
 * Tests HomeAdsDialog and the activity pages it can lead to. Each test launches the app, shows the
 * dialog itself over MainActivity with an AdsBean whose picture is a file on the test server, then
 * closes or taps it. The jump way chooses what the tap opens, as listed in homeWithAd's comment.
 * The last test goes on through the activity home, its rules page and sign-up, then checks the
 * stored participant row and the refused second sign-up. Each test has its own fresh install,
 * sign-in and AppHost; the server comes from StandInServerTest.
 */
package com.quaribex.hotlook.samecity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bribenex.ycdevcomponent.model.AdsBean
import com.facebook.drawee.view.SimpleDraweeView
import com.quaribex.hotlook.MainActivity
import com.quaribex.hotlook.R
import com.quaribex.hotlook.start.AppHost
import com.quaribex.hotlook.start.Device
import com.quaribex.hotlook.start.StandInServerTest
import com.quaribex.hotlook.ui.hotspot.activity.ArticleDetailActivity
import com.quaribex.hotlook.ui.me.activity.JoinSameActionActivity
import com.quaribex.hotlook.ui.me.activity.SameActionDetailActivity
import com.quaribex.hotlook.ui.me.activity.SameCityHomeActivity
import com.quaribex.hotlook.wallet.photo
import com.quaribex.hotlook.wallet.pickPhotos
import com.quaribex.hotlook.wallet.screen
import com.quaribex.hotlook.wallet.sees
import com.quaribex.hotlook.wallet.tap
import com.quaribex.hotlook.wallet.tapRow
import com.quaribex.hotlook.wallet.toast
import com.quaribex.hotlook.wallet.type
import com.quaribex.hotlook.widget.dialog.HomeAdsDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The home page's pop-up advert and the activity home page it leads to (rules, sign-up). Nothing in the app
 * shows the advert yet, so the test puts it on the home page as its newInstance expects, with the server's picture.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class HomeAdAndActivityHomeTest : StandInServerTest() {

    private val host = AppHost()

    @Before
    fun signedInDevice() {
        Device.freshInstall()
        Device.signIn()
    }

    @After
    fun leave() = host.close()

    /**
     * Recomputed on each use from the server's base URL, with its trailing rest/ swapped for
     * files/.
     */
    private val picture get() = server.baseUrl().removeSuffix("rest/") + "files/ad-4.png"

    /**
     * The home page with the advert on it: a picture that opens [jumpWay] (3: the post [jumpId], with no article type;
     * 5: the activity [jumpId]'s home page).
     */
    private fun homeWithAd(jumpWay: Int, jumpId: Int): HomeAdsDialog {
        host.launch()
        // Waits only until MainActivity is in front; unlike mainScreen it adds no extra run time
        // before the dialog is shown.
        assertTrue(host.run(8_000) { host.front is MainActivity })
        // The picture, jump way and jump id go in by position; the other arguments are fixed as
        // shown.
        val ad = HomeAdsDialog.newInstance(AdsBean(2, picture, jumpWay, null, jumpId, 0))
        // DialogFragment.show commits a fragment transaction, so step lets it run before
        // requireView is called.
        ad.show((host.front as MainActivity).supportFragmentManager, "homeAds")
        host.step()
        return ad
    }

    @Test
    fun theAdvertShowsTheServersPictureAndCloses() {
        val ad = homeWithAd(0, 0)
        val image = ad.requireView().findViewById<SimpleDraweeView>(R.id.iv_img)
        assertTrue(image.isShown)
        // The Fresco controller's toString must contain the picture URL; the same string serves as
        // the failure message.
        assertTrue(image.controller.toString(), picture in image.controller.toString())

        ad.requireView().findViewById<View>(R.id.iv_close).performClick()
        host.step()
        // The dialog counts as closed whether it was dismissed and dropped or is only no longer
        // showing.
        assertTrue(ad.dialog == null || !ad.dialog!!.isShowing)
        assertTrue(host.front is MainActivity)
    }

    @Test
    fun anAdvertForAPostWithNoArticleTypeOpensThePost() {
        // The spacer view is what takes the tap on the advert.
        homeWithAd(3, 101).requireView().findViewById<View>(R.id.spacer).performClick()
        // Waits until the article detail has its response loaded, not just until the activity
        // opens.
        assertTrue(host.run(3_000) { (host.front as? ArticleDetailActivity)?.mArticleDetailResp != null })
        assertTrue(host.sees("国产手机新品发布，续航提升三成"))
    }

    @Test
    fun theActivityHomePageShowsItsRulesAndTakesASignUp() {
        homeWithAd(5, 1).requireView().findViewById<View>(R.id.spacer).performClick()
        host.step()
        val home = host.front as SameCityHomeActivity
        assertTrue(host.sees("阿明"))
        // The activity home must show these texts once its data has loaded.
        assertTrue(host.screen().containsAll(listOf("最美笑脸评选", "42", "2", "小雨")))

        host.tap("活动详情")
        assertTrue(host.front is SameActionDetailActivity)
        assertTrue(host.sees("上传你的笑脸照片，好友送礼投票，前三名赢大奖。"))
        host.front!!.findViewById<View>(R.id.iv_back).performClick()
        host.step()

        host.tap("我要报名")
        val join = host.front as JoinSameActionActivity
        host.tap("提交报名")
        // An empty sign-up stops at the name check.
        assertEquals("请您填写姓名", toast)
        host.type("姓名", "小热")
        host.type("手机号", "13800000000")
        // Opens the gender choice and confirms it unchanged; the stored row is then expected to
        // hold 男.
        host.tap("性别")
        host.tap("确认")
        host.type("参赛宣言", "笑口常开")
        val photos = join.findViewById<RecyclerView>(R.id.mPublishImageRv)
        host.tapRow(photos, 0)
        host.pickPhotos("从相册选择", listOf(host.photo("smile")))
        // One photo gives exactly one upload request.
        assertEquals(1, server.requestCount("upload"))
        // One photo gives two items in the grid.
        assertEquals(2, photos.adapter!!.itemCount)
        host.tap("提交报名")
        assertTrue(host.sees("提交成功！"))
        host.tap("确定")
        // Confirming must return to the same activity home instance that was opened earlier.
        assertTrue(host.front === home)

        // single fails unless exactly one participant row has uid 2.
        val joined = synchronized(server) { server.rows("participants").single { it.i("uid") == 2 } }
        assertEquals(listOf("1", "小热", "13800000000", "男", "笑口常开"),
            listOf(joined.s("huodid"), joined.s("name"), joined.s("phone"), joined.s("sex"), joined.s("nark")))
        // The stored picture must point into the server's files path.
        assertTrue(joined.s("img").startsWith(server.baseUrl().removeSuffix("rest/") + "files/"))
        host.tap("我要报名")
        // A second sign-up by the same user is refused with a toast.
        assertEquals("您已经报过名了", toast)
    }
}
