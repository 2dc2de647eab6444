/*
 * Shows one store item with an image banner, a web view of the item's page, two GoodsDetailSKU
 * popups (one for adding to the cart, one for exchanging) and a cart-count badge. initView sets up
 * the click handlers and reads the stored user to decide the login state. initViewObservable feeds
 * item data from the view model into the popups, the banner and the web view, and shows the cart
 * count. Bus events forward add-to-cart requests to the view model, close the screen or reload the
 * count. The web view and the banner follow resume, pause and destroy, and bus registration in
 * initView is undone in onDestroy.
 */
package com.quaribex.hotlook.ui.store.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.store.GoodsDetailBean
import com.bribenex.ycdevvm.base.DataBind
import com.luck.picture.lib.tools.SPUtils
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.store.GoodsDetailBannerAdapter
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.ui.login.LoginActivity
import com.quaribex.hotlook.utils.Coroutines
import com.quaribex.hotlook.utils.WebViewUtils
import com.quaribex.hotlook.viewmodel.store.GoodsDetailViewModel
import com.quaribex.hotlook.widget.dialog.CommonDialog
import com.quaribex.hotlook.widget.dialog.GoodsDetailSKU
import com.youth.banner.indicator.CircleIndicator

import java.util.LinkedList

import kotlinx.android.synthetic.main.activity_goods_detail.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@DataBind
class GoodsDetailActivity : AppBaseActivity<GoodsDetailViewModel>() {

    /**
     * Set only from the launching intent's "isNewUser" extra. When it is true and the stored
     * "is_new_user" preference is also true, the cart and exchange buttons show the once-only
     * dialog instead of a popup.
     */
    var isNewUser: Boolean = false
    @Volatile
    var isNoLogin: Boolean = false
    var mWebViewUtils: WebViewUtils? = null
    var mGoodsDetailBannerAdapter: GoodsDetailBannerAdapter? = null
    /**
     * Backs the banner adapter; images from each item emission are appended to this list.
     */
    var mGoodsDetailImages: LinkedList<GoodsDetailBean.ImgsBean> = LinkedList<GoodsDetailBean.ImgsBean>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        EventBus.getDefault().register(this)
        isNewUser = intent.hasExtra("isNewUser") && (intent.getBooleanExtra("isNewUser", false))

        // a missing user or an id of 0 counts as not logged in
        Coroutines.io {
            val userInfo = AppDatabase(applicationContext).getUserDao().queryUserInfo()
            isNoLogin = userInfo?.id == null || userInfo?.id == 0
        }

        // Kept in a field so onResume, onPause and onDestroy can forward to the helper that set up
        // this same web view.
        mWebViewUtils = WebViewUtils().apply {
            initWebView(mGoodsWebView)
        }

        // Only the exchange popup gets a title here; no title is set on the cart popup in this
        // class.
        mGoodsDetailRxchangeSKU.setGoodsTitle("立即兑换")

        // Login is checked before the new-user rule, so a logged-out user always goes to
        // LoginActivity. Only a logged-in user outside that rule reaches the popup, which is
        // anchored to the activity's content view.
        mAddCarTv.setOnClickListener {
            if (!isNoLogin) {
                if (isNewUser && SPUtils.getInstance().getBoolean("is_new_user")) {
                    CommonDialog.Builder(this@GoodsDetailActivity)
                        .setDialogContentView(R.layout.dialog_new_remind)
                        .setConfirm("确定")
                        .setContent("该专区商品一个用户只能购买一次！")
                        .setConfirmClickListener {

                        }
                        .build()
                        .showDialog()
                } else {
                    mGoodsDetailCarSKU.showPopupWindow(this@GoodsDetailActivity, this@GoodsDetailActivity.window.decorView.findViewById(android.R.id.content),1)
                }
            } else {
                startActivity(Intent(this@GoodsDetailActivity, LoginActivity::class.java))
            }
        }

        // Same flow as the cart button, except that it opens the exchange popup and passes 2
        // instead of 1 as the last argument.
        mRxchangeTv.setOnClickListener {
            if (!isNoLogin) {
                if (isNewUser && SPUtils.getInstance().getBoolean("is_new_user")) {
                    CommonDialog.Builder(this@GoodsDetailActivity)
                        .setDialogContentView(R.layout.dialog_new_remind)
                        .setConfirm("确定")
                        .setContent("该专区商品一个用户只能购买一次！")
                        .setConfirmClickListener {

                        }
                        .build()
                        .showDialog()
                } else {
                    mGoodsDetailRxchangeSKU.showPopupWindow(this@GoodsDetailActivity, this@GoodsDetailActivity.window.decorView.findViewById(android.R.id.content),2)
                }
            } else {
                startActivity(Intent(this@GoodsDetailActivity, LoginActivity::class.java))
            }
        }

