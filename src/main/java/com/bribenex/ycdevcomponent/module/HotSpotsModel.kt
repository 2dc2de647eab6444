/*
 * Provides the data layer for the hot-spots feed, article detail, comment, like, report and ad
 * screens. Every method forwards its arguments to the injected ApiService and composes the result
 * with the transformer from ResponseTransformerStrategy, so callers receive an Observable of the
 * unwrapped payload type rather than the raw response. Only getHotSpotsData and addReportMark
 * build a request body with createRequestBody; the rest pass plain arguments. The class keeps no
 * state of its own beyond the two injected dependencies, so calls have no required order. No
 * request is made here until a caller subscribes.
 */
package com.bribenex.ycdevcomponent.module

import com.bribenex.ycdevcomponent.http.ResponseTransformerStrategy
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleCategoryBean
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleCommitResp
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleDetailResp
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleShieldResp
import com.bribenex.ycdevcomponent.model.bean.hotspots.BusinessAdsBean
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSearchBean
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevcomponent.model.bean.hotspots.LikeBean
import com.bribenex.ycdevcomponent.model.bean.hotspots.ReportListBean
import com.bribenex.ycdevcomponent.model.bean.hotspots.TransmitRecodeBean
import com.bribenex.ycdevcomponent.model.bean.hotspots.UserByNameBean
import com.bribenex.ycdevcomponent.service.ApiService
import com.bribenex.ycdevcomponent.utils.createRequestBody
import com.bribenex.ycdevvm.base.BaseModel

import io.reactivex.Observable

import org.kodein.di.generic.instance

/**
 * Holds no per-call state, so one instance can serve any number of overlapping requests.
 */
class HotSpotsModel : BaseModel() {

    /**
     * Resolved through the Kodein instance() delegate, so the binding comes from the container
     * BaseModel is aware of and is looked up when first read.
     */
    private val apiService: ApiService by instance()
    /**
     * Its transformer is what turns each ApiService response into the declared payload type.
     * Changing it affects every method below at once.
     */
    private val mResponseTransformerStrategy: ResponseTransformerStrategy by instance()

