/*
 * Shows one location entry per list row. Tapping a row hands that location back to whoever started
 * the hosting activity, as the activity's result, and then closes it. The activity is passed in at
 * construction so the click handler can set the result and finish it.
 */
package com.quaribex.hotlook.adapter.hotspots

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemLocationPoiBinding
import com.quaribex.hotlook.ui.hotspot.activity.AddLocationActivity.Companion.LocationEntity

class LocationPOIProvider(val activity: Activity) : BaseBindingItemProvider<LocationEntity, ItemLocationPoiBinding>() {
    override fun viewType(): Int = layout()

    override fun convert(
        helper: BaseBindingViewHolder<ItemLocationPoiBinding>?,
        data: LocationEntity?,
        position: Int
    ) {
        helper?.binding?.run {
            location = data
        }
    }

    override fun onClick(
        helper: BaseBindingViewHolder<ItemLocationPoiBinding>?,
        data: LocationEntity?,
        position: Int
    ) {
        super.onClick(helper, data, position)
        // The caller must read the same four keys: "code", "address" (taken from title), "lat" and
        // "lng".
        val intent = Intent();
        val bundle = Bundle()
        //把返回数据存入Intent
        bundle.putString("code", data?.code)
        bundle.putString("address", data?.title)
        // A null entry or null coordinate is sent as 0.0, while a missing code or title is sent as
        // null.
        bundle.putDouble("lat", data?.lat ?: 0.0)
        bundle.putDouble("lng", data?.lng ?: 0.0)
        intent.putExtras(bundle)
        //设置返回数据
        activity.setResult(Activity.RESULT_OK, intent);
        //关闭Activity
        activity.finish();

    }

    override fun layout(): Int {
        return R.layout.item_location_poi
    }
}
