/*
 * Checks the wallet against the gold the server stores for user 2: the balance and its usage
 * notes, a recharge that is ordered but never paid, and the gold and recharge records. Expected
 * balances come from the server's users table through gold(), so each test compares the screen
 * with the server rather than with fixed numbers. Where a test needs earned, spent or paid gold,
 * it makes it through the app's models or the server's rows before opening the wallet.
 */
package com.quaribex.hotlook.wallet

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.bribenex.ycdevcomponent.module.HotSpotsModel
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.quaribex.hotlook.R
import com.quaribex.hotlook.start.AppHost
import com.quaribex.hotlook.start.Device
import com.quaribex.hotlook.start.StandInServerTest
import com.quaribex.hotlook.ui.WebViewActivity
import com.quaribex.hotlook.ui.me.activity.MyWalletActivity
import com.quaribex.hotlook.ui.me.activity.RechargeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The wallet's balance and notes, recharging (the pay stand-in never pays), the gold and recharge records. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class WalletTest : StandInServerTest() {

    private val host = AppHost()

    @Before
    fun signedInDevice() {
        Device.freshInstall()
        Device.signIn()
    }

    @After
    fun leave() = host.close()

    /**
     * Opens the wallet from the Me tab; the tap waits for 钱包, and the screen then in front is
     * returned.
     */
    private fun wallet(): MyWalletActivity {
        host.openMeTab()
        host.tap("钱包")
        return host.front as MyWalletActivity
    }

    private fun MyWalletActivity.balance() = findViewById<TextView>(R.id.tv_wallet).text.toString()

    /** The seed user's gold as the server keeps it. */
    private fun gold() = synchronized(server) { server.rows("users").single { it.i("id") == 2 }.let { it.i("zhesgold") + it.i("czgold") } }

    @Test
    fun theWalletShowsTheBalanceAndItsUsageNotes() {
        val wallet = wallet()
        // The balance text must become exactly the sum of the two gold columns.
        assertTrue(host.run(5_000) { wallet.balance() == gold().toString() })
        assertTrue("20" in host.screen())

        host.tap("使用说明")
        val notes = host.front as WebViewActivity
        // The usage notes open in a WebViewActivity that loads the server's protocol URL with
        // type=16.
        assertEquals(server.baseUrl() + "Protocol/Protocol?type=16", shadowOf(notes.findViewById<WebView>(R.id.mWebView)).lastLoadedUrl)
        assertTrue("金币使用说明" in host.screen())
    }

    @Test
    fun rechargingMakesAnOrderThatStaysUnpaidAndAddsNoGold() {
        val gold = gold().toString()
        val orders = server.rows("rechargeOrders").size
        val wallet = wallet()
        host.tap("充值")
        val recharge = host.front as RechargeActivity
        assertTrue(host.sees("1100金币"))
        // The recharge screen lists packages with gold and price, such as 60 gold for ¥6.0, and
        // shows the current gold.
        assertTrue(host.screen().containsAll(listOf("60金币", "¥6.0", "320金币", gold)))

        host.tap("60金币")
        host.tap("支付宝支付")
        assertTrue(host.run(5_000) { toast == "支付失败" })
        // The failed payment still leaves one new order row on the server, for uid 2 and 60 gold
        // with paid 0.
        val order = server.rows("rechargeOrders").drop(orders).single()
        assertEquals(listOf(2, 60, 0), listOf(order.i("uid"), order.i("gold"), order.i("paid")))
        // Neither the recharge screen nor, after going back, the wallet shows more gold than
        // before.
        assertEquals(gold, recharge.findViewById<TextView>(R.id.mGoldTv).text.toString())

        recharge.findViewById<View>(R.id.mBackIv).performClick()
        host.step()
        assertTrue(host.front === wallet)
        assertTrue(host.run(2_000) { wallet.balance() == gold })
    }

    @Test
    fun theRecordsListWhatWasEarnedSpentAndPaidAndAPaidOrderIsCreditedOnce() {
        // A post's reading gold, a gift to a same-city candidate and a recharge order that the pay provider (this test) marks paid
        val gold = gold() + 10 - 1 + 60
        // Gold is earned, spent and recharged through the app's own models before the wallet is
        // opened.
        val me: MeModel = obtainAppKodeinAware().direct.instance()
        val feed: HotSpotsModel = obtainAppKodeinAware().direct.instance()
        feed.getGold(2, 101).blockingFirst()
        me.songGift("2", 1, 1, 2).blockingFirst()
        val order = me.userRecharge(2, 1).blockingFirst()
        // The row edit holds the server's monitor, so it cannot interleave with other code
        // synchronized on the same object.
        synchronized(server) { server.rows("rechargeOrders").single { it.s("orderNo") == order.order }["paid"] = 1 }

        val wallet = wallet()
        assertTrue(host.run(5_000) { wallet.balance() == "$gold" })
        host.tap("金币记录")
        assertTrue(host.sees("充值"))
        // The gold record lists the recharge +60, the gift -1 and the reading reward +10.
        assertTrue(host.screen().containsAll(listOf("+60", "赠送礼物", "-1", "阅读奖励", "+10")))

        host.front!!.onBackPressed()
        host.step()
        host.tap("充值记录")
        assertTrue(host.sees("＋60金币"))
        host.front!!.onBackPressed()
        host.step()
        // After both record screens the balance is unchanged, and the server's own total still
        // equals the expected sum, so the paid order was added once.
        assertTrue(host.run(2_000) { wallet.balance() == "$gold" })
        assertEquals(gold, gold())
    }
}