    //获取热点列表
    fun getHotSpotsData(
        state: Int,
        name: String,
        uid: Int,
        wid: Int,
        code: String,
        pageNum: Int,
        pageSize: Int
    ): Observable<ArrayList<HotSpotsResp>> {
        // Zero and empty-string filters are left out of the body, so the server sees them as
        // absent. As a result, 0 can never be sent as a real filter value. The pageNum and
        // pageSize values are always sent.
        return apiService.homeWz(
            createRequestBody {
                // Example: state=0, name="", uid=5, wid=0, code="" gives a body containing only
                // uid=5, pageNum and pageSize.
                state.takeIf { it != 0 }?.let { it1 -> put("state", it1) }
                name.takeIf { it.isNotEmpty() }?.let { it1 -> put("name", it1) }
                uid.takeIf { it != 0 }?.let { it1 -> put("uid", it1) }
                wid.takeIf { it != 0 }?.let { it1 -> put("wid", it1) }
                code.takeIf { it.isNotEmpty() }?.let { it1 -> put("code", it1) }
                put("pageNum", pageNum)
                put("pageSize", pageSize)

            }
        ).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    //获取推荐热帖
    fun getRecommendTopData(): Observable<List<HotSpotsResp>> {
        // Takes no paging or user arguments, so each subscription fetches the same recommended
        // list.
        return apiService.getRecommendTopData()
            .compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    //获取帖子详情
    fun getArticleDetail(uid: Int, wid: Int): Observable<ArticleDetailResp> {
        // Arguments pass through in the same order as ApiService.getArticleDetail, uid then wid.
        return apiService.getArticleDetail(uid, wid)
            .compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    //获取金币
    fun getGold(uid: Int, wid: Int): Observable<NoneBaseResponse> {
        return apiService.getGold(uid, wid)
            .compose(mResponseTransformerStrategy.provideObservableTransformer())
    }


    //获取评论回复
    fun getEvaluateListInfo(
        uid: Int,
        eid: Int,
        pageNum: Int,
        pageSize: Int
    ): Observable<ArticleCommitResp> {
        // Returns one ArticleCommitResp for the page of replies under comment eid. By contrast,
        // getEvaluateList returns a list.
        return apiService.getEvaluateListInfo(uid, eid, pageNum, pageSize)
            .compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    //获取点赞详情列表
    fun getLikeInfo(
        uid: Int,
        state: Int,
        id: Int,
        pageNum: Int,
        pageSize: Int
    ): Observable<MutableList<LikeBean>> {
        // Yields a MutableList, so callers can append further pages to the result directly.
        return apiService.getLikeInfo(uid, state, id, pageNum, pageSize)
            .compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    //获取转发详情列表
    fun getZfListInfo(
        wid: Int,
        pageNum: Int,
        pageSize: Int
    ): Observable<List<TransmitRecodeBean>> {
        return apiService.getZfListInfo(wid, pageNum, pageSize)
            .compose(mResponseTransformerStrategy.provideObservableTransformer())
    }


    //点赞收藏或者取消或者取消收藏
    fun addLike(
        uid: Int,
        id: Int,
        state: Int,
        type: Int
    ): Observable<NoneBaseResponse> {
        return apiService.addLike(uid, id, state, type)
            .compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    //获取热帖评论列表
    fun getEvaluateList(
        uid: Int,
        wid: Int,
        pageNum: Int,
        pageSize: Int
    ): Observable<List<ArticleCommitResp>> {
        return apiService.getEvaluateList(uid, wid, pageNum, pageSize)
            .compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    /**
     * Delegates to ApiService.getAddAttention. The names differ, so search for that name when
     * tracing the request.
     */
    fun addAttention(uid: Int, bid: Int, type: Int): Observable<NoneBaseResponse> {
        return apiService.getAddAttention(uid, bid, type)
            .compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    /**
     * The same ArticleShieldResp type is also returned by addEvaluate, addComment and
     * articleCollect.
     */
    fun setShield(uid: Int, id: Int, type: Int, state: Int): Observable<ArticleShieldResp> {
        return apiService.setShield(uid, id, type, state)
            .compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    //添加评论回复
    fun addEvaluate(
        uid: Int,
        content: String,
        wid: Int
    ): Observable<ArticleShieldResp> {
        return apiService.addEvaluate(uid, content, wid)
            .compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    //添加评论的评论
    fun addComment(
        uid: Int,
        buid: Int,
        eid: Int,
        content: String,
        wid: Int
    ): Observable<ArticleShieldResp> {
        // Unlike addEvaluate, this also sends buid and eid so the reply is tied to an existing
        // comment.
        return apiService.addComment(uid, buid, eid, content, wid)
            .compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    //收藏或取消收藏文章
    fun articleCollect(
        uid: Int,
        id: Int,
        type: Int

    ): Observable<ArticleShieldResp> {
        return apiService.articleCollect(uid, id, type)
            .compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    //举报
    fun addReportMark(
        uid: Int,//举报人id
        buid: Int,//被举报人id
        id: Int,//item (哪边出发举报的id)id
        count: String,//反馈内容
        mark: String,//标签
        type: Int,//1动态，2文章
        isComment: Int? = 0,//0:动态，1: 评论
    ): Observable<NoneBaseResponse> {
        // Every field is put unconditionally, including empty count or mark strings, unlike the
        // filtering in getHotSpotsData. isComment defaults to 0 when omitted, but an explicit null
        // is handed straight to put.
        return apiService.addReportMark(createRequestBody {
            put("uid", uid)
            put("buid", buid)
            put("id", id)
            put("count", count)
            put("mark", mark)
            put("type", type)
            put("isComment", isComment)
        })
            .compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    //获取反馈
    fun getReportMark(
        uid: Int,
        type: Int,
        pageNum: Int,
        pageSize: Int
    ): Observable<List<ReportListBean>> {
        // Forwards to ApiService.getReportList with the same argument order.
        return apiService.getReportList(uid, type, pageNum, pageSize)
            .compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    //获取文章分类列表
    fun addArticleCategoryList(
        uid: Int,
        pageNum: Int,
        pageSize: Int
    ): Observable<List<ArticleCategoryBean>> {
        // Despite the add prefix, this only pages through the category list for uid.
        return apiService.addArticleCategoryList(uid, pageNum, pageSize)
            .compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    //发布动态
    fun addDynamic(
        code: String,
        uid: Int,
        content: String,
        adder: String,
        lat: Double,
        lon: Double,
        img: String
    ): Observable<NoneBaseResponse> {
        // The location travels as separate lat and lon doubles, and images as the single img
        // string, all passed through unchanged.
        return apiService.addDynamic(code, uid, content, adder, lat, lon, img)
            .compose(mResponseTransformerStrategy.provideObservableTransformer())
    }
    
    //转发
    fun transmitArticle(
        count: String,
        uid: Int,
        wid: Int,
        type: Int
    ): Observable<NoneBaseResponse> {
        return apiService.transmitArticle(count, uid, wid, type)
            .compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    //获取热搜词
    fun getTopSearch(
        pageNum: Int,
        pageSize: Int
    ): Observable<List<HotSearchBean>> {
        return apiService.getTopSearch(pageNum, pageSize)
            .compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    //修改文章分类排序
    fun articleCategorySort(uid: Int, pxzd: String): Observable<NoneBaseResponse> {
        // The ordering in pxzd is sent as given and is not parsed or validated here.
        return apiService.articleCategorySort(uid, pxzd)
            .compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    //广告列表
    fun getBusinessAds(type: Int): Observable<BusinessAdsBean> {
        // Returns a single BusinessAdsBean for the given type, not a list.
        return apiService.getBusinessAds(type)
            .compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    //通过昵称获取列表
    fun getUserByName(uid: Int, pageNum: Int, name: String, pageSize: Int): Observable<List<UserByNameBean>> {
        // The parameters are reordered here: this method takes (uid, pageNum, name, pageSize), but
        // ApiService.getUserByName receives (uid, name, pageNum, pageSize). Keep this mapping if
        // either signature changes.
        return apiService.getUserByName(uid, name, pageNum, pageSize)
            .compose(mResponseTransformerStrategy.provideObservableTransformer())
    }
}
