/*
 * Lists water-drinking records under a toolbar whose right icon opens a date-time picker. The
 * picker is built once in initView, shown on each icon tap and dismissed in onDestroy. A selected
 * moment becomes a range string ending at the current time, which is posted to the view model's
 * mSelectDateEvent.
 */
package com.quaribex.hotlook.ui.me.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.ycdevcomponent.base.AppBaseToolbarRecyclerViewActivity
import com.bribenex.ycdevcomponent.model.bean.me.WaterRecodeBean
import com.bribenex.ycdevcomponent.utils.TimeUtil
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.me.WaterMonitorProvider
import com.quaribex.hotlook.viewmodel.me.WaterMonitorViewModel
import java.util.Calendar

class WaterMonitorActivity : AppBaseToolbarRecyclerViewActivity<WaterRecodeBean, WaterMonitorViewModel>() {
    /**
     * Null until initTimePicker runs in initView; the null checks in showTimePicker and onDestroy
     * cover calls made before that.
     */
    private var mTimePicker: TimePickerView?=null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setRightIcon(R.mipmap.date)
        setAppCenterTitle("饮水监控")
        initTimePicker()

        setRightIconClickListener(View.OnClickListener {
            showTimePicker()
        })
    }

    override fun provideAdapter(): BaseQuickAdapter<WaterRecodeBean, BaseViewHolder> {
        var list = mutableListOf<WaterRecodeBean>()
       // Each row is bound by WaterMonitorProvider; the adapter starts with an empty list.
       return BaseBindingAdapter(list){setProvider(WaterMonitorProvider())}
    }
    private fun initTimePicker() {
        //时间选择器
        val startDate = Calendar.getInstance()
        // Calendar months are zero-based, so this sets the earliest selectable date to 1 February
        // 2013, keeping the current time of day.
        startDate[2013, 1] = 1
        val endDate = Calendar.getInstance()
        val day = endDate[Calendar.DAY_OF_MONTH]
        val month = endDate[Calendar.MONTH]
        val year = endDate[Calendar.YEAR]
        // Sets the end to today's year, month and day, which it already holds, so the latest
        // selectable date is today.
        endDate[year, month] = day
        mTimePicker = TimePickerBuilder(this, OnTimeSelectListener { date, view ->
                val time = TimeUtil.getTime1(date)
                val format = "yyyy-MM-dd HH:mm"
                // The range's end is the current time rather than a picked value, so the posted
                // string is the picked time, a dash, then the current time in yyyy-MM-dd HH:mm.
                val format1 = TimeUtil.formatDate(System.currentTimeMillis(), format)
                mViewModel.mSelectDateEvent.postValue("$time - $format1")

        }).setType(booleanArrayOf(true, true, true, true, true, false)) //分别对应年月日 时分秒
            .setCancelText("取消")
            .setSubmitText("确认")
            .setSubCalSize(16)
            .setSubmitColor(Color.parseColor("#2679DB"))//确定按钮文字颜色
            .setCancelColor(Color.parseColor("#333333"))//取消按钮文字颜色
            .setContentTextSize(20)
            .isCenterLabel(false)
            .setTextColorOut(-0x444445)
            .setTextColorCenter(0xff333333.toInt())
            .setLineSpacingMultiplier(2.0f)
            .setDividerColor(-0x272728)
            .setRangDate(startDate, endDate) //开始 结束时间
            .setDate(endDate)
            .setLabel("年", "月", "日", "时", "分", "")
            .build()
    }

    private fun showTimePicker(){
        if (mTimePicker != null) {
            mTimePicker!!.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps a picker that is still open from outliving the activity.
        if (mTimePicker!=null){
            mTimePicker!!.dismiss()
        }
    }
}
