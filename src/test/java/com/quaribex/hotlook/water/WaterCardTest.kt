/*
 * Drives the Me tab's card service through its pages, with every test starting from a fresh
 * install and a signed-in user. Cards can be bound straight through MeModel so that the list opens
 * with them already there. The tests then tap through the add, report-lost, unbind and record
 * pages, and assert on the text shown, the toasts and the list rows. Report-lost and unbind both
 * pass through the code page, and the test reads the code it needs back from the server's smsCode
 * for the signed-in phone number.
 */
package com.quaribex.hotlook.water

import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import com.bribenex.ycdevcomponent.db.entities.UserEntity
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.quaribex.hotlook.R
import com.quaribex.hotlook.start.Device
import com.quaribex.hotlook.ui.me.activity.AddNewCardActivity
import com.quaribex.hotlook.ui.me.activity.BindCardCodeActivity
import com.quaribex.widget.PhoneCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** Water cards from the Me tab's card service: adding, reporting lost or unbinding, water use by date. */
class WaterCardTest : ServerTest() {

    /**
     * Set again before each test; bound relies on its id, and the !! there requires that id to be
     * non-null.
     */
    private lateinit var user: UserEntity

    @Before
    fun signedIn() {
        // The reset runs before signIn so that the sign-in happens on the fresh install.
        Device.freshInstall()
        user = Device.signIn()
    }

    /** A card bound before, as the card service's add page does it. */
    private fun bound(card: String) {
        // Binds without the UI through the MeModel taken from the app's Kodein container;
        // blockingFirst waits for the first emission, so the card exists before cardService opens
        // the list.
        obtainAppKodeinAware().direct.instance<MeModel>().bindingCarNum(user.id!!, card, "123456").blockingFirst()
    }

    private fun cardService() {
        mainTab(R.id.mMeTab)
        tap("绑卡服务")
    }

    /** Types [code] into the code boxes and confirms, once the button's click guard has passed. */
    private fun BindCardCodeActivity.confirm(code: String) {
        (findViewById<PhoneCode>(R.id.mPhoneCode).getChildAt(1) as EditText).setText(code)
        // Advancing the looper and then the clock by a second lets the click guard pass, so a
        // second confirm on the same page is not swallowed.
        host.step()
        host.run(1_000)
        findViewById<View>(R.id.mSureBtn).performClick()
    }

    /** The code page, once its code has been sent (a code is used up once taken). */
    private fun codePage(): BindCardCodeActivity {
        // Waiting here until the server holds a code means the smsCode reads that follow return a
        // code rather than null.
        assertTrue(host.waitFor { host.front is BindCardCodeActivity && server.smsCode("13800000000") != null })
        assertTrue(shows("13800000000"))
        return host.front as BindCardCodeActivity
    }

    @Test
    fun cardsAreAddedByNumberAndPasswordAndListed() {
        cardService()
        // The first pass also clicks confirm with both boxes empty to check the toast asking for a
        // card number.
        for (card in listOf("88880003", "88880004")) {
            tap("添加")
            val page = host.front as AddNewCardActivity
            // Destructuring takes the first two EditTexts in view order, the number box and then
            // the password box.
            val (number, password) = page.window.decorView.all().filterIsInstance<EditText>()
            if (card == "88880003") {
                page.findViewById<View>(R.id.mSureBtn).performClick()
                assertTrue(host.waitFor { ShadowToast.getTextOfLatestToast() == "请您输入卡号" })
                // A second passes so that the guarded confirm button takes the next click.
                host.run(1_000)
            }
            number.setText(card)
            password.setText("123456")
            page.findViewById<View>(R.id.mSureBtn).performClick()
            assertTrue(shows("绑定成功，您已经成功授权该卡\n使用您的钱包余额饮水"))
            tap("确定")
        }
        // After both adds, the list shows a row for each card.
        assertTrue(shows("卡号：88880003", "卡号：88880004"))
    }

    @Test
    fun aCardIsReportedLostAndAnotherUnboundWithTheSmsCodeAfterAWrongCodeIsRefused() {
        bound("88880002")
        bound("88880005")
        cardService()
        tap("卡号：88880002")
        tap("挂失")
        val page = codePage()
        val code = server.smsCode("13800000000")
        // Types a code that surely differs from the real one: if the real code is "0000", "1111"
        // is typed, and otherwise "0000".
        page.confirm(if (code == "0000") "1111" else "0000")
        assertTrue(host.waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" })
        // The real code is still accepted after one wrong attempt.
        page.confirm(code)
        assertTrue(shows("挂失成功，您可以在卡管理中申\n请重新找回卡，从而继续使用"))
        tap("确定")
        // Finds the row through the parent of the card-number label, then reads that row's status
        // text.
        assertTrue(host.waitFor {
            (find("卡号：88880002")?.parent as View?)?.findViewById<TextView>(R.id.mUseStateTv)?.text == "挂失"
        })

        tap("卡号：88880005")
        tap("解绑")
        codePage().confirm(server.smsCode("13800000000"))
        assertTrue(shows("删除成功！"))
        tap("确定")
        // Only the unbound card leaves the list; the card reported lost stays.
        assertTrue(host.waitFor { find("卡号：88880005") == null && find("卡号：88880002") != null })

        // Unbinding the last card leaves the list empty, as the server has it.
        tap("卡号：88880002")
        tap("解绑")
        codePage().confirm(server.smsCode("13800000000"))
        assertTrue(shows("删除成功！"))
        tap("确定")
        assertTrue(host.waitFor { find("卡号：88880002") == null })
    }

    @Test
    fun aCardsWaterUseIsListedAndNarrowedToAStartTime() {
        bound("88880001")
        cardService()
        // The 1500ml total is the sum of the card's two records, 500ml and 1000ml, which the
        // record page shows next.
        assertTrue(shows("已饮水：1500ml"))
        tap("卡号：88880001")
        tap("取水记录")
        assertTrue(shows("500ml", "1000ml"))

        // The right icon opens the time picker, and step lets its window attach so that
        // windows().last() is that picker.
        host.front!!.findViewById<View>(R.id.mRightIconIv).performClick()
        host.step()
        // Setting the start to 24 hours before now should leave only the 1000ml record, as the
        // last assertion expects.
        val start = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, -24) }
        val wheels = host.windows().last().all().filterIsInstance<NumberPicker>()
        // The five wheels, in view order, are year, month, day, hour and minute, and the zip below
        // pairs them with the labels in that order.
        assertEquals(5, wheels.size)
        // Turns each wheel to the time as a swipe would (the picker hears of each turn).
        val turn = NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
        // Unlike setValue, setValueInternal with notify true calls the picker's value-change
        // listener.
        turn.isAccessible = true
        // Each label is built the way the wheel displays it: the month adds 1 because
        // Calendar.MONTH counts from zero, and the other fields are padded to two digits, so March
        // 5 at 09:07 becomes "03月", "05日", "09时" and "07分".
        val labels = listOf("${start[Calendar.YEAR]}年", "%02d月".format(start[Calendar.MONTH] + 1),
            "%02d日".format(start[Calendar.DAY_OF_MONTH]), "%02d时".format(start[Calendar.HOUR_OF_DAY]), "%02d分".format(start[Calendar.MINUTE]))
        wheels.zip(labels).forEach { (wheel, label) -> turn.invoke(wheel, wheel.displayedValues.indexOf(label), true) }
        tap("确认")

        assertTrue(soon { find("1000ml") != null && find("500ml") == null })
    }
}
