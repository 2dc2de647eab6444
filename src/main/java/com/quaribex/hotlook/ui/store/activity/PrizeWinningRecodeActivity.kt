/*
 * Lists lottery win records on a toolbar screen, with each row drawn by a PrizeRecodeProvider. The
 * provider calls onLuckRecode with a row's status text view and its position, and the activity
 * keeps both. A later REFRESH_LUCK_RECODE_REFRESH bus event uses them to update that row. Bus
 * registration made in initView is removed in onDestroy.
 */
package com.quaribex.hotlook.ui.store.activity

import android.os.Bundle
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.ycdevcomponent.base.AppBaseToolbarRecyclerViewActivity
import com.bribenex.ycdevcomponent.model.bean.store.LotteryInfoBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.store.PrizeRecodeProvider
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.listener.OnLuckRecodeListener
import com.quaribex.hotlook.viewmodel.store.PrizewinningRecodeViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PrizeWinningRecodeActivity : AppBaseToolbarRecyclerViewActivity<LotteryInfoBean, PrizewinningRecodeViewModel>(), OnLuckRecodeListener {

    /**
     * Together with position, this holds the row last reported through onLuckRecode. Event REFRESH_LUCK_RECODE_REFRESH
     * updates that row.
     */
    var mRecodeTypeTextView: TextView? = null
    /**
     * Has the same name as onLuckRecode's parameter, so that method assigns it through
     * this.position.
     */
    var position = 0

    /**
     * The adapter starts with an empty list. Its provider receives this activity's lifecycle and
     * has the activity as its listener, so rows report back through onLuckRecode.
     */
    override fun provideAdapter(): BaseQuickAdapter<LotteryInfoBean, BaseViewHolder> {
        val list = mutableListOf<LotteryInfoBean>()
        return BaseBindingAdapter(list) {
            setProvider(PrizeRecodeProvider(lifecycle).apply {
                setOnLuckListener(this@PrizeWinningRecodeActivity)
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        EventBus.getDefault().register(this)
        setAppCenterTitle("中奖记录")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(eventConfig: EventConfig) {
        // Type FINISH_GOODS_STORE_EVENT closes the screen. Type REFRESH_LUCK_RECODE_REFRESH marks the recorded row as claimed, in both its text
        // view and its data.
        if(eventConfig.eventType == EventConfigEventType.FINISH_GOODS_STORE_EVENT) {
            finish()
        } else if(eventConfig.eventType == EventConfigEventType.REFRESH_LUCK_RECODE_REFRESH) {
            // Only the most recently reported row changes; if no row has been reported yet, the
            // safe calls skip the text update.
            mRecodeTypeTextView?.text = "已领取"
            mRecodeTypeTextView?.setTextColor(resources.getColor(R.color.common_text_color_80))
            (mAdapter.data[position] as LotteryInfoBean).isType = 2
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView, so the bus stops delivering events to this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Each call replaces the previously kept row, so a refresh event only affects the last row
     * reported.
     */
    override fun onLuckRecode(textView: TextView, position: Int) {
        mRecodeTypeTextView = textView
        this.position = position
    }

}
