/*
 * Shows a scrolling list of small videos handed over by the launching screen and lets the user
 * comment on them, reply to comments, like them and follow their authors. onCreate reads the
 * Intent into fields, loads the local user's id from AppDatabase, and subscribes to each
 * MutableLiveData event so that a bean posted by the view becomes a network request made with that
 * id. Results come back through mCommentList, onLikeSuccess and onRefreshEvaluateCountEvent. The
 * videos from the Intent are shown as the first page. Later pages come from loadData, whose
 * endpoint is chosen by the isPublisher flag from the Intent.
 */
package com.quaribex.hotlook.viewmodel.others

import android.app.Application
import android.content.Intent
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.base.BaseRecyclerViewModel
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleCommitResp
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleShieldResp
import com.bribenex.ycdevcomponent.model.bean.smallvideo.SmallVideoHomeBean
import com.bribenex.ycdevcomponent.module.HotSpotsModel
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.quaribex.hotlook.bean.CommentEntity
import com.quaribex.hotlook.bean.SmallVideoAttentionBean
import com.quaribex.hotlook.bean.SmallVideoCommentListBean
import com.quaribex.hotlook.bean.SmallVideoCommentReq
import com.quaribex.hotlook.bean.SmallVideoEvaluateBean
import com.quaribex.hotlook.bean.SmallVideoLikeBean
import com.quaribex.hotlook.bean.VideoLikeReqEntity
import com.quaribex.hotlook.utils.Coroutines

import es.dmoral.toasty.Toasty

import org.kodein.di.generic.instance

class SmallVideoListViewModel(application: Application) : BaseRecyclerViewModel<SmallVideoHomeBean>(application) {

    private val mMeModel by obtainAppKodeinAware().instance<MeModel>()
    val hotspotsModel by obtainAppKodeinAware().instance<HotSpotsModel>()
    /**
     * Id of the user row in the local database, assigned inside the Coroutines.io block in
     * onCreate. It stays 0 until that block runs, or when no user row exists, and every comment,
     * like and follow request sends this value.
     */
    private var id = 0
    /**
     * Owner of the listed videos, taken from the Intent; both paging requests pass it, unlike id,
     * which identifies the local user.
     */
    var uid = 0

    //当前文章的评论数
    private var plNum = 0

    //文章的Id
    private var wid = 0

    //点击了第几个item
    var position = 0
    /**
     * Picks the paging source in loadData: true pages mePublisherSmallVideo for uid, false pages
     * getOtherHomeVideo with lat and lon.
     */
    private var isPublisher = false
    /**
     * Defaults to 0.0 when the Intent lacks the extra; only getOtherSmallVideoData sends lat and
     * lon.
     */
    private var lat = 0.0
    private var lon = 0.0

    //评论列表事件
    val mCommentList = MutableLiveData<SmallVideoCommentListBean>()

    //点击评论事件的请求数据事件
    val mClickCommentEvent = MutableLiveData<SmallVideoCommentReq>()

    //视频喜欢事件
    val onLikeEvent = MutableLiveData<SmallVideoLikeBean>()

    //评论喜欢事件
    val onCommentLikeEvent = MutableLiveData<VideoLikeReqEntity>()

    //评论评论文章接口
    val onEvaluateEvent = MutableLiveData<SmallVideoEvaluateBean>()

    //评论评论评论接口
    val onCommentEvent = MutableLiveData<CommentEntity>()

    //添加关注的事件
    val onAttentionEvent = MutableLiveData<SmallVideoAttentionBean>()

    //刷新评论的事件
    val onRefreshEvaluateCountEvent = MutableLiveData<View>()

    //滚动到指定position
    val onScrollPositionEvent = MutableLiveData<Int>()

    /**
     * Holds only the videos passed in the Intent; later pages go straight to notifyDataSetChanged
     * and are not added here.
     */
    var mSmallVideoDataLists = mutableListOf<SmallVideoHomeBean>()

    /**
     * Posts true when a like request with type 1 succeeds and false for any other type.
     */
    val onLikeSuccess = MutableLiveData<Boolean>()

