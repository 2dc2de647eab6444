/*
 * Drives a full-screen list of short videos that opens with its starting data passed in an Intent.
 * onCreate copies the Intent extras into fields and seeds the list with the passed videos. It then
 * wires LiveData events from the UI to requests on the two injected models and asks the list to
 * jump to the start position. Later pages come through loadData, which uses the same uid, state
 * and coordinates. Results come back through LiveData: comment lists go to mCommentList, like
 * results to onLikeSuccess, and a successful new comment also posts the view whose count must be
 * refreshed.
 */
package com.quaribex.hotlook.viewmodel.smallvideo

import android.app.Application
import android.content.Intent
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.base.BaseRecyclerViewModel
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleCommitResp
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleShieldResp
import com.bribenex.ycdevcomponent.model.bean.smallvideo.SmallVideoHomeBean
import com.bribenex.ycdevcomponent.model.bean.smallvideo.VideoDetailInfoBean
import com.bribenex.ycdevcomponent.module.HotSpotsModel
import com.bribenex.ycdevcomponent.module.SmallVideoModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.quaribex.hotlook.bean.CommentEntity
import com.quaribex.hotlook.bean.SmallVideoAttentionBean
import com.quaribex.hotlook.bean.SmallVideoCommentListBean
import com.quaribex.hotlook.bean.SmallVideoCommentReq
import com.quaribex.hotlook.bean.SmallVideoEvaluateBean
import com.quaribex.hotlook.bean.SmallVideoLikeBean
import com.quaribex.hotlook.bean.VideoLikeReqEntity

import es.dmoral.toasty.Toasty

import org.kodein.di.generic.instance

class SmallVideoListViewModel(application: Application) : BaseRecyclerViewModel<SmallVideoHomeBean>(application) {

    private val smallVideoModel: SmallVideoModel by obtainAppKodeinAware().instance()
    val hotspotsModel: HotSpotsModel by obtainAppKodeinAware().instance()

    private var lat = 0.0
    private var lon = 0.0
    var uid = 0
    private var wid = 0
    /**
     * Comment count taken from the last clicked comment event. It is reused when addEvaluate and
     * addComment reload the list, so the reloaded SmallVideoCommentListBean carries the same
     * plNum.
     */
    private var plNum = 0
    /**
     * onCreate overwrites this from the "state" extra, whose default is 0, so the initial 1 is
     * replaced even when the extra is absent.
     */
    private var state = 1
    var position = 0

    val mCommentList = MutableLiveData<SmallVideoCommentListBean>()

    val mClickCommentEvent: MutableLiveData<SmallVideoCommentReq> = MutableLiveData()

    val onLikeEvent: MutableLiveData<SmallVideoLikeBean> = MutableLiveData()

    val onCommentLikeEvent: MutableLiveData<VideoLikeReqEntity> = MutableLiveData()

    val onEvaluateEvent: MutableLiveData<SmallVideoEvaluateBean> = MutableLiveData()

    val onCommentEvent: MutableLiveData<CommentEntity> = MutableLiveData()

    val onAttentionEvent: MutableLiveData<SmallVideoAttentionBean> = MutableLiveData()

    /**
     * Carries the View whose comment count should be refreshed after a new comment succeeds.
     */
    val onRefreshEvaluateCountEvent: MutableLiveData<View> = MutableLiveData()

    val scrollPositionEvent: MutableLiveData<Int> = MutableLiveData()

    /**
     * Videos handed over in the Intent. The list is filled once in onCreate and published as the
     * first data.
     */
    var mSmallVideoDataLists = mutableListOf<SmallVideoHomeBean>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        (getData("intent") as Intent).also {
            // getData("intent") must hold an Intent, because the cast throws otherwise. Every
            // missing extra falls back to 0.
            lat = it.getDoubleExtra("lat", 0.0)
            lon = it.getDoubleExtra("lon", 0.0)
            uid = it.getIntExtra("uid", 0)
            wid = it.getIntExtra("wid", 0)
            state = it.getIntExtra("state", 0)
            position = it.getIntExtra("position", 0)
            val tempLists = it.getParcelableArrayListExtra<SmallVideoHomeBean>("smallVideoBeans")
            // Only a non-null, non-empty list is copied, so the list stays empty when the extra is
            // missing.
            if (null != tempLists && tempLists.size > 0) {
                mSmallVideoDataLists.addAll(tempLists)
            }
            // mPage is taken from the "pageSize" extra and later passed to notifyDataSetChanged
            // together with the seeded list.
            mPage = it.getIntExtra("pageSize", 0)
        }

        // Each observer below forwards a UI event to a request. Every request uses this
        // ViewModel's uid rather than a uid from the event.
        mClickCommentEvent.observe(owner, Observer {
            plNum = it.plNum
            // Page 1 with Int.MAX_VALUE as the page size fetches every comment in a single
            // request.
            getCommentList(it.view, uid, it.wid, it.plNum, 1, Int.MAX_VALUE)
        })

        // 点赞
        onLikeEvent.observe(owner, Observer {
            getVideoLike(uid, it.wid, it.state, it.type)
        })

        // 评论
        onEvaluateEvent.observe(owner, Observer {
            // view is force-unwrapped, so an evaluate event without a view throws here.
            addEvaluate(it.view!!, uid, it.content, it.wid)
        })

        // 回复
        onCommentEvent.observe(owner, Observer {
            addComment(it.view!!, uid, it.buid, it.eid, it.content, it.wid)
        })

