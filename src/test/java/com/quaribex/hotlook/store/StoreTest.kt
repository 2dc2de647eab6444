/*
 * Drives the store tab against a StubServer: browsing the home page, a category, the new-user zone
 * and search, filling the cart, and settling in gold from the cart or with one item at once. Each
 * test signs in, or fills the cart through the app's own models, before the app starts. It then
 * taps through the screens and checks both what is shown and what reached the server, through the
 * server's request counts or user 2's gold as MeModel reads it. Prices seen on the screens are 150
 * for 保温杯, 200 for 充电宝 and 300 for 蓝牙耳机, and user 2 holds 500.
 */
package com.quaribex.hotlook.store

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bribenex.ycdevcomponent.module.GoodsModel
import com.bribenex.ycdevcomponent.module.MeModel
import com.luck.picture.lib.tools.SPUtils
import com.quaribex.hotlook.R
import com.quaribex.hotlook.start.Device
import com.quaribex.hotlook.ui.me.activity.OrderActivity
import com.quaribex.hotlook.ui.store.SearchActivity
import com.quaribex.hotlook.ui.store.activity.GoodsCategoryActivity
import com.quaribex.hotlook.ui.store.activity.GoodsDetailActivity
import com.quaribex.hotlook.ui.store.activity.InputOrderActivity
import com.quaribex.hotlook.ui.store.activity.SearchStoreActivity
import com.quaribex.hotlook.ui.store.activity.SettleAccountActivity
import com.quaribex.hotlook.widget.NumberCountTimerView
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The store tab, its goods, the cart and checking out in gold. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class StoreTest : ShopTest() {

    /**
     * Waits for the 数码 category, so every caller starts with the store home loaded, and fails the
     * test if it never shows.
     */
    private fun store() = mainTab(R.id.mShopTab).also { assertTrue(sees("数码")) }

    /**
     * Signs in and fills that user's cart before the app is launched; each pair is a goods id and
     * a count, and blockingFirst waits for each server answer.
     */
    private fun putInCart(vararg goodsAndNum: Pair<Int, Int>) {
        val uid = Device.signIn().id!!
        for ((gid, num) in goodsAndNum) model<GoodsModel>().addShoppingCar(uid, num, gid, 2).blockingFirst()
    }

    /** Store tab → 充电宝 → 立即兑换 → 确定: the one-item order form. */
    private fun exchangeTheChargerAtOnce() {
        store()
        tap("充电宝")
        tap("立即兑换")
        tap("确定")
        // opens waits until InputOrderActivity is in front showing the count line "× 1".
        assertTrue(opens<InputOrderActivity>("× 1"))
    }

    @Test
    fun theStoreHomeShowsBannerCategoriesActivityGoodsAndGoodsList() {
        Device.signIn()
        val main = store()

        // Each category, activity goods and list goods must be shown; the assertion message names
        // any that is missing.
        for (name in listOf("数码", "食品", "家居", "饮水", "桶装水兑换券", "坚果礼盒", "保温杯", "充电宝", "蓝牙耳机")) assertTrue(name, shows(name))
        // Goods of the new-user zone are kept out of the home list.
        assertFalse(shows("新人专享零食包"))
        assertEquals(2, main.findViewById<Banner<*, *>>(R.id.mTopBanner).realCount)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.mLuckDrawSdv).visibility)
    }

    @Test
    fun aCategoryAndTheNewUserZoneListTheirOwnGoods() {
        Device.signIn()
        store()

        tap("食品")
        // The 食品 category lists 坚果礼盒, but neither goods of another category nor the new-user pack.
        assertTrue(opens<GoodsCategoryActivity>("坚果礼盒"))
        assertFalse(shows("保温杯") || shows("新人专享零食包"))
        back()
        // Back on the store, the new-user banner opens its zone, which lists the pack but not
        // ordinary goods.
        click(R.id.iv_new_banner)
        assertTrue(sees("新手专区") && sees("新人专享零食包"))
        assertFalse(shows("坚果礼盒"))
    }

    @Test
    fun theNewUserZoneIsClosedToAUserWhoHasOrderedBefore() {
        Device.signIn()
        // An order made through GoodsModel before launch gives this user an order history.
        model<GoodsModel>().addOrder(3, 1, 2, 2, 1, 2).blockingFirst()
        mainTab(R.id.mMeTab)
        // The store is reached only after the Me tab has run and the is_new_user preference reads
        // true.
        assertTrue(until { SPUtils.getInstance().getBoolean("is_new_user") })
        touchTab(R.id.mShopTab)
        click(R.id.iv_new_banner)
        tap("新人专享零食包")
        assertTrue(opens<GoodsDetailActivity>("10金币"))

        tap("立即兑换")

        // The exchange is refused with the once-per-user message, and the count picker's "+" never
        // appears.
        assertTrue(sees("该专区商品一个用户只能购买一次！"))
        assertFalse(shows("+"))
    }

    @Test
    fun theStoreSearchFindsGoodsByNameAndOpensOne() {
        Device.signIn()
        store()
        tap("搜索商品")
        assertTrue(host.front is SearchStoreActivity)

        // Before any words are typed, the search screen already lists goods such as 充电宝.
        assertTrue(sees("充电宝"))
        search(R.id.mSearchEtn, "耳")
        // Searching 耳 must drop 充电宝 from the results while keeping 蓝牙耳机.
        assertTrue(until { !shows("充电宝") } && shows("蓝牙耳机"))
        tap("蓝牙耳机")
        assertTrue(opens<GoodsDetailActivity>("300金币"))
    }

    @Test
    fun theBannerOpensAGoodsDetailWithItsPicturesAndDescription() {
        Device.signIn()
        val banner = store().findViewById<Banner<*, *>>(R.id.mTopBanner)
        // The banner's ViewPager2 keeps its pages in a RecyclerView as its first child, so the
        // current page's item view is found by adapter position and clicked.
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView

        click(pages.findViewHolderForAdapterPosition(banner.viewPager2.currentItem)!!.itemView)

        assertTrue(opens<GoodsDetailActivity>("蓝牙耳机", "300金币"))
        assertEquals(2, host.front!!.findViewById<Banner<*, *>>(R.id.mGoodsImageBanner).realCount)
        // The description is a web page on the server's files path: baseUrl with its trailing
        // rest/ removed, then files/goods-1.html.
        assertTrue(host.texts(host.front!!.window.decorView).contains("[web] " + server.baseUrl().removeSuffix("rest/") + "files/goods-1.html"))
    }

    @Test
    fun goodsGoIntoTheCartInTheChosenCountButNeverNone() {
        Device.signIn()
        store()
        tap("保温杯")
        assertTrue(opens<GoodsDetailActivity>("150金币"))

        tap("加入购物车")
        // "-" takes the count to zero (two "+" later give 2), and the dialog refuses zero with a
        // toast instead of adding.
        tap("-")
        tap("确定")
        assertEquals("商品数量不能为0", toast)
        tap("+")
        tap("+")
        tap("确定")
        // The cart badge on the detail screen reads 2 once the add succeeds, and the cart then
        // lists 保温杯 at 150.0 with that count.
        assertTrue(until { text(R.id.mGoodsCarTv) == "2" })

        click(R.id.mGoodsCarCl)
        assertTrue(sees("保温杯") && shows("150.0金币") && shows("2"))
    }

    @Test
    fun theCartIsEditedAndSettledInGoldAtAPickupPoint() {
        // Goods 4, 2 and 3 once each, shown as 保温杯, 坚果礼盒 and 充电宝.
        putInCart(4 to 1, 2 to 1, 3 to 1)
        store()
        click(R.id.mGoodsCarIv)
        assertTrue(sees("坚果礼盒") && shows("保温杯") && shows("充电宝"))

        // Searching inside the 保温杯 row picks that row's "+" rather than another row's, raising its
        // count to 2.
        click(find(row("保温杯"), "+")!!)
        tap("编辑")
        // In edit mode the row's select icon marks 坚果礼盒, and the settle button removes it instead
        // of settling.
        click(row("坚果礼盒").findViewById(R.id.mSelectIv))
        click(R.id.mSettleAccountTv)
        assertTrue(until { !shows("坚果礼盒") })
        tap("完成")
        // With both remaining rows selected, the total is 2 × 150 for 保温杯 plus 200 for 充电宝, 500 in
        // all.
        click(R.id.mAllSelectIv)
        assertTrue(until { text(R.id.mAllGoldTv) == "合计：500.0金币" })
        click(R.id.mSettleAccountTv)
        // The settle screen needs 500 and the user holds exactly 500.
        assertTrue(host.front is SettleAccountActivity && until { text(R.id.mNeedGoldNumTv) == "500" })
        assertTrue(until { text(R.id.mCurrentGoldNumTv) == "500" })

        // Ordering before a delivery choice is made is stopped with a toast asking for an address.
        click(R.id.mCarOrderTv)
        assertEquals("请您选择收货地址", toast)
        // Switching to 线下兑换 and choosing 福田兑换点 fills the pickup point field, after which the order
        // is accepted.
        click(R.id.mDeliveryMethodClickV)
        tap("线下兑换")
        click(R.id.mRxchangePointCl)
        tap("福田兑换点")
        assertEquals("福田兑换点", text(R.id.mPointTv))
        click(R.id.mCarOrderTv)

        assertTrue(opens<OrderActivity>("待领取", "合计：500金币"))
        // Spending 500 leaves the user with 0 gold, read back from the server.
        assertEquals(0, model<MeModel>().getUserInfo(2).blockingFirst().gold)
    }

    @Test
    fun aFailedLoweringOfACartCountPutsTheCountBack() {
        putInCart(4 to 2)
        store()
        click(R.id.mGoodsCarIv)
        assertTrue(sees("保温杯"))
        // The server fails the next single call to the cart-count endpoint with 网络繁忙.
        server.failNext("ShoppingCart/addShoppingCartNum", 1, "网络繁忙")

        click(find(row("保温杯"), "-")!!)

        assertTrue(toasted("网络繁忙"))
        // After the failure the row's count view shows 2 again, not the lowered 1.
        assertEquals(2, row("保温杯").findViewById<NumberCountTimerView>(R.id.mGoodsNum).amountNum)
    }

    @Test
    fun aCartSettledToAnAddressThenSwitchedToPickupAsksForAPickupPoint() {
        putInCart(4 to 1)
        // Saves an address for user 2 before launch, so the address list has the 科技园1栋 row to tap.
        model<MeModel>().saveAddress("", 1, 0, "", 2, "王小热", "13800000000", "深圳市", "南山区", "科技园1栋", 1).blockingFirst()
        store()
        click(R.id.mGoodsCarIv)
        assertTrue(sees("保温杯"))
        click(R.id.mAllSelectIv)
        click(R.id.mSettleAccountTv)
        click(R.id.mAddressCl)
        tap("科技园1栋")
        assertEquals("王小热", text(R.id.mNameTv))

        click(R.id.mDeliveryMethodClickV)
        tap("线下兑换")
        click(R.id.mCarOrderTv)

        // An address chosen under express delivery does not count after switching to pickup: the
        // form asks for a pickup point, stays open and sends no addCarOrder request.
        assertEquals("请您选择兑换自提点", toast)
        assertTrue(host.front is SettleAccountActivity)
        assertEquals(0, server.requestCount("addCarOrder"))
    }

    @Test
    fun anOrderDearerThanTheGoldLeftIsRefused() {
        // Two 蓝牙耳机 at 300 each need 600, more than the 500 the user holds.
        putInCart(1 to 2)
        store()
        click(R.id.mGoodsCarIv)
        assertTrue(sees("蓝牙耳机"))
        click(R.id.mAllSelectIv)
        click(R.id.mSettleAccountTv)
        click(R.id.mDeliveryMethodClickV)
        tap("线下兑换")
        click(R.id.mRxchangePointCl)
        tap("南山兑换点")

        click(R.id.mCarOrderTv)

        assertTrue(toasted("金币不足"))
        assertTrue(host.front is SettleAccountActivity)
        // The refusal leaves the balance at 500.
        assertEquals(500, model<MeModel>().getUserInfo(2).blockingFirst().gold)
    }

    @Test
    fun oneItemIsExchangedAtOnceForHomeDelivery() {
        Device.signIn()
        model<MeModel>().saveAddress("", 1, 0, "", 2, "王小热", "13800000000", "深圳市", "南山区", "科技园1栋", 1).blockingFirst()
        exchangeTheChargerAtOnce()
        // One 充电宝 needs 200.
        assertEquals("200", text(R.id.mInputNeedGoldNumTv))

        click(R.id.mSettleAccountSureTv)
        // Before any delivery choice the form asks for a pickup point.
        assertEquals("请您选择兑换自提点", toast)
        click(R.id.mDeliveryMethodClickV)
        tap("快递配送")
        click(R.id.mAddressClickTv)
        tap("科技园1栋")
        assertEquals("王小热", text(R.id.mNameTv))
        click(R.id.mSettleAccountSureTv)

        assertTrue(opens<OrderActivity>("待发货", "充电宝"))
        // 500 − 200 leaves 300 after the express order.
        assertEquals(300, model<MeModel>().getUserInfo(2).blockingFirst().gold)
    }

    @Test
    fun anExchangeAtAPickupPointThenSwitchedToExpressAsksForAnAddress() {
        Device.signIn()
        exchangeTheChargerAtOnce()
        click(R.id.mAddressClickTv)
        tap("南山兑换点")
        // A pickup point chosen here does not count as an address once express delivery is picked,
        // so no addOrder request is made.
        assertEquals("南山兑换点", text(R.id.mInputPointTv))

        click(R.id.mDeliveryMethodClickV)
        tap("快递配送")
        click(R.id.mSettleAccountSureTv)

        assertEquals("请您选择收货地址", toast)
        assertTrue(host.front is InputOrderActivity)
        assertEquals(0, server.requestCount("addOrder"))
    }

    @Test
    fun theTabbedSearchFindsGoodsAndPickupPointsAndKeepsTheWords() {
        Device.signIn()
        val page = host.open(Intent(host.app, SearchActivity::class.java))
        host.run(1_000)

        // An empty search is refused with a toast.
        search(R.id.mSearchEtn, "")
        assertEquals("请输入搜索内容", toast)
        search(R.id.mSearchEtn, "耳机")
        assertTrue(sees("蓝牙耳机"))
        tap("自提点")
        // The 自提点 tab keeps the words 耳机; with no matching point, it shows the recommendation line
        // and lists both points.
        assertTrue(sees("没有找到相关自提点，为您推荐附近的自提点") && shows("南山兑换点") && shows("福田兑换点"))
        search(R.id.mSearchEtn, "福田")
        assertTrue(until { !shows("南山兑换点") } && shows("福田兑换点"))
        back()

        // Opening the search again shows the earlier word 耳机, and tapping it runs that search
        // again.
        host.open(Intent(host.app, SearchActivity::class.java))
        assertTrue(sees("耳机"))
        tap("耳机")
        assertTrue(sees("蓝牙耳机"))
    }
}
