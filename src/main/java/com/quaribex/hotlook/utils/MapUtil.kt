/*
 * Starts route planning in an installed map app from BD09 coordinates. Callers check an
 * `is…Installed` method, then call the matching `open…` method. That method builds the app's
 * deep-link URI with the place names URI-encoded and fires an ACTION_VIEW intent pinned to that
 * app's package. Baidu gets the coordinates unchanged with coord_type=bd09ll; Gaode and Tencent
 * get them through `bd09ToGcj02`.
 */
package com.quaribex.hotlook.utils

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Route guidance in the map app the device has (Gaode, Baidu or Tencent), from a start to a destination given in
 * the app's Baidu coordinates (BD09); Gaode and Tencent get them converted to GCJ-02.
 */
object MapUtil {

    /**
     * Used both to pin each intent to its app and to check whether that app is installed.
     */
    private const val GAODE_PACKAGE = "com.autonavi.minimap"
    private const val BAIDU_PACKAGE = "com.baidu.BaiduMap"
    private const val TENCENT_PACKAGE = "com.tencent.map"

    fun isGdMapInstalled(): Boolean = isInstalled(GAODE_PACKAGE)

    fun isBaiduMapInstalled(): Boolean = isInstalled(BAIDU_PACKAGE)

    fun isTencentMapInstalled(): Boolean = isInstalled(TENCENT_PACKAGE)

    fun openGaoDeNavi(context: Context, sLat: Double, sLon: Double, sName: String, dLat: Double, dLon: Double, dName: String?) {
        // The pair is (lat, lon), so sy is latitude and sx longitude.
        val (sy, sx) = bd09ToGcj02(sLat, sLon)
        val (dy, dx) = bd09ToGcj02(dLat, dLon)
        open(context, GAODE_PACKAGE, "amapuri://route/plan/?sourceApplication=${context.packageName}" +
                "&slat=$sy&slon=$sx&sname=${enc(sName)}&dlat=$dy&dlon=$dx&dname=${enc(dName)}&dev=0&t=0")
    }

    fun openBaiDuNavi(context: Context, sLat: Double, sLon: Double, sName: String, dLat: Double, dLon: Double, dName: String?) {
        // No conversion here: the URI declares the coordinates as BD09.
        open(context, BAIDU_PACKAGE, "baidumap://map/direction?origin=name:${enc(sName)}|latlng:$sLat,$sLon" +
                "&destination=name:${enc(dName)}|latlng:$dLat,$dLon&coord_type=bd09ll&mode=driving&src=${context.packageName}")
    }

    fun openTencentMap(context: Context, sLat: Double, sLon: Double, sName: String, dLat: Double, dLon: Double, dName: String?) {
        val (sy, sx) = bd09ToGcj02(sLat, sLon)
        val (dy, dx) = bd09ToGcj02(dLat, dLon)
        // Tencent takes each point as "lat,lon" in GCJ-02.
        open(context, TENCENT_PACKAGE, "qqmap://map/routeplan?type=drive&from=${enc(sName)}&fromcoord=$sy,$sx" +
                "&to=${enc(dName)}&tocoord=$dy,$dx&referer=${context.packageName}")
    }

    /**
     * A null name is encoded as an empty one.
     */
    private fun enc(text: String?): String = Uri.encode(text ?: "")

    /**
     * With the package set, an app that isn't installed makes startActivity throw
     * ActivityNotFoundException, hence the install checks first.
     */
    private fun open(context: Context, packageName: String, uri: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(packageName)
        // A non-activity context has no task to start into, so it needs NEW_TASK.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Asks the Application from the Kodein container; an unknown package throws
     * NameNotFoundException, which means not installed.
     */
    private fun isInstalled(packageName: String): Boolean = try {
        obtainAppKodeinAware().direct.instance<Application>().packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /** BD09 (lat, lon) to GCJ-02 (lat, lon). */
    private fun bd09ToGcj02(lat: Double, lon: Double): Pair<Double, Double> {
        // Subtracts fixed offsets from lon and lat and turns the point into radius z and angle
        // theta, each nudged by a small sine or cosine term. It returns z·sin θ as latitude and
        // z·cos θ as longitude, because y stands for latitude.
        val xPi = Math.PI * 3000.0 / 180.0
        val x = lon - 0.0065
        val y = lat - 0.006
        val z = sqrt(x * x + y * y) - 0.00002 * sin(y * xPi)
        val theta = atan2(y, x) - 0.000003 * cos(x * xPi)
        return z * sin(theta) to z * cos(theta)
    }
}