        //评论点赞
        onCommentLikeEvent.observe(owner, Observer {
            // Comment likes share getVideoLike with video likes, passing the comment id where the
            // video id would go. Both kinds report through onLikeSuccess.
            getVideoLike(uid, it.id, it.state, it.type)
        })

        onAttentionEvent.observe(owner, Observer {
            addAttention(uid, it.buid, it.type)
        })

        // The detail request runs only for a non-zero uid, which means the "uid" extra was present
        // and not 0.
        if (uid != 0) {
            getSmallVideoDetail(uid, lat, lon, wid)
        }
        // Publishes the handed-over videos before any loadData call; autoRefresh returns false, so
        // this seeded list is the first content shown.
        notifyDataSetChanged(mSmallVideoDataLists, true, true, mPage)
        // Posted after the list is published, so the observer can scroll to the index from the
        // "position" extra.
        scrollPositionEvent.postValue(position)
    }

    /**
     * 获取评论列表
     */
    private fun getCommentList(view: View, uid: Int, wid: Int, plNum: Int, pageNum: Int, pageSize: Int) {
        hotspotsModel.getEvaluateList(uid, wid, pageNum, pageSize)
                .ioToUI()
                .autoDisposable(scopeProvider)
                .subscribe(object : RxSubscriber<List<ArticleCommitResp>>() {
                    override fun _onNext(t: List<ArticleCommitResp>) {
                        // The view and plNum travel with the result, so the observer knows which
                        // item the comments belong to.
                        mCommentList.postValue(SmallVideoCommentListBean(view, wid, plNum, t))
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        e.printStackTrace()
                    }
                })
    }

    /**
     * 添加评论
     */
    private fun addEvaluate(view: View, uid: Int, content: String, wid: Int) {
        hotspotsModel.addEvaluate(uid, content, wid)
                .ioToUI()
                .autoDisposable(scopeProvider)
                .subscribe(object : RxSubscriber<ArticleShieldResp>() {
                    override fun _onNext(t: ArticleShieldResp) {
                        // First posts the view so its comment count can be refreshed, then reloads
                        // the full list with the stored plNum.
                        onRefreshEvaluateCountEvent.postValue(view)
                        getCommentList(view, uid, wid, plNum, 1, Int.MAX_VALUE)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        e.printStackTrace()
                        Toasty.error(applicationContext, "评论失败").show()
                    }
                })
    }

    private fun addComment(view: View, uid: Int, buid: Int, eid: Int, content: String, wid: Int) {
        hotspotsModel.addComment(uid, buid, eid, content, wid)
                .ioToUI()
                .autoDisposable(scopeProvider)
                .subscribe(object : RxSubscriber<ArticleShieldResp>() {
                    override fun _onNext(t: ArticleShieldResp) {
                        // A reply only reloads the list; unlike addEvaluate, it posts no count
                        // refresh.
                        getCommentList(view, uid, wid, plNum, 1, Int.MAX_VALUE)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        e.printStackTrace()
                        Toasty.error(applicationContext, "回复失败").show()
                    }
                })
    }

    /**
     * 点赞
     */
    private fun getVideoLike(uid: Int, id: Int, state: Int, type: Int) {
        hotspotsModel.addLike(uid, id, state, type)
                .ioToUI()
                .autoDisposable(scopeProvider)
                .subscribe(object : RxSubscriber<NoneBaseResponse>() {
                    override fun _onNext(t: NoneBaseResponse) {
                        // Posts true when type is 1 and false for any other type; the state sent
                        // in the request is not reflected.
                        onLikeSuccess.postValue(type == 1)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        e.printStackTrace()
                    }
                })
    }

    /**
     * 关注/取消关注某个用户
     *
     * @param uid  当前用户的uid
     * @param bid  被关注的用户的uid
     * @param type 关注类型
     */
    private fun addAttention(uid: Int, bid: Int, type: Int) {
        hotspotsModel.addAttention(uid, bid, type)
                .ioToUI()
                .autoDisposable(scopeProvider)
                .subscribe(object : RxSubscriber<NoneBaseResponse>(mLifecycleOwner, "", true) {
                    override fun _onNext(t: NoneBaseResponse) {
                    }
                })
    }

    /**
     * Turns off the automatic first load, because the opening data is taken from the Intent.
     */
    override fun autoRefresh(): Boolean = false

    override fun loadData(loadMore: Boolean, page: Int, limit: Int) {
        // Pages use the uid, state and coordinates read in onCreate, so loadData sees them only
        // after onCreate has run.
        smallVideoModel.getHomeSmallVideo(uid, state, lat, lon, page, limit)
                .ioToUI()
                .autoDisposable(scopeProvider)
                .subscribe(object : RxSubscriber<List<SmallVideoHomeBean>>() {
                    override fun _onNext(t: List<SmallVideoHomeBean>) {
                        notifyDataSetChanged(t, true, loadMore)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        e.printStackTrace()
                        // On failure an empty list is passed together with false, so the base
                        // class still receives a call for the failed page.
                        notifyDataSetChanged(mutableListOf(), false, loadMore)
                    }
                })
    }

    private fun getSmallVideoDetail(id: Int, lat: Double, lon: Double, wid: Int) {
        smallVideoModel.getHomeSmallDetailInfo(id, lat, lon, wid)
                .ioToUI()
                .autoDisposable(scopeProvider)
                .subscribe(object : RxSubscriber<VideoDetailInfoBean>() {
                    override fun _onNext(t: VideoDetailInfoBean) {

                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        e.printStackTrace()
                    }
                })
    }

    /**
     * Declared last but initialised during construction, so it exists before any like request can
     * post to it.
     */
    val onLikeSuccess = MutableLiveData<Boolean>()
}
