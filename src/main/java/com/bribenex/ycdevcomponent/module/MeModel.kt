/*
 * MeModel turns the calls behind the profile ("me") screens into RxJava Observables. Each method
 * calls the matching ApiService method and runs the result through the transformer that
 * ResponseTransformerStrategy provides, so callers receive the payload type named in the
 * signature. Most methods forward their arguments unchanged. Four methods (findPeopleOrSomething,
 * saveAddress, cityActionJoin and modifyUser) first build a request body with createRequestBody
 * and leave out fields whose value is zero, empty or null. Nothing here subscribes, caches or
 * keeps results: the two injected dependencies are the class's only state.
 */
package com.bribenex.ycdevcomponent.module

import com.bribenex.ycdevcomponent.db.entities.UserEntity
import com.bribenex.ycdevcomponent.http.ResponseTransformerStrategy
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.model.bean.VersionBean
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevcomponent.model.bean.me.AddressBean
import com.bribenex.ycdevcomponent.model.bean.me.AttentionBean
import com.bribenex.ycdevcomponent.model.bean.me.BindingServiceBean
import com.bribenex.ycdevcomponent.model.bean.me.CityActionBean
import com.bribenex.ycdevcomponent.model.bean.me.CityActionGiftBean
import com.bribenex.ycdevcomponent.model.bean.me.CityActionJoinBean
import com.bribenex.ycdevcomponent.model.bean.me.CommunicationBean
import com.bribenex.ycdevcomponent.model.bean.me.ContinousSignBean
import com.bribenex.ycdevcomponent.model.bean.me.CurrentDaySignBean
import com.bribenex.ycdevcomponent.model.bean.me.CurrentMonthSignBean
import com.bribenex.ycdevcomponent.model.bean.me.DevoteStickListBean
import com.bribenex.ycdevcomponent.model.bean.me.FindPeopleOrSomethingBean
import com.bribenex.ycdevcomponent.model.bean.me.InviteRecordBean
import com.bribenex.ycdevcomponent.model.bean.me.MeCommentBean
import com.bribenex.ycdevcomponent.model.bean.me.MeLikeBean
import com.bribenex.ycdevcomponent.model.bean.me.RechargeListBean
import com.bribenex.ycdevcomponent.model.bean.me.RechargeRecodeBean
import com.bribenex.ycdevcomponent.model.bean.me.SignDayBean
import com.bribenex.ycdevcomponent.model.bean.me.SongGiftBean
import com.bribenex.ycdevcomponent.model.bean.me.StackGoldBean
import com.bribenex.ycdevcomponent.model.bean.me.SystemNoticeBean
import com.bribenex.ycdevcomponent.model.bean.me.UserRechargeBean
import com.bribenex.ycdevcomponent.model.bean.me.WaterRecodeBean
import com.bribenex.ycdevcomponent.model.bean.others.DataBean
import com.bribenex.ycdevcomponent.model.bean.others.OtherHomeBean
import com.bribenex.ycdevcomponent.model.bean.smallvideo.SmallVideoHomeBean
import com.bribenex.ycdevcomponent.service.ApiService
import com.bribenex.ycdevcomponent.utils.createRequestBody
import com.bribenex.ycdevvm.base.BaseModel
import io.reactivex.Observable
import org.kodein.di.generic.instance

/**
 * Extends BaseModel, whose Kodein context resolves the two `by instance()` properties below. No
 * method changes any field, so calls have no required order and do not affect each other.
 */
class MeModel : BaseModel() {
    /**
     * Kodein resolves this lazily on first access. A missing binding therefore fails on the first
     * request, not when MeModel is constructed.
     */
    private val apiService: ApiService by instance()
    /**
     * Every method asks this strategy for a fresh transformer on each call and composes it onto
     * the ApiService Observable. The element type each method declares is what that transformer
     * has to produce.
     */
    private val mResponseTransformerStrategy: ResponseTransformerStrategy by instance()

