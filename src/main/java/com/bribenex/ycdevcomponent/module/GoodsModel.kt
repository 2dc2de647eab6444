/*
 * Wraps the remote store API for goods listings, the shopping cart, the lottery, orders, search
 * and collections, and hands each result back as an RxJava Observable. Each method passes its
 * arguments to the matching ApiService call and, with one exception, composes the stream with a
 * transformer from the injected ResponseTransformerStrategy, so callers receive the declared
 * payload type instead of the raw response. The class keeps no state of its own beyond the two
 * injected references, so its methods can be called in any order. pdOrder is the one method that
 * skips the transformer and returns the raw response bean.
 */
package com.bribenex.ycdevcomponent.module

import com.bribenex.ycdevcomponent.http.ResponseTransformerStrategy
import com.bribenex.ycdevcomponent.http.entity.BaseResponseBean
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSearchBean
import com.bribenex.ycdevcomponent.model.bean.store.FreeTimeBean
import com.bribenex.ycdevcomponent.model.bean.store.GoodsBannerBean
import com.bribenex.ycdevcomponent.model.bean.store.GoodsBean
import com.bribenex.ycdevcomponent.model.bean.store.GoodsCarSettieBean
import com.bribenex.ycdevcomponent.model.bean.store.GoodsCategoryBean
import com.bribenex.ycdevcomponent.model.bean.store.GoodsDetailBean
import com.bribenex.ycdevcomponent.model.bean.store.LotteryBean
import com.bribenex.ycdevcomponent.model.bean.store.LotteryImgBean
import com.bribenex.ycdevcomponent.model.bean.store.LotteryInfoBean
import com.bribenex.ycdevcomponent.model.bean.store.OrderInfoBean
import com.bribenex.ycdevcomponent.model.bean.store.OrderListBean
import com.bribenex.ycdevcomponent.model.bean.store.OrderLogisticBean
import com.bribenex.ycdevcomponent.model.bean.store.PositionResp
import com.bribenex.ycdevcomponent.model.bean.store.RxchangePointBean
import com.bribenex.ycdevcomponent.model.bean.store.ShoppingGoodsBean
import com.bribenex.ycdevcomponent.model.bean.store.StoreOrderInfoBean
import com.bribenex.ycdevcomponent.service.ApiService
import com.bribenex.ycdevcomponent.utils.createRequestBody
import com.bribenex.ycdevvm.base.BaseModel

import io.reactivex.Observable

import org.kodein.di.generic.instance

class GoodsModel : BaseModel() {
    /**
     * Resolved through the Kodein `by instance()` delegate, so the binding is looked up from the
     * container on first access rather than at construction.
     */
    private val apiService: ApiService by instance()
    /**
     * A transformer is requested from this strategy on every call, and it decides how each typed
     * response is turned into the payload type the calling method declares.
     */
    private val mResponseTransformerStrategy: ResponseTransformerStrategy by instance()

