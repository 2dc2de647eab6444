/*
 * Walks the account screens reached from the Me tab's settings entry. These cover changing the
 * bound phone, changing the password, the QQ and WeChat binding rows, cancelling the account, the
 * appeal page and logging out. Before each test a new phone is signed up on the server through
 * UserModel, and the returned user is written into the app's database. settings and
 * accountSettings drive the UI to those screens. smsLogIn and logIn then call the server directly
 * to confirm what the UI changed.
 */
package com.quaribex.hotlook.login

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bribenex.ycdevcomponent.module.UserModel
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.quaribex.hotlook.MainActivity
import com.quaribex.hotlook.R
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.db.entities.UserEntity
import com.quaribex.hotlook.widget.dialog.CommonDialog
import com.quaribex.hotlook.widget.dialog.CommonInputDialog
import org.robolectric.RuntimeEnvironment
import com.quaribex.hotlook.ui.login.LoginActivity
import com.quaribex.hotlook.ui.me.activity.AccountBindSettingActivity
import com.quaribex.hotlook.ui.me.activity.ChangePhoneCodeActivity
import com.quaribex.hotlook.ui.me.activity.ChangePhoneNumActivity
import com.quaribex.hotlook.ui.me.activity.InputNewPasswordActivity
import com.quaribex.hotlook.ui.me.activity.LogoutAccountActivity
import com.quaribex.hotlook.ui.me.activity.SettingActivity
import com.quaribex.hotlook.ui.me.activity.SettingNewPhoneActivity
import com.quaribex.hotlook.utils.MD5
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The signed-in user's account settings, from the Me tab's settings entry. */
@RunWith(RobolectricTestRunner::class)
class AccountTest : LoginScreens() {

    /**
     * Set anew before each test; the account screens are checked against it.
     */
    private lateinit var phone: String

    /** Each test signs in with its own account, so what one changes on the server leaves the others alone. */
    @Before
    fun signedIn() {
        // ++accounts runs before format, so the first account is 13600000001 and the next is
        // 13600000002. %04d keeps the number at eleven digits up to 9999.
        phone = "1360000%04d".format(++accounts)
        // The user the server returned is stored locally before any screen starts.
        AppDatabase(RuntimeEnvironment.getApplication()).getUserDao().insertUserInfo(smsLogIn(phone))
    }

    /**
     * Resolved from the app's Kodein container on each read, so these calls use the app's own
     * UserModel.
     */
    private val users: UserModel get() = obtainAppKodeinAware().direct.instance()

    /** The SMS login on the server, as the code screen sends it (a new phone gets an account). */
    private fun smsLogIn(phone: String): UserEntity {
        // A code is requested first so the server holds one; server.smsCode then reads it back for
        // the login.
        users.smsCode(phone, "1").blockingFirst()
        return users.login(phone, smsCode = server.smsCode(phone), type = 1).blockingFirst()
    }

    private fun settings(): SettingActivity {
        val main = mainScreen()
        main.touch(R.id.mMeTab)
        host.run(1_000)
        // The settings entry is adapter position 8 of mNormalRv. Its view holder must be bound, or
        // !! fails.
        main.findViewById<RecyclerView>(R.id.mNormalRv).findViewHolderForAdapterPosition(8)!!.itemView.tapped()
        return next()
    }

    private fun accountSettings(): AccountBindSettingActivity {
        settings().tap(R.id.mAccountBindingSettingTv)
        val account = next<AccountBindSettingActivity>()
        // Waits until the screen shows this test's phone, so later taps act on a loaded screen.
        assertTrue(host.waitFor { account.findViewById<TextView>(R.id.mPhoneNumTv).text.toString() == phone })
        return account
    }

    /** The password login on the server, as the password screen sends it: the account's id, or the refusal. */
    private fun logIn(phone: String, password: String): String {
        // blockingFirst throws on a refusal, and its message becomes the result. One String can
        // therefore be compared for both outcomes.
        return runCatching { users.login(phone, MD5.string2MD5(password), type = 2).blockingFirst().id.toString() }
            .getOrElse { it.message!! }
    }

    @Test
    fun theBoundPhoneIsChangedAfterBothNumbersAreConfirmed() {
        accountSettings().tap(R.id.mPhoneNumLl)
        next<ChangePhoneNumActivity>().tap(R.id.mGetCodeBtn)
        val oldCode = next<ChangePhoneCodeActivity>()
        // A wrong code comes first. The failure toast shows, and the same screen then takes the
        // right code.
        oldCode.enterCode(phone, wrongCode(phone))
        oldCode.tap(R.id.mSureBtn)
        assertTrue(toasted("验证失败"))
        oldCode.enterCode(phone)
        oldCode.tap(R.id.mSureBtn)

        val newPhone = next<InputNewPasswordActivity>()
        newPhone.type(R.id.mPhoneNumEtn, "13511112222")
        newPhone.tap(R.id.mSendCodeTv)
        val newCode = next<ChangePhoneCodeActivity>()
        newCode.enterCode("13511112222")
        newCode.tap(R.id.mSureBtn)

        val account = next<AccountBindSettingActivity>()
        assertTrue(host.waitFor { account.findViewById<TextView>(R.id.mPhoneNumTv).text.toString() == "13511112222" })
        // An SMS login with the new number returns the same user id, so the number moved to this
        // account instead of creating a new one.
        assertEquals(storedUser()!!.id, smsLogIn("13511112222").id)
    }

