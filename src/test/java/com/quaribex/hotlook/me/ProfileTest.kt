/*
 * Tests the Me tab's profile summary: the daily sign-in calendar, including a late sign state and
 * a refusal by the server, then editing the profile, and the follow and fan lists. Each test
 * starts from a fresh install through MeArea.meTab. Server effects are checked by counting
 * requests on MeArea's server, or by reading the user back through the app's Kodein-bound models
 * after the screen has been used.
 */
package com.quaribex.hotlook.me

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.bribenex.ycdevcomponent.module.HotSpotsModel
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.quaribex.hotlook.MainActivity
import com.quaribex.hotlook.R
import com.quaribex.hotlook.ui.home.MeFragment
import com.quaribex.hotlook.ui.me.activity.AttentionOrFansActivity
import com.quaribex.hotlook.ui.me.activity.EditProfileActivity
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profile summary on the Me tab, the daily sign-in, editing the profile, follows and fans. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    /**
     * One per test; building it starts the server the app is sent to.
     */
    private val me = MeArea()

    @After
    fun leave() = me.close()

    @Test
    fun signingInTodayPaysItsGoldOnce() {
        me.meTab()
        // Waits until the sign button's text has arrived with the tab's sign state.
        assertTrue(me.until { me.shows("签到") })

        me.tap(R.id.mSignTv)
        // The calendar that mSignTv opens offers +5 for today.
        assertTrue(me.until { me.shows("+5") })
        me.tap(R.id.mSignBtn)
        assertTrue(me.until { me.shows("签到成功") })
        // After signing, some window on screen reads signed.
        assertTrue(me.shows("已签到"))
        me.tap(R.id.mSureBtn)

        me.tap(R.id.mSignTv)
        // Reopened, the calendar's streak shows exactly 1.
        assertTrue(me.until { me.shows("1") })
        me.tap(R.id.mSignBtn)
        // A second sign is refused with a toast, and only one addDlDay request ever reaches the
        // server.
        assertEquals("您已经签过到", me.toast())
        assertEquals(1, me.server.requestCount("user/addDlDay"))
    }

    @Test
    fun aSignStateThatComesInAfterTheCalendarKeepsTodaysGoldAndTheStreak() {
        val main = me.meTab()
        // the tab's answers in the other order: the sign state (which builds the calendar window) after the calendar
        main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single().mViewModel!!.isCurrentSignEvent.value = false
        me.tap(R.id.mSignTv)
        assertTrue(me.until { me.shows("+5") })
        // Neither today's +5 nor the streak text of 0 may be lost to the late answer.
        assertEquals("0", me.view<TextView>(R.id.mSignDayTv).text.toString())
    }

    @Test
    fun aSignInRefusedByTheServerLeavesTheCalendarOpen() {
        me.meTab()
        me.tap(R.id.mSignTv)
        assertTrue(me.until { me.shows("+5") })
        // The same account signs in today on another phone while this calendar is open.
        val today = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH)
        model<MeModel>().sign(2, today).blockingFirst()

        me.tap(R.id.mSignBtn)

        // The toast is the only effect of the refusal: the calendar keeps offering +5, and the Me
        // tab's button still reads sign.
        assertTrue(me.until { me.toast() == "签到失败" })
        assertTrue(me.shows("+5"))
        assertEquals("签到", me.host.front!!.findViewById<TextView>(R.id.mSignTv).text.toString())
    }

    @Test
    fun theEditedProfileIsSavedAndShownOnTheMeTab() {
        me.meTab()
        me.tap(R.id.mAvatarSdv)
        // Waits for the edit screen together with a text from the loaded profile, so the fields
        // below already hold the server's values.
        assertTrue(me.until { me.host.front is EditProfileActivity && me.shows("爱看热点") })
        val edit = me.host.front as EditProfileActivity
        // The seed user's nickname, sex, birth date and region.
        assertEquals(listOf("小热", "女", "1995-06-01", "广东省深圳市"),
            listOf(R.id.mNicknameEtn, R.id.mSexTv, R.id.mBirthDayTv, R.id.mAddressTv).map { me.view<TextView>(it).text.toString() })

        me.tap(R.id.mNicknameEtn)
        // An empty nickname confirmed with Done is refused with a toast.
        me.enter(R.id.mEditEt, "", EditorInfo.IME_ACTION_DONE)
        assertEquals("内容不能为空", me.toast())
        me.enter(R.id.mEditEt, "热心市民", EditorInfo.IME_ACTION_DONE)
        assertTrue(me.until { me.toast() == "编辑成功" })
        me.tap(R.id.mSexLl)
        // Sex and birth date are set by turning wheels to their shown labels and confirming.
        me.pick("男")
        me.tap(R.id.mBirthDayLl)
        me.pick("1990年", "03月", "08日")
        me.pause() // the region list loads in the background
        me.tap(R.id.mAddressLl)
        me.pick("浙江省", "杭州市")
        me.tap(R.id.mAvatarRl)
        // press instead of tap, so pickPicture can answer the picker's intent with a generated
        // PNG.
        me.press(R.id.mGalleryTv)
        me.pickPicture(edit, "me.png")
        // Five ModUser requests are expected, one for each edit above: nickname, sex, birth date,
        // region and avatar.
        assertTrue(me.until { me.server.requestCount("user/ModUser") == 5 })
        // The region is shown with a space between province and city.
        assertEquals(listOf("热心市民", "男", "1990-03-08", "浙江省 杭州市"),
            listOf(R.id.mNicknameEtn, R.id.mSexTv, R.id.mBirthDayTv, R.id.mAddressTv).map { me.view<TextView>(it).text.toString() })

        edit.onBackPressed()
        // Back on the Me tab, the new nickname must show.
        assertTrue(me.until { me.host.front is MainActivity && me.shows("热心市民") })
        val user = model<MeModel>().getUserInfo(2).blockingFirst()
        // Sex is stored as 1 for the option picked above, and the region keeps its space.
        assertEquals(listOf(1, "1990-03-08", "浙江省 杭州市"), listOf(user.sex, user.dateOfBirth, user.adder))
        // The uploaded avatar must be served from the server's files/ path as a .png.
        assertTrue(user.imgTx!!.startsWith(me.server.baseUrl().removeSuffix("rest/") + "files/") && user.imgTx!!.endsWith(".png"))
    }

    @Test
    fun followsAndFansAreListedAndAFollowIsUndone() {
        val feed = model<HotSpotsModel>()
        // After these two calls the Me tab is expected to show 2 follows and 1 fan.
        feed.addAttention(2, 1, 1).blockingFirst()
        feed.addAttention(4, 2, 1).blockingFirst()
        me.meTab()
        assertEquals("2", me.view<TextView>(R.id.mAttentionNumTv).text.toString())
        assertEquals("1", me.view<TextView>(R.id.mFanNumTv).text.toString())

        me.tap(R.id.mAttentionClickV)
        assertTrue(me.until { me.shows("城市生活") && me.shows("热看编辑部") })
        me.enter(R.id.mSearchEtn, "城市", EditorInfo.IME_ACTION_SEARCH)
        // The search keeps only names containing the search term, so the other followed account
        // disappears.
        assertTrue(me.until { !me.shows("热看编辑部") })
        val row = me.row("城市生活")
        me.tap(row.findViewById<TextView>(R.id.mAttentionTv))
        // Tapping the row's button undoes the follow, and its text turns back to follow.
        assertTrue(me.until { row.findViewById<TextView>(R.id.mAttentionTv).text.toString() == "关注" })
        me.host.front!!.onBackPressed()

        me.tap(R.id.mFanClickView)
        assertTrue(me.until { me.host.front is AttentionOrFansActivity && me.shows("南山兑换点店员") })
        // The fan list is the same activity as the follow list; only its search hint tells them
        // apart.
        assertEquals("搜索粉丝", me.view<TextView>(R.id.mSearchEtn).hint)
        me.host.front!!.onBackPressed()
        me.tap(R.id.mAttentionClickV)
        // Reopened from the Me tab, the list reloads from the server without the unfollowed
        // account.
        assertTrue(me.until { me.host.front is AttentionOrFansActivity && me.shows("热看编辑部") && !me.shows("城市生活") })
    }

    /**
     * Resolves the binding for the reified type T from the app's Kodein container.
     */
    private inline fun <reified T : Any> model(): T = obtainAppKodeinAware().direct.instance()
}
