/*
 * Drives the help centre, feedback, join application, long-text and server-page screens through a
 * MeArea, which launches the app against its own StubServer and finds, taps and types on whatever
 * is on screen. JUnit builds a new HelpTest for each test, so each test gets a fresh MeArea, and
 * leave closes it afterwards. Web pages are checked by the URL the WebView last loaded, read back
 * through Robolectric's shadow. Server-side effects are checked by counting requests on the
 * server, or by reading the user back through the app's Kodein-bound MeModel.
 */
package com.quaribex.hotlook.me

import android.content.Intent
import android.webkit.GeolocationPermissions
import android.webkit.WebView
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.quaribex.hotlook.R
import com.quaribex.hotlook.ui.WebViewActivity
import com.quaribex.hotlook.ui.me.activity.ApplyJoinLookActivity
import com.quaribex.hotlook.ui.me.activity.BusinessCooperationActivity
import com.quaribex.hotlook.ui.me.activity.HelpCenterActivity
import com.quaribex.hotlook.ui.me.activity.IntroduceActivity
import com.quaribex.hotlook.ui.me.activity.JoinLookActivity
import com.quaribex.hotlook.ui.me.activity.RechargeExplainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL

/** The help centre, feedback, applying to join, a long text and the server's pages in the built-in browsers. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class HelpTest {

    /**
     * Building it starts the server and sets the app's API URL property to the server's base URL,
     * so the app that meTab launches talks to this server.
     */
    private val me = MeArea()

    /**
     * Runs after every test, whether it passed or failed, so the device is left and the server
     * stopped before the next test builds its own.
     */
    @After
    fun leave() = me.close()

    /**
     * Reads the last URL loaded by the mWebView of the screen in front; the !! throws if no
     * activity is in front.
     */
    private fun page() = shadowOf(me.host.front!!.findViewById<WebView>(R.id.mWebView)).lastLoadedUrl

    @Test
    fun theHelpCentreOpensTheServersQuestionPages() {
        me.meTab()
        me.tap("帮助中心")
        me.tap("常见问题")
        me.tap("账号问题")
        // Three taps lead from the Me tab through the help centre and a question list to a
        // question, which opens as a web page carrying type=9.
        assertTrue(me.until { me.host.front is WebViewActivity })
        assertEquals(me.server.baseUrl() + "Protocol/Protocol?type=9", page())
        // Two backs are needed: the first closes the web page and the second leaves the question
        // list, which the next assertion checks by expecting the help centre in front.
        me.host.front!!.onBackPressed()
        me.host.front!!.onBackPressed()
        assertTrue(me.until { me.host.front is HelpCenterActivity })
        me.tap("热门问题")
        // This row shows its answer as text rather than as a web page; showsPart matches a
        // substring in any window.
        assertTrue(me.until { me.showsPart("金币可用于兑换商品和参与抽奖。") })
        me.host.front!!.onBackPressed()
        me.tap("使用技巧")
        assertTrue(me.until { me.host.front is WebViewActivity })
        assertEquals(me.server.baseUrl() + "Protocol/Protocol?type=15", page())
    }

    @Test
    fun feedbackIsSentOnceItHasText() {
        me.meTab()
        me.tap("帮助中心")
        me.tap("意见反馈")

        me.tap("提交")
        assertEquals("请您填写反馈内容", me.toast())
        me.fill("请输入反馈内容", "希望增加字体大小设置")
        me.tap("提交")
        assertTrue(me.until { me.shows("反馈成功！") })
        me.tap("确定")
        assertTrue(me.until { me.host.front is HelpCenterActivity })
        // Exactly one request is expected: the refused empty submit must not count, and a double
        // send would make the count 2.
        assertEquals(1, me.server.requestCount("Feedback/FeedbackSave"))
    }

    @Test
    fun applyingToJoinMakesTheUserAnAuthor() {
        me.meTab()
        me.tap("加入看点")
        // Waits for the screen and for its loaded text together, so the apply button exists when
        // the next tap looks for it.
        assertTrue(me.until { me.host.front is JoinLookActivity && me.showsPart("成为作者，发布原创内容。") })
        me.tap("立即申请")
        // tap steps the host only once, so the apply screen must already be in front here or the
        // cast fails.
        val apply = me.host.front as ApplyJoinLookActivity

        me.tap("提交")
        // An empty form is refused with a toast asking for the account type.
        assertEquals("请您选择账号类型", me.toast())
        me.tap(R.id.mAccountTypeRl)
        me.pick("个人")
        // Fields are found by their hint text, so a changed hint in the layout makes fill throw
        // 'no field' for that entry.
        for ((hint, text) in listOf("账号名称" to "小热说", "账号简介" to "身边的新鲜事", "运营者姓名" to "张三",
                "运营者身份证号" to "440300199001011234", "邮箱" to "zhang@example.cn")) me.fill(hint, text)
        for ((row, picture) in listOf(R.id.mAccountAvatarRl to "avatar.png", R.id.mBusinessPictureRl to "id.png")) {
            // pause lets a second pass on both clocks before each row tap, so a button that takes
            // one tap a second accepts the second row.
            me.pause()
            me.tap(row)
            // press rather than tap: the host is not stepped, so pickPicture can take the picker's
            // intent as the next started activity and answer it with a generated PNG.
            me.press(R.id.mGalleryTv)
            me.pickPicture(apply, picture)
        }
        // pickPicture waits until the sending dialog is gone, so both uploads are counted here,
        // before the form is submitted.
        assertEquals(2, me.server.requestCount("upload"))
        me.tap("提交")
        assertTrue(me.until { me.shows("申请成功！") })
        me.tap("确定")
        assertTrue(me.until { me.host.front is JoinLookActivity })
        // Reads user 2, the signed-in seed user, through the app's own model and blocks on its
        // first answer; isDmt must be 2, and the operator name and mail must be the ones typed
        // above.
        val user = obtainAppKodeinAware().direct.instance<MeModel>().getUserInfo(2).blockingFirst()
        assertEquals(listOf(2, "张三", "zhang@example.cn"), listOf(user.isDmt, user.yunyName, user.yuyMail))
    }

    @Test
    fun aLongTextIsShownWithItsTitle() {
        // Twenty repeats of one sentence make one long string, which must be shown whole.
        val text = "热爱生活，记录身边的每一件小事。".repeat(20)
        // Opened straight from an intent: the screen shows the content extra, and isSign true
        // gives it the signature-detail title checked below.
        me.host.open(Intent(me.host.app, IntroduceActivity::class.java).putExtra("content", text).putExtra("isSign", true))

        assertTrue(me.shows("签名详情"))
        // shows needs one text view whose whole text equals the string, so the long text must sit
        // in a single view.
        assertTrue(me.shows(text))
    }

    @Test
    fun theCooperationAndRechargePagesComeFromTheServer() {
        // Each triple holds a screen, the type number its URL must carry, and words the served
        // page must contain.
        for ((screen, type, words) in listOf(Triple(BusinessCooperationActivity::class.java, 5, "合作请致电 400-800-1234"),
                Triple(RechargeExplainActivity::class.java, 17, "1元可兑换10金币"))) {
            me.host.open(Intent(me.host.app, screen))
            val url = page()
            assertEquals(me.server.baseUrl() + "Protocol/Protocol?type=$type", url)
            // Fetches the page from the server over HTTP with URL.readText, so the content check
            // does not depend on the WebView rendering anything.
            assertTrue(URL(url).readText().contains(words))
        }
        // The cooperation page, from the server the setting names, is granted the location it asks for.
        me.host.front!!.onBackPressed()
        // step lets the back finish before the front screen's WebView is looked up.
        me.host.step()
        var granted = false
        val web = me.host.front!!.findViewById<WebView>(R.id.mWebView)
        // Calls the chrome client's prompt directly with the server's origin, which is the base
        // URL without its rest/ suffix; the callback records the allow flag passed back.
        shadowOf(web).webChromeClient!!.onGeolocationPermissionsShowPrompt(me.server.baseUrl().removeSuffix("rest/"),
            GeolocationPermissions.Callback { _, allow, _ -> granted = allow })
        assertTrue(granted)
    }
}
