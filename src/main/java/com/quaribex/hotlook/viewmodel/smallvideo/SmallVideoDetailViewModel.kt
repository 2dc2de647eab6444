/*
 * Backs a small-video detail screen: onCreate reads lat, lon, uid and wid from the Intent stored
 * under "intent" and loads the video detail. It then registers observers that turn UI events into
 * requests on the two injected models. The UI can post to mClickCommentEvent, onLikeEvent,
 * onEvaluateEvent, onCommentEvent and onCommentLikeEvent, and reads results from
 * onVideoDetailEvent, mCommentList and onLikeSuccess. Every request runs through ioToUI and is
 * tied to getScopeProvider() for disposal. A successful new comment or reply reloads the whole
 * comment list.
 */
package com.quaribex.hotlook.viewmodel.smallvideo

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleCommitResp
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleShieldResp
import com.bribenex.ycdevcomponent.model.bean.smallvideo.VideoDetailInfoBean
import com.bribenex.ycdevcomponent.module.HotSpotsModel
import com.bribenex.ycdevcomponent.module.SmallVideoModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.quaribex.hotlook.bean.VideoLikeReqEntity
import com.quaribex.hotlook.viewmodel.hotspots.ArticleDetailViewModel
import es.dmoral.toasty.Toasty
import org.kodein.di.generic.instance

class SmallVideoDetailViewModel(application: Application) : BaseViewModel(application) {

    private val smallVideoModel: SmallVideoModel by obtainAppKodeinAware().instance()

    val onVideoDetailEvent = MutableLiveData<VideoDetailInfoBean>()

    val hotspotsModel : HotSpotsModel by obtainAppKodeinAware().instance()
    val mCommentList = MutableLiveData<List<ArticleCommitResp>>()

    private var lat = 0.0
    private var lon = 0.0
    /**
     * Observers read this property each time an event fires, so a later change to uid affects
     * every following request.
     */
    var uid = 0
    private var wid = 0

    val mClickCommentEvent = MutableLiveData<Unit>()

    val onLikeEvent = MutableLiveData<Boolean>()
    val onCommentLikeEvent = MutableLiveData<VideoLikeReqEntity>()

    val onEvaluateEvent: MutableLiveData<String> = MutableLiveData()
    val onCommentEvent: MutableLiveData<ArticleDetailViewModel.Companion.CommentEntity> = MutableLiveData()

    // 是否点赞成功
    val onLikeSuccess = MutableLiveData<Boolean>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        val intent = getData<Intent>("intent")
        lat = intent.getDoubleExtra("lat", 0.0)
        lon = intent.getDoubleExtra("lon", 0.0)
        uid = intent.getIntExtra("uid", 0)
        wid = intent.getIntExtra("wid", 0)

        val wid2 = wid
        val currentUid = uid
        // A missing "uid" extra defaults to 0, which skips the detail load; the observers below
        // are still registered and would then send uid 0.
        if (currentUid != 0) {
            getSmallVideoDetail(currentUid, lat, lon, wid2)
        }

        // 点击评论显示评论列表事件
        mClickCommentEvent.observe(owner, Observer {
            // Page 1 with a page size of Int.MAX_VALUE asks for every comment in one page; the
            // posted Unit value itself is ignored.
            getCommentList(uid, wid, 1, Int.MAX_VALUE)
        })

        // 视频点赞事件
        onLikeEvent.observe(owner, Observer {
            // Both branches send type 3 with the video's wid; true maps to stype 1 and false to
            // stype 2, which onLikeSuccess later turns back into true or false.
            if (it) {
                getVideoLike(uid, wid,  3, 1)
            } else {
                getVideoLike(uid, wid,  3, 2)
            }
        })

        // 发表评论事件
        onEvaluateEvent.observe(owner, Observer {
            addEvaluate(uid, it, wid)
        })

        // 回复评论事件
        onCommentEvent.observe(owner, Observer {
            addComment(uid, it.buid, it.eid, it.content, wid)
        })

        // 点赞评论
        onCommentLikeEvent.observe(owner, Observer {
            // Unlike the video like, the entity supplies all three values: its id becomes w_id,
            // state becomes type and type becomes stype.
            getVideoLike(uid, it.id, it.state, it.type)
        })

    }

    /**
     * 请求小视频详情
     */
    private fun getSmallVideoDetail(id: Int, lat: Double, lon: Double, wid: Int) {
        smallVideoModel.getHomeSmallDetailInfo(id, lat, lon, wid)
            .ioToUI()
            .autoDisposable(getScopeProvider())
            .subscribe(object : RxSubscriber<VideoDetailInfoBean>() {
                override fun _onNext(t: VideoDetailInfoBean) {
                    // postValue hands the bean to observers on the main thread, and rapid
                    // successive posts may deliver only the latest value.
                    onVideoDetailEvent.postValue(t)
                }

                // Failures are only logged, so the screen gets no detail event and no error
                // signal.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            })
    }

    private fun getCommentList(uid: Int, wid: Int, pageNum: Int, pageSize: Int) {
        hotspotsModel.getEvaluateList(uid, wid, pageNum, pageSize)
            .ioToUI()
            .autoDisposable(getScopeProvider())
            .subscribe(object : RxSubscriber<List<ArticleCommitResp>>() {
                override fun _onNext(t: List<ArticleCommitResp>) {
                    mCommentList.postValue(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            })
    }

    private fun addEvaluate(uid: Int, content: String, wid: Int) {
        hotspotsModel.addEvaluate(uid, content, wid)
            .ioToUI()
            .autoDisposable(getScopeProvider())
            .subscribe(object : RxSubscriber<ArticleShieldResp>() {
                override fun _onNext(t: ArticleShieldResp) {
                    // The response body is not used; success just reloads the full list for the
                    // same uid and wid.
                    getCommentList(uid, wid, 1, Int.MAX_VALUE)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                    // Evaluate and reply failures show a toast, while detail, list and like
                    // failures are only logged.
                    Toasty.error(getApplicationContext(), "评论失败").show()
                }
            })
    }

    private fun addComment(uid: Int, buid: Int, eid: Int, content: String, wid: Int) {
        hotspotsModel.addComment(uid, buid, eid, content, wid)
            .ioToUI()
            .autoDisposable(getScopeProvider())
            .subscribe(object : RxSubscriber<ArticleShieldResp>() {
                override fun _onNext(t: ArticleShieldResp) {
                    getCommentList(uid, wid, 1, Int.MAX_VALUE)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                    Toasty.error(getApplicationContext(), "回复失败").show()
                }
            })
    }

    private fun getVideoLike(uid: Int, w_id: Int, type: Int, stype: Int) {
        hotspotsModel.addLike(uid, w_id, type, stype)
            .ioToUI()
            .autoDisposable(getScopeProvider())
            .subscribe(object : RxSubscriber<NoneBaseResponse>() {
                override fun _onNext(t: NoneBaseResponse) {
                    // The value reflects the requested action, not a state read from the response:
                    // stype 1 posts true, any other stype posts false. Video likes and comment
                    // likes share this field, so observers cannot tell which one succeeded.
                    onLikeSuccess.postValue(stype == 1)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            })
    }

}
