/*
 * Shows a feed of lottery wins in item_lottery_list rows: avatar, masked winner name, prize name
 * and a formatted time. updateLotteryInfoList rotates the list by one, so repeated calls cycle
 * through the entries.
 */
package com.quaribex.hotlook.adapter.store

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.bribenex.ycdevcomponent.model.bean.store.LotteryInfoBean
import com.bribenex.ycdevcomponent.utils.TimeUtil
import com.quaribex.hotlook.R

class LotteryInfoAdapter(data: MutableList<LotteryInfoBean>) : BaseQuickAdapter<LotteryInfoBean, BaseViewHolder>(R.layout.item_lottery_list, data) {

    //姓名 ** 恭喜xxx
    //内容：参与xxx 抽中getJpName
    //时间：  time xxxx
    override fun convert(helper: BaseViewHolder?, item: LotteryInfoBean) {
        //头像
        helper?.getView<SimpleDraweeView>(com.mzsoft.hotspots.R.id.mAvatarSdv)?.setImageURI(item.imgTx)

        // Names over 3 characters keep their first three if all are digits, else the first one,
        // e.g. 13812345 gives 138*** and Alice gives A***; shorter names keep one character, and
        // empty ones show nothing.
        val finalLotteryName = if (item.name.length > 3){
            if(TextUtils.isDigitsOnly(item.name.substring(0,3))){
                "${item.name.substring(0,3)}***"
            }else{
                "${item.name.substring(0,1)}***"
            }
        }else{
            if (item.name.isNullOrEmpty()) ""
            else "${item.name.substring(0,1)}***"
        }

        helper?.setText(R.id.mLotteryNameTv,finalLotteryName)
        helper?.setText(R.id.mIDNameTv,item.jpNmae)
        helper?.setText(R.id.mTimeTv, TimeUtil.getChatTime(TimeUtil.isCurrentYear(item.time),item.time))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Moving the head to the tail, e.g. [a, b, c] to [b, c, a], is signalled as a single item move
     * rather than a full redraw.
     */
    fun updateLotteryInfoList(){
        if (data.isNotEmpty()){
            data.apply {
                add(data[0])
                removeAt(0)
            }
            notifyItemMoved(0, data.size - 1)
        }
    }

}