    @Test
    fun theLoginPasswordIsChangedWithACode() {
        accountSettings().tap(R.id.mPasswordTv)
        val code = next<ChangePhoneCodeActivity>()
        code.enterCode(phone)
        code.tap(R.id.mSureBtn)
        val password = next<SettingNewPhoneActivity>()
        password.type(R.id.mPasswordEtn, "new-pass-1")
        password.tap(R.id.mSureBtn)

        assertTrue(host.waitFor { host.front is AccountBindSettingActivity })
        // The new password logs in as this user, and any other password is refused.
        assertEquals(storedUser()!!.id.toString(), logIn(phone, "new-pass-1"))
        assertEquals("手机号或密码错误", logIn(phone, "new-pass-2"))
    }

    @Test
    fun bindingQQOrWeChatEndsInTheSignInServicesError() {
        val account = accountSettings()
        for (row in listOf(R.id.mBindingQQLl, R.id.mBindingWxLl)) {
            account.tap(row)
            // Waiting for each row to be enabled again marks the end of that binding attempt.
            assertTrue(host.waitFor { account.findViewById<View>(row).isEnabled })
        }

        assertEquals("未绑定", account.findViewById<TextView>(R.id.mQQBindTv).text.toString())
        assertEquals("未绑定", account.findViewById<TextView>(R.id.mWxBindTv).text.toString())
        // Neither attempt reached the server's binding call.
        assertEquals(0, server.requestCount("user/bindDsf"))
    }

    private inline fun <reified T : Dialog> dialog(): T {
        // The cast uses as?, so the wait keeps going while a dialog of another type is the latest
        // one.
        assertTrue(host.waitFor { (ShadowDialog.getLatestDialog() as? T)?.isShowing == true })
        return ShadowDialog.getLatestDialog() as T
    }

    @Test
    fun cancellingTheAccountSignsOutAndTheAccountNoLongerLogsIn() {
        accountSettings().tap(R.id.mAccountLogoutTv)
        val cancel = next<LogoutAccountActivity>()
        // The title is "注销账户：热看用户" plus the phone's last four digits; for example, 13600000001
        // gives "热看用户0001".
        assertTrue(host.waitFor { host.texts(cancel.window.decorView).contains("注销账户：热看用户" + phone.takeLast(4)) })
        // The notice reaches the WebView through loadDataWithBaseURL, so its data is checked
        // rather than a URL.
        assertTrue(host.waitFor { shadowOf(cancel.findViewById<android.webkit.WebView>(R.id.mWebView)).lastLoadDataWithBaseURL?.data?.contains("注销后账号数据将无法恢复") == true })

        cancel.tap(R.id.mApplyLogoutBtn)
        val reason = dialog<CommonInputDialog>()
        reason.findViewById<EditText>(R.id.mInputEtn).setText("不再使用")
        reason.findViewById<View>(R.id.mConfirmBtn).tapped()
        val done = dialog<CommonDialog>()
        assertTrue(host.waitFor { done.findViewById<TextView>(R.id.mContentTv).text.toString() == "注销账号成功！" })
        done.findViewById<View>(R.id.mConfirmBtn).tapped()

        next<LoginActivity>()
        // After cancelling, the stored user has id 0 instead of being removed.
        assertTrue(host.waitFor { storedUser()?.id == 0 })
        // Even with an empty password, the refusal names the cancelled account.
        assertEquals("该账号已注销", logIn(phone, ""))
    }

    @Test
    fun anAppealOpensTheServersAppealPage() {
        accountSettings().tap(R.id.mAccountAppealTv)
        webPageShows("账号申诉")
    }

    @Test
    fun loggingOutForgetsTheUserAndTheMeTabAsksForALoginAgain() {
        settings().tap(R.id.mLogoutBtn)
        val login = next<LoginActivity>()
        // Logging out leaves no stored user at all, unlike cancelling.
        assertNull(storedUser())

        login.findViewById<View>(R.id.mBackIv).tapped()
        val main = next<MainActivity>()
        host.run(500)
        main.touch(R.id.mMeTab)
        // With no user stored, touching the Me tab brings LoginActivity to the front.
        assertTrue(host.front is LoginActivity)
    }

    companion object {
        /**
         * Shared by this class's tests, so each signedIn call takes the next number.
         */
        private var accounts = 0
    }
}
