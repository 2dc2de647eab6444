/*
 * Exercises the water tab with the device location fixed by the hotlook.location system property,
 * which is set before each test and cleared after it. The tests cover the station markers on the
 * TextureMapView, the station list and its keyword search, a station page's call and navigation
 * intents, and the scan page fed a generated QR code. Each test starts from a fresh install,
 * signed in, with Constant.searchKey cleared. List helpers read the rows from the RecyclerView's
 * children, and goTo opens a station page from its row's button.
 */
package com.quaribex.hotlook.water

import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.baidu.mapapi.map.TextureMapView
import com.quaribex.hotlook.MainActivity
import com.quaribex.hotlook.R
import com.quaribex.hotlook.constant.Constant
import com.quaribex.hotlook.start.Device
import com.quaribex.hotlook.ui.water.activity.WaterActivity
import com.quaribex.hotlook.ui.water.activity.WaterQRcodeActivity
import com.quaribex.hotlook.utils.QRCodeUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Water stations on the map and in the list, a station's page with navigation, scanning a dispenser. */
class WaterTest : ServerTest() {

    /**
     * The three stations the server lists; goTo and the first test wait until the list shows
     * exactly this set.
     */
    private val stations = setOf("科技园饮水站", "深圳湾饮水站", "市民中心饮水站")

    @Before
    fun signedIn() {
        Device.freshInstall()
        Device.signIn()
        // Clears any keyword left in this static field, so the list is not narrowed when a test
        // starts.
        Constant.searchKey = ""
        // The location is given as "lat,lng"; the navigation test expects it back as the route
        // origin.
        System.setProperty("hotlook.location", "22.540,113.950")
    }

    @After
    fun noLocation() {
        // System properties are shared by the whole JVM, so the location must not reach other test
        // classes.
        System.clearProperty("hotlook.location")
    }