        // Starts at position 1 with a circle indicator; the images and the adapter only arrive
        // later, from the item observer.
        mGoodsImageBanner.apply {
            setStartPosition(1)
            setIndicator(CircleIndicator(this@GoodsDetailActivity))
        }

        // The cart entry needs a login like the buy buttons, but it has no new-user check.
        mGoodsCarCl.setOnClickListener {
            if (!isNoLogin) {
                startActivity(Intent(this, GoodsCarActivity::class.java))
            } else {
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }

    }

    override fun initViewObservable(viewModel: GoodsDetailViewModel) {
        super.initViewObservable(viewModel)
        // Read once; if the launching intent has no "state" extra, both popups receive 2.
        val state = intent.getIntExtra("state", 2)
        viewModel.mGoodsInfoEvent.observe(this, Observer {
            it?.let {
                // A null or empty image list gives both popups an empty thumbnail URL and leaves
                // the banner alone. With three images, for example, the first URL goes to both
                // popups, all three are appended to the banner list, and a new adapter is set.
                if(it.imgs == null || it.imgs.isNullOrEmpty()) {
                    mGoodsDetailCarSKU.initData("", it.name, it.gold, it.id, state)
                    mGoodsDetailRxchangeSKU.initData("", it.name, it.gold, it.id, state)
                } else {
                    mGoodsDetailCarSKU.initData(it.imgs[0].url, it.name, it.gold, it.id, state)
                    mGoodsDetailRxchangeSKU.initData(it.imgs[0].url, it.name, it.gold, it.id, state)
                    mGoodsDetailImages.addAll(it.imgs)
                    mGoodsDetailBannerAdapter = GoodsDetailBannerAdapter(mGoodsDetailImages)
                    (mGoodsImageBanner as com.youth.banner.Banner<GoodsDetailBean.ImgsBean, GoodsDetailBannerAdapter>).setAdapter(mGoodsDetailBannerAdapter)
                }
                // Runs after either branch, so the item's page loads whether or not the item has
                // images.
                mGoodsWebView.loadUrl(it.url)
            }
            refreshUI(19, it)
        })

        viewModel.mGoodsCarEvent.observe(this, Observer {
            // A count of 0 hides the badge; any other count, for example 5, shows the badge with
            // the text "5".
            if (it.num == 0) {
                mGoodsCarTv.visibility = View.GONE
            } else {
                mGoodsCarTv.visibility = View.VISIBLE
                mGoodsCarTv.text = it.num.toString()
            }
        })

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(eventConfig: EventConfig) {
        // Type GOODS_ADD_CAR_EVENT must carry a CarReqEntity, or the cast throws. Type FINISH_GOODS_STORE_EVENT closes the screen, and
        // type REFRESH_GOODS_CAR_NUM_EVENT reloads the cart count.
        if(eventConfig.eventType == EventConfigEventType.GOODS_ADD_CAR_EVENT) {
            val bean: GoodsDetailViewModel.Companion.CarReqEntity = eventConfig.eventObject as GoodsDetailViewModel.Companion.CarReqEntity
            // The request reaches the view model through its onAddCarEvent LiveData; postValue
            // allows the call from any thread.
            mViewModel.onAddCarEvent.postValue(bean)
        } else if(eventConfig.eventType == EventConfigEventType.FINISH_GOODS_STORE_EVENT) {
            finish()
        } else if(eventConfig.eventType == EventConfigEventType.REFRESH_GOODS_CAR_NUM_EVENT) {
            mViewModel.getMeCarNum()
        }
    }

    /**
     * The web view and the banner's rotation resume here and pause in onPause, so both run only
     * while the screen is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        mWebViewUtils?.onResume()
        mGoodsImageBanner.start()
    }

    override fun onPause() {
        super.onPause()
        mWebViewUtils?.onPause()
        mGoodsImageBanner.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the register call in initView, so the bus stops delivering events to this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this)
        mWebViewUtils?.onDestroy()
    }

    /**
     * Created on first use, which is either a button tap or the first item emission. The cart and
     * exchange popups are separate instances, each with its own data.
     */
    private val mGoodsDetailCarSKU: GoodsDetailSKU by lazy {
        GoodsDetailSKU(this)
    }

    private val mGoodsDetailRxchangeSKU: GoodsDetailSKU by lazy {
        GoodsDetailSKU(this)
    }

    override fun layout(): Int {
        return R.layout.activity_goods_detail
    }

    override fun initVariableId(): Int {
        return 50
    }

}