    public override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The cast throws if nothing is stored under "intent", so the view must put the Intent
        // there before onCreate runs.
        val intent = getData("intent") as Intent
        lat = intent.getDoubleExtra("lat", 0.0)
        lon = intent.getDoubleExtra("lon", 0.0)
        uid = intent.getIntExtra("uid", 0)
        wid = intent.getIntExtra("wid", 0)
        position = intent.getIntExtra("position", 0)
        isPublisher = intent.getBooleanExtra("isPublisher", false)
        val elements = intent.getParcelableArrayListExtra<SmallVideoHomeBean>("smallVideoBeans")
        // A null or empty extra leaves the list empty, and the first notifyDataSetChanged call
        // then receives no items.
        if (elements != null && elements.size > 0) {
            mSmallVideoDataLists.addAll(elements)
        }
        // One less than the extra, so a missing extra gives -1 and a value of 3 gives 2; it is
        // passed as the fourth argument of the first notifyDataSetChanged call.
        val pageSize = intent.getIntExtra("pageSize", 0) - 1
        Coroutines.io {
            val queryUserInfo = AppDatabase(applicationContext).getUserDao().queryUserInfo()
            id = (queryUserInfo?.id ?: 0)
        }
        // Comments are requested as page 1 with Integer.MAX_VALUE as the page size, so a single
        // call asks for the whole list. plNum is stored here because addEvaluate and addComment
        // reuse it when they reload the list.
        mClickCommentEvent.observe(owner) { smallVideoCommentReq ->
            plNum = smallVideoCommentReq.plNum
            getCommentList(
                smallVideoCommentReq.view,
                id,
                smallVideoCommentReq.wid,
                smallVideoCommentReq.plNum,
                1,
                Integer.MAX_VALUE
            )
        }

        // Video likes and comment likes (below) share getVideoLike; a video like sends the video's
        // wid, a comment like sends the comment's id.
        onLikeEvent.observe(owner) { smallVideoLikeBean ->
            getVideoLike(
                id,
                smallVideoLikeBean.wid,
                smallVideoLikeBean.state,
                smallVideoLikeBean.type
            )
        }

        onEvaluateEvent.observe(owner) {
            // The !! throws if the posted bean has no view; the view is passed through to the
            // result events.
            addEvaluate(it.view!!, id, it.content, it.wid)
        }

        onCommentEvent.observe(owner) {
            addComment(
                it.view!!,
                id,
                it.buid,
                it.eid,
                it.content,
                it.wid
            )
        }

