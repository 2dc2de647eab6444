/*
 * Shows one hot-spot article in one of several layouts, chosen by the integer type extra. It wires
 * the transmit, comment and like tabs, the follow, collect and like buttons, the share and report
 * popups, an ad banner and a gold countdown. layout() reads the wid and type extras first, and
 * every later step branches on type to decide which views exist and which adapters, web view or
 * video player to drive. User actions become values posted to LiveData events on
 * ArticleDetailViewModel, and results come back through the observers registered in
 * initViewObservable and the EventBus events handled in onRefreshTransmitCount. The tab labels
 * also serve as counters: their text is parsed back into a number, adjusted and rewritten, and the
 * comment count also drives the badge on mPlNumTv.
 */
package com.quaribex.hotlook.ui.hotspot.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.bribenex.cyextkt.dp
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.db.entities.ShieldAdsEntity
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleCommitResp
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleDetailResp
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevcomponent.model.bean.hotspots.LikeBean
import com.bribenex.ycdevcomponent.utils.toasty
import com.bribenex.ycdevcomponent.widget.CommonItemDecoration
import com.bribenex.ycdevcomponent.widget.LoveImageView
import com.bribenex.ycdevcomponent.widget.video.SampleCoverVideo
import com.bribenex.ycdevvm.base.DataBind
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.google.android.material.appbar.AppBarLayout
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.hotspots.HotAdsAdapter
import com.quaribex.hotlook.adapter.hotspots.ImageDynamicAdapter
import com.quaribex.hotlook.adapter.hotspots.TabHotFragmentAdapter
import com.quaribex.hotlook.bean.ShareNeedReqEntity
import com.quaribex.hotlook.bean.TransmitCommitReq
import com.quaribex.hotlook.bigimage.JBrowseImgActivity
import com.quaribex.hotlook.bigimage.util.JMatrixUtil
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.listener.OnArticleDetailClickListener
import com.quaribex.hotlook.listener.OnAttentionClickListener
import com.quaribex.hotlook.listener.OnCommentClickListener
import com.quaribex.hotlook.listener.OnDeleteArticleListener
import com.quaribex.hotlook.listener.OnLikeNumListener
import com.quaribex.hotlook.ui.home.AdsWebViewActivity
import com.quaribex.hotlook.ui.hotspot.fragment.CommitFragment
import com.quaribex.hotlook.ui.hotspot.fragment.LikeFragment
import com.quaribex.hotlook.ui.other.activity.OthersActivity
import com.quaribex.hotlook.utils.Coroutines
import com.quaribex.hotlook.utils.WebViewUtils
import com.quaribex.hotlook.viewmodel.hotspots.ArticleDetailViewModel
import com.quaribex.hotlook.viewmodel.hotspots.ArticleDetailViewModel.Companion.CommentArticleCollect
import com.quaribex.hotlook.viewmodel.hotspots.ArticleDetailViewModel.Companion.CommentAttentionEntity
import com.quaribex.hotlook.viewmodel.hotspots.ArticleDetailViewModel.Companion.CommentLikeEntity
import com.quaribex.hotlook.viewmodel.hotspots.ArticleDetailViewModel.Companion.CommentShieldEntity
import com.quaribex.hotlook.widget.BadgeView.QBadgeView
import com.quaribex.hotlook.widget.CircleProgressBar
import com.quaribex.hotlook.widget.dialog.CommentPopupWindow
import com.quaribex.hotlook.widget.dialog.ReplyCommentDialog
import com.quaribex.hotlook.widget.dialog.ReportListPopupWindow
import com.quaribex.hotlook.widget.dialog.ReportPopupWindow
import com.quaribex.hotlook.widget.dialog.SharePopupWindow

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 功能描述：热点详情页
 */
