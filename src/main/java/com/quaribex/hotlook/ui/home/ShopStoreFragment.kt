/*
 * Builds the shop home screen: a top banner, a category grid, a horizontal strip of activity
 * goods, a paged grid of normal goods and a lottery icon, each fed by a LiveData on
 * ShopStoreViewModel. initView sets up the lists over the fragment's own mutable lists.
 * initViewObservable's observers then clear and refill those same lists and call
 * notifyDataSetChanged; only the banner gets a new adapter per emission. A login flag is loaded
 * from the local user table on an IO coroutine and gates the cart, search and lottery buttons,
 * sending users to LoginActivity when it is false. The banner autoplays only between onResume and
 * onPause.
 */
package com.quaribex.hotlook.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bribenex.cyextkt.dp
import com.bribenex.ycdevcomponent.base.AppBaseFragment
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.event.DataToAdapterEvent
import com.bribenex.ycdevcomponent.model.bean.store.GoodsBannerBean
import com.bribenex.ycdevcomponent.model.bean.store.GoodsBean
import com.bribenex.ycdevcomponent.model.bean.store.GoodsCategoryBean
import com.bribenex.ycdevcomponent.model.bean.store.LotteryImgBean
import com.bribenex.ycdevcomponent.widget.CommonItemDecoration
import com.bribenex.ycdevvm.base.DataBind
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.luck.picture.lib.tools.SPUtils
import com.mcxiaoke.koi.ext.onClick
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.store.ActionGoodsProvider
import com.quaribex.hotlook.adapter.store.GoodsBannerAdapter
import com.quaribex.hotlook.adapter.store.GoodsCategoryProvider
import com.quaribex.hotlook.adapter.store.NormalGoodsProvider
import com.quaribex.hotlook.ui.WebViewActivity
import com.quaribex.hotlook.ui.login.LoginActivity
import com.quaribex.hotlook.ui.store.activity.GoodsCarActivity
import com.quaribex.hotlook.ui.store.activity.GoodsCategoryActivity
import com.quaribex.hotlook.ui.store.activity.GoodsDetailActivity
import com.quaribex.hotlook.ui.store.activity.LuckPrefectureActivity
import com.quaribex.hotlook.ui.store.activity.SearchStoreActivity
import com.quaribex.hotlook.utils.Coroutines
import com.quaribex.hotlook.viewmodel.store.ShopStoreViewModel
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import kotlinx.android.synthetic.main.fragment_shop_store.view.*

@DataBind
class ShopStoreFragment : AppBaseFragment<ShopStoreViewModel>() {

    // Stays null until banner data arrives, so any initClick call made before then attaches no
    // banner listener.
    private var mGoodsBannerAdapter: GoodsBannerAdapter? = null
    private var mNormalGoodsAdapter: BaseBindingAdapter<GoodsBean>? = null
    private var mActionGoodsAdapter: BaseBindingAdapter<GoodsBean>? = null

    // These lists are handed to the adapters by reference, so observers mutate them in place and
    // the adapters see the change after notifyDataSetChanged.
    private var mGoodsBannerBeans: MutableList<GoodsBannerBean> = mutableListOf()
    private var mGoodsCategoryBeans: MutableList<GoodsCategoryBean> = mutableListOf()
    private var mNormalGoods: MutableList<GoodsBean> = mutableListOf()
    private var mActionGoods: MutableList<GoodsBean> = mutableListOf()
    // Written from the IO coroutine in initView and read by click handlers on the main thread,
    // hence volatile. It starts true, so a click made before the query returns opens the target
    // screen directly.
    @Volatile
    private var isLogin = true
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Logged in means a stored user row exists with a non-zero id; a missing row or an id of 0
        // both give false.
        Coroutines.io {
            val database = AppDatabase(requireContext().applicationContext)
            val queryUserInfo = database.getUserDao().queryUserInfo()
            isLogin = queryUserInfo != null && queryUserInfo.id != 0
        }

        requireView().mTopBanner.setStartPosition(1)
        requireView().mTopBanner.setIndicator(CircleIndicator(requireContext()))


        // mGoodsBannerAdapter is still null here, so only the cart, search and lottery listeners
        // take effect; the banner listener is attached when the banner observer calls initClick
        // again.
        initClick()

        //分类
        requireView().mGoodsCategoryRv?.apply {
            layoutManager = GridLayoutManager(requireContext(), 4, GridLayoutManager.VERTICAL, false)
            addItemDecoration(CommonItemDecoration(25.dp,16.dp,30.dp,0,30.dp,20.dp))
            // The adapter wraps mGoodsCategoryBeans itself, so the click handler below reads the
            // entry the user tapped by its position.
            val categoryAdapter = BaseBindingAdapter<GoodsCategoryBean>(mGoodsCategoryBeans) {
                setProvider(GoodsCategoryProvider())
            }
            categoryAdapter.setOnItemClickListener { _, _, position ->
                val intent = Intent(requireContext(), GoodsCategoryActivity::class.java)
                intent.putExtra("cid",mGoodsCategoryBeans[position].id)
                intent.putExtra("name",mGoodsCategoryBeans[position].name)
                startActivity(intent)
            }
            adapter = categoryAdapter
        }