        onCommentLikeEvent.observe(owner) {
            getVideoLike(id, it.id, it.state, it.type)
        }
        onAttentionEvent.observe(owner) {
            addAttention(id, it.buid, it.type)
        }
        // The Intent's videos become the first page, then the view is asked to scroll to the
        // clicked item.
        notifyDataSetChanged(mSmallVideoDataLists, true, true, pageSize)
        onScrollPositionEvent.postValue(position)
    }

    /**
     * Wraps the response together with view, wid and plNum, so the observer of mCommentList can
     * tell which item's comment panel to fill. On error nothing is posted and the failure is only
     * logged.
     */
    private fun getCommentList(
        view: View,
        uid: Int,
        wid: Int,
        plNum: Int,
        pageNum: Int,
        pageSize: Int
    ) {
        hotspotsModel.getEvaluateList(uid, wid, pageNum, pageSize).ioToUI()
            .autoDisposable(getScopeProvider())
            .subscribe(object : RxSubscriber<List<ArticleCommitResp>>() {
                /** 请求成功
                 * @param bean List<ArticleCommitResp>
                 */
                override fun _onNext(bean: List<ArticleCommitResp>) {
                    mCommentList.postValue(SmallVideoCommentListBean(view, wid, plNum, bean))
                }

                /**
                 * 错误回调
                 */
                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    throwable.printStackTrace()
                }
            })
    }

    /**
     * On success, posts the view on onRefreshEvaluateCountEvent and then reloads the full comment
     * list. plNum is the value from the last click event and is not incremented here. On failure,
     * a toast is shown.
     */
    private fun addEvaluate(view: View, uid: Int, content: String, wid: Int) {
        hotspotsModel.addEvaluate(uid, content, wid).ioToUI()
            .autoDisposable(getScopeProvider())
            .subscribe(object : RxSubscriber<ArticleShieldResp>() {

                override fun _onNext(bean: ArticleShieldResp) {
                    onRefreshEvaluateCountEvent.postValue(view)
                    getCommentList(view, uid, wid, plNum, 1, Integer.MAX_VALUE)
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    throwable.printStackTrace()
                    Toasty.error(applicationContext, "评论失败").show()
                }
            })
    }

    /**
     * Unlike addEvaluate, a successful reply only reloads the comment list and posts nothing on
     * onRefreshEvaluateCountEvent.
     */
    private fun addComment(view: View, uid: Int, buid: Int, eid: Int, content: String, wid: Int) {
        hotspotsModel.addComment(uid, buid, eid, content, wid).ioToUI()
            .autoDisposable(getScopeProvider())
            .subscribe(object : RxSubscriber<ArticleShieldResp>() {

                override fun _onNext(bean: ArticleShieldResp) {
                    getCommentList(view, uid, wid, plNum, 1, Integer.MAX_VALUE)
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    throwable.printStackTrace()
                    Toasty.error(applicationContext, "回复失败").show()
                }
            })
    }

    /**
     * The parameter id shadows the field: here it is the liked video or comment, and uid is the
     * local user.
     */
    private fun getVideoLike(uid: Int, id: Int, state: Int, type: Int) {
        hotspotsModel.addLike(uid, id, state, type).ioToUI()
            .autoDisposable(getScopeProvider())
            .subscribe(object : RxSubscriber<NoneBaseResponse>() {
                /** 请求成功
                 * @param bean NoneBaseResponse
                 */
                override fun _onNext(bean: NoneBaseResponse) {
                    onLikeSuccess.postValue(type == 1)
                }

                /**
                 * 错误回调
                 */
                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    throwable.printStackTrace()
                }
            })
    }

    /**
     * The subscriber is built with the lifecycle owner, an empty string and true. Success is
     * ignored, and errors are left to RxSubscriber's default handling.
     */
    private fun addAttention(uid: Int, bid: Int, type: Int) {
        hotspotsModel.addAttention(uid, bid, type).ioToUI()
            .autoDisposable(getScopeProvider())
            .subscribe(object : RxSubscriber<NoneBaseResponse>(getMLifecycleOwner(), "", true) {
                /** 请求成功
                 * @param bean NoneBaseResponse
                 */
                override fun _onNext(bean: NoneBaseResponse) {
                }
            })
    }

    /**
     * Paging hook of the base class; the source depends only on isPublisher, which is read once in
     * onCreate.
     */
    override fun loadData(loadMore: Boolean, page: Int, limit: Int) {
        if (isPublisher) {
            mePublishVideoData(page, limit, loadMore)
        } else {
            getOtherSmallVideoData(page, limit, loadMore)
        }
    }

    private fun getOtherSmallVideoData(page: Int, limit: Int, loadMore: Boolean) {
        // Sends both uid, the owner of the list, and id, the local user, along with the stored
        // location.
        mMeModel.getOtherHomeVideo(uid, id, lat, lon, page, limit).ioToUI()
            .autoDisposable(getScopeProvider())
            .subscribe(object : RxSubscriber<List<SmallVideoHomeBean>>() {

                override fun _onNext(bean: List<SmallVideoHomeBean>) {
                    getSmallVideoData(page, bean, loadMore)
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    throwable.printStackTrace()
                    // An error is reported as an empty list with false as the second argument,
                    // where a success passes true.
                    notifyDataSetChanged(mutableListOf(), false, loadMore)
                }
            })
    }

    private fun mePublishVideoData(page: Int, limit: Int, loadMore: Boolean) {
        mMeModel.mePublisherSmallVideo(uid, page, limit).ioToUI()
            .autoDisposable(getScopeProvider())
            .subscribe(object : RxSubscriber<List<SmallVideoHomeBean>>() {

                override fun _onNext(bean: List<SmallVideoHomeBean>) {
                    getSmallVideoData(page, bean, loadMore)
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    // Same fallback as in getOtherSmallVideoData, but this branch does not print
                    // the stack trace.
                    notifyDataSetChanged(mutableListOf(), false, loadMore)
                }
            })
    }

    private fun getSmallVideoData(page: Int, t: List<SmallVideoHomeBean>, loadMore: Boolean) {
        // The page is passed through unchanged; loadMore tells the base whether to append or
        // replace.
        notifyDataSetChanged(t, true, loadMore)
    }

    /**
     * Returning false opts out of the base class's automatic refresh, because the first page
     * already comes from the Intent in onCreate.
     */
    override fun autoRefresh(): Boolean = false

}
