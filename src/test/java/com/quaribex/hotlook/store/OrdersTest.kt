/*
 * Runs the store screens against the server for a seeded customer whose user id is 2. Orders are
 * placed and read through the app's own GoodsModel and MeModel clients, and gold balances are read
 * the same way. The UI is then walked with the helpers inherited from ShopTest: orders with their
 * pickup QR code, logistics and receipt, the lucky draw's free try and gold cost, claiming a
 * prize, favourites, and a store manager scanning a pickup code. Some tests sign in a second seed
 * account, which has too little gold for a paid draw and can use the store management.
 */
package com.quaribex.hotlook.store

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.bribenex.ycdevcomponent.module.GoodsModel
import com.bribenex.ycdevcomponent.module.MeModel
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.quaribex.hotlook.R
import com.quaribex.hotlook.start.Device
import com.quaribex.hotlook.ui.me.activity.MaterialFlowActivity
import com.quaribex.hotlook.ui.me.activity.OrderActivity
import com.quaribex.hotlook.ui.me.activity.OrderDetailActivity
import com.quaribex.hotlook.ui.me.activity.StoreCenterActivity
import com.quaribex.hotlook.ui.me.activity.StoreQRcodeActivity
import com.quaribex.hotlook.ui.me.activity.StoreScanCodeResultActivity
import com.quaribex.hotlook.ui.store.activity.GoodsCollectActivity
import com.quaribex.hotlook.ui.store.activity.GoodsDeliveryAddressActivity
import com.quaribex.hotlook.ui.store.activity.GoodsDetailActivity
import com.quaribex.hotlook.ui.store.activity.LuckPrefectureActivity
import com.quaribex.hotlook.ui.store.activity.PrizeWinningRecodeActivity
import com.quaribex.hotlook.utils.QRCodeUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.URL

