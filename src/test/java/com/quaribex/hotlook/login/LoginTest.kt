/*
 * Runs the login flows that start from the Me tab. These are SMS code login, wrong phone or code,
 * password login, password reset, interest picking on a first login, the policy links, and
 * third-party sign-in. loginScreen reaches the login screen by touching the Me tab after a fresh
 * install. The policy checkbox must be checked before submitting, or the screen only shows a
 * toast. Success is judged by the user stored in the local database and by the Me tab showing the
 * user's name. Failure is judged by toasts and by the same screen staying in front.
 */
package com.quaribex.hotlook.login

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.quaribex.hotlook.MainActivity
import com.quaribex.hotlook.R
import com.quaribex.hotlook.ui.login.CheckCodeActivity
import com.quaribex.hotlook.ui.login.FindPasswordActivity
import com.quaribex.hotlook.ui.login.LoginActivity
import com.quaribex.hotlook.ui.login.LoginPasswordActivity
import com.quaribex.hotlook.ui.login.SelectHobbitActivity
import com.quaribex.hotlook.ui.login.SettingNewPasswordActivity
import com.quaribex.hotlook.viewmodel.login.LoginViewModel
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Signing in from the Me tab by SMS code, by password, by a third-party account; reset, interests, policies. */
@RunWith(RobolectricTestRunner::class)
class LoginTest : LoginScreens() {

    /** Runs the app into the main screen and touches the Me tab, which asks for a login. */
    private fun loginScreen(): LoginActivity {
        // With no user stored, the Me tab opens LoginActivity; the cast fails otherwise.
        mainScreen().touch(R.id.mMeTab)
        return host.front as LoginActivity
    }

    private fun LoginActivity.agree() {
        // The password and third-party buttons are refused with a toast until this box is checked.
        findViewById<CheckBox>(R.id.mClickAgreeTv).isChecked = true
    }

    private fun LoginActivity.askCode(phone: String): CheckCodeActivity {
        type(R.id.mPhoneEtn, phone)
        agree()
        tap(R.id.mSubmitLoginBtn)
        // The phone is typed, the box checked, then submit; next waits for the code screen.
        return next()
    }

    @Test
    fun smsCodeLogsInAndTheMeTabShowsTheUser() {
        val code = loginScreen().askCode("13800000000")
        // The code screen repeats the phone it is verifying.
        assertEquals("13800000000", code.findViewById<TextView>(R.id.mPhoneNumTv).text.toString())

        // No confirm button is tapped, because entering the code alone leads on to the main
        // screen.
        code.enterCode("13800000000")

        assertTrue(meTabShows("小热"))
        assertEquals("13800000000", storedUser()!!.phone)
    }

    @Test
    fun aWrongPhoneOrSmsCodeIsRefused() {
        val login = loginScreen()
        // Seven digits fail the format check.
        login.type(R.id.mPhoneEtn, "1380000")
        login.agree()
        login.tap(R.id.mSubmitLoginBtn)
        assertTrue(toasted("手机号格式不正确"))

        val code = login.askCode("13800000000")
        // wrongCode gives "1111" when the server sent "0000" and "0000" otherwise, so it never
        // matches.
        code.enterCode("13800000000", wrongCode("13800000000"))

        assertTrue(toasted("验证码错误"))
        assertTrue(host.front is CheckCodeActivity)
        // A refused code leaves no user stored.
        assertNull(storedUser())
    }

    private fun LoginActivity.passwordScreen(): LoginPasswordActivity {
        agree()
        // On the login screen mRightTitleTv leads to the password screen; on the password screen
        // the same id leads to password reset.
        tap(R.id.mRightTitleTv)
        return next()
    }

    private fun LoginPasswordActivity.logIn(phone: String, password: String) {
        type(R.id.mPhoneEtn, phone)
        type(R.id.mPasswordEtn, password)
        tap(R.id.mSubmitLoginBtn)
    }

    @Test
    fun passwordLogsInAndAWrongOneIsRefused() {
        val login = loginScreen()
        // Tapping before agreeing is refused with a toast, and the screen stays.
        login.tap(R.id.mRightTitleTv)
        assertTrue(toasted("阅读并同意用户协议和隐私协议"))
        val password = login.passwordScreen()

        password.logIn("13800000000", "654321")
        assertTrue(toasted("手机号或密码错误"))
        assertTrue(host.front is LoginPasswordActivity)

        host.run(1_000) // the button takes one tap a second
        // The main screen's fetch of the user fails once, so the user row is as the sign-in stored it.
        server.failNext("user/userInfo", 500, "服务器繁忙")
        password.logIn("13800000000", "123456")
        next<MainActivity>()
        host.run(500)
        val stored = storedUser()!!.password
        // The stored password must be neither the typed text nor that fixed hex string.
        assertTrue("stored password $stored", stored != "123456" && stored != "e14fcd72fc01736928c70c08a0328de5")
        assertTrue(meTabShows("小热"))
    }

