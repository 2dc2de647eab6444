/*
 * Bottom popup where the user picks a quantity of one item, then either adds it to the cart or
 * goes on to order entry. initData fills the image, name and price and builds the parcelable
 * CarGoodsBean. showPopupWindow records the mode and shows the window, and the confirm button
 * reads the count from the counter view. In mode 1 it posts a sticky add-to-cart event on
 * EventBus; in any other mode it copies the count into the bean and starts InputOrderActivity with
 * it. initData should run before a confirm in the second mode, or the extra carries a null bean.
 */
package com.quaribex.hotlook.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.facebook.drawee.view.SimpleDraweeView
import com.luck.picture.lib.tools.ToastUtils
import com.quaribex.hotlook.R
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.ui.store.activity.InputOrderActivity
import com.quaribex.hotlook.viewmodel.store.GoodsDetailViewModel
import com.quaribex.hotlook.widget.NumberCountTimerView

import kotlinx.android.parcel.Parcelize

import org.greenrobot.eventbus.EventBus

class GoodsDetailSKU(context: Context) :
    BasePopWindow(context, R.layout.popup_goods_detail_sku, R.style.bottom_translate_animation) {

    companion object {
        /**
         * Parcelable so the chosen item can travel in an Intent bundle under the key carGoodsBean;
         * goodsNum is overwritten with the chosen count on confirm.
         */
        @Parcelize
        data class CarGoodsBean(
            var id: Int,
            var goodsName: String,
            var goodsGold: Int,
            var goodsImage: String,
            var goodsNum: Int,
            var type: Int
        ) : Parcelable
    }

    override fun initView(context: Context, view: View) {
        super.initView(context, view)
        mPopupCloseIv = view.findViewById(R.id.mPopupCloseIv)
        mGoodsImageSdv = view.findViewById(R.id.mGoodsImageSdv)
        mGoodsNameTv = view.findViewById(com.mzsoft.hotspots.R.id.mGoodsNameTv)
        mGoodsGoldTv = view.findViewById(com.mzsoft.hotspots.R.id.mGoodsGoldTv)
        mGoodsNumNCTV = view.findViewById(R.id.mGoodsNumNCTV)
        mGoodsTitleTv = view.findViewById(R.id.mGoodsTitleTv)
        mSureTv = view.findViewById(R.id.mSureTv)
        val mRootView: ViewGroup = view.findViewById<ConstraintLayout>(com.mzsoft.hotspots.R.id.mRootView)
        // Counter starts at 1, so a freshly shown popup can be confirmed without touching it.
        mGoodsNumNCTV.setAmountNum(1)

        mPopupCloseIv.setOnClickListener { dismiss() }
        // Tapping the root layout closes the popup just like the close icon.
        mRootView.setOnClickListener { dismiss() }
        mSureTv.setOnClickListener {
            // This is the mode set by showPopupWindow, not the type argument given to initData.
            if (type == 1) {
                if (mGoodsNumNCTV.getAmountNum() == 0) {
                    ToastUtils.s(context, "商品数量不能为0")
                    return@setOnClickListener
                }
                // Sticky post, so a subscriber that registers after this popup closes still
                // receives the request. The last argument is 1 for a positive count (count 3 gives
                // CarReqEntity(id, 3, 1)) and 2 otherwise.
                EventBus.getDefault().postSticky(
                    EventConfig(
                        EventConfigEventType.GOODS_ADD_CAR_EVENT,
                        GoodsDetailViewModel.Companion.CarReqEntity(
                            id, mGoodsNumNCTV.getAmountNum(),
                            if (mGoodsNumNCTV.getAmountNum() > 0) 1 else 2
                        )
                    )
                )
            } else {
                if (mGoodsNumNCTV.getAmountNum() == 0) {
                    ToastUtils.s(context, "商品数量不能为0")
                    return@setOnClickListener
                }
                val intent = Intent(context, InputOrderActivity::class.java)
                // Safe call: without a prior initData the bean is null and the count is not stored
                // anywhere.
                carGoodsBean?.goodsNum = mGoodsNumNCTV.getAmountNum()
                val bundle = Bundle()
                bundle.putParcelable("carGoodsBean", carGoodsBean)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
            // Reached only after a cart post or an activity start; the zero-count branches return
            // early and leave the popup open.
            dismiss()
        }
        // Passes a default stock of 100 to the counter; callers can replace it through
        // setGoodsStorage.
        setGoodsStorage(100)
    }

    private lateinit var mPopupCloseIv: ImageView
    private lateinit var mGoodsImageSdv: SimpleDraweeView
    private lateinit var mGoodsNameTv: TextView
    private lateinit var mGoodsGoldTv: TextView
    private lateinit var mGoodsNumNCTV: NumberCountTimerView
    private lateinit var mGoodsTitleTv: TextView
    private lateinit var mSureTv: TextView
    private var carGoodsBean: CarGoodsBean? = null
    /**
     * Item id used in cart requests; initData sets it together with carGoodsBean.
     */
    private var id = 0

    init {
        initView()
    }

    @SuppressLint("SetTextI18n")
    fun initData(goodsImage: String, goodsName: String, goodsGold: Int, id: Int, type: Int) {
        // Each call replaces the bean with goodsNum 1, whatever the counter currently shows.
        carGoodsBean = CarGoodsBean(id, goodsName, goodsGold, goodsImage, 1, type)
        this.id = id
        mGoodsImageSdv.setImageURI(goodsImage)
        mGoodsNameTv.text = goodsName
        mGoodsGoldTv.text = "$goodsGold${"金币"}"
    }

    fun setGoodsNum(goodsCarNum: Int) {
        mGoodsNumNCTV.setAmountNum(goodsCarNum)
    }

    fun setGoodsStorage(goodsStorage: Int) {
        mGoodsNumNCTV.setGoods_storage(goodsStorage)
    }

    fun setGoodsTitle(goodsTitle: String) {
        mGoodsTitleTv.text = goodsTitle
    }

    private var type = 0

    fun showPopupWindow(activity: Activity?, view: View?, type: Int) {
        this.type = type
        // Dims the activity to half opacity before showing the popup anchored to the bottom of
        // view's window.
        setBackgroundAlpha(activity, 0.5f)
        showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }


}