        //普通商品
        requireView().mGoodsRv?.apply {
            layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
            addItemDecoration(CommonItemDecoration(7.dp,0,14.dp,8.dp,14.dp,8.dp))
            // Kept in a field so the goods observer can notify it after appending to or replacing
            // mNormalGoods.
            mNormalGoodsAdapter = BaseBindingAdapter<GoodsBean>(mNormalGoods) {
                setProvider(NormalGoodsProvider(this@ShopStoreFragment.lifecycle,false))
            }
            adapter = mNormalGoodsAdapter
        }

        //活动专区的商品
        requireView().mActionGoodsRv?.apply {
            layoutManager = LinearLayoutManager(requireContext(),RecyclerView.HORIZONTAL,false)
            addItemDecoration(CommonItemDecoration(5.dp,0,8.dp,0,8.dp,17.dp))
            mActionGoodsAdapter = BaseBindingAdapter<GoodsBean>(mActionGoods) {
                setProvider(ActionGoodsProvider(this@ShopStoreFragment.lifecycle))
            }
            adapter = mActionGoodsAdapter
        }

        // Read once when the view is built, and the click passes its negation as isNewUser, so a
        // later preference change only shows after the view is recreated.
        val isFirstUserBuy = SPUtils.getInstance().getBoolean("is_new_user")
        requireView().iv_new_banner.onClick {
            val intent = Intent(mActivity, GoodsCategoryActivity::class.java)
            intent.putExtra("isNewUser",!isFirstUserBuy)
            startActivity(intent)
        }
    }

    // Each call replaces the listeners set by the previous call, since setOnClickListener keeps
    // one listener per view.
    private fun initClick() {
        mGoodsBannerAdapter?.setOnBannerListener(object :OnBannerListener<GoodsBannerBean>{
            override fun OnBannerClick(data: GoodsBannerBean?, position: Int) {
                // urlType 1 does nothing, 2 and 3 open urlHtml in the web view with the banner
                // title, and any other value treats urlHtml as a goods id.
                when(mGoodsBannerBeans[position].urlType){
                    1 ->{
                        //软件内页面，暂时先不写
                    }
                    2,3 ->{
                        //web页面
                        val intent = Intent(requireContext(), WebViewActivity::class.java)
                        intent.putExtra("url", mGoodsBannerBeans[position].urlHtml)
                        intent.putExtra("title", mGoodsBannerBeans[position].title)
                        startActivity(intent)
                    }
                    else ->{
                        //商品
                        val intent = Intent(requireContext(), GoodsDetailActivity::class.java)
                        // Integer.parseInt needs a decimal integer here: "123" gives gid 123,
                        // while "abc" throws NumberFormatException.
                        intent.putExtra("gid",Integer.parseInt(mGoodsBannerBeans[position].urlHtml))
                        intent.putExtra("state",2)
                        startActivity(intent)
                    }
                }
            }
        })

        //购物车
        requireView().mGoodsCarIv.apply {
            // The cart, search and lottery buttons share one pattern: without a login they open
            // LoginActivity instead of their target screen.
            setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    if (!isLogin){
                        startActivity(Intent(requireContext(), LoginActivity::class.java))
                    }else{
                        startActivity(Intent(requireContext(),GoodsCarActivity::class.java))
                    }
                }
            })
        }

        //商城搜索
        requireView().mSearchTv.apply {
            setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    if (!isLogin){
                        startActivity(Intent(requireContext(), LoginActivity::class.java))
                    }else{
                        startActivity(Intent(requireContext(),SearchStoreActivity::class.java))
                    }
                }
            })
        }

        //抽奖活动
        requireView().mLuckDrawSdv.apply {
            setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    if (!isLogin){
                        startActivity(Intent(requireContext(), LoginActivity::class.java))
                    }else{
                        startActivity(Intent(requireContext(),LuckPrefectureActivity::class.java))
                    }
                }
            })
        }
    }

    override fun initVariableId(): Int {
        return 50
    }

    override fun layout(): Int {
        return R.layout.fragment_shop_store
    }

    override fun initViewObservable(viewModel: ShopStoreViewModel?) {
        super.initViewObservable(viewModel)
        //轮播图
        viewModel?.onGoodsBannerData?.observe(this,object :Observer<List<GoodsBannerBean>>{
            override fun onChanged(t: List<GoodsBannerBean>?) {
                // A null or empty list swaps the banner for the placeholder image, and the
                // previous items stay in mGoodsBannerBeans.
                if (t.isNullOrEmpty()){
                    requireView().mTopBanner.visibility = View.GONE
                    requireView().mEmptyBannerIv.visibility = View.VISIBLE
                }else{
                    requireView().mTopBanner.visibility = View.VISIBLE
                    requireView().mEmptyBannerIv.visibility = View.GONE
                    mGoodsBannerBeans.clear()
                    mGoodsBannerBeans.addAll(t)
                    // The adapter is rebuilt for each emission, so initClick must run again to
                    // attach the click listener before the adapter is handed to the banner.
                    mGoodsBannerAdapter = GoodsBannerAdapter(mGoodsBannerBeans)
                    initClick()

                    //设置图片集合
                    requireView().findViewById<com.youth.banner.Banner<GoodsBannerBean, GoodsBannerAdapter>>(R.id.mTopBanner).setAdapter(mGoodsBannerAdapter)
                }
            }

        })

        //分类
        viewModel?.onGoodsCategoryData?.observe(this,object : Observer<List<GoodsCategoryBean>> {
            override fun onChanged(t: List<GoodsCategoryBean>?) {
                mGoodsCategoryBeans.clear()
                // More than 8 categories switch to a two-row horizontal grid, so 9 items scroll
                // sideways in two rows; 8 or fewer keep the 4-column vertical grid from initView.
                // A later, shorter list does not switch the grid back.
                if ((t?.size ?: 0) > 8) {
                    requireView().mGoodsCategoryRv.layoutManager =
                        GridLayoutManager(requireContext(), 2, GridLayoutManager.HORIZONTAL, false)
                }
                mGoodsCategoryBeans.addAll(t!!)
                requireView().mGoodsCategoryRv?.adapter?.notifyDataSetChanged()
            }

        })

        //活动专区
        viewModel?.onActionGoodsData?.observe(this,object : Observer<List<GoodsBean>> {
            override fun onChanged(t: List<GoodsBean>?) {
                // An empty list hides the whole activity section but leaves the previous items in
                // mActionGoods.
                if (t.isNullOrEmpty()){
                    requireView().mActionContainerLl.visibility = View.GONE
                }else{
                    requireView().mActionContainerLl.visibility = View.VISIBLE
                    mActionGoods.clear()
                    mActionGoods.addAll(t)
                    mActionGoodsAdapter?.notifyDataSetChanged()
                }
            }
        })

        //普通商品数据
        viewModel?.dataListObservable?.observe(this,object :Observer<DataToAdapterEvent<List<GoodsBean>>>{
            override fun onChanged(t: DataToAdapterEvent<List<GoodsBean>>?) {
                // A load-more page is appended; any other page replaces the list. An empty page
                // leaves the list unchanged but still ends both the refresh and the load-more
                // animations.
                if (t != null){
                    if (!t.data.isNullOrEmpty()){
                        if (t.isLoadMore){
                            mNormalGoods.addAll(t.data!!)
                        }else{
                            mNormalGoods.clear()
                            mNormalGoods.addAll(t.data!!)
                        }
                        mNormalGoodsAdapter?.notifyDataSetChanged()
                    }
                    requireView().mGoodsSmartRefresh.finishRefresh()
                    requireView().mGoodsSmartRefresh.finishLoadMore()
                    // When there is no more data, the call that matches the request kind marks the
                    // end. A load-more page with isNoMoreData true stops further loading, and a
                    // refresh with it set marks the refresh as the last page.
                    if (t.isNoMoreData == true){
                        if (t.isLoadMore){
                            requireView().mGoodsSmartRefresh.finishLoadMoreWithNoMoreData()
                        }else{
                            requireView().mGoodsSmartRefresh.finishRefreshWithNoMoreData()
                        }
                    }
                }
            }
        })

        //抽奖活动图标
        viewModel?.onLotteryImgData?.observe(this,object :Observer<List<LotteryImgBean>>{
            override fun onChanged(t: List<LotteryImgBean>?) {
                if (t.isNullOrEmpty()){
                    requireView().mLuckDrawSdv.visibility = View.GONE
                }else{
                    // Only entries with id 1 are kept, and the first one's image is shown; with no
                    // such entry, or with an empty img, the icon stays hidden.
                    val mutableListOf = mutableListOf<LotteryImgBean>()
                    t.forEach {
                        if (it.id==1){
                            mutableListOf.add(it)
                        }
                    }

                    if (mutableListOf.isNotEmpty() && !mutableListOf[0].img.isNullOrEmpty()){
                        requireView().mLuckDrawSdv.visibility = View.VISIBLE
                        requireView().mLuckDrawSdv?.let {
                            it.setImageURI(mutableListOf[0].img)
                        }
                    }else{
                        requireView().mLuckDrawSdv.visibility = View.GONE
                    }
                }
            }
        })

    }

    override fun onResume() {
        super.onResume()
        // Autoplay runs only while the fragment is resumed, and onPause stops it so the banner
        // does not keep scrolling off screen.
        requireView().mTopBanner.start()
    }

    override fun onPause() {
        super.onPause()
        requireView().mTopBanner.stop()
    }

}