    @Test
    fun aResetPasswordLogsInAndTheOldOneNoLonger() {
        loginScreen().passwordScreen().tap(R.id.mRightTitleTv)
        val find = next<FindPasswordActivity>()
        find.type(R.id.mPhoneEtn, "13900000000")
        find.tap(R.id.mSendCheckCodeBtn)
        next<CheckCodeActivity>().enterCode("13900000000")
        val newPassword = next<SettingNewPasswordActivity>()
        newPassword.type(R.id.mPasswordEtn, "abc888")
        newPassword.tap(R.id.mConfirmBtn)

        val again = next<LoginPasswordActivity>()
        // The old password must be refused once the reset is done.
        again.logIn("13900000000", "123456")
        assertTrue(toasted("手机号或密码错误"))
        host.run(1_000)
        again.logIn("13900000000", "abc888")
        assertTrue(meTabShows("南山兑换点店员"))
    }

    @Test
    fun aFirstLoginPicksInterestsThatBecomeFeedChannels() {
        // Unlike 13800000000, this phone's login goes on to SelectHobbitActivity instead of the
        // main screen.
        loginScreen().askCode("13612345678").enterCode("13612345678")
        val hobbies = next<SelectHobbitActivity>()
        val tags = hobbies.findViewById<View>(R.id.mHobbitTagFlow)
        assertTrue(host.waitFor { host.texts(tags).containsAll(listOf("科技", "美食", "旅游")) })

        for (name in listOf("美食", "旅游")) tags.withText(name).tapped()
        // Each tapped tag sends one home/wzAdd request, so two tags give a count of 2.
        assertTrue(host.waitFor { server.requestCount("home/wzAdd") == 2 })
        hobbies.tap(R.id.mEnterHotSpotsBtn)

        val channels = next<MainActivity>().findViewById<TabLayout>(R.id.mTabLayout)
        // Each tab's label is read from its custom TextView.
        fun names() = (0 until channels.tabCount).map { (channels.getTabAt(it)!!.customView as TextView).text.toString() }
        assertTrue(host.run(3_000) { names().containsAll(listOf("美食", "旅游")) })
        // A channel named "娱乐" must not appear.
        assertFalse(names().contains("娱乐"))
    }

    private fun View.withText(text: String): View {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        // findViewsWithText matches text that merely contains the string, ignoring case, so the
        // exact match is picked out with single().
        return found.single { (it as TextView).text.toString() == text }
    }

    @Test
    fun theLoginScreenOpensTheServersAgreementAndPolicy() {
        val policy = loginScreen().findViewById<TextView>(R.id.mUserPolicyTv)
        val spans = (policy.text as Spanned).getSpans(0, policy.text.length, ClickableSpan::class.java)
        // Exactly two clickable spans are expected. The first opens the user agreement and the
        // second the privacy policy, each as a page from the server.
        assertEquals(2, spans.size)

        spans[0].onClick(policy)
        webPageShows("用户协议")
        spans[1].onClick(policy)
        webPageShows("隐私政策")
    }

    @Test
    fun aThirdPartySignInFailsAsTheServiceCannotBeReached() {
        // The count is taken first, so only this test's attempts could change it, and it must stay
        // the same.
        val before = server.requestCount("user/loginThird")
        val login = loginScreen()
        login.tap(R.id.mLoginQQIv)
        assertTrue(toasted("阅读并同意用户协议和隐私协议"))

        login.agree()
        login.tap(R.id.mLoginWechat)

        assertTrue(toasted("登录失败"))
        assertEquals(before, server.requestCount("user/loginThird"))
        assertTrue(host.front is LoginActivity)
    }

    @Test
    fun aThirdPartyAccountWithoutPhoneBindsOneAndSignsIn() {
        val login = loginScreen()
        // What the QQ sign-in hands the login screen on success (the service itself can't be reached here).
        (login.getMViewModel() as LoginViewModel).thirdLogin("qq", "qq-openid-7", "QQ好友", "", 2, "", "")

        // An account without a phone is sent to FindPasswordActivity to bind one, and the code
        // screen then finishes the sign-in.
        val bind = next<FindPasswordActivity>()
        bind.type(R.id.mPhoneEtn, "13700000777")
        bind.tap(R.id.mSendCheckCodeBtn)
        next<CheckCodeActivity>().enterCode("13700000777")

        assertTrue(meTabShows("QQ好友"))
        assertEquals("13700000777", storedUser()!!.phone)
        // The stored user holds both the bound phone and the openid as qqSid.
        assertEquals("qq-openid-7", storedUser()!!.qqSid)
    }
}
