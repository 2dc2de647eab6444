/*
 * Wraps three ApiService calls for small videos: loading a page of the home feed, loading one
 * video's details and publishing a video. Each method passes its arguments unchanged to the
 * service and composes the returned Observable with the transformer from the injected
 * ResponseTransformerStrategy, so all three share the same response handling. Both dependencies
 * come from Kodein property delegates, so they are resolved on first use rather than when the
 * model is constructed.
 */
package com.bribenex.ycdevcomponent.module

import com.bribenex.ycdevcomponent.http.ResponseTransformerStrategy
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.model.bean.smallvideo.SmallVideoHomeBean
import com.bribenex.ycdevcomponent.model.bean.smallvideo.VideoDetailInfoBean
import com.bribenex.ycdevcomponent.service.ApiService
import com.bribenex.ycdevvm.base.BaseModel

import io.reactivex.Observable

import org.kodein.di.generic.instance

class SmallVideoModel : BaseModel() {

    private val apiService: ApiService by instance()
    private val mResponseTransformerStrategy by instance<ResponseTransformerStrategy>()

    fun getHomeSmallVideo(
        uid: Int,
        state: Int,
        lat: Double,
        lon: Double,
        pageNum: Int,
        pageSize: Int,
    ): Observable<List<SmallVideoHomeBean>> {
        // No request is made until the caller subscribes, and pageNum and pageSize go straight
        // through, so the service alone sets the paging rules.
        return apiService.getHomeVideo(uid, state, lat, lon, pageNum, pageSize)
            .compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun getHomeSmallDetailInfo(
        uid: Int,
        lat: Double,
        lon: Double,
        wid: Int
    ): Observable<VideoDetailInfoBean> {
        return apiService.videoDetailInfo(uid, lat, lon, wid)
            .compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun publishVideo(
        uid: Int,
        content: String,
        adder: String,
        fm: String,
        lat: Double,
        lon: Double,
        img: String
    ): Observable<NoneBaseResponse> {
        return apiService.publishVideo(uid, content, adder, fm, lat, lon, img)
            .compose(mResponseTransformerStrategy.provideObservableTransformer())
    }
}