    /**
     * A pass-through call. uid and content go to ApiService unchanged, and any error raised by the
     * call or the transformer reaches the subscriber through the returned Observable.
     */
    fun submitFeedback(uid: Int, content: String): Observable<NoneBaseResponse> {
        return apiService.submitFeedback(uid, content).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    /**
     * Same shape as submitFeedback: uid plus a free-text string, answered with a NoneBaseResponse.
     */
    fun logoutUser(uid: Int, content: String): Observable<NoneBaseResponse> {
        return apiService.logoutUser(uid, content).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    /**
     * pageNum and pageSize are not checked or adjusted here, so their valid range and whether the
     * first page is 0 or 1 are set by the server. The same holds for every paged method below.
     */
    fun meForwardingRecode(uid: Int, pageNum: Int, pageSize: Int): Observable<List<HotSpotsResp>> {
        return apiService.meForwardingRecode(uid, pageNum, pageSize).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun meHistory(uid: Int, pageNum: Int, pageSize: Int): Observable<List<HotSpotsResp>> {
        return apiService.meHistory(uid, pageNum, pageSize).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun meCollect(uid: Int, pageNum: Int, pageSize: Int): Observable<List<HotSpotsResp>> {
        return apiService.meCollect(uid, pageNum, pageSize).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun mePublisherSmallVideo(uid: Int, pageNum: Int, pageSize: Int): Observable<List<SmallVideoHomeBean>> {
        return apiService.mePublisherSmallVideo(uid, pageNum, pageSize).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun meDynamic(uid: Int, pageNum: Int, pageSize: Int): Observable<List<HotSpotsResp>> {
        return apiService.meDynamic(uid, pageNum, pageSize).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun getCurrentSignDay(uid: Int): Observable<CurrentDaySignBean> {
        return apiService.getCurrentSignDay(uid).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    /**
     * Takes no uid, so the list is the same for every user. The result is a MutableList, so
     * callers can append later pages to it.
     */
    fun signDayList(pageNum: Int, pageSize: Int): Observable<MutableList<SignDayBean>> {
        return apiService.signDayList(pageNum, pageSize).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun getCityActionGift(pageNum: Int, pageSize: Int): Observable<MutableList<CityActionGiftBean>> {
        return apiService.getCityActionGift(pageNum, pageSize).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun rechargeRecode(uid: Int, state: Int, pageNum: Int, pageSize: Int): Observable<List<RechargeRecodeBean>> {
        return apiService.rechargeRecode(uid, state, pageNum, pageSize).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    /**
     * Always passes the literal 1 as the second ApiService argument. Callers cannot choose that
     * value through this method.
     */
    fun sysNoticeInfo(uid: Int, pageNum: Int, pageSize: Int): Observable<List<SystemNoticeBean>> {
        return apiService.sysNoticeInfo(uid, 1, pageNum, pageSize).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun citySameActivity(uid: Int, pageNum: Int, pageSize: Int): Observable<MutableList<CityActionBean>> {
        return apiService.citySameActivity(uid, pageNum, pageSize).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun cityActionInfo(id: Int): Observable<CityActionBean> {
        return apiService.cityActionInfo(id).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    /**
     * A uid of 0 is left out of the body entirely. For example, uid=0, pageNum=1, pageSize=10
     * sends only pageNum and pageSize, while uid=7 with the same paging also sends "uid": 7. This
     * means 0 can never be sent as a real uid.
     */
    fun findPeopleOrSomething(uid: Int, pageNum: Int, pageSize: Int): Observable<MutableList<FindPeopleOrSomethingBean>> {
        return apiService.findPeopleOrSomething(createRequestBody {
            if (uid != 0) {
                this["uid"] = uid
            }
            this["pageNum"] = pageNum
            this["pageSize"] = pageSize
        }).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun findPeopleOrSomethingInfo(id: Int): Observable<FindPeopleOrSomethingBean> {
        return apiService.findPeopleOrSomethingInfo(id).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    /**
     * state is forwarded as given, along with uid and the paging values.
     */
    fun authorCenter(uid: Int, state: Int, pageNum: Int, pageSize: Int): Observable<List<HotSpotsResp>> {
        return apiService.authorCenter(uid, state, pageNum, pageSize).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun sign(uid: Int, did: Int): Observable<NoneBaseResponse> {
        return apiService.sign(uid, did).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    /**
     * All seven values are passed by position. Five of them are Strings, so swapping two of them
     * still compiles; the order has to match the ApiService declaration.
     */
    fun addFindPeopleOrSomething(uid: Int, bt: String, cout: String, img: String, name: String, phone: String, code: Int): Observable<NoneBaseResponse> {
        return apiService.addFindPeopleOrSomething(uid, bt, cout, img, name, phone, code).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    /**
     * kahao and password are forwarded as plain parameters, not inside a request body.
     */
    fun bindingCarNum(uid: Int, kahao: String, password: String): Observable<NoneBaseResponse> {
        return apiService.bindingCarNum(uid, kahao, password).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    /**
     * The parameter order here (uid, pageNum, name, state, pageSize) puts pageSize last and not
     * next to pageNum. Callers must follow it.
     */
    fun attention(uid: Int, pageNum: Int, name: String, state: Int, pageSize: Int): Observable<List<AttentionBean>> {
        return apiService.attention(uid, pageNum, name, state, pageSize).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun currentMonthSignList(uid: Int): Observable<MutableList<CurrentMonthSignBean>> {
        return apiService.currentMonthSignList(uid).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun bindingService(uid: Int): Observable<MutableList<BindingServiceBean>> {
        return apiService.bindingService(uid).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun deleteAddress(id: Int): Observable<NoneBaseResponse> {
        return apiService.deleteAddress(id).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun getAddressList(uid: Int, pageNum: Int, pageSize: Int): Observable<List<AddressBean>> {
        return apiService.getAddressList(uid, pageNum, pageSize).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    /**
     * The capitalised parameter name is only a local name. Its value is forwarded as the single
     * argument.
     */
    fun getCommunication(Communication: String): Observable<List<CommunicationBean>> {
        return apiService.getCommunication(Communication).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun meLike(uid: Int, pageNum: Int, pageSize: Int): Observable<List<MeLikeBean>> {
        return apiService.meLike(uid, pageNum, pageSize).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun meComment(uid: Int, pageNum: Int, pageSize: Int): Observable<List<MeCommentBean>> {
        return apiService.meComment(uid, pageNum, pageSize).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun userRecharge(uid: Int, id: Int): Observable<UserRechargeBean> {
        return apiService.userRecharge(uid, id).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun rechargeList(pageNum: Int, pageSize: Int): Observable<List<RechargeListBean>> {
        return apiService.rechargeList(pageNum, pageSize).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    /**
     * Returns Observable<String> rather than NoneBaseResponse like the other write calls. The
     * String is whatever the transformer yields for this endpoint.
     */
    fun saveAddress(createTime: String, isDelet: Int, id: Int, code: String, uid: Int, name: String, phone: String, city: String, area: String, detailedAddress: String, defaultAddress: Int): Observable<String> {
        // Always sent: uid, name, phone, city, area, detailedAddress and defaultAddress. Sent only
        // when set: code (non-empty), id (non-zero), isDelet (non-zero) and createTime
        // (non-empty). For example, id=0, isDelet=0, createTime="" gives a body without those
        // three keys, while id=12 adds "id": 12. A zero isDelet or id can never be sent
        // explicitly.
        return apiService.saveAddress(createRequestBody {
            if (code.isNotEmpty()) {
                this["code"] = code
            }
            this["uid"] = uid
            this["name"] = name
            this["phone"] = phone
            this["city"] = city
            this["area"] = area
            if (id != 0) {
                this["id"] = id
            }
            if (isDelet != 0) {
                this["isDelet"] = isDelet
            }
            if (createTime.isNotEmpty()) {
                this["createTime"] = createTime
            }
            this["detailedAddress"] = detailedAddress
            this["defaultAddress"] = defaultAddress
        }).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    /**
     * Unlike the other methods, uid is a String here, and it is forwarded without conversion.
     */
    fun songGift(uid: String, xid: Int, num: Int, gid: Int): Observable<SongGiftBean> {
        return apiService.songGift(uid, xid, num, gid).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    /**
     * id, state, pageNum and pageSize are always in the body. name is added only when it is
     * non-empty, so passing "" sends no name key at all.
     */
    fun cityActionJoin(id: Int, name: String, state: Int, pageNum: Int, pageSize: Int): Observable<List<CityActionJoinBean>> {
        return apiService.cityActionJoin(createRequestBody {
            this["id"] = id
            if (name.isNotEmpty()) {
                this["name"] = name
            }
            this["state"] = state
            this["pageNum"] = pageNum
            this["pageSize"] = pageSize
        }).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    /**
     * All five values are forwarded by position. phone and smsCode are both Strings, so their
     * order matters.
     */
    fun upoutBinding(uid: Int, id: Int, state: Int, phone: String, smsCode: String): Observable<NoneBaseResponse> {
        return apiService.upoutBinding(uid, id, state, phone, smsCode).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    /**
     * Unlike the body-building methods, this one forwards id and createTime even when they are
     * empty strings.
     */
    fun waterRecode(id: String, createTime: String, pageNum: Int, pageSize: Int): Observable<List<WaterRecodeBean>> {
        return apiService.waterRecode(id, createTime, pageNum, pageSize).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun deleteVideoOrDynamic(id: Int): Observable<NoneBaseResponse> {
        return apiService.deleteVideoOrDynamic(id).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun modifyUser(uid: Int, sex: Int?, imgTx: String?, nickname: String?, dateOfBirth: String?
                   , adder: String?, individuation: String?): Observable<NoneBaseResponse> {
        // uid is the only field that is always sent. Every other field is optional and is left out
        // when it has no usable value.
        return apiService.modifyUser(createRequestBody {
            this["uid"] = uid
            // Taken together, the two checks add sex only when it is non-null and non-zero. For
            // example, sex=null adds nothing, sex=0 adds nothing, and sex=2 adds "sex": 2.
            if (null == sex || sex != 0) {
                if (null != sex) {
                    this["sex"] = sex
                }
            }
            // isNullOrEmpty lets Kotlin smart-cast the String? to String in the branch. The same
            // rule applies to the four strings below: an empty or null value is never sent, so
            // these fields cannot be set to "" through this method.
            if (!imgTx.isNullOrEmpty()) {
                this["imgTx"] = imgTx
            }
            if (!nickname.isNullOrEmpty()) {
                this["nickname"] = nickname
            }
            if (!dateOfBirth.isNullOrEmpty()) {
                this["dateOfBirth"] = dateOfBirth
            }
            if (!adder.isNullOrEmpty()) {
                this["adder"] = adder
            }
            if (!individuation.isNullOrEmpty()) {
                this["individuation"] = individuation
            }
        }).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    /**
     * The network result is typed as the database entity UserEntity. It is returned as-is and not
     * written anywhere by this class.
     */
    fun getUserInfo(uid: Int): Observable<UserEntity> {
        return apiService.getUserInfo(uid).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    /**
     * The result is untyped (Any). Callers must cast it to whatever the payment step expects.
     */
    fun getRechargePayInfo(uid: Int, type: Int, OrderNum: String): Observable<Any> {
        return apiService.getRechargePayInfo(uid, type, OrderNum).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun continuousSignDay(uid: Int): Observable<ContinousSignBean> {
        return apiService.continuousSignDay(uid).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    /**
     * Like getRechargePayInfo, the payload type is Any, so any subscriber that needs typed data
     * must cast it.
     */
    fun modifyPhone(uid: Int, phone: String, smsCode: String): Observable<Any> {
        return apiService.modifyPhone(uid, phone, smsCode).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    /**
     * Returns a UserEntity, like getUserInfo, and forwards state and sid unchanged.
     */
    fun bindDsf(uid: Int, state: Int, sid: String): Observable<UserEntity> {
        return apiService.bindDsf(uid, state, sid).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun actionJoinDetail(id: Int): Observable<CityActionJoinBean> {
        return apiService.actionJoinDetail(id).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun toDevoteStickList(id: Int, pageNum: Int, pageSize: Int): Observable<List<DevoteStickListBean>> {
        return apiService.toDevoteStickList(id, pageNum, pageSize).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun deleteFindPeopleOrSomething(id: Int): Observable<NoneBaseResponse> {
        return apiService.deleteFindPeopleOrSomething(id).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    /**
     * Twelve positional arguments, ten of them Strings. A swap between any two Strings compiles
     * silently, so the order must match ApiService.applyJoinPoint exactly. The result is Any, as
     * with modifyPhone.
     */
    fun applyJoinPoint(isstate: Int, phone: String, imgTx: String, nickname: String, zhjs: String, yunyName: String, yunysfz: String, yuyMail: String
                       , yyName: String, yuyIng: String, yunshu: String, istype: Int): Observable<Any> {
        return apiService.applyJoinPoint(isstate, phone, imgTx, nickname, zhjs, yunyName, yunysfz, yuyMail, yyName, yuyIng, yunshu, istype)
                .compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    /**
     * uid and buid are forwarded in this order and must not be swapped.
     */
    fun getOthersHomeData(uid: Int, buid: Int): Observable<OtherHomeBean> {
        return apiService.getOthersHomeData(uid, buid).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    /**
     * The first parameter is state, not uid, which differs from most other methods in this class.
     */
    fun getOtherHomeArticle(state: Int, id: Int, uid: Int, pageNum: Int, pageSize: Int): Observable<List<HotSpotsResp>> {
        return apiService.getOtherHomeArticle(state, id, uid, pageNum, pageSize).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    /**
     * lat and lon are forwarded as Doubles with no range check or rounding.
     */
    fun getOtherHomeVideo(uid: Int, id: Int, lat: Double, lon: Double,
                          pageNum: Int, pageSize: Int): Observable<List<SmallVideoHomeBean>> {
        return apiService.getOtherHomeVideo(uid, id, lat, lon, pageNum, pageSize)
                .compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    /**
     * The only argument is uid, and the result is a plain List rather than a MutableList.
     */
    fun getStackGold(uid: Int): Observable<List<StackGoldBean>> {
        return apiService.getStackGold(uid).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    /**
     * type selects what the server returns. It is forwarded unchanged and the result is a single
     * DataBean.
     */
    fun getWebView(type: Int): Observable<DataBean> {
        return apiService.getWebView(type).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    /**
     * The only method that takes no arguments. The same request is made for every user.
     */
    fun getAppVersion(): Observable<VersionBean> {
        return apiService.getAppVersion().compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    /**
     * Delegates to apiService.getHomeGGId, whose name differs from this method's. id is passed
     * first, then uid.
     */
    fun getGGId(id: Int, uid: Int): Observable<NoneBaseResponse> {
        return apiService.getHomeGGId(id, uid).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    /**
     * The result is a MutableList, so a caller can extend it with further pages.
     */
    fun getUserInviteList(uid: Int, pageNum: Int, pageSize: Int): Observable<MutableList<InviteRecordBean>> {
        return apiService.getUserInviteList(uid, pageNum, pageSize).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    /**
     * Eight positional arguments, six of them Strings. sex is a String here, while modifyUser
     * takes it as Int?.
     */
    fun joinCityAction(uid: Int, activityId: Int, sex: String, imgs: String, name: String, phone: String, url: String, content: String): Observable<NoneBaseResponse> {
        return apiService.joinCityAction(uid, activityId, sex, imgs, name, phone, url, content).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }
}