@DataBind
class ArticleDetailActivity : AppBaseActivity<ArticleDetailViewModel>(),
    View.OnClickListener, OnCommentClickListener,
    OnAttentionClickListener, OnArticleDetailClickListener,
    CommentPopupWindow.OnTransmitClickListener,
    CircleProgressBar.OnProgressListener,
    OnLikeNumListener {


    /**
     * Article id from the wid extra, 0 when the extra is absent; it is passed on in the share
     * request.
     */
    var wid: Int? = null
    /**
     * Layout variant from the type extra, 0 when absent. It picks the layout file, decides which
     * views are looked up, and is mapped to the type codes sent with shares, reports and
     * transmits.
     */
    var type: Int? = null
    internal var mAdsRv: RecyclerView? = null
    private var mCommitTv: TextView? = null
    internal var mPlNumTv: TextView? = null
    internal var mLikeTabTv: TextView? = null
    internal var mCommitTabTv: TextView? = null
    internal var mTransmitTabTv: TextView? = null
    private var mCommitTabV: View? = null
    private var mLikeTabV: View? = null
    private var mTransmitTabV: View? = null
    internal var mHotDetailVp: ViewPager? = null
    internal var mAttentionTv: TextView? = null
    internal var mRichTextView: WebView? = null
    internal var mSampleCoverVideo: SampleCoverVideo? = null
    private var mBottomSheetCl: ConstraintLayout? = null
    internal var mCollectIv: LoveImageView? = null
    internal var mLikeIv: LoveImageView? = null
    private var mGoldScoreTv: TextView? = null
    private var mShareIv: ImageView? = null
    private var mTransmitIv: ImageView? = null
    private var mSearchIv: ImageView? = null
    private var mCommitIv: ImageView? = null
    private var mAvatarSdv: CardView? = null
    private var mSharePopupWindow: SharePopupWindow? = null
    private var mCommentPopupWindow: CommentPopupWindow? = null
    private var mRootContainerView: CoordinatorLayout? = null
    internal var mAdsSdv: SimpleDraweeView? = null
    internal var mAdsCloseIv: ImageView? = null
    internal var mGoldProgressBar: CircleProgressBar? = null
    private var mBackIv: ImageView? = null
    /**
     * Article currently shown. It is null until data arrives or state is restored, so most reads
     * use ?. and fall back to 0 or an empty string. Its isgz and issc flags are flipped locally on
     * follow and collect clicks.
     */
    internal var mArticleDetailResp: ArticleDetailResp? = null
    private var mGoldIv: ImageView? = null
    internal var mGoldCl: ConstraintLayout? = null
    internal var mReplyCommentDialog: ReplyCommentDialog? = null
    private var mReportPopupWindow: ReportPopupWindow? = null
    private var mReportListPopupWindow: ReportListPopupWindow? = null
    private var mChildReportListPopupWindow: ReportListPopupWindow? = null
    private var mChildReportPopupWindow: ReportPopupWindow? = null
    private var mWebViewUtils: WebViewUtils? = null
    private var qBadgeView: QBadgeView? = null
    internal var likeNum = 0
    /**
     * Image list shared by the type 3 grid adapter and the type 4 list adapter; their click
     * handlers read it to build the image browser arguments.
     */
    internal var mCollectImageLists: MutableList<ArticleDetailResp.ImgBean> = mutableListOf()
    /**
     * Cleared and refilled on each type 3 image click, so it mirrors mCollectImageLists as it is
     * at that moment.
     */
    private var previewImages = ArrayList<String>()
    internal var isRefreshData = true


    //拿到用户id
    internal var uid = 0

    /**
     * Reads the intent extras here because type is needed to choose the layout. For example, type
     * 2 gives activity_hot_spots_detail2, while 0, 4 or any other value gives
     * activity_hot_spots_detail1.
     */
    override fun layout(): Int {
        wid = intent.getIntExtra("wid", 0)
        type = intent.getIntExtra("type", 0)
        //先获取本地存储的用户信息
        Coroutines.io {
            // The lookup runs on an IO coroutine and does not hold up the layout choice, so uid
            // stays 0 until it finishes, and stays 0 if no user row is stored.
            val userInfo = AppDatabase(applicationContext).getUserDao().queryUserInfo()
            uid = userInfo?.id ?: 0
        }
        return when (type) {
            1 -> R.layout.activity_hot_spots_detail
            2 -> R.layout.activity_hot_spots_detail2
            3 -> R.layout.activity_hot_spots_detail3
            else -> R.layout.activity_hot_spots_detail1
        }
    }

    /**
     * Saves the article as a Parcelable under the key ArticleDetailResp, so a recreated activity
     * can show it again.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("ArticleDetailResp", mArticleDetailResp)
    }

    /**
     * The framework calls this after onStart, so the restored article replaces any value set
     * during creation.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        mArticleDetailResp =
            savedInstanceState.getParcelable<ArticleDetailResp>("ArticleDetailResp")
    }


    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Registered here and unregistered in onDestroy, so onRefreshTransmitCount only receives
        // events while the activity is alive.
        EventBus.getDefault().register(this)
//        初始化Badge
        qBadgeView = QBadgeView(this)
        // Types 1, 2 and 4 have the ad banner and the gold countdown; only type 1 renders the
        // article body in a WebView.
        if (type == 1 || type == 2 || type == 4) {
            if (type == 1) {
                mRichTextView = findViewById(R.id.mRichTextView)
                mWebViewUtils = WebViewUtils()
                // The WebViewUtils helper set up here is also paused, resumed and destroyed along
                // with the activity, for type 1 only.
                mWebViewUtils?.initWebView(mRichTextView!!)
            }
            mAdsCloseIv = findViewById(R.id.mAdsCloseIv)
            mAdsSdv = findViewById(com.mzsoft.hotspots.R.id.mAdsSdv)
            mAdsCloseIv?.setOnClickListener(this)
            // Opens the ad page with the article's ad url and gid, both read at click time so they
            // reflect whatever article is loaded then.
            mAdsSdv?.setOnClickListener {
                val intent = Intent(this, AdsWebViewActivity::class.java)
                intent.putExtra("url", mArticleDetailResp?.ggurl)
                intent.putExtra("gid", mArticleDetailResp?.gid)
                startActivity(intent)
            }
            mGoldProgressBar = findViewById(R.id.mGoldProgressBar)
            mGoldCl = findViewById(R.id.mGoldCl)
            mGoldIv = findViewById(R.id.mGoldIv)
            mGoldScoreTv = findViewById(R.id.mGoldScoreTv)
            // The gold score label stays hidden until the onGoldSuccessData observer shows it with
            // the earned amount.
            mGoldScoreTv?.visibility = View.GONE
            // When the progress ring finishes, onProgressEnd asks the view model for the gold
            // reward.
            mGoldProgressBar?.setOnProgressListener(this)
        }
        // Only the type 2 layout contains the video player; for every other type mSampleCoverVideo
        // remains null.
        if (type == 2) {
            mSampleCoverVideo = findViewById(R.id.mSampleCoverVideo)
        }
        mTransmitTabTv = findViewById(R.id.mTransmitTabTv)
        mCommitTabTv = findViewById(R.id.mCommitTabTv)
        mLikeTabTv = findViewById(R.id.mLikeTabTv)

        mTransmitTabV = findViewById(R.id.mTransmitTabV)
        mCommitTabV = findViewById(R.id.mCommitTabV)
        mLikeTabV = findViewById(R.id.mLikeTabV)

        mHotDetailVp = findViewById(R.id.mHotDetailVp)
        mBottomSheetCl = findViewById(R.id.mBottomSheetCl)
        mCommitTv = findViewById(R.id.mCommitTv)
        mPlNumTv = findViewById(R.id.mPlNumTv)
        mCollectIv = findViewById(R.id.mCollectIv)
        mLikeIv = findViewById(R.id.mLikeIv)
        mTransmitIv = findViewById(com.mzsoft.hotspots.R.id.mTransmitIv)
        mCommitIv = findViewById(R.id.mCommitIv)
        mBackIv = findViewById(com.mzsoft.hotspots.R.id.mBackIv)
        mSearchIv = findViewById(R.id.mSearchIv)
        mShareIv = findViewById(R.id.mShareIv)
        mAttentionTv = findViewById(R.id.mAttentionTv)
        mAvatarSdv = findViewById(com.mzsoft.hotspots.R.id.mAvatarSdv)
        mRootContainerView = findViewById(R.id.mRootContainerView)


        mTransmitTabTv?.setOnClickListener(this)
        mCommitTabTv?.setOnClickListener(this)
        mLikeTabTv?.setOnClickListener(this)
        mTransmitIv?.setOnClickListener(this)
        mBackIv?.setOnClickListener(this)
        mSearchIv?.setOnClickListener(this)
        mShareIv?.setOnClickListener(this)
        mCommitIv?.setOnClickListener(this)
        // The comment popup reports sent text back through onTransmit, because this activity is
        // passed in as its listener.
        mCommentPopupWindow = CommentPopupWindow(this, this)
        mSharePopupWindow = SharePopupWindow(this, lifecycle)
        // Falls back to 1 when type is null, although layout() always assigns type a value.
        mSharePopupWindow?.setType(type ?: 1)
        mCommitTv?.setOnClickListener(this)

//        初始化Badge
        qBadgeView?.apply {
            // The badge sits at the top end corner of mPlNumTv and is changed only through
            // setBadgeNum.
            bindTarget(mPlNumTv)
            setBadgeGravity(Gravity.TOP or Gravity.END)
            setBadgeTextColor(resources.getColor(R.color.white))
            setExactMode(true)
        }

        // Types 1, 3 and 4 use mAdsRv, each with a different setup: a linear ad list for type 1, a
        // three-column image grid for type 3 and a linear image list for type 4.
        if (type == 1 || type == 4 || type == 3) {
            //初始化广告
            mAdsRv = findViewById(R.id.mAdsRv)
            mAdsRv?.apply {
                when (type) {
                    1 -> {
                        layoutManager = LinearLayoutManager(this@ArticleDetailActivity)
                        // The adapter receives the mAdsLists instance itself, so changes made to
                        // that list are what it displays.
                        adapter = HotAdsAdapter(mAdsLists, this@ArticleDetailActivity)
                    }
                    3 -> {
                        layoutManager = GridLayoutManager(this@ArticleDetailActivity, 3,
                            RecyclerView.VERTICAL, false)
                        addItemDecoration(CommonItemDecoration(8.dp, 0, 14.dp, 0, 14.dp, 0))
                        val mAdapter = ImageDynamicAdapter(mCollectImageLists)
                        // Opens the full-screen image browser with every image url, using an empty
                        // string where a url is null.
                        mAdapter.setOnItemChildClickListener { _, view, position ->
                            previewImages.clear()
                            mCollectImageLists.map {
                                previewImages.add(it.url ?: "")
                            }
                            val locations = ArrayList<Rect>()
                            // One rect is added per image so that locations matches previewImages
                            // in length. Each rect is taken from that image's own cell, or from the
                            // clicked cell where a cell is not laid out.
                            previewImages.forEachIndexed { i, _ ->
                                val location = JMatrixUtil.getDrawableBoundsInView((layoutManager?.findViewByPosition(i) ?: view).findViewById<ImageView>(R.id.mImageIv))
                                locations.add(location)
                            }
                            // Passes position unchanged, so the browser opens on the tapped image;
                            // for example, tapping the third cell passes 2.
                            JBrowseImgActivity.start(this@ArticleDetailActivity, previewImages, position, locations)
                        }
                        adapter = mAdapter
                    }
                    4 -> {
                        layoutManager = LinearLayoutManager(this@ArticleDetailActivity)
                        val mAdapter = BaseBindingAdapter(mCollectImageLists, ArticleDetailMAdapter())
                        // Unlike type 3, this listens for whole-row clicks, and the urls are
                        // passed straight from the list, null values included.
                        mAdapter.setOnItemClickListener { _, view, position ->
                            val locations = ArrayList<Rect>()
                            // As with type 3, there is one rect per image, each from its own row.
                            // Each image's str is passed alongside its url.
                            mCollectImageLists.forEachIndexed { i, _ ->
                                val location = JMatrixUtil.getDrawableBoundsInView((layoutManager?.findViewByPosition(i) ?: view).findViewById<ImageView>(R.id.mImageSdv))
                                locations.add(location)
                            }
                            JBrowseImgActivity.start(this@ArticleDetailActivity, mCollectImageLists.map { it.url },
                                mCollectImageLists.map { it.str }, position, locations)
                        }
                        adapter = mAdapter
                    }
                }

            }
        } else {
            // Any type other than 1, 3 and 4 reaches this branch. For type 2 the player is
            // configured with position -2, and the other types have no player, so nothing happens.
            mSampleCoverVideo?.let { setVideoStatus(it, -2) }
        }

        // The tabs start with bare labels. Counts are later appended in the form "转发 N", and every
        // counter in this class parses exactly that form.
        mTransmitTabTv?.text = "转发"
        mCommitTabTv?.text = "评论"
        mLikeTabTv?.text = "点赞"


        // Swiping between pages keeps the tab highlight in sync; tab clicks in onClick set both
        // the highlight and the page.
        mHotDetailVp?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                selectTabUI(position)
            }

        })

        mSearchIv?.setOnClickListener {
            startActivity(Intent(this, HotsSearchActivity::class.java))
        }
        // Posts the follow state as it was before the click, where isgz == 2 means followed. It
        // then flips isgz between 2 and 1 and updates the label at once, without waiting for the
        // server. The article and its wuid must already be loaded, because wuid is read with !!.
        mAttentionTv?.setOnClickListener {
            mViewModel.onAttentionEvent.postValue(
                CommentAttentionEntity(
                    mArticleDetailResp?.wuid!!,
                    mArticleDetailResp?.isgz == 2
                )
            )
            if (mArticleDetailResp?.isgz != 2) {
                mArticleDetailResp?.isgz = 2
                mAttentionTv?.text = "已关注"
            } else {
                mArticleDetailResp?.isgz = 1
                mAttentionTv?.text = "关注"
            }
        }
        // Opens the author's profile, passing wuid as buid; the value is null if the article is
        // not loaded yet.
        mAvatarSdv?.setOnClickListener {
            val intent = Intent(this, OthersActivity::class.java)
            intent.putExtra("buid", mArticleDetailResp?.wuid)
            startActivity(intent)
        }
        // Fires after the heart animation ends, and the collect request carries the negation of
        // isHasLoved.
        mCollectIv?.setOnAnimatorEndListener(object : LoveImageView.OnAnimatorEndListener {
            override fun onUpdate(view: View, isHasLoved: Boolean) {
                mViewModel.onArticleCollectEvent.postValue(
                    CommentArticleCollect(
                        mArticleDetailResp?.id ?: 0,
                        !isHasLoved
                    )
                )
            }
        })
        mLikeIv?.setOnAnimatorEndListener(object : LoveImageView.OnAnimatorEndListener {
            override fun onUpdate(view: View, isHasLoved: Boolean) {
                // Sends the like with type code 3 and the new loved state, then adjusts the like
                // tab count locally.
                mViewModel.onCommentLikeEvent.postValue(
                    CommentLikeEntity(
                        mArticleDetailResp?.id ?: 0,
                        isHasLoved,
                        3
                    )
                )
                // Strips the label prefix to get the count: "点赞 12" gives "12", and a bare "点赞"
                // gives an empty string.
                var likeCount = mLikeTabTv!!.text.toString().run {
                    if (contains("点赞 ")) {
                        return@run this.replace("点赞 ", "").trim()
                    } else {
                        return@run this.replace("点赞", "").trim()
                    }
                }
                // Liking turns an empty count into "点赞 1" and 12 into "点赞 13". Unliking turns "1"
                // back into the bare label and 12 into "点赞 11".
                if (isHasLoved) {
                    if (likeCount.isEmpty()) {
                        mLikeTabTv?.text = "点赞 ${1}"
                    } else {
                        val num = likeCount.toInt() + 1
                        mLikeTabTv?.text = "点赞 $num"
                    }
                } else {
                    if (likeCount == "1") {
                        mLikeTabTv?.text = "点赞"
                    } else {
                        val num = likeCount.toInt() - 1
                        mLikeTabTv?.text = "点赞 $num"
                    }
                }
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.toolbar_right_black_icon, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_search) {
            startActivity(Intent(this, HotsSearchActivity::class.java))
        }
        return super.onOptionsItemSelected(item)
    }

    override fun initVariableId(): Int {
        return 50
    }

    /**
     * Ad rows for the type 1 list; initView runs after field initialisers, so HotAdsAdapter
     * receives this instance.
     */
    internal var mAdsLists: MutableList<ArticleDetailResp.M2Bean> = mutableListOf()
    /**
     * Toggle for onCommentTopClick; while it is false, the next tap collapses the app bar.
     */
    var isExpanded = false

    @SuppressLint("SetTextI18n")
    override fun initViewObservable(viewModel: ArticleDetailViewModel) {
        super.initViewObservable(viewModel)
        // Article data is handled by ArticleDetailObserver, which is given this activity.
        viewModel.onArticleDetailEvent.observe(this, ArticleDetailObserver(this))
        viewModel.onLikeInfoData.observe(this, Observer {
            // A null or empty result keeps the previous like list instead of clearing it.
            if (!it.isNullOrEmpty()) {
                mLikeBeans.clear()
                mLikeBeans.addAll(it)
            }
        })
        // After a reply, this reloads the comment page at index 1, posts a sticky refresh event
        // for other screens and collapses the app bar.
        viewModel.onReplyCommentEvent.observe(this, Observer {
            (mFragments[1] as CommitFragment).getRefreshData(true)
            EventBus.getDefault().postSticky(EventConfig(EventConfigEventType.REFRESH_COMMENT_EVENT))
            findViewById<AppBarLayout>(R.id.mAppBarLayout).setExpanded(false, true)
            // The count grows only when isEvaluate is true. For example, "评论 4" becomes "评论 5"
            // with badge 5, and a bare label becomes "评论 1" with badge 1.
            if (it.isEvaluate) {
                var commentCount = mCommitTabTv?.text.toString().run {
                    if (contains("评论 ")) {
                        return@run this.replace("评论 ", "").trim()
                    } else {
                        return@run this.replace("评论", "").trim()
                    }
                }
                if (commentCount.isEmpty()) {
                    mCommitTabTv?.text = "评论 ${1}"
                    setBadgeNum(1)
                } else {
                    mCommitTabTv?.text = "评论 ${commentCount.toInt() + 1}"
                    setBadgeNum(commentCount.toInt() + 1)
                }
            }
        })
        // Shows the earned gold as "+N", taken from the article, then runs one shared animation on
        // the label, the ring, the icon and their container.
        viewModel.onGoldSuccessData.observe(this, Observer {
            mGoldScoreTv?.visibility = View.VISIBLE
            mGoldScoreTv?.text = "+${mArticleDetailResp?.gold}"
            val animation = AnimationUtils.loadAnimation(this, R.anim.anim_invisible_view)
            mGoldScoreTv?.startAnimation(animation)
            mGoldProgressBar?.startAnimation(animation)
            mGoldIv?.startAnimation(animation)
            mGoldCl?.startAnimation(animation)
        })
        // A successful like reloads the like page, which is cast from index 2 of mFragments.
        viewModel.onLikeSuccess.observe(this, Observer {
            (mFragments[2] as LikeFragment).refreshLikeData()
        })
        // Dialog requests are handled by ShowDialogObserver, which is also given this activity.
        viewModel.onShowDialogEvent.observe(this, ShowDialogObserver(this))
    }


    internal var tabHomeFragmentAdapter: TabHotFragmentAdapter? = null
    /**
     * Pages of mHotDetailVp in tab order: index 0 is transmits, index 1 is comments (cast to
     * CommitFragment) and index 2 is likes (cast to LikeFragment).
     */
    internal var mFragments: MutableList<Fragment> = mutableListOf()
    /**
     * Holds the last non-empty like list received from the view model.
     */
    private var mLikeBeans = mutableListOf<LikeBean>()

    /**
     *  Tab切换选中状态UI
     */
    private fun selectTabUI(position: Int) {
        // Exactly one underline is visible and one label is selected at a time. Position 0 is
        // transmits, 1 is comments, and any other position is treated as likes.
        when (position) {
            0 -> {
                mTransmitTabV?.visibility = View.VISIBLE
                mCommitTabV?.visibility = View.INVISIBLE
                mLikeTabV?.visibility = View.INVISIBLE

                mTransmitTabTv?.isSelected = true
                mCommitTabTv?.isSelected = false
                mLikeTabTv?.isSelected = false
            }
            1 -> {
                mTransmitTabV?.visibility = View.INVISIBLE
                mCommitTabV?.visibility = View.VISIBLE
                mLikeTabV?.visibility = View.INVISIBLE

                mTransmitTabTv?.isSelected = false
                mCommitTabTv?.isSelected = true
                mLikeTabTv?.isSelected = false
            }
            else -> {
                mTransmitTabV?.visibility = View.INVISIBLE
                mCommitTabV?.visibility = View.INVISIBLE
                mLikeTabV?.visibility = View.VISIBLE

                mTransmitTabTv?.isSelected = false
                mCommitTabTv?.isSelected = false
                mLikeTabTv?.isSelected = true
            }
        }
    }

    /**
     * Zero hides the badge; any other value shows the badge with that number.
     */
    fun setBadgeNum(num: Int) {
        if (num == 0) {
            qBadgeView?.visibility = View.GONE
        } else {
            qBadgeView?.visibility = View.VISIBLE
            qBadgeView?.setBadgeNumber(num)
        }

    }


    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        // Tab clicks set both the highlight and the page. When the page actually changes,
        // onPageSelected then applies the same highlight again.
        when (v?.id) {
            R.id.mTransmitTabTv -> {
                selectTabUI(0)
                mHotDetailVp?.currentItem = 0

            }
            R.id.mCommitTabTv -> {
                selectTabUI(1)
                mHotDetailVp?.currentItem = 1
            }
            R.id.mLikeTabTv -> {
                selectTabUI(2)
                mHotDetailVp?.currentItem = 2
            }
            // Posts the collect state as it was before the click, where issc == 2 means collected,
            // then flips issc between 2 and 1 locally.
            R.id.mCollectIv -> {
                mViewModel.onArticleCollectEvent.postValue(
                    CommentArticleCollect(
                        mArticleDetailResp?.id ?: 0,
                        mArticleDetailResp?.issc == 2
                    )
                )
                if (mArticleDetailResp?.issc != 2) {
                    mArticleDetailResp?.issc = 2
                } else {
                    mArticleDetailResp?.issc = 1
                }
            }
            com.mzsoft.hotspots.R.id.mTransmitIv -> {
                showShareDialog()
            }
            com.mzsoft.hotspots.R.id.mBackIv -> {
                // The refresh request is posted as a sticky event, so the home screen gets it even
                // if it subscribes after this activity finishes.
                EventBus.getDefault().postSticky(EventConfig(EventConfigEventType.REFRESH_HOME_DATA))
                finish()
            }
            R.id.mSearchIv -> {
                startActivity(Intent(this, HotsSearchActivity::class.java))
            }
            R.id.mShareIv -> {
                showShareDialog()
            }
            // Switches to the comments page first, then opens the comment popup 100 ms later,
            // anchored on the content view.
            R.id.mCommitTv -> {
                selectTabUI(1)
                mHotDetailVp?.currentItem = 1
                mHotDetailVp?.postDelayed({
                    mCommentPopupWindow?.showCommentPop(this, window.decorView.findViewById(android.R.id.content))
                }, 100)
            }
            R.id.mAdsCloseIv -> {
                // Records the ad url in the shield table on an IO coroutine, with 0 as the id and
                // an empty url if no article is loaded. The banner is hidden right away, without
                // waiting for the write.
                Coroutines.io {
                    val shieldAdsDao = AppDatabase(applicationContext).shieldAdsDao
                    shieldAdsDao.adsInsert(
                        ShieldAdsEntity(
                            0,
                            mArticleDetailResp?.ggurl ?: ""
                        )
                    )
                }
                mAdsSdv?.visibility = View.GONE
                mAdsCloseIv?.visibility = View.GONE
            }

            else -> {
            }
        }
    }

    /**
     * Does nothing until the article is loaded. It maps type to a share code (1→2, 2→3, 3→4, 4→6,
     * otherwise 1) and uses the first cover image url, or an empty string when there is none. The
     * title bt fills two fields, and issc == 2 marks the article as collected.
     */
    private fun showShareDialog() {
        mArticleDetailResp?.apply {
            val articleType = when (this@ArticleDetailActivity.type) {
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 6
                else -> {
                    1
                }
            }
            val fmImgList = fmimg
            mSharePopupWindow?.showPopupWindow(
                if (fmImgList.isNullOrEmpty()) {
                    ShareNeedReqEntity(
                        "",
                        bt ?: "",
                        this@ArticleDetailActivity.wid ?: 0,
                        wuid ?: 0,
                        bt ?: "",
                        articleType,
                        issc == 2
                    )
                } else {
                    ShareNeedReqEntity(
                        fmImgList[0].url ?: "",
                        bt ?: "",
                        this@ArticleDetailActivity.wid ?: 0,
                        wuid ?: 0,
                        bt ?: "",
                        articleType,
                        issc == 2
                    )
                },
                window.decorView.findViewById(android.R.id.content), this@ArticleDetailActivity
            )
        }
    }

    /**
     * Pauses only what the current type uses: the WebView helper for type 1 and the shared video
     * manager for type 2.
     */
    override fun onPause() {
        super.onPause()
        if (type == 1) {
            mWebViewUtils?.onPause()
        }
        if (type == 2) {
            GSYVideoManager.onPause()
        }
    }

    /**
     * Mirror of onPause, resuming the same type-specific parts.
     */
    override fun onResume() {
        super.onResume()
        if (type == 1) {
            mWebViewUtils?.onResume()
        }
        if (type == 2) {
            GSYVideoManager.onResume()
        }
    }

    /**
     * The reply dialog is torn down before super.onDestroy, and the rest after it; the share popup
     * is dismissed only if it is showing.
     */
    override fun onDestroy() {
        mReplyCommentDialog?.onDestroy()
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        if (type == 2) {
            GSYVideoManager.releaseAllVideos()
        }
        if (type == 1) {
            mWebViewUtils?.onDestroy()
        }
        if (mSharePopupWindow?.isShowing == true) {
            mSharePopupWindow?.dismiss()
        }
    }


    override fun onBackPressed() {
        // While the video is in window fullscreen, backFromWindowFull leaves fullscreen and the
        // back press stops there instead of finishing the activity.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Same check for the hardware back key, which returns true so the key is consumed while
        // fullscreen is exited.
        if (keyCode == KeyEvent.KEYCODE_BACK && GSYVideoManager.backFromWindowFull(this)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onShieldClick(
        i: Int,
        position: Int,
        isParent: Boolean,
        isShield: Boolean,
        type: Int,
        uid: Int,
        view: View,
        any: Any
    ) {
        // Here the type parameter shadows the activity field, so the report entity uses the
        // caller's type. The method builds a report list popup, wraps it in a report popup, shows
        // the list, and posts the shield request at the same time.
        val reportEntity = ReportListPopupWindow.Companion.ReportEntity(uid, i, type)
        mChildReportListPopupWindow =
            ReportListPopupWindow(this, 3, reportEntity, 1, lifecycle)
        val shieldEntity = ReportListPopupWindow.Companion.ShieldEntity(i, type, isShield)
        mChildReportPopupWindow =
            ReportPopupWindow(this, shieldEntity, mChildReportListPopupWindow!!, lifecycle)
        mChildReportListPopupWindow?.showPopupWindow(this, view)
        mViewModel.onShieldEvent.postValue(
            CommentShieldEntity(
                i,
                type,
                isShield
            )
        )
    }

    override fun onLikeClick(
        i: Int,
        isLike: Boolean,
        position: Int,
        type: Int
    ) {
        // Forwards a comment like to the view model; position is not part of the request.
        mViewModel.onCommentLikeEvent.postValue(
            CommentLikeEntity(
                i,
                isLike,
                type
            )
        )
    }

    /**
     * The entity takes buid, eid, content, did and position in that order, so content and did are
     * swapped relative to the parameter list.
     */
    override fun onReplyClick(
        buid: Int,
        eid: Int,
        did: Int,
        content: String,
        position: Int,
        isParent: Boolean,
        name: String,
        adapter: BaseQuickAdapter<ArticleCommitResp.CommentBean, BaseViewHolder>?,
        textView: TextView
    ) {
        ///评论 回复
        mViewModel.onCommentEvent.postValue(
            ArticleDetailViewModel.Companion.CommentEntity(
                buid,
                eid,
                content,
                did,
                position
            )
        )
    }

    override fun onAttentionClick(buid: Int, isAttention: Boolean) {
        // Comment items post follow changes here on the same event that the header follow button
        // uses.
        mViewModel.onAttentionEvent.postValue(
            CommentAttentionEntity(
                buid,
                isAttention
            )
        )
    }

    /**
     * Unlike onShieldClick, the report entity uses the article type code (1→2, 2→3, 3→4, 4→6,
     * otherwise 1) derived from the activity's type. The popup is shown only if it is not already
     * showing. A deleted article is removed at position only when mAdsRv holds a HotAdsAdapter,
     * which is the type 1 case.
     */
    override fun onCloseClick(
        uid: Int,
        i: Int,
        type: Int,
        isShield: Boolean,
        view: View,
        position: Int
    ) {
        val shieldEntity = ReportListPopupWindow.Companion.ShieldEntity(i, type, isShield)
        val articleType = when (this.type) {
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 6
            else -> {
                1
            }
        }
        val reportEntity =
            ReportListPopupWindow.Companion.ReportEntity(uid, i, articleType)//举报
        mReportListPopupWindow =
            ReportListPopupWindow(this, 2, reportEntity, 0, lifecycle)
        mReportPopupWindow =
            ReportPopupWindow(this, shieldEntity, mReportListPopupWindow!!, lifecycle)
        if (mReportPopupWindow?.isShowing == false) {
            mReportPopupWindow?.showPopupWindow(this, view)
        }
        mReportPopupWindow?.setOnDeleteArticleListener(object : OnDeleteArticleListener {
            override fun onDeleteArticle(hotSpotsResp: HotSpotsResp?) {
                ///删除文章后
                when (mAdsRv?.adapter) {
                    is HotAdsAdapter -> {
                        (mAdsRv?.adapter as HotAdsAdapter).remove(position)
                    }
                }
            }
        })
    }

    /**
     * Opens another detail screen for the given wid and type, so the new instance's layout() picks
     * its layout from this type.
     */
    override fun onItemClick(i: Int, type: Int) {
        val intent = Intent(this, ArticleDetailActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("wid", i)
        intent.putExtra("type", type)
        startActivity(intent)
    }

    /**
     * The text is always posted. A transmit request carrying the article id is added only when
     * isTransmit is true, coded 2 for type 3, 5 for type 4 and 1 otherwise; the article must be
     * loaded, because its id is read with !!.
     */
    override fun onTransmit(content: String, isTransmit: Boolean, isArticleTop: Boolean) {
        mViewModel.onTransmitEvent.postValue(content)
        if (isTransmit) {
            ///转发评论
            val transmitCommitEvent = when (type) {
                3 -> {
                    2
                }
                4 -> {
                    5
                }
                else -> {
                    1
                }
            }
            mViewModel.onTransmitCommitEvent.postValue(
                TransmitCommitReq(
                    content,
                    mArticleDetailResp!!.id ?: 0,
                    transmitCommitEvent
                )
            )
        }
    }

    /**
     * Called when the gold countdown completes; it posts null because the request carries no
     * payload.
     */
    override fun onProgressEnd() {
        mViewModel.onGetGoldEvent.postValue(null)
    }

    /**
     * Position serves as both the play tag and the play position; initView passes -2, which gives
     * the tag "-2".
     */
    private fun setVideoStatus(gsyVideoPlayer: SampleCoverVideo, position: Int) {
        gsyVideoPlayer.titleTextView.visibility = View.GONE
        gsyVideoPlayer.backButton.visibility = View.GONE
        gsyVideoPlayer.fullscreenButton.setOnClickListener(FullscreenClickListener(gsyVideoPlayer))
        gsyVideoPlayer.setPlayTag(position.toString())
        gsyVideoPlayer.setPlayPosition(position)
        //循环
        gsyVideoPlayer.setLooping(true)
        gsyVideoPlayer.setAutoFullWithSize(true)
        //音频焦点冲突时是否释放
        gsyVideoPlayer.setReleaseWhenLossAudio(false)
        //全屏动画
        gsyVideoPlayer.setShowFullAnimation(false)
        gsyVideoPlayer.setRotateViewAuto(true)
        //小屏时不触摸滑动
        gsyVideoPlayer.setIsTouchWiget(false)

    }

    /**
     * Delivered on the main thread, so the handler can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshTransmitCount(eventConfig: EventConfig) {
        // Handled event types: REFRESH_DETAIL_COUNT_EVENT adds one to the transmit count, UPDATE_COLLECT_EVENT reports a collect result, REFRESH_ATTENTION_EVENT
        // sets the follow label, and REFRESH_COMMENT_REDUCE_LIST_EVENT removes one comment. Any other type is ignored.
        if (eventConfig.eventType == EventConfigEventType.REFRESH_DETAIL_COUNT_EVENT) {
            getTransmitCommitUI()
            return
        } else if (eventConfig.eventType == EventConfigEventType.UPDATE_COLLECT_EVENT) {
            if (eventConfig.eventObject is Int) {
                // An object equal to 2 marks the article as not collected (issc 1); any other Int
                // marks it as collected (issc 2) and shows a toast.
                if (eventConfig.eventObject == 2) {
                    //已经收藏了
                    mArticleDetailResp?.issc = 1
                    mCollectIv?.setHasLoved(false)
                } else {
                    mArticleDetailResp?.issc = 2
                    mCollectIv?.setHasLoved(true)
                    "收藏成功".toasty()
                }
            }
            // This is sent for every type UPDATE_COLLECT_EVENT event, even when the object is not an Int.
            EventBus.getDefault().postSticky(EventConfig(EventConfigEventType.REFRESH_ME_COLLECT_EVENT))
            return
        } else if (eventConfig.eventType == EventConfigEventType.REFRESH_ATTENTION_EVENT) {
            // Only the label follows this event, and mArticleDetailResp.isgz is left unchanged; a
            // value of 1 means followed.
            if (eventConfig.eventObject as Int == 1) {
                //已经关注了
                mAttentionTv?.text = "已关注"
            } else {
                mAttentionTv?.text = "关注"
            }
        } else if (eventConfig.eventType == EventConfigEventType.REFRESH_COMMENT_REDUCE_LIST_EVENT) {
            // Counts down: "评论 3" becomes "评论 2" with badge 2, while "评论 1" or a bare label
            // reverts to "评论" and hides the badge.
            var commentCount = mCommitTabTv?.text.toString().run {
                if (contains("评论 ")) {
                    return@run this.replace("评论 ", "").trim()
                } else {
                    return@run this.replace("评论", "").trim()
                }
            }
            if (commentCount.isEmpty()) {
                mCommitTabTv?.text = "评论"
                setBadgeNum(0)
            } else {
                val num = commentCount.toInt() - 1
                if (num <= 0) {
                    mCommitTabTv?.text = "评论"
                    setBadgeNum(0)
                } else {
                    mCommitTabTv?.text = "评论 $num"
                    setBadgeNum(num)
                }
            }
            // Posts a sticky event telling the home list that its comment count changed.
            EventBus.getDefault().postSticky(EventConfig(EventConfigEventType.REFRESH_HOME_DATA_COMMENT_EVENT))
            return
        }
    }

    /**
     * Adds one to the transmit tab: a bare "转发" becomes "转发 1", and "转发 4" becomes "转发 5".
     */
    fun getTransmitCommitUI() {
        var commentCount = mTransmitTabTv?.text.toString().run {
            if (contains("转发 ")) {
                return@run this.replace("转发 ", "").trim()
            } else {
                return@run this.replace("转发", "").trim()
            }
        }
        if (commentCount.isEmpty()) {
            mTransmitTabTv?.text = "转发 ${1}"
        } else {
            mTransmitTabTv?.text = "转发 ${commentCount.toInt() + 1}"
        }
    }

    /**
     * Sets the like tab from an absolute count rather than adjusting it by one, and sets the heart
     * to match isLike.
     */
    override fun onLikeNum(num: Int, isLike: Boolean) {
        mLikeTabTv?.text = if (num == 0) {
            "点赞"
        } else {
            "点赞 $num"
        }
        mLikeIv?.setHasLoved(isLike)
    }

    /**
     * Collapses the app bar on the first call and expands it on the next, alternating, because
     * isExpanded starts false and flips after each use; 100 ms later it switches to the comments
     * page.
     */
    fun onCommentTopClick(view: View) {
        isExpanded.let {
            findViewById<AppBarLayout>(R.id.mAppBarLayout).setExpanded(it, true)
            mHotDetailVp?.postDelayed({
                selectTabUI(1)
                mHotDetailVp?.currentItem = 1
            }, 100)
        }
        isExpanded = !isExpanded
    }
}
