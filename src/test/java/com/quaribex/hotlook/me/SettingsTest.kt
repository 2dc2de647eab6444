/*
 * Tests, from the Me tab, the settings screen, the author centre, the contacts address book and
 * delivery addresses. Seed data goes in through the app's Kodein-bound models before meTab
 * launches the app. Results are read from the screen, from SPUtils preferences and
 * AppCompatDelegate's night mode. They are also read from the host's records of started intents
 * and asked permissions, and from the models afterwards. The teardown resets process-wide
 * night-mode state, which would otherwise carry into later tests.
 */
package com.quaribex.hotlook.me

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.KeyEvent
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import com.bribenex.ycdevcomponent.module.HotSpotsModel
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcomponent.module.SmallVideoModel
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.luck.picture.lib.tools.SPUtils
import com.quaribex.hotlook.MainActivity
import com.quaribex.hotlook.R
import com.quaribex.hotlook.ui.WebViewActivity
import com.quaribex.hotlook.ui.me.activity.AddressBookActivity
import com.quaribex.hotlook.ui.me.activity.DeliveryAddressActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** Settings, the author centre, friends from the phone's contacts and delivery addresses, from the Me tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class SettingsTest {

    private val me = MeArea()
    private val hot: HotSpotsModel by lazy { model() }
    private val mine: MeModel by lazy { model() }

    @After
    fun leave() {
        // The server is stopped first, then the static default night mode is reset, since
        // AppCompatDelegate keeps it across tests in the same process.
        me.close()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        // The preferences object outlives the test in SPUtils' cache; the next test's app starts without the choice.
        SPUtils.getInstance().remove("isNight")
    }

    /**
     * Resolves the binding for the reified type T from the app's Kodein container.
     */
    private inline fun <reified T : Any> model(): T = obtainAppKodeinAware().direct.instance()

    @Test
    fun settingsClearTheCacheSwitchPushShowPagesAndFetchTheNewVersion() {
        // A 3 KB file in a cache subfolder makes the shown cache size more than 0.00 KB before it
        // is cleared.
        File(me.host.app.cacheDir, "pictures").apply { mkdirs() }.resolve("a.bin").writeBytes(ByteArray(3 * 1024))
        // Robolectric's package manager will report that the app may request package installs.
        shadowOf(me.host.app.packageManager).setCanRequestPackageInstalls(true)
        me.meTab()
        // The update the app offers at its start is put aside (back), as a user does before going on.
        assertTrue(me.until { me.shows("下载") })
        // Sends a back key, down then up, to the last of the host's windows, which is the front
        // one holding the update dialog.
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) me.host.windows().last().dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        assertTrue(me.until { !me.shows("下载") })

        me.tap("设置")
        val cache = me.view<TextView>(R.id.mCacheTv)
        // On failure the message shows the actual text; the size must end in KB and must not be
        // zero.
        assertTrue(cache.text.toString(), cache.text.toString().endsWith("KB") && cache.text.toString() != "0.00 KB")
        me.tap(R.id.mClearCacheRl)
        // The label and the folder change within the tap and its single step, with no waiting.
        assertEquals("0.00 KB", cache.text.toString())
        assertFalse(File(me.host.app.cacheDir, "pictures").exists())
        me.tap("消息推送")
        me.tap(R.id.mMessagePushSwitch)
        // The push switch stores NOTIFY_JPUSH as true in SPUtils' preferences.
        assertTrue(SPUtils.getInstance().getBoolean("NOTIFY_JPUSH"))
        me.host.front!!.onBackPressed()
        me.tap("关于我们")
        assertTrue(me.until { me.host.front is WebViewActivity })
        assertEquals(me.server.baseUrl() + "Protocol/Protocol?type=1", shadowOf(me.host.front!!.findViewById<WebView>(R.id.mWebView)).lastLoadedUrl)
        me.host.front!!.onBackPressed()
        me.tap(R.id.mUpdateVersionRl)
        // The update row must start the download service; host.started records started intents by
        // component class name.
        assertTrue(me.until { me.host.started.any { it.component?.className == "com.garbenor.download.service.DownloadService" } })
        me.host.step()
        me.tap(R.id.mOpenLightModeSwitch)
        // The night switch stores isNight and sets the default mode to YES at once.
        assertTrue(SPUtils.getInstance().getBoolean("isNight"))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertTrue(me.until { me.host.front is MainActivity })
        // Started again in a new process (no night mode applied yet): the Application applies the stored choice.
        me.host.close()
        // A mode other than YES, so the check below holds only if onCreate applies the stored
        // isNight choice.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        me.host.app.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun theAuthorCentreListsMyArticlesVideosAndCommentedPosts() {
        val files = me.server.baseUrl().removeSuffix("rest/") + "files/"
        // Stores an author application before launch, with its picture URLs under the server's
        // files/ path.
        mine.applyJoinPoint(1, "13800000000", files + "a.png", "小热说", "身边事", "张三", "440300199001011234", "a@b.cn", "", files + "id.png", "", 1).blockingFirst()
        for (text in listOf("我家的猫会握手", "狗狗学会了坐下")) hot.addDynamic("", 2, text, "", 0.0, 0.0, "").blockingFirst()
        model<SmallVideoModel>().publishVideo(2, "遛狗日常", "", files + "walk.png", 0.0, 0.0, files + "walk.mp4").blockingFirst()
        // Looks up the cat post by its text in the first page of 20 dynamics, so user 4's comment
        // lands on it.
        val cat = mine.meDynamic(2, 1, 20).blockingFirst().first { it.bt == "我家的猫会握手" }.id!!
        hot.addEvaluate(4, "好可爱", cat).blockingFirst()
        me.meTab()

        // The Me tab lists its special services once it has the user's info from the server.
        assertTrue(me.until { me.shows("作者中心") })
        me.tap("作者中心")
        // The first tab lists both text posts.
        assertTrue(me.until { me.shows("我家的猫会握手") && me.shows("狗狗学会了坐下") })
        me.tab("视频")
        // The video tab shows the video title and none of the text posts, and the comment tab
        // below lists only the post that was commented on.
        assertTrue(me.until { me.showsPart("遛狗日常") && !me.shows("狗狗学会了坐下") })
        me.tab("留言")
        assertTrue(me.until { me.shows("我家的猫会握手") && !me.shows("狗狗学会了坐下") })
    }

    @Test
    fun contactsWhoUseTheAppAreMarkedAndOthersInvitedBySms() {
        // Registers the Contacts provider below under the system contacts authority, so the
        // address book's query gets its two rows.
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        me.meTab()

        me.tap("通讯录")
        assertTrue(me.until { me.host.front is AddressBookActivity && me.shows("小李（13911112222）") })
        // host.asked records the runtime permissions the app requested.
        assertTrue("android.permission.READ_CONTACTS" in me.host.asked)
        // The contact whose number is stored with spaces is matched without them, and its row is
        // marked for recall rather than invite.
        assertEquals("召回", me.row("老王（13900000000）").findViewById<TextView>(R.id.mStateTv).text)
        assertEquals("邀请", me.row("小李（13911112222）").findViewById<TextView>(R.id.mStateTv).text)
        me.tap("小李（13911112222）")
        // Tapping the other contact starts a SENDTO intent with an smsto: URI for that number.
        assertEquals(Uri.parse("smsto:13911112222"), me.host.started.last { it.action == Intent.ACTION_SENDTO }.data)
    }

    @Test
    fun withoutContactsPermissionTheAddressBookStaysClosed() {
        // The host now refuses every permission request, so the address book is never opened.
        me.host.grant = false
        me.meTab()

        me.tap("通讯录")

        assertTrue(me.until { me.toast() == "请进入系统 【设置】" })
        // The app stays on MainActivity and shows only the settings toast.
        assertTrue(me.host.front is MainActivity)
    }

    @Test
    fun deliveryAddressesAreAddedEditedMadeDefaultAndDeleted() {
        // The address list says it once it has reloaded (the closing form's fields say it before).
        fun listed(vararg texts: String) = me.until {
            // Reads only the front screen's window and matches each text as a substring.
            me.host.front is DeliveryAddressActivity && me.host.texts(me.host.front!!.window.decorView).let { shown -> texts.all { t -> shown.any { it.contains(t) } } }
        }
        me.meTab()
        me.tap("收货地址")
        me.tap("新增地址")
        me.tap("保存")
        // An empty form is refused with a toast asking for the name.
        assertEquals("请您填写姓名", me.toast())
        // pause lets a second pass on both clocks, so the later save counts as a new tap.
        me.pause()
        me.fill("收货人", "王小明")
        me.fill("手机号码", "13800000000")
        me.pause() // the region list loads in the background
        me.tap(R.id.mDeliveryAddressTv)
        // Province and city are picked on the region wheels.
        me.pick("广东省", "深圳市")
        me.fill("详细地址", "科技园1号")
        me.tap("保存")
        assertTrue(listed("王小明"))
        me.tap("新增地址")
        me.fill("收货人", "李四")
        // A seven-digit number is refused on save with a format toast, and the form stays open for
        // the corrected number typed below.
        me.fill("手机号码", "1381111")
        me.pause() // the region list loads in the background
        me.tap(R.id.mDeliveryAddressTv)
        me.pick("北京市", "北京市")
        me.fill("详细地址", "长安街2号")
        me.tap("保存")
        assertTrue(me.until { me.toast() == "手机号格式不正确" })
        me.pause()
        me.fill("手机号码", "13811112222")
        me.tap("保存")
        assertTrue(listed("李四", "王小明"))
        // The first address stays the default; the second is added as an ordinary one.
        assertEquals(listOf("王小明"), mine.getAddressList(2, 1, 20).blockingFirst().filter { it.defaultAddress == 1 }.map { it.name })

        // The edit button inside the first address's row opens the form prefilled.
        me.tap(me.row("王小明").findViewById<TextView>(R.id.mEditTv))
        assertTrue(me.until { me.shows("编辑地址") })
        me.fill("详细地址", "科技园9号")
        me.tap("保存")
        assertTrue(listed("科技园9号"))
        me.tap("李四")
        // Tapping a row marks it as chosen, which its check icon shows as selected.
        assertTrue(me.row("李四").findViewById<android.view.View>(R.id.mIconCheckIv).isSelected)
        me.tap(me.row("王小明").findViewById<TextView>(R.id.mDeleteTv))
        assertTrue(me.until { !me.shows("王小明") })
        // The model confirms that the server now holds only the second address.
        assertEquals(listOf("李四"), mine.getAddressList(2, 1, 20).blockingFirst().map { it.name })
    }

    /** The phone's contacts as Android's contacts provider answers the address book's query. */
    class Contacts : ContentProvider() {
        /**
         * Reports the provider as ready.
         */
        override fun onCreate() = true
        /**
         * Answers every query with the same two rows, ignoring the URI, selection and order;
         * MatrixCursor checks each row against the projection, so the projection must have exactly
         * two columns, a name and then a number.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(projection).apply { addRow(arrayOf("老王", "139 0000 0000")); addRow(arrayOf("小李", "13911112222")) }
        /**
         * The provider is read-only: writes change nothing, report no changed rows and return no
         * URI.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