/** My orders, the lucky draw and its prizes, goods favourites, the store manager. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class OrdersTest : ShopTest() {

    /**
     * The user id that order, gold and the favourites check pass to the models.
     */
    private val customer = 2

    /** The customer orders one piece through the app's client: to exchange point 1 (type 2) or an address (type 1). */
    private fun order(gid: Int, type: Int, did: Int): Int {
        // The new order's id is taken from the first entry of the customer's first order page,
        // with a page size of 1, so the test relies on the newest order being listed first.
        model<GoodsModel>().addOrder(gid, 1, 2, customer, did, type).blockingFirst()
        return model<GoodsModel>().getOrderList(customer, 1, 1).blockingFirst()[0].id!!
    }

    private fun gold(uid: Int = customer) = model<MeModel>().getUserInfo(uid).blockingFirst().gold

    private fun decode(bitmap: Bitmap): String {
        // Copies the ARGB pixels row by row, with the stride equal to the width, for ZXing to
        // binarize. decode throws NotFoundException if there is no code, which fails the test.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    private fun luckyDraw() {
        mainTab(R.id.mShopTab)
        assertTrue(sees("数码"))
        click(R.id.mLuckDrawSdv)
        // A fresh draw page offers one free try.
        assertTrue(opens<LuckPrefectureActivity>("还剩 1次免费机会"))
    }

    @Test
    fun myOrdersGoFromPickupCodeAndLogisticsToReceipt() {
        Device.signIn()
        model<MeModel>().saveAddress("", 1, 0, "", customer, "王小热", "13800000000", "深圳市", "南山区", "科技园1栋", 1).blockingFirst()
        val address = model<MeModel>().getAddressList(customer, 1, 10).blockingFirst()[0].id
        val pickup = order(4, 2, 1)
        val express = order(2, 1, address)
        // Ships the express order through the server's admin endpoint, so it shows as shipped with
        // a tracking number that ends in the order id.
        URL(server.baseUrl() + "admin/ship?oid=$express").readText()
        // The balance after both orders; the same 150 is checked again at the end, after receipt.
        assertEquals(150, gold())
        mainTab(R.id.mMeTab)
        tap("订单")
        assertTrue(opens<OrderActivity>("待领取", "已发货"))

        click(find(row("待领取"), "查看取货码")!!)
        // The pickup code opens in a new window. The last window is taken as that one, and its QR
        // image must decode to the pickup order's id.
        val code = host.windows().last().findViewById<ImageView>(R.id.mQRCodeIv)
        assertEquals("$pickup", decode((code.drawable as BitmapDrawable).bitmap))
        click(host.windows().last().findViewById(R.id.mRootView))
        click(find(row("已发货"), "查看物流")!!)
        assertTrue(opens<MaterialFlowActivity>("商品已发货，快递单号 HLKD$express"))
        back()
        click(find(row("已发货"), "确认收货")!!)
        assertTrue(sees("已签收"))

        click(row("待领取").findViewById(R.id.mRootView))
        assertTrue(opens<OrderDetailActivity>("南山兑换点 深圳市南山区科技园科苑路1号"))
        back()
        // This version sets up the row's cancel button and then hides it: an order is not cancelled from the app.
        assertEquals(View.GONE, row("待领取").findViewById<View>(R.id.mOrderState1Tv).visibility)
        assertEquals(150, gold())
    }

    @Test
    fun theLuckyDrawIsFreeOnceADayThenCostsGoldAndPaysOutItsPrize() {
        Device.signIn()
        luckyDraw()
        // Before any draw, the balance line reads 500 at 20 gold per draw.
        assertTrue(until { text(R.id.mResidueGoldTv) == "20金币/次，剩余金币：500" })

        tap("开始抽奖")
        assertTrue(sees("恭喜您抽中 10金币 奖品，奖品将\n尽快放到您的钱包中。！"))
        tap("确定")
        // The free draw won 10 gold: 500 + 10 = 510.
        assertTrue(until { text(R.id.mResidueGoldTv) == "20金币/次，剩余金币：510" })
        assertTrue(toasted("金币已经放入您的钱包"))
        assertTrue(shows("还剩 0次免费机会"))

        tap("开始抽奖")
        assertTrue(sees("恭喜您抽中 5水币 奖品，奖品将\n尽快放到您的钱包中。！"))
        // The second, paid draw costs 20 gold, and its water-coin prize adds none: 510 − 20 = 490.
        assertEquals(490, gold())
    }

    @Test
    fun aDrawWithoutEnoughGoldIsRefused() {
        // The second seed account: its free draw goes first, and then the paid one is refused.
        Device.signIn("13900000000")
        luckyDraw()
        tap("开始抽奖")
        assertTrue(sees("确定"))
        tap("确定")

        tap("开始抽奖")

        assertTrue(toasted("金币不足"))
        assertTrue(until { gold(4) == 10 })
    }

    @Test
    fun aWonThingIsClaimedAtAPickupPointAndListedAsClaimed() {
        // Seeds the server's draw so that the next one wins an item rather than coins, as the next
        // assertion expects.
        server.seedChance(13)
        Device.signIn()
        luckyDraw()
        tap("开始抽奖")
        assertTrue(sees("恭喜您抽中 保温杯 奖品，请前往填写收货信息。"))
        tap("确定")
        assertTrue(opens<GoodsDeliveryAddressActivity>("保温杯"))

        tap("确认领取")
        // Claiming before choosing how to receive the prize is refused with a toast.
        assertEquals("选择收货地址", toast)
        click(R.id.mDeliveryMehodV)
        tap("线下兑换")
        click(R.id.mRxchangeCl)
        tap("南山兑换点")
        tap("确认领取")
        assertTrue(toasted("下单成功"))

        assertTrue(host.front is LuckPrefectureActivity)
        tap("中奖记录")
        assertTrue(opens<PrizeWinningRecodeActivity>("保温杯", "已领取"))
        // Neither the free draw nor the claim changes the balance.
        assertEquals(500, gold())
    }

    @Test
    fun myFavouriteGoodsAreListedRemovedAndPutInTheCart() {
        Device.signIn()
        host.open(Intent(host.app, GoodsCollectActivity::class.java))
        assertTrue(sees("保温杯") && shows("蓝牙耳机"))

        click(row("蓝牙耳机").findViewById(R.id.del))
        assertTrue(toasted("删除成功"))
        click(row("保温杯").findViewById(R.id.mGoodsCarIv))
        // After the deletion one favourite is left, and putting it in the cart keeps it there.
        assertEquals(1, model<GoodsModel>().getGoodCollection(customer, 1, 10).blockingFirst().size)
        tap("保温杯")
        assertTrue(opens<GoodsDetailActivity>("150金币"))
        // The cart count on the goods page shows the one piece just added.
        assertTrue(until { text(R.id.mGoodsCarTv) == "1" })
    }

    @Test
    fun theStoreManagerScansAPickupCodeAndConfirmsTheHandOver() {
        // The customer's pickup order is placed first, so the store has an order to scan.
        val pickup = order(4, 2, 1)
        Device.signIn("13900000000")
        mainTab(R.id.mMeTab)
        assertTrue(sees("门店管理"))
        tap("门店管理")
        assertTrue(opens<StoreCenterActivity>("保温杯"))

        tap("扫码")
        val scanner = host.front!!.findViewById<ZXingView>(R.id.zxingview)
        assertTrue(host.front is StoreQRcodeActivity)
        // decodeQRCode takes the bitmap directly, without the camera. A code for an order of
        // another store is refused before the real one is scanned.
        scanner.decodeQRCode(QRCodeUtil.createQRCodeBitmap("999", 300, 300))
        assertTrue(sees("扫码失败，\n获此订单不属于本门店"))
        tap("重新扫描")
        scanner.decodeQRCode(QRCodeUtil.createQRCodeBitmap("$pickup", 300, 300))
        assertTrue(opens<StoreScanCodeResultActivity>("保温杯"))

        tap("确认发货")
        assertTrue(sees("确认成功！"))
        tap("确定")
        assertTrue(opens<StoreCenterActivity>())
        val center = host.front as StoreCenterActivity
        // After the hand-over, the store centre comes back on its second page, index 1, whose
        // fragment must list the handed-over goods.
        assertEquals(1, center.findViewById<ViewPager>(R.id.mViewPager).currentItem)
        assertTrue(until { find(center.supportFragmentManager.fragments[1].requireView(), "保温杯") != null })
    }

    @Test
    fun openingMyOwnShopIsNotOpenYet() {
        Device.signIn()
        mainTab(R.id.mMeTab)
        tap("我要开店")
        assertEquals("该功能暂未开放", toast)
        // After the toast, the app stays on the main screen.
        assertFalse(host.front !is com.quaribex.hotlook.MainActivity)
    }
}
