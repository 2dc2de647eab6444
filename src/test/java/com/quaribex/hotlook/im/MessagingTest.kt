package com.quaribex.hotlook.im

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import cn.jpush.android.api.JPushInterface
import com.quaribex.hotlook.MainActivity
import com.quaribex.hotlook.R
import com.quaribex.hotlook.service.SDKReceiver
import com.quaribex.hotlook.start.Device
import com.quaribex.hotlook.ui.store.activity.GoodsDetailActivity
import com.quaribex.hotlook.water.ServerTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The customer-service chat with a goods card; the push alias and the SDK key-check receiver. */
class MessagingTest : ServerTest() {

    /**
     * Every test starts from a fresh install and signs in on its own.
     */
    @Before
    fun signedIn() = Device.freshInstall()

    @Test
    fun theChatSendsATextAndAGoodsCardThatTheAppDrawsAndOpens() {
        Device.signIn()
        // The goods data rides on the link as extras. The image URL is the server's base URL with
        // "rest/" removed, plus the files path.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("rong://com.quaribex.hotlook/conversation/private?targetId=service"))
            .putExtra("goodsId", 1).putExtra("name", "蓝牙耳机").putExtra("gold", 300).putExtra("hdsalePrice", 240)
            .putExtra("type", 2).putExtra("img", server.baseUrl().removeSuffix("rest/") + "files/goods-1.png")
        // The link is resolved through the package manager and given an explicit component, so the
        // manifest's routing for this URI is part of the test.
        val screen = host.app.packageManager.resolveActivity(link, 0)!!.activityInfo
        val chat = host.open(link.setComponent(ComponentName(screen.packageName, screen.name)))
        assertTrue(shows("客服", "蓝牙耳机", "240金币", "300金币", "拍照", "相册", "定位"))

        chat.findViewById<View>(R.id.rc_extension).all().filterIsInstance<EditText>().single().setText("这款耳机有货吗")
        tap("发送")
        tap("发送商品")

        assertTrue(shows("这款耳机有货吗", "蓝牙耳机", "240金币"))
        // Sending the card hides the rl_goods bar.
        assertEquals(View.GONE, chat.findViewById<View>(R.id.rl_goods).visibility)
        var card: View = find("蓝牙耳机")!!
        // Climbs from the title text up to the nearest ancestor with a click listener, which is
        // the view that opens the goods.
        while (!card.hasOnClickListeners()) card = card.parent as View
        card.performClick()
        val goods = shadowOf(host.app).peekNextStartedActivity()
        assertEquals(GoodsDetailActivity::class.java.name, goods.component!!.className)
        assertEquals(1, goods.getIntExtra("gid", 0))
    }

    @Test
    fun theSignedInUserIsThePushAliasAndMainListensForTheKeyCheck() {
        val alias = JPushInterface::class.java.getDeclaredField("alias").apply { isAccessible = true }
        // Clearing the static field first means a later match can only come from this run's
        // sign-in.
        alias.set(null, null)
        val user = Device.signIn()
        host.launch()
        assertTrue(host.run(8_000) { host.front is MainActivity })

        assertTrue(host.waitFor { alias.get(null) == user.id.toString() })
        val receiver = shadowOf(host.app).registeredReceivers.single { it.broadcastReceiver is SDKReceiver }
        assertEquals(setOf("permission check error", "permission check ok"), receiver.intentFilter.actionsIterator().asSequence().toSet())
    }
}
