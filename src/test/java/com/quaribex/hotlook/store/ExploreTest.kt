package com.quaribex.hotlook.store

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quaribex.hotlook.MainActivity
import com.quaribex.hotlook.R
import com.quaribex.hotlook.app.HotLookApplication
import com.quaribex.hotlook.start.AppHost
import com.quaribex.hotlook.start.Device
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class ExploreTest {
    private val host = AppHost()

    @Before
    fun fresh() { Device.freshInstall(); Device.signIn() }

    @After
    fun leave() = host.close()

    fun dump(tag: String) {
        println("=== $tag front=${host.front?.javaClass?.simpleName} toast=${ShadowToast.getTextOfLatestToast()}")
        for (w in host.windows()) println("  [${w.javaClass.simpleName}] " + host.texts(w))
    }

    fun find(text: String): View? {
        for (w in host.windows().reversed()) {
            var hit: View? = null
            fun walk(v: View) {
                if (hit != null || !v.isShown) return
                if (v is TextView && v.text?.toString()?.trim() == text) { hit = v; return }
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(w)
            if (hit != null) return hit
        }
        return null
    }

    fun click(id: Int) { host.front!!.findViewById<View>(id).performClick(); host.run(1500) }
    fun tap(text: String) {
        var v: View? = find(text) ?: run { println("!!! no $text"); return }
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        host.run(1500)
    }

    @Test
    fun explore() {
        host.launch()
        assertTrue(host.run(8_000) { host.front is MainActivity })
        val main = host.front as MainActivity
        main.findViewById<View>(R.id.mShopTab).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        host.run(3000)
        dump("shop")
        tap("保温杯")
        dump("detail")
        tap("加入购物车")
        dump("sku")
        tap("+")
        tap("确定")
        dump("added")
        tap("立即兑换")
        dump("sku2")
        tap("确定")
        dump("input order")
        host.front!!.onBackPressed(); host.run(1000)
        click(R.id.mGoodsCarCl)
        dump("cart")
        click(R.id.mAllSelectIv)
        dump("all selected")
        click(R.id.mSettleAccountTv)
        dump("settle")
        click(R.id.mDeliveryMethodClickV)
        dump("method")
        tap("线下兑换")
        click(R.id.mRxchangePointCl)
        dump("points")
        tap("南山兑换点")
        dump("point chosen")
        click(R.id.mCarOrderTv)
        dump("orders")
        tap("保温杯")
        dump("order detail")
    }

    @Test
    fun explore2() {
        val a = host.open(android.content.Intent(host.app, com.quaribex.hotlook.ui.store.SearchActivity::class.java))
        host.run(2000)
        dump("search")
        val et = a.findViewById<android.widget.EditText>(R.id.mSearchEtn)
        et.setText("耳机"); et.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        host.run(2000)
        dump("searched")
        tap("自提点")
        dump("points tab")
        et.setText("福田"); et.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        host.run(2000)
        dump("searched points")
        a.finish(); host.run(500)
        host.open(android.content.Intent(host.app, com.quaribex.hotlook.ui.store.SearchActivity::class.java))
        host.run(2000)
        dump("search again")
        tap("耳机")
        dump("hot word tapped")
    }

    @Test
    fun explore3() {
        host.launch()
        assertTrue(host.run(8_000) { host.front is MainActivity })
        val main = host.front as MainActivity
        main.findViewById<View>(R.id.mShopTab).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        host.run(3000)
        click(R.id.mLuckDrawSdv)
        dump("luck")
        host.front!!.finish(); host.run(500)
        main.findViewById<View>(R.id.mMeTab).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        host.run(3000)
        dump("me")
    }

    companion object {
        private lateinit var server: StubServer
        @BeforeClass @JvmStatic fun startServer() { server = StubServer.start(0); System.setProperty(HotLookApplication.API_URL_PROPERTY, server.baseUrl()) }
        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }
}