    fun getGoodsCategory(): Observable<List<GoodsCategoryBean>> {
        // Shows the pattern most methods here follow: call the endpoint, then compose with the
        // strategy's transformer, whose output type is inferred from this method's return type.
        return apiService.getGoodsCategory().compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun hdAreaGoods(uid: Int, pageNum: Int, pageSize: Int): Observable<List<GoodsBean>> {
        return apiService.hdAreaGoods(uid, pageNum, pageSize).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun getNormalGoods(cid: Int, name: String,type:Int, pageNum: Int, pageSize: Int): Observable<List<GoodsBean>> {
        // The body leaves out cid when it is 0 and name when it is empty, so those act as "no
        // filter" rather than being sent as values; with cid=0, name="", type=1, pageNum=1,
        // pageSize=10 only type, pageNum and pageSize are put.
        return apiService.getNormalGoods(createRequestBody {
            if (cid != 0) {
                put("cid", cid)
            }
            if(name.isNotEmpty()){
                put("name",name)
            }
            put("type", type)
            put("pageNum", pageNum)
            put("pageSize", pageSize)
        }).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }


    fun getActionGoodsInfo(gid: Int, state: Int): Observable<GoodsDetailBean> {
        return apiService.getActionGoodsInfo(gid, state).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun getGoodsBanner(state: Int): Observable<List<GoodsBannerBean>> {
        return apiService.getGoodsBanner(state).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    /**
     * The declared payload is Any, so subscribers get no typed data and can only react to success
     * or error.
     */
    fun addShoppingCar(uid: Int, num: Int, gid: Int, state: Int): Observable<Any> {
        return apiService.addShoppingCar(uid, num, gid, state).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun addShoppingCarNum(id: Int, num: Int, type: Int): Observable<NoneBaseResponse> {
        return apiService.addShoppingCarNum(id, num, type).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    /**
     * ids is forwarded as a single string unchanged, so any joining of several cart ids must be
     * done by the caller.
     */
    fun deleteGoodsCar(ids: String): Observable<NoneBaseResponse> {
        return apiService.deleteGoodsCar(ids).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun getShoppingCarList(uid: Int, pageNum: Int, pageSize: Int): Observable<List<GoodsBean>> {
        return apiService.getShoppingCarList(uid, pageNum, pageSize).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }


    /**
     * Unlike the list calls, this returns a single GoodsBean for the user rather than a page of
     * goods.
     */
    fun getMeShoppingCarNum(uid: Int) : Observable<GoodsBean>{
        return apiService.getMeShoppingCarNum(uid).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun getRxchangePoint(uid: Int, lat: Double, lon: Double, pageNum: Int, pageSize: Int): Observable<List<RxchangePointBean>> {
        return apiService.getRxchangePoint(uid, lat, lon, pageNum, pageSize).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    /**
     * Both id and uid are Strings here, unlike the Int ids used elsewhere, so callers must pass
     * them already formatted.
     */
    fun getShoppingCarGoods(id:String,uid:String) : Observable<GoodsCarSettieBean>{
         return apiService.getShoppingCarGoods(id,uid).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }


    fun lottery(uid: Int): Observable<LotteryBean>{
        return apiService.lottery(uid).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    //添加抽奖记录
    fun addLottery(uid:Int,zjid:Int,did:Int,type:Int,id:Int) : Observable<LotteryBean>{
        // Only uid and id are always put; did, zjid and type are each dropped when 0, e.g. uid=5,
        // zjid=0, did=3, type=0, id=9 yields a body holding only uid, did and id.
        return apiService.addLottery(createRequestBody {
            put("uid",uid)
            if(did != 0){
                put("did",did)
            }
            if(zjid != 0){
                put("zjid",zjid)
            }
            if(type != 0){
                put("type",type)
            }
            put("id",id)
        }).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun lotteryImg() : Observable<List<LotteryImgBean>>{
        return apiService.lotteryImg().compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun getLotteryInfo( uid: Int,pageNum: Int, pageSize: Int) : Observable<List<LotteryInfoBean>>{
       return apiService.getLotteryInfo(uid,pageNum,pageSize).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun getOrderInfo(id:Int) : Observable<OrderInfoBean>{
        return apiService.getOrderInfo(id).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun getOrderList(uid: Int, pageNum: Int, pageSize: Int) : Observable<List<OrderListBean>>{
        return apiService.getOrderList(uid,pageNum, pageSize).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun immediateShoppingGoods(gid: Int, num: Int, state: Int, uid: Int): Observable<ShoppingGoodsBean>{
        return apiService.immediateShoppingGoods(gid, num, state, uid).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    /**
     * Takes the same cid and uid that goodsCarOrder takes, minus did and type.
     */
    fun isGoodsCarOrder(cid: String, uid: Int): Observable<NoneBaseResponse>{
        return apiService.isGoodsCarOrder(cid, uid).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    /**
     * Takes the same gid, num, state and uid that addOrder takes, minus did and type.
     */
    fun isImmediateGoodsOrder(gid: Int, num: Int, state: Int, uid: Int): Observable<NoneBaseResponse>{
        return apiService.isImmediateGoodsOrder(gid, num, state, uid).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    /**
     * Like addShoppingCar, the payload is typed as Any.
     */
    fun goodsCarOrder(cid: String, uid: Int,did:Int,type:Int): Observable<Any>{
        return apiService.goodsCarOrder(cid, uid,did,type).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun addOrder(gid: Int, num: Int, state: Int, uid: Int,did:Int,type:Int): Observable<NoneBaseResponse>{
        return apiService.addOrder(gid, num, state, uid,did,type).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun confirmRxchangeOrder(oid: Int) : Observable<NoneBaseResponse>{
        return apiService.confirmLogisticOrder(oid).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun confirmLogisticOrder(oid: Int) : Observable<NoneBaseResponse>{
        return apiService.confirmLogisticOrder(oid).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun cancelOrder(oid: Int) : Observable<NoneBaseResponse>{
        return apiService.cancelOrder(oid).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun orderLogistic(oid:Int) : Observable<OrderLogisticBean>{
        return apiService.orderLogistic(oid).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun storeOrderInfo(id:Int) : Observable<StoreOrderInfoBean>{
        return apiService.storeOrderInfo(id).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    /**
     * Returns pages of the same OrderListBean type as getOrderList, with an extra state argument
     * passed to the endpoint.
     */
    fun storeCenter(uid: Int, state: Int, pageNum: Int, pageSize: Int): Observable<List<OrderListBean>>{
        return apiService.storeCenter(uid, state, pageNum, pageSize).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun lotteryFreeTime(uid: Int) : Observable<FreeTimeBean>{
        return apiService.lotteryFreeTime(uid).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun pdOrder(oid:Int,uid:Int) : Observable<BaseResponseBean<Any>>{
        // No transformer is applied, so the BaseResponseBean envelope reaches the caller as the
        // endpoint returns it, and any status in it must be read by the subscriber.
        return apiService.pdOrder(oid,uid)
    }

    fun searchGoods(name: String, sortBy: Int, sort: Int, pageNum: Int, pageSize: Int): Observable<List<GoodsBean>> {
        // sortBy and sort are passed through as plain Ints; this method does not check them.
        return apiService.searchGoods(name, sortBy, sort, pageNum, pageSize).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun getTopSearch(type: Int): Observable<List<HotSearchBean>> {
        // Delegates to ApiService.getTypeTopSearch, so the method name here and the endpoint name
        // differ.
        return apiService.getTypeTopSearch(type).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun getRemindPointList(pageNum: Int, pageSize: Int, lat: Double, lng: Double, name: String): Observable<PositionResp> {
        // Yields one PositionResp object instead of a List, even though it takes paging arguments.
        return apiService.getRemindPointList(pageNum, pageSize, lat, lng, name).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun getGoodCollection(uid: Int, page: Int, limit: Int): Observable<List<GoodsBean>> {
        // page and limit are passed as the endpoint's paging arguments, in the same positions
        // where other list calls pass pageNum and pageSize.
        return apiService.getGoodCollection(uid, page, limit).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun removeGoodCollection(uid: Int, gid: Int, type: Int): Observable<NoneBaseResponse> {
        // type is forwarded as given next to uid and gid, with nothing checked here.
        return apiService.removeGoodCollection(uid, gid, type).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }
}
