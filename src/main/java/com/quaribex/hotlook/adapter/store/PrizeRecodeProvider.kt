/*
 * Renders one row of a prize record list and lets the user claim a prize from it. The row shows a
 * claim prompt when isType is 1, and a claimed label for any other value. Clicking a claimable row
 * does one of two things. Type 3 prizes open the delivery address screen. Other prizes look up the
 * user id on an IO coroutine and then call addLotteryGoods on the main thread. After the user
 * clicks, the optional listener is told which view and position were clicked. Requests are tied to
 * the given lifecycle and are disposed at ON_DESTROY.
 */
package com.quaribex.hotlook.adapter.store

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.store.LotteryBean
import com.bribenex.ycdevcomponent.model.bean.store.LotteryInfoBean
import com.bribenex.ycdevcomponent.module.GoodsModel
import com.bribenex.ycdevcomponent.utils.Coroutines
import com.bribenex.ycdevcomponent.utils.toasty
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemPrizeRecodeBinding
import com.quaribex.hotlook.listener.OnLuckRecodeListener
import com.quaribex.hotlook.ui.store.activity.GoodsDeliveryAddressActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.generic.instance

/**
 * 中奖纪录
 */
class PrizeRecodeProvider(val lifecycle: Lifecycle) :
    BaseBindingItemProvider<LotteryInfoBean, ItemPrizeRecodeBinding>() {
    /**
     * The view type is the layout resource id, so rows of this provider are told apart by their
     * layout.
     */
    override fun viewType(): Int = layout()

    override fun convert(
        helper: BaseBindingViewHolder<ItemPrizeRecodeBinding>?,
        data: LotteryInfoBean,
        position: Int
    ) {
        helper?.binding?.let { binding ->
            binding.lotteryInfoBean = data
            if (data.isType == 1) {
                binding.isTypeTv.text = "点击领取"
                binding.isTypeTv.setTextColor(mContext.resources.getColor(R.color.common_red_text_color))
                // The bound data and position are captured per row, so each click acts on the bean
                // that was bound when the listener was set.
                binding.isTypeTv.setOnClickListener {
                    if (data.type == 3 && data.isType == 1) { //跳转到填写地址
                        val intent = Intent(mContext, GoodsDeliveryAddressActivity::class.java)
                        val bundle = Bundle()
                        // The whole bean goes to the address screen as a parcelable under the key
                        // "lotteryBean", so that screen handles the claim.
                        bundle.putParcelable("lotteryBean", data)
                        intent.putExtras(bundle)
                        mContext.startActivity(intent)
                    } else {
                        // 在IO线程查询用户id，再回到主线程领取
                        Coroutines.io {
                            // When no user is stored, the uid falls back to 0 and is still sent
                            // with the claim.
                            val uid = AppDatabase(mContext.applicationContext)
                                .getUserDao().queryUserInfo()?.id ?: 0
                            withContext(Dispatchers.Main) {
                                addLotteryGoods(uid, data.id, data.gid, binding.isTypeTv)
                            }
                        }
                    }
                    // This runs on every click, in either branch, before the asynchronous claim
                    // returns, so the listener cannot learn whether the claim succeeded.
                    mOnLuckRecodeListener?.onLuckRecode(binding.isTypeTv, position)
                }
            } else {
                binding.isTypeTv.text = "已领取"
                binding.isTypeTv.setTextColor(mContext.resources.getColor(R.color.common_text_color_80))
                // Clearing the listener matters because holders are reused, and a recycled row
                // would otherwise keep a claim click from an earlier bean.
                binding.isTypeTv.setOnClickListener(null)
            }
            // Names longer than 8 characters are cut to their first 8 and get "..." added, so a 10
            // character name shows 8 characters plus the ellipsis.
            if (data.jpNmae.length > 8) {
                binding.mPrizeNameTv.text = "${data.jpNmae.substring(0, 8)}..."
            } else {
                binding.mPrizeNameTv.text = data.jpNmae ?: ""
            }
        }
    }

    override fun layout(): Int = R.layout.item_prize_recode

    private var mOnLuckRecodeListener: OnLuckRecodeListener? = null

    fun setOnLuckListener(onLuckRecodeListener: OnLuckRecodeListener) {
        mOnLuckRecodeListener = onLuckRecodeListener
    }

    /**
     * The model is resolved lazily from the app Kodein container on first use.
     */
    private val goodsModel by obtainAppKodeinAware().instance<GoodsModel>()

    /**
     * 领取奖励，金币放入钱包
     */
    fun addLotteryGoods(uid: Int, zjid: Int, id: Int, textView: TextView) {
        // The claim request runs on IO and its result arrives on the UI thread. It is disposed
        // when the lifecycle reaches ON_DESTROY.
        this.goodsModel
            .addLottery(uid, zjid, 0, 0, id)
            .ioToUI()
            .autoDisposable(lifecycle, Lifecycle.Event.ON_DESTROY)
            .subscribe(object : RxSubscriber<LotteryBean>(null, "", true) {
                // On success, only the passed TextView is switched to the claimed look.
                override fun _onNext(t: LotteryBean) {
                    "金币已经放入您的钱包".toasty()
                    textView.text = "已领取"
                    textView.setTextColor(mContext.resources.getColor(R.color.common_text_color_80))
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            })

    }
}