    private fun MainActivity.listRows(): List<View> {
        val list = findViewById<View>(R.id.mWaterListFl).findViewById<RecyclerView>(R.id.recyclerView)
        // Only rows the RecyclerView has laid out as children are returned; here that is all three
        // stations.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun MainActivity.listNames() = listRows().map { it.findViewById<TextView>(R.id.mOnlineNameTv).text.toString() }.toSet()

    /** Opens the station's page by its "go" button in the water tab's list. */
    private fun MainActivity.goTo(name: String): WaterActivity {
        // Waiting for the full list means single finds exactly one row, since it throws on zero
        // matches or on several.
        assertTrue(until { listNames() == stations })
        listRows().single { it.findViewById<TextView>(R.id.mOnlineNameTv).text == name }.findViewById<View>(R.id.mGoWaterBtn).performClick()
        // step lets the started WaterActivity come to the front so that host.front returns it.
        host.step()
        return host.front as WaterActivity
    }

    @Test
    fun stationsShowOnTheMapAndInTheListAreSearchedByKeywordAndServiceIsCalled() {
        val main = mainTab(R.id.mWaterTab)
        val map = main.findViewById<TextureMapView>(R.id.mMapView)
        // The markers are the map view's ImageView children.
        fun markers() = (0 until map.childCount).map { map.getChildAt(it) }.filterIsInstance<ImageView>()
        assertTrue(until { markers().size == 3 })
        // Clicking a marker fills the map's info view with that station's name; the set of names
        // must equal stations, so each marker is a different station.
        val tapped = markers().map { marker ->
            marker.performClick()
            map.findViewById<TextView>(R.id.mOnlineNameTv).text.toString()
        }
        assertEquals(stations, tapped.toSet())
        assertTrue(map.findViewById<TextView>(R.id.mDistanceTv).text.endsWith("KM"))
        assertTrue(until { main.listNames() == stations })

        // The editor action sends the search just as the keyboard's search key would.
        main.findViewById<EditText>(R.id.mSearchEtn).apply { setText("滨海大道") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        // "滨海大道" appears only in that station's address, which the page test shows as
        // "深圳市南山区滨海大道8号".
        assertTrue(until { main.listNames() == setOf("深圳湾饮水站") })
        main.findViewById<View>(R.id.mCallPhoneTv).performClick()
        // The number is checked on the latest dial intent, after waiting for any dial intent to
        // start.
        assertTrue(host.waitFor { host.started.any { it.action == Intent.ACTION_DIAL } })
        assertEquals("tel:400-800-1234", host.started.last { it.action == Intent.ACTION_DIAL }.dataString)
    }

    @Test
    fun onTheFirstStartTheMapAndTheListShowEachStationsDistanceNearestFirst() {
        // Overrides the location from @Before before the tab first opens, so the first start
        // already uses it.
        System.setProperty("hotlook.location", "22.540,114.050")
        val main = mainTab(R.id.mWaterTab)
        val map = main.findViewById<TextureMapView>(R.id.mMapView)
        fun View.shows(distance: Int) = "${findViewById<TextView>(R.id.mOnlineNameTv).text} ${findViewById<TextView>(distance).text}"
        // Expected order is nearest first, 0.89 < 10.17 < 11.06 km, each shown with two decimals
        // and "KM".
        val nearestFirst = listOf("市民中心饮水站 0.89KM", "科技园饮水站 10.17KM", "深圳湾饮水站 11.06KM")
        assertTrue(until { main.listRows().map { it.shows(R.id.mWaterDistanceTv) } == nearestFirst })
        val markers = { (0 until map.childCount).map { map.getChildAt(it) }.filterIsInstance<ImageView>() }
        // The markers, in child order, must give the same nearest-first sequence as the list.
        assertTrue(until { markers().map { it.performClick(); map.shows(R.id.mDistanceTv) } == nearestFirst })
    }

    @Test
    fun aStationsPageShowsItAndNavigatesThereInTheMapAppThatIsInstalled() {
        val page = mainTab(R.id.mWaterTab).goTo("深圳湾饮水站")
        assertTrue(shows("深圳湾饮水站", "深圳市南山区滨海大道8号", "剩余金币：500"))

        page.findViewById<View>(R.id.mLocationAddressV).performClick()
        // With no map app installed, the click only shows a toast.
        assertEquals("尚未安装任何地图软件", ShadowToast.getTextOfLatestToast())
        // Registers the package with Robolectric's shadow package manager, so the next click finds
        // a map app.
        shadowOf(host.app.packageManager).installPackage(PackageInfo().apply { packageName = "com.baidu.BaiduMap" })
        page.findViewById<View>(R.id.mLocationAddressV).performClick()
        host.step()

        val navigation = host.started.last()
        assertEquals("com.baidu.BaiduMap", navigation.`package`)
        val route = navigation.data!!
        // The location 22.540,113.950 comes back as 22.54,113.95, without the trailing zeros.
        assertEquals("name:|latlng:22.54,113.95", route.getQueryParameter("origin"))
        assertEquals("name:深圳湾饮水站|latlng:22.518,113.945", route.getQueryParameter("destination"))
    }

    @Test
    fun scanningADispensersCodeTakesAWaterCoinAndAnUnknownCodeIsRefused() {
        val main = mainTab(R.id.mWaterTab)
        val page = main.goTo("科技园饮水站")
        assertTrue(shows("饮水币：20"))
        page.findViewById<View>(R.id.mScanUseBtn).performClick()
        assertTrue(host.waitFor { host.front is WaterQRcodeActivity })
        val scanner = host.front!!.findViewById<ZXingView>(R.id.zxingview)

        // An unknown code, drawn into a 300 by 300 bitmap, is refused with the device-missing
        // toast.
        scanner.decodeQRCode(QRCodeUtil.createQRCodeBitmap("WD9999", 300, 300))
        assertTrue(host.waitFor { ShadowToast.getTextOfLatestToast() == "设备不存在" })
        host.step()
        scanner.decodeQRCode(QRCodeUtil.createQRCodeBitmap("WD0002", 300, 300))
        // A known code returns to the same station page, whose button now reads "扫码断开".
        assertTrue(host.waitFor { host.front === page })
        assertEquals("扫码断开", page.findViewById<TextView>(R.id.mScanUseBtn).text)

        // Moves the clock on by a second before the same button is clicked again.
        host.run(1_000)
        page.findViewById<View>(R.id.mScanUseBtn).performClick()
        // The second click ends use and closes the page; reopening it shows the coins down by one,
        // from 20 to 19.
        assertTrue(host.waitFor { page.isDestroyed })
        main.goTo("科技园饮水站")
        assertTrue(shows("饮水币：19"))
    }
}
