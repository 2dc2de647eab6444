/*
 * Tests the find-people and find-things notices reached from the Me tab. The tests cover listing
 * and deleting the signed-in user's notices, publishing one with photos, a failing photo upload,
 * and opening one with its photos. The server comes from StandInServerTest, and the UI is driven
 * through the shared helpers (tap, type, sees, screen, toast) on one AppHost per test. Every test
 * starts with myNotices, which waits for a known notice before returning the activity. Server rows
 * are read through notices(), which copies the xrxw rows under the server's lock, so assertions
 * work on a snapshot.
 */
package com.quaribex.hotlook.samecity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.quaribex.hotlook.R
import com.quaribex.hotlook.bigimage.JBrowseImgActivity
import com.quaribex.hotlook.start.AppHost
import com.quaribex.hotlook.start.Device
import com.quaribex.hotlook.start.StandInServerTest
import com.quaribex.hotlook.ui.me.activity.FindPeopleOrFindSomethingActivity
import com.quaribex.hotlook.ui.me.activity.FindPeopleOrSomethingPublishActivity
import com.quaribex.hotlook.ui.me.activity.LostPeopleActivity
import com.quaribex.hotlook.wallet.openMeTab
import com.quaribex.hotlook.wallet.photo
import com.quaribex.hotlook.wallet.pickPhotos
import com.quaribex.hotlook.wallet.screen
import com.quaribex.hotlook.wallet.sees
import com.quaribex.hotlook.wallet.tap
import com.quaribex.hotlook.wallet.tapRow
import com.quaribex.hotlook.wallet.toast
import com.quaribex.hotlook.wallet.type
import com.quaribex.hotlook.wallet.viewOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My find-people / find-things notices, deleting one, publishing one with photos, reading one. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class FindNoticesTest : StandInServerTest() {

    private val host = AppHost()

    @Before
    fun signedInDevice() {
        Device.freshInstall()
        Device.signIn()
    }

    @After
    fun leave() {
        host.close()
        // Cleared because the publishing test sets it.
        System.clearProperty("hotlook.location")
    }

    private fun myNotices(): FindPeopleOrFindSomethingActivity {
        host.openMeTab()
        host.tap("寻人寻物")
        // Waits for a notice the list is known to hold, so the list has loaded before the activity
        // is returned.
        assertTrue(host.sees("寻找丢失的黑色钱包"))
        return host.front as FindPeopleOrFindSomethingActivity
    }

    /** The list row that shows [text]. */
    private fun rowOf(text: String): View {
        var view = host.viewOf(text)
        // Climbs parents until the view whose parent is the RecyclerView; the cast fails if the
        // text is not inside a list.
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    private fun notices() = synchronized(server) { server.rows("xrxw").toList() }

    @Test
    fun myNoticesAreListedAndAnApprovedOneCanBeDeleted() {
        myNotices()
        assertTrue(host.screen().containsAll(listOf("寻找走失的橘猫", "捡到一串钥匙", "审核失败")))
        // This notice must not be listed.
        assertFalse("寻找走失的柯基" in host.screen())
        // The keys notice must show no delete icon, while the cat notice below has one that works.
        assertFalse(rowOf("捡到一串钥匙").findViewById<View>(R.id.mDeleteIv).isShown)

        rowOf("寻找走失的橘猫").findViewById<View>(R.id.mDeleteIv).performClick()
        assertTrue(host.run(5_000) { "寻找走失的橘猫" !in host.screen() })
        assertTrue("寻找丢失的黑色钱包" in host.screen())
        // No server row with id 4 remains once the row has left the screen.
        assertTrue(notices().none { it.i("id") == 4 })
    }

    @Test
    fun aNoticePublishedWithPhotosShowsInMyListUnderReview() {
        System.setProperty("hotlook.location", "30.657,104.066")
        myNotices()
        host.tap("发布")
        val publish = host.front as FindPeopleOrSomethingPublishActivity
        val submit = publish.findViewById<View>(R.id.mRightTitleTv)
        submit.performClick()
        host.step()
        // An empty submission is refused at the title first.
        assertEquals("请您填写标题", toast)

        host.type("标题", "寻找白色小狗")
        host.type("联系人", "小热")
        host.type("联系电话", "13800000000")
        host.type("详细描述", "在莲花山公园走失，脖子上有铃铛")
        val photos = publish.findViewById<RecyclerView>(R.id.mPublishImageRv)
        // Row 0 of the photo grid opens the photo choice.
        host.tapRow(photos, 0)
        // Uploads are counted from just before the pick, so earlier requests do not matter; two
        // photos must add exactly two.
        val uploads = server.requestCount("upload")
        host.pickPhotos("从相册选择", listOf(host.photo("dog1"), host.photo("dog2")))
        assertEquals(uploads + 2, server.requestCount("upload"))
        // Two picked photos give three items in the grid.
        assertEquals(3, photos.adapter!!.itemCount)
        submit.performClick()

        assertTrue(host.run(5_000) { host.front is FindPeopleOrFindSomethingActivity && "寻找白色小狗" in host.screen() })
        assertTrue("审核中" in host.texts(rowOf("寻找白色小狗")))
        val notice = notices().single { it.s("bt") == "寻找白色小狗" }
        // Compares, in this order, the stored uid, contact name, phone, description and code with
        // the expected values.
        assertEquals(listOf("2", "小热", "13800000000", "在莲花山公园走失，脖子上有铃铛", "510100"),
            listOf(notice.s("uid"), notice.s("name"), notice.s("phone"), notice.s("cout"), notice.s("code")))
        // img must hold one entry per uploaded photo.
        assertEquals(2, notice.strs("img").size)
    }

    @Test
    fun photosThatCannotBeUploadedAreTakenOffTheNotice() {
        myNotices()
        host.tap("发布")
        val photos = host.front!!.findViewById<RecyclerView>(R.id.mPublishImageRv)
        host.tapRow(photos, 0)
        // Armed after opening the photo choice and before picking, so one of the two uploads
        // fails.
        server.failNext("upload", 1, "存储空间不足")
        host.pickPhotos("从相册选择", listOf(host.photo("dog1"), host.photo("dog2")))
        assertTrue(host.run(3_000) { toast == "图片上传失败，请重新选择" })
        // After the failure the grid must be back to a single item.
        assertEquals(1, photos.adapter!!.itemCount)
    }

    @Test
    fun aNoticeOpensWithItsTextAndPhotos() {
        myNotices()
        host.tap("寻找丢失的黑色钱包")
        val notice = host.front as LostPeopleActivity
        assertTrue(host.sees("内有身份证和银行卡，在科技园地铁站附近丢失"))
        assertTrue(host.screen().containsAll(listOf("寻找丢失的黑色钱包", "小热", "13800000000")))
        val photos = notice.findViewById<RecyclerView>(R.id.mRecyclerView)
        assertEquals(2, photos.adapter!!.itemCount)

        // Tapping the second photo must open the browser at index 1.
        host.tapRow(photos, 1)
        val browser = host.front as JBrowseImgActivity
        assertEquals(1, browser.findViewById<ViewPager>(R.id.mViewPager).currentItem)
    }
}
