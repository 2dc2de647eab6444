package com.bribenex.ycdevcomponent.service

import com.bribenex.ycdevcomponent.db.entities.UserEntity
import com.bribenex.ycdevcomponent.http.entity.BaseResponseBean
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.model.bean.VersionBean
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleCategoryBean
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleCommitResp
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleDetailResp
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleShieldResp
import com.bribenex.ycdevcomponent.model.bean.hotspots.BusinessAdsBean
import com.bribenex.ycdevcomponent.model.bean.hotspots.DrinkWaterNotifyBean
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSearchBean
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevcomponent.model.bean.hotspots.LikeBean
import com.bribenex.ycdevcomponent.model.bean.hotspots.ReportListBean
import com.bribenex.ycdevcomponent.model.bean.hotspots.TransmitRecodeBean
import com.bribenex.ycdevcomponent.model.bean.hotspots.UserByNameBean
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
import com.bribenex.ycdevcomponent.model.bean.smallvideo.VideoDetailInfoBean
import com.bribenex.ycdevcomponent.model.bean.me.InviteRecordBean
import com.bribenex.ycdevcomponent.model.bean.store.FreeTimeBean
import com.bribenex.ycdevcomponent.model.bean.store.GoodsBannerBean
import com.bribenex.ycdevcomponent.model.bean.store.PositionResp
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
import com.bribenex.ycdevcomponent.model.bean.store.RxchangePointBean
import com.bribenex.ycdevcomponent.model.bean.store.ShoppingGoodsBean
import com.bribenex.ycdevcomponent.model.bean.store.StoreOrderInfoBean
import com.bribenex.ycdevcomponent.model.bean.water.DrinkWaterInfoBean
import com.bribenex.ycdevcomponent.model.bean.water.DrinkWaterListBean
import com.bribenex.ycdevcomponent.model.bean.water.HomeDrinkWaterBean
import com.bribenex.ycdevcomponent.model.bean.water.SearchDrinkWaterBean
import com.bribenex.ycdevcomponent.model.bean.water.UserOrderInfoBean

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {

    /**
     * Constants live in the companion so that annotations on the methods below can name them
     * without qualification. Annotation arguments must be compile-time constants, which is why
     * both values are const val and not plain val.
     */
    companion object {
        const val DOMAIN_NAME = "testapp"
        const val HEADER_API_DOMAIN_NAME = "Domain-Name: $DOMAIN_NAME"
    }

    @Headers(HEADER_API_DOMAIN_NAME)
    @GET("public/getVersion")
    fun getAppVersion(): Observable<BaseResponseBean<VersionBean>>


    //----------------------------------点赞操作 start
    /**
     * 获取点赞信息
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("home/getLikeInfo")
    fun getLikeInfo(@Field("uid") uid: Int, @Field("state") state: Int, @Field("id") id: Int, @Field("pageNum") pageNum: Int, @Field("pageSize") pageSize: Int): Observable<BaseResponseBean<MutableList<LikeBean>>>


    /**
     * 添加点赞
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("Like/addLike")
    fun addLike(@Field("uid") uid: Int, @Field("id") id: Int, @Field("state") state: Int, @Field("type") type: Int): Observable<BaseResponseBean<NoneBaseResponse>>
    //----------------------------------点赞操作 end.

//-----------------------------------文章相关 start
    /**
     * 获取文章分类
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @POST("home/wzfl")
    fun homeWzfl(): Observable<BaseResponseBean<List<ArticleCategoryBean>>>

    /**
     * 交友主页首页中没有文章分组，需要额外获取
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("home/wzlist")
    fun addArticleCategoryList(@Field("uid") uid: Int, @Field("pageNum") pageNum: Int, @Field("pageSize") pageSize: Int)
            : Observable<BaseResponseBean<List<ArticleCategoryBean>>>
    /**
     * 添加文章分组
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("home/wzAdd")
    fun addArticleCategory(@Field("uid") uid: Int?, @Field("state") state: Int, @Field("wid") wid: Int): Observable<BaseResponseBean<NoneBaseResponse>>

    /**
     * 文章分类排序
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("home/wzpx")
    fun articleCategorySort(@Field("uid") uid: Int, @Field("pxzd") pxzd: String): Observable<BaseResponseBean<NoneBaseResponse>>

    /*获取主页数据
   * @param uid    用户id
  * @param state  pageState  pageState 0 附近，1 交友，2 视频，"个人资料接口，默认交友"
  * @param name  查询 用户的名字,或其他信息“ 名称 	空 自己-1  推荐-2  分类返回 wzfl  "
  * @param longitude  定位经度
  * @param latitude   定位纬度
  * @param pageNum  页码“ 数量 	Int 10“
 */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("home/Homewz")
    fun homeWz(@FieldMap maps: MutableMap<String, Any>): Observable<BaseResponseBean<ArrayList<HotSpotsResp>>>

    /**
     * 点赞之后增加九币
     * @param  uid  用户id
     * @param  wid 文章id
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("addgold")
    fun getGold(@Field("uid") uid: Int, @Field("wid") wid: Int): Observable<BaseResponseBean<NoneBaseResponse>>


    //----------------------------------点赞操作 end.

    //----------------------------------推荐置顶操作 start.
    /**
     * 置顶接口(A等级用户使用)点击置顶 进入置顶列表	挑选置顶
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("Like/Shield")
    fun setShield(@Field("uid") uid: Int, @Field("id") id: Int, @Field("type") type: Int, @Field("state") state: Int): Observable<BaseResponseBean<ArticleShieldResp>>


    //----------------------------------推荐置顶操作 end.
    //-----------------------------------文章相关 end


    /**
     * 热门搜索的是查询 进入的是 搜索历史 记录
     * @param pageNum  页码“ 数量 	Int 10“
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("home/TopSearch")
    fun getTopSearch(@Field("pageNum") pageNum: Int, @Field("pageSize") pageSize: Int): Observable<BaseResponseBean<List<HotSearchBean>>>


    /**
     * 搜索框 的搜索功能
     * @param uid    用户id
     * @param name  查询 用户的名字,或其他信息“
     * @param pageNum  页码“ 数量 	Int 10“
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("home/getUserByName")
    fun getUserByName(@Field("uid") uid: Int, @Field("name") name: String, @Field("pageNum") pageNum: Int, @Field("pageSize") pageSize: Int): Observable<BaseResponseBean<List<UserByNameBean>>>

    /**
     * 获取其他个人主页信息
     * @param uid    用户id
     * @param buid   需要查询 的用户id
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("home/BuserInfo")
    fun getOthersHomeData(@Field("uid") uid: Int, @Field("buid") buid: Int): Observable<BaseResponseBean<OtherHomeBean>>

    /**
     * 获取其他个人主页文章列表
     * @param uid    用户id
     * @param pageNum  页码
     * @param pageSize  数量
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("home/trHomewz")
    fun getOtherHomeArticle(@Field("state") state: Int, @Field("id") id: Int, @Field("uid") uid: Int, @Field("pageNum") pageNum: Int, @Field("pageSize") pageSize: Int): Observable<BaseResponseBean<List<HotSpotsResp>>>

    /**
     * 获取其他个人主页视频列表
     * @param uid    用户id
     * @param lat  纬度
     * @param lon  经度
     * @param pageNum  页码
     * @param pageSize  数量
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("home/trVideoHome")
    fun getOtherHomeVideo(@Field("uid") uid: Int, @Field("id") id: Int, @Field("lat") lat: Double,
                          @Field("lon") lon: Double, @Field("pageNum") pageNum: Int,
                          @Field("pageSize") pageSize: Int): Observable<BaseResponseBean<List<SmallVideoHomeBean>>>


    //-----------------------------------关注粉丝相关 start

    /**
     * 添加用户关注
     * @param uid    用户id
     * @param buid  被关注人的id
     * @param type  是否关注（type-1又图片关注，2 取消关注）
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("Attention/addAttention")
    fun getAddAttention(@Field("uid") uid: Int, @Field("buid") buid: Int, @Field("type") type: Int): Observable<BaseResponseBean<NoneBaseResponse>>

    /**
     * 获取用户关注列表
     * @param uid    用户id
     * @param name   条件字段（用户名搜索）
     * @param state  列表（1已关注列表，2 粉丝列表，3 黑名单）
     * @param pageNum  页码“ 1”
     * @param pageSize  数量 10
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("user/attention")
    fun attention(@Field("uid") uid: Int, @Field("pageNum") pageNum: Int, @Field("name") name: String, @Field("state") state: Int, @Field("pageSize") pageSize: Int): Observable<BaseResponseBean<List<AttentionBean>>>


    //----------------------------------关注粉丝相关 end.

//-----------------------------------频道相关 start
    /**
     * 作者中心
     * @param uid    用户id
     * @param state  作者中心  【文章(0,图文，1,视频)，留言（2）】
     * @param pageNum  页码“ 1”
     * @param pageSize  数量 10
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("user/ZZZX")
    fun authorCenter(@Field("uid") uid: Int, @Field("state") state: Int, @Field("pageNum") pageNum: Int, @Field("pageSize") pageSize: Int): Observable<BaseResponseBean<List<HotSpotsResp>>>
//----------------------------------频道-相关操作 end.

    /**
     * 文章 内容 评论“
     * @param uid    用户id
     * @param buid   被评论人
     * @param eid  评论id (默认为空)
     * @param content  评论内容
     * @param wid   文章id
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("addComment")
    fun addComment(@Field("uid") uid: Int, @Field("buid") buid: Int, @Field("eid") eid: Int, @Field("content") content: String, @Field("wid") wid: Int): Observable<BaseResponseBean<ArticleShieldResp>>

    /**
     * 文章 评价
     * @param uid    用户id
     * @param content  评价内容
     * @param wid   文章id
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("addEvaluate")
    fun addEvaluate(@Field("uid") uid: Int, @Field("content") content: String, @Field("wid") wid: Int): Observable<BaseResponseBean<ArticleShieldResp>>

    /**
     * 文章评论列表
     * @param uid    用户id
     * @param wid   文章id
     * @param pageNum  页码“ 数量  Int”
     * @param pageSize  Int 10
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("home/getEvaluateList")
    fun getEvaluateList(@Field("uid") uid: Int, @Field("wid") wid: Int, @Field("pageNum") pageNum: Int, @Field("pageSize") pageSize: Int): Observable<BaseResponseBean<List<ArticleCommitResp>>>

    /**
     * 文章评论详情列表
     * @param uid    用户id
     * @param eid Eid
     * @param pageNum  页码“   Int”
     * @param pageSize   Int 10
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("home/getEvaluateListInfo")
    fun getEvaluateListInfo(@Field("uid") uid: Int, @Field("eid") eid: Int, @Field("pageNum") pageNum: Int, @Field("pageSize") pageSize: Int): Observable<BaseResponseBean<ArticleCommitResp>>


    /**
     * 文章 详情
     * @param uid 用户id
     * @param wid 文章id
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("wzInfo")
    fun getArticleDetail(@Field("uid") uid: Int, @Field("wid") wid: Int): Observable<BaseResponseBean<ArticleDetailResp>>


    /**
     * 广告配置接口
     * @param type 1:首页,2:小视频,3:图文,4:视频文章,5推荐页,6启动页,7视频详情
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("home/gg")
    fun getBusinessAds(@Field("type") type: Int): Observable<BaseResponseBean<BusinessAdsBean>>

    /**
     * 广告id接口
     * @param id  广告id
     * @param uid 用户id
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("home/ggid")
    fun getHomeGGId(@Field("id") id: Int, @Field("uid") uid: Int): Observable<BaseResponseBean<NoneBaseResponse>>


    /**
     * 帖子 收藏
     * @param uid 用户id
     * @param id  类型 id
     * @param type 类型
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("Favorite/Favorite")
    fun articleCollect(@Field("uid") uid: Int, @Field("id") id: Int, @Field("type") type: Int): Observable<BaseResponseBean<ArticleShieldResp>>

    /**
     * 帖子 转发
     * @param count  转发说说"
     * @param uid    用户id
     * @param wid   文章id
     * @param type  转发类型  0朋友圈    1好友
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("zf")
    fun transmitArticle(@Field("count") count: String, @Field("uid") uid: Int, @Field("wid") wid: Int, @Field("type") type: Int): Observable<BaseResponseBean<NoneBaseResponse>>

    /**
     * 转发记录列表
     * @param wid   文章id
     * @param pageNum  页码     数量 	  int "
     * @param pageSize   数量 	  int
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("zfList")
    fun getZfListInfo(@Field("wid") wid: Int, @Field("pageNum") pageNum: Int, @Field("pageSize") pageSize: Int): Observable<BaseResponseBean<List<TransmitRecodeBean>>>

    /**
     * 推荐页 置顶名人堂
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @POST("home/dzsj")
    fun getRecommendTopData(): Observable<BaseResponseBean<List<HotSpotsResp>>>


    //-----------------------------------附近相关 start

    /**
     * 添加举报标记
     * @param uid  用户id
     * @param bid   监督人id （被举报人的id）
     * @param wid  文章id   和 did 同时只能传一个
     * @param did  动态id  和 wid 同时只能传一个
     * @param content   举报内容
     * @param  img    图片Url
     * @param  type    1(传动态id 注意) 2(传文章id 注意)
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @POST("home/AddReportMark")
    @FormUrlEncoded
    fun addReportMark(@FieldMap maps: MutableMap<String, Any>): Observable<BaseResponseBean<NoneBaseResponse>>

    /**
     * 获取用户举报记录
     * @param uid  用户id
     * @param type  评论详情的传递（4）, 发布的传递 1个人主页2 附近标记传递 3）
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @POST("home/ReportMark")
    @FormUrlEncoded
    fun getReportList(@Field("uid") uid: Int, @Field("type") type: Int, @Field("pageNum") pageNum: Int, @Field("pageSize") pageSize: Int): Observable<BaseResponseBean<List<ReportListBean>>>
    //----------------------------------附近相关 end.


//-----商城相关-全部分类---
    /**
     * 获取商品列表(分类)
     * @param cid    分类id 不穿动查全部
     * @param label    分类id 不穿动查全部
     * @param uid  用户id
     * @param type  1正序    2倒序
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("Goods/NormalGoods")
    fun getNormalGoods(@FieldMap maps: MutableMap<String, Any>): Observable<BaseResponseBean<List<GoodsBean>>>

    /**
     * 获取商品详情
     * @param gid    轮播商品id
     * @param state  状态
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("Goods/NormalGoodsInfo")
    fun getActionGoodsInfo(@Field("gid") gid: Int, @Field("state") state: Int): Observable<BaseResponseBean<GoodsDetailBean>>


    /**
     * 获取轮播商品概览
     * @param state   状态
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("banner/banner")
    fun getGoodsBanner(@Field("state") state: Int): Observable<BaseResponseBean<List<GoodsBannerBean>>>


    /**
     * 获取商品分类列表
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @POST("ClassifyOne/getClassifyByOne")
    fun getGoodsCategory(): Observable<BaseResponseBean<List<GoodsCategoryBean>>>

    /**
     * 获取幸运轮播图片
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @POST("LotteryImg/LotteryImg")
    fun lotteryImg(): Observable<BaseResponseBean<List<LotteryImgBean>>>
//--------商城-首页-------------

    /**
     * 获取商品列表(地区)
     * @param uid    用户id
     * @param pageNum  页码
     * @param pageSize  数量
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("Goods/HdNormalGoods")
    fun hdAreaGoods(@Field("uid") uid: Int, @Field("pageNum") pageNum: Int, @Field("pageSize") pageSize: Int): Observable<BaseResponseBean<List<GoodsBean>>>

    /**
      .　立即购买商品接口
     * @param gid    商品id
     * @param num  数量
     * @param state 付款方式 0 九币 ，1微信 2支付宝
     * @param uid  用户id
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("Shopping/Goods")
    fun immediateShoppingGoods(@Field("gid") gid: Int, @Field("num") num: Int, @Field("state") state: Int, @Field("uid") uid: Int): Observable<BaseResponseBean<ShoppingGoodsBean>>

    /**
     * 获取用户购物车列表
     * @param uid    用户id
     * @param pageNum    页面
     * @param pageSize  数量
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("ShoppingCart/getShoppingCartList")
    fun getShoppingCarList(@Field("uid") uid: Int, @Field("pageNum") pageNum: Int, @Field("pageSize") pageSize: Int): Observable<BaseResponseBean<List<GoodsBean>>>


    /**
     * 获取用户购物车数量
     * @param uid    用户id
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("ShoppingCart/getShoppingCartNum")
    fun getMeShoppingCarNum(@Field("uid") uid: Int): Observable<BaseResponseBean<GoodsBean>>

    /**
     * 添加商品加入购物车
     * @param uid    用户id
     * @param num  数量
     * @param gid  商品id
     * @param state  商品id
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("ShoppingCart/addShoppingCart")
    fun addShoppingCar(@Field("uid") uid: Int, @Field("num") num: Int, @Field("gid") gid: Int, @Field("state") state: Int): Observable<BaseResponseBean<Any>>
    /**
     * 添加购物车数量
     * @param id    购物车id
     * @param num  数量
     * @param type  1 +1       2清空       3 -1 数量小于等于为时移除该商品
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("ShoppingCart/addShoppingCartNum")
    fun addShoppingCarNum(@Field("id") id: Int, @Field("num") num: Int, @Field("type") type: Int): Observable<BaseResponseBean<NoneBaseResponse>>

    /**
     * 删除购物车商品接口
     * @param ids    购物车id
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("ShoppingCart/getShoppingCartDelets")
    fun  deleteGoodsCar(@Field("ids") ids:String): Observable<BaseResponseBean<NoneBaseResponse>>

    /**
     * 加入购物车商品后进行下单
     * @param cid    购物车id，多个以下划线隔开
     * @param uid  用户id
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("Shopping/carGoods")
    fun  getShoppingCarGoods(@Field("cid") cid:String,@Field("uid") uid:String): Observable<BaseResponseBean<GoodsCarSettieBean>>

    /**
     * 立即购买判定，方式和结算购物车相同
     * @param gid    商品id，单个立即下单
     * @param num  数量
     * @param state  付款方式 0 九币 ，1微信 2支付宝
     * @param uid  用户id
     * @return 2,达到上线    1,库存不足   0，没有库存；可以进行立即购买
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("Shopping/isOrder")
    fun  isImmediateGoodsOrder(@Field("gid") gid:Int, @Field("num") num:Int, @Field("state") state:Int, @Field("uid") uid:Int): Observable<BaseResponseBean<NoneBaseResponse>>

    /**
     * 加入购物车商品结算判定（一定先判定，在进行后面的购买实现）
     * @param cid    购物车id，多个以下划线隔开
     * @param uid  用户id
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("Shopping/carisOrder")
    fun isGoodsCarOrder(@Field("cid") cid:String,@Field("uid") uid:Int): Observable<BaseResponseBean<NoneBaseResponse>>

    /**
     * 商品额下单接口
     * @param gid    商品id
     * @param num    商品数量
     * @param state  付款方式 0 九币 ，1微信 2支付宝
     * @param uid  用户id
     * @param did  设备id
     * @param type  0 九币，1微信，2支付宝
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("addOrder")
    fun addOrder(@Field("gid") gid:Int, @Field("num") num:Int, @Field("state") state:Int, @Field("uid") uid:Int, @Field("did") did:Int, @Field("type") type:Int): Observable<BaseResponseBean<NoneBaseResponse>>


    /**
     * 商品购物车下单接口
     * @param cid    购物车id
     * @param uid  用户id
     * @param did  设备id
     * @param type  0 九币，1微信，2支付宝
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("addCarOrder")
    fun goodsCarOrder(@Field("cid") cid:String,@Field("uid") uid:Int, @Field("did") did:Int, @Field("type") type:Int): Observable<BaseResponseBean<Any>>

    /**
     * 支付信息获取接口
     * @param uid    用户id
     * @param type  支付信息获取接口
     * @param orderNum  订单编号
     *        type == 1  微信支付  2支付宝支付 3微信 app
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("pay/getPayInfo")
    fun getRechargePayInfo(@Field("uid") uid: Int,
                           @Field("type") type: Int,
                           @Field("OrderNum") orderNum: String
    ): Observable<BaseResponseBean<Any>>



    /**
     * 获取抽奖信息
     * @param uid    用户id
     * @param pageNum  页面
     * @param pageSize  页面大小
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("LotteryInfo/LotteryInfo")
    fun getLotteryInfo(@Field("uid") uid: Int, @Field("pageNum") pageNum: Int, @Field("pageSize") pageSize: Int): Observable<BaseResponseBean<List<LotteryInfoBean>>>


    /**
     * 免费抽奖时间获取接口
     * @param uid    用户id
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("LotteryImg/Lotterymf")
    fun lotteryFreeTime(@Field("uid") uid: Int): Observable<BaseResponseBean<FreeTimeBean>>

    /**
     * 抽奖接口
     * @param uid    用户id
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("Lottery/Lottery")
    fun lottery(@Field("uid") uid: Int): Observable<BaseResponseBean<LotteryBean>>

    /**
     * 添加抽奖
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("Lottery/addLottery")
    fun addLottery(@FieldMap maps: MutableMap<String, Any>): Observable<BaseResponseBean<LotteryBean>>


//    --------------------------------饮水接口-----------------------------------

    /**
     * 饮水列表
     * @param name    饮水点id
     * @param lon  经度
     * @param lat  纬度
     * @param pageNum  页面
     * @param pageSize  页面大小
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("DrinkingWater/DrinkingWater")
    fun searchDrinkWaterList(@Field("name") name: String, @Field("lat") lat: Double, @Field("lon") lon: Double, @Field("pageNum") pageNum: Int, @Field("pageSize") pageSize: Int): Observable<BaseResponseBean<List<SearchDrinkWaterBean>>>

    /**
     * 首页饮水列表
     * @param lon  经度
     * @param lat  纬度
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("DrinkingWater/HomeDrinkingWater")
    fun homeDrinkWater(@Field("lat") lat: Double, @Field("lon") lon: Double): Observable<BaseResponseBean<List<HomeDrinkWaterBean>>>

    /**
     * 我的预约订单
     * @param orderInfo    订单信息
     * @param state  订单状态 1正常 2完成
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("DrinkingWater/UserOrderInfo")
    fun userOrderInfo(@Field("orderInfo") orderInfo: String, @Field("state") state: Int): Observable<BaseResponseBean<UserOrderInfoBean>>

    /**
     *    获取饮水点公告
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @POST("DrinkingWater/DrinkingWaterGONGAO")
    fun getDrinkWaterNotify(): Observable<BaseResponseBean<List<DrinkWaterNotifyBean>>>


    /**
     * 饮水点列表（附近饮水点）
     * @param pageNum  页面
     * @param pageSize  页面大小
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @GET("DrinkingWater/DrinkingWaterlist")
    fun getDrinkWaterList(@Query("pageNum") pageNum: Int, @Query("pageSize")  pageSize: Int): Observable<BaseResponseBean<List<DrinkWaterListBean>>>

    /**
     * 饮水点详情
     * @param uid 用户id
     * @param yid  饮水点id
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("DrinkingWater/DrinkingWaterInfo")
    fun getWaterInfo(@Field("uid") uid: Int,@Field("yid") yid: Int): Observable<BaseResponseBean<DrinkWaterInfoBean>>


    /**
     * 预支付
     * @param drinkId    饮水点id
     * @param uid   用户id
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("DrinkingWater/kaDrinkingWater")
    fun openWater(@Field("ControllerId") drinkId: String, @Field("uid") uid: Int): Observable<BaseResponseBean<UserOrderInfoBean>>


    //--------------------------农副产品超市---------------------------
    /**
     * 超市订单列表
     * @param uid   用户id
     * @param state    订单状态 1正常 2完毕
     *  @param pageNum    页面
     * @param  pageSize 页面大小
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("mdOrderList")
    fun storeCenter(@Field("uid") uid: Int, @Field("state") state: Int, @Field("pageNum") pageNum: Int, @Field("pageSize") pageSize: Int): Observable<BaseResponseBean<List<OrderListBean>>>

    /**
     * 超市订单 详细信息
     * @param id  订单id
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("mdOrderInfo")
    fun storeOrderInfo(@Field("id") id: Int): Observable<BaseResponseBean<StoreOrderInfoBean>>

    /**
     * 订单详细信息
     * @param id  订单id
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("OrderInfo")
    fun getOrderInfo(@Field("id") id: Int): Observable<BaseResponseBean<OrderInfoBean>>

    /**
     * 订单列表
     * @param uid  uid
     * @param pageNum  页面
     * @param pageSize  页面大小
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("OrderList")
    fun getOrderList(@Field("uid") uid: Int, @Field("pageNum") pageNum: Int, @Field("pageSize") pageSize: Int): Observable<BaseResponseBean<List<OrderListBean>>>


    /**
     * 积分兑换订单确认按钮
     * @param oid  订单id
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("home/qrorder")
    fun confirmRxchangeOrder(@Field("oid") oid: Int): Observable<BaseResponseBean<NoneBaseResponse>>

    /**
     * 取消订单
     * @param oid  订单id
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("home/qxorder")
    fun cancelOrder(@Field("oid") oid: Int): Observable<BaseResponseBean<NoneBaseResponse>>

    /**
     * 物流订单确认按钮提交
     * @param oid    查询 订单
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("home/qrwlorder")
    fun confirmLogisticOrder(@Field("oid") oid: Int): Observable<BaseResponseBean<NoneBaseResponse>>

    /**
     * 物流订单完成按钮
     * @param oid    查询 订单
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("home/wlorder")
    fun orderLogistic(@Field("oid") oid: Int): Observable<BaseResponseBean<OrderLogisticBean>>


    /**
     * 积分兑换订单完成判定
     * @param oid    查询 订单
     * @param uid    用户id
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("home/pdorder")
    fun pdOrder(@Field("oid") oid: Int, @Field("uid") uid: Int): Observable<BaseResponseBean<Any>>

    /**
     * 获取积分兑换列表
     * @param uid  用户id
     * @param lon  经度
     * @param lat  纬度
     * @param pageNum  页码   uuuid
     * @param  pageSize 页码大小
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("RemindPoint")
    fun getRxchangePoint(@Field("uid") uid: Int, @Field("lat") lat: Double, @Field("lon") lon: Double, @Field("pageNum") pageNum: Int, @Field("pageSize") pageSize: Int): Observable<BaseResponseBean<List<RxchangePointBean>>>


    //--------------------------农副产品超市end-------------------------


    //-------------------------积分-------------------------------------
    /**
     * 获取用户积分场外记录
     * @param uid    用户id
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("user/gold")
    fun getStackGold(@Field("uid") uid: Int): Observable<BaseResponseBean<List<StackGoldBean>>>


    /**
     * 签到记录列表
     * @param pageNum  页码
     * @param  pageSize  页码大小
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("user/DlDay")
    fun signDayList(@Field("pageNum") pageNum: Int, @Field("pageSize") pageSize: Int): Observable<BaseResponseBean<MutableList<SignDayBean>>>

    /**
     * 积分签到
     * @param uid    用户id
     * @param  did    用户id设备id
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("user/addDlDay")
    fun sign(@Field("uid") uid: Int, @Field("did") did: Int): Observable<BaseResponseBean<NoneBaseResponse>>

    /**
     * 用户当月 已签到记录
     * @param uid    用户id      当月日期
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("user/benyaddDlDay")
    fun currentMonthSignList(@Field("uid") uid: Int): Observable<BaseResponseBean<MutableList<CurrentMonthSignBean>>>

    /**
     * 今日签到信息
     * @param uid    用户id      当月日期
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("user/Day")
    fun getCurrentSignDay(@Field("uid") uid: Int): Observable<BaseResponseBean<CurrentDaySignBean>>

    /**
     * 连续签到
     * @param uid    用户id
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("user/lxDlDay")
    fun continuousSignDay(@Field("uid") uid: Int): Observable<BaseResponseBean<ContinousSignBean>>

    //----------------------积分end---------------------------------------------


    //-------------------------关于我们（服务协议等）----------------------------------
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("Protocol/Protocol")
    fun getWebView(@Field("type") type: Int): Observable<BaseResponseBean<DataBean>>

    /**
     * 地址列表
     * @param uid  用户id
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("user/getAddress")
    fun getAddressList(@Field("uid") uid: Int, @Field("pageNum")  pageNum: Int, @Field("pageSize") pageSize: Int): Observable<BaseResponseBean<List<AddressBean>>>

    /**
     * 保存地址
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("user/saveAddress")
    fun saveAddress(@FieldMap maps: MutableMap<String, Any>): Observable<BaseResponseBean<String>>

    /**
     * 删除地址
     * @param id  地址id
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("user/deleteAddress")
    fun deleteAddress(@Field("id") id: Int): Observable<BaseResponseBean<NoneBaseResponse>>

    /*
   * 意见反馈
   *    * @param  uid  用户id
        * @param  content  反馈内容
    */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("Feedback/FeedbackSave ")
    fun submitFeedback(@Field("uid") uid: Int, @Field("content") content: String): Observable<BaseResponseBean<NoneBaseResponse>>

    //----------------------关于我们end---------------------------------------------
    //--------------------登陸相关--------------------------------------------
    /**
     * 第三方登录
     * @param openid  第三方用户id
     * @param  did  设备id
     * @param  type  0短信 1微信 2 QQ 3 新浪微博
     */
    @POST("user/loginThird")
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    fun thirdLogin(@FieldMap maps: MutableMap<String, Any>): Observable<BaseResponseBean<UserEntity>>

    /**
     * 获取验证码
     * @param phone  用户手机号
     * @param  type  0注册 ，1登录，2 找回密码，3换绑手机号 4更改资料
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("sms/SmsCode")
    fun smsCode(@Field("phone") phone: String, @Field("type") type: String): Observable<BaseResponseBean<NoneBaseResponse>>

    /**
     * 验证码是否 匹配
     * @param phone  用户手机号
     * @param smsCode   短信验证码
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("user/isCode")
    fun isCheckCode(@Field("phone") phone: String, @Field("smsCode") smsCode: String): Observable<BaseResponseBean<NoneBaseResponse>>


    /**
     * 手机号注冊
     *  @param phone  用户手机号
     * @param smsCode   短信验证码
     * @param password  用户密码
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("user/PhoneRegistered")
    fun phoneRegister(@Field("password") password: String, @Field("phone") phone: String, @Field("smsCode") smsCode: String): Observable<BaseResponseBean<UserEntity>>


    /**
     * 忘记密码
     *  @param phone  用户手机号
     * @param smsCode   短信验证码
     * @param password  用户密码
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("user/ForgotPassword")
     fun forgetPassword(@Field("phone") phone: String, @Field("password") password: String, @Field("smsCode") smsCode: String): Observable<BaseResponseBean<String>>


    /**
     * 修改密码
     *  @param uid  用户id
     * @param phone   手机号 可传可不穿
     * @param smsCode  短信验证码
     * @param password  用户密码
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("user/ModPassword")
    fun modPassword(@Field("uid") uid: String, @Field("phone") phone: String,@Field("password") password: String, @Field("smsCode") smsCode: String): Observable<BaseResponseBean<NoneBaseResponse>>



    /**
     * 手机号登录
     *  @param phone  用户手机号
     * @param smsCode   短信验证码
     * @param  did  设备id
     * @param  type  0短信 1微信 2 QQ 3 新浪微博
     */
    @POST("user/loginPhone")
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    fun login(@FieldMap maps: MutableMap<String, Any>): Observable<BaseResponseBean<UserEntity>>
    //------------------------登录相关end----------

/**
     * 获取个人信息
     *  @param uid  用户id
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("user/userInfo")
    fun getUserInfo(@Field("uid") uid: Int): Observable<BaseResponseBean<UserEntity>>

    /**
     * 更改个人信息
     *  @param uid  用户id
     * smsCode   短信验证码
     * sex  用户性别
     * did   设备id
     *  @param   did    设备id
     *  @param  height   身高
     *  @param  use_adress  用户地址
     *  @param  src  用户头像（base64
     * username	用户名
     * signature	个性签名
     */
    @POST("user/ModUser")
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    fun modifyUser(@FieldMap maps:  MutableMap<String, Any>): Observable<BaseResponseBean<NoneBaseResponse>>

    /**
     * 更改手机号
     *  @param uid  用户id
     *  @param   phone  新手机号
     *  @param smsCode   短信验证码
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("user/ModifyPhone")
    fun modifyPhone(@Field("uid") uid: Int, @Field("phone") phone: String, @Field("smsCode") smsCode: String): Observable<BaseResponseBean<Any>>

    /**
     * 注销用户
     *  @param uid  用户id
     *  @param  content   内容
     */
    @POST("UserLogout/UserLogoutSave")
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    fun logoutUser(@Field("uid") uid: Int, @Field("content") content: String): Observable<BaseResponseBean<NoneBaseResponse>>



    /**
     * 饮水记录列表
     * @param id    id
     * @param createTime    创建时间
     * @param pageNum    页码
     * @param  pageSize    页码大小
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("user/ys")
    fun waterRecode(@Field("id") id: String, @Field("createTime") createTime: String, @Field("pageNum") pageNum: Int, @Field("pageSize") pageSize: Int): Observable<BaseResponseBean<List<WaterRecodeBean>>>


//==============================我的==================================
    /**
     *  绑定第三方
     * @param uid    用户id
     * sid	第三方id
     * state	0 qq 1微博 2微信
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("user/bindDsf")
    fun bindDsf(@Field("uid") uid: Int, @Field("state") state: Int, @Field("sid") sid: String): Observable<BaseResponseBean<UserEntity>>

    /**
     *  绑定手机号
     * @param uid    用户id
     * sid	第三方id
     * state	0 qq 1微博 2微信
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("user/bindPhone")
    fun bindPhoneNum(@FieldMap maps: MutableMap<String, Any>): Observable<BaseResponseBean<UserEntity>>

    /**
     * 我的帖子(文章列表)
     * @param uid    用户id
     * @param  pageNum	页码
     * @param  pageSize	页码大小
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    // 我发表的
    @POST("home/wddt")
    fun meDynamic(@Field("uid") uid: Int, @Field("pageNum") pageNum: Int, @Field("pageSize") pageSize: Int): Observable<BaseResponseBean<List<HotSpotsResp>>>

    /**
     *  送礼物
     * @param uid    用户id
     * @param num	数量
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("user/songGift")
    fun songGift(@Field("uid") uid: String, @Field("xid") xid: Int, @Field("num") num: Int, @Field("gid") gid: Int): Observable<BaseResponseBean<SongGiftBean>>


    /**
     *  我喜欢的
     * @param uid    用户id
     * @param pageNum	页码
     * @param  pageSize	页码大小
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("user/like")
    fun meLike(@Field("uid") uid: Int, @Field("pageNum") pageNum: Int, @Field("pageSize") pageSize: Int): Observable<BaseResponseBean<List<MeLikeBean>>>


    /**
     *  我的评论
     * @param uid    用户id
     * @param  pageNum	页码
     * @param  pageSize	页码大小
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("user/pl")
    fun meComment(@Field("uid") uid: Int, @Field("pageNum") pageNum: Int, @Field("pageSize") pageSize: Int): Observable<BaseResponseBean<List<MeCommentBean>>>


    /**
     *  我的浏览记录
     * @param uid    用户id
     * @param  pageNum	页码
     * @param  pageSize	页码大小
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("home/UserFAppUserLul")
    fun meHistory(@Field("uid") uid: Int, @Field("pageNum") pageNum: Int, @Field("pageSize") pageSize: Int): Observable<BaseResponseBean<List<HotSpotsResp>>>

    /**
     *  我的收藏
     * @param uid    用户id
     * @param  pageNum	页码
     * @param  pageSize	页码大小
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("home/UserFavorite")
    fun meCollect(@Field("uid") uid: Int, @Field("pageNum") pageNum: Int, @Field("pageSize") pageSize: Int): Observable<BaseResponseBean<List<HotSpotsResp>>>

    /**
     *  我的转发记录
     * @param uid    用户id
     * @param  pageNum	页码
     * @param  pageSize	页码大小
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("home/UserFAppForwardingRecord")
    fun meForwardingRecode(@Field("uid") uid: Int, @Field("pageNum") pageNum: Int, @Field("pageSize") pageSize: Int): Observable<BaseResponseBean<List<HotSpotsResp>>>

    /**
     *  我的视频
     * @param uid    用户id
     * @param  pageNum	页码
     * @param  pageSize	页码大小
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("home/UserVideo")
    fun mePublisherSmallVideo(@Field("uid") uid: Int, @Field("pageNum") pageNum: Int, @Field("pageSize") pageSize: Int): Observable<BaseResponseBean<List<SmallVideoHomeBean>>>

    /**
     *  删除视频或动态
     * @param id  	视频或动态id
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("user/deldtsp")
    fun deleteVideoOrDynamic(@Field("id") id: Int): Observable<BaseResponseBean<NoneBaseResponse>>

    /**
     *  进行中的城市活动数量
     * @param uid    用户id
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("user/SameActivity")
    fun citySameActivity(@Field("uid") uid: Int, @Field("pageNum") pageNum: Int, @Field("pageSize") pageSize: Int): Observable<BaseResponseBean<MutableList<CityActionBean>>>


    /**
     *  城市活动详情
     * @param id    活动id
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("user/SameActivityInfo")
    fun cityActionInfo(@Field("id") id: Int): Observable<BaseResponseBean<CityActionBean>>

    /**
     *  城市活动足迹查询	同城活动信息
     * @param pageNum    页码  uuid
     * @param pageSize    页码大小
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("user/tcSameActivity")
    fun cityActionJoin(@FieldMap maps:MutableMap<String, Any>): Observable<BaseResponseBean<List<CityActionJoinBean>>>

    /**
     *  申请加入活动
     * @param id    活动id，或城市活动信息id
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("user/tcSameActivityinfo")
    fun actionJoinDetail(@Field("id") id: Int): Observable<BaseResponseBean<CityActionJoinBean>>


    /**
     *  礼物排行
     * @param id    活动id
     * @param pageNum    页码
     * @param pageSize    页码大小
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("user/tcSameActivityinfoNum")
    fun toDevoteStickList(@Field("id") id: Int,@Field("pageNum") pageNum: Int, @Field("pageSize") pageSize: Int): Observable<BaseResponseBean<List<DevoteStickListBean>>>

    /**
     *  礼物列表接口
     * @param pageNum    页码
     * @param pageSize    页码大小
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("user/Gift ")
    fun getCityActionGift(@Field("pageNum") pageNum: Int, @Field("pageSize") pageSize: Int): Observable<BaseResponseBean<MutableList<CityActionGiftBean>>>


    /**
     * 系统通知
     * @param uid    用户uid
     * @param state    通知状态  0未阅读  1已阅读
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("user/NoticeInfo")
    fun sysNoticeInfo(@Field("uid") uid: Int, @Field("state") state: Int, @Field("pageNum") pageNum: Int, @Field("pageSize") pageSize: Int): Observable<BaseResponseBean<List<SystemNoticeBean>>>

    /**
     * 充值记录
     * @param uid    用户uid
     * @param state    查询状态 1收入  2消费 默认3
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("user/JLrecharge")
    fun rechargeRecode(@Field("uid") uid: Int, @Field("state") state: Int, @Field("pageNum") pageNum: Int, @Field("pageSize") pageSize: Int): Observable<BaseResponseBean<List<RechargeRecodeBean>>>

    /**
     * 绑定微信QQ电话
     * @param uid    用户uid
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("user/binding")
    fun bindingService(@Field("uid") uid: Int): Observable<BaseResponseBean<MutableList<BindingServiceBean>>>


    /**
     * 绑定用户车牌号码
     * @param uid    用户uid
     * @param kahao    车牌号码
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("user/addbinding")
    fun bindingCarNum(@Field("uid") uid: Int, @Field("kahao") kahao: String, @Field("password") password: String): Observable<BaseResponseBean<NoneBaseResponse>>

    /**
     * 绑定提交
     * @param uid    用户uid
     * @param id    类型id
     * @param state    类型id  1登录2绑定
     * @param phone    	手机号
     * @param smsCode    验证码
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("user/uputbinding")
    fun upoutBinding(@Field("uid") uid: Int, @Field("id") id: Int, @Field("state") state: Int, @Field("phone") phone: String, @Field("smsCode") smsCode: String): Observable<BaseResponseBean<NoneBaseResponse>>

    /**
     * 发现 人 车 物接口
     * @param uid    用户uid
     * @param bt    标题
     * @param cout    内容
     * @param img    对应图片
     * @param name    联系人
     * @param phone    联系电话
     * @param code    0.宠物1.钱包2.车子3.照片4.钥匙5人
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("user/addXrxw")
    fun addFindPeopleOrSomething(@Field("uid") uid: Int, @Field("bt") bt: String, @Field("cout") cout: String, @Field("img") img: String, @Field("name") name: String, @Field("phone") phone: String, @Field("code") code: Int): Observable<BaseResponseBean<NoneBaseResponse>>

    /**
     * 获取 人 车 物 列表
     * @param bt    标题(非必填)
     * @param state    1 车 2人 3 物
     * @param lat    纬度
     * @param lon    经度
     * @param pageNum    页码
     * @param pageSize    页码大小
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("user/Xrxw")
    fun findPeopleOrSomething(@FieldMap maps: MutableMap<String, Any>):
            Observable<BaseResponseBean<MutableList<FindPeopleOrSomethingBean>>>

    /**
     *  人 车 物 详情
     * @param id   查询的id
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("user/XrxwInfo")
    fun findPeopleOrSomethingInfo(@Field("id") id:Int):
            Observable<BaseResponseBean<FindPeopleOrSomethingBean>>

    /**
     *  删除 人 车 物
     * @param id   查询的id
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("user/delXrxwInfo")
    fun deleteFindPeopleOrSomething(@Field("id") id:Int):
            Observable<BaseResponseBean<NoneBaseResponse>>

    /**
     * 修改七天免密通讯
     * @param communication    七天免密通讯
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("user/getCommunication")
    fun getCommunication(@Field("Communication") communication: String): Observable<BaseResponseBean<List<CommunicationBean>>>

    /**
     *    申请开店
     * @param yunyName    服务名称 物流专用
     * @param yyName    服务名称 物流专用
     * @param isstate    类型  0 物流 ， 1 饮水
     * @param imgTx	用户头像(用户选取图片实现方式，1 选取照片上传，2 拍摄照片上传 ，要获取权限)
     * @param nickname    服务名称 物流专用
     * @param yunysfz    身份证号码物流  10位有效
     * @param yuyIng    服务内容订餐
     * @param yunshu     点餐备注   ，例如多吃青菜
     * @param yuyMail    服务 地址
     * @param istype   //饮用水0由我找，1 我已有
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("pc/PCJRkd")
    fun applyJoinPoint(@Field("isstate") isstate: Int,
                       @Field("phone") phone: String,
                       @Field("imgTx") imgTx: String,
                       @Field("nickname") nickname: String,
                       @Field("zhjs") zhjs: String,
                       @Field("yunyName") yunyName: String,
                       @Field("yunysfz") yunysfz: String,
                       @Field("yuyMail") yuyMail: String,
                       @Field("yyName") yyName: String,
                       @Field("yuyIng") yuyIng: String,
                       @Field("yunshu") yunshu: String,
                       @Field("istype") istype: Int):
            Observable<BaseResponseBean<Any>>


    /**
     * 获取充值列表
     * @param pageNum    页码
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("user/rechargeList")
    fun rechargeList(@Field("pageNum") pageNum: Int, @Field("pageSize") pageSize: Int): Observable<BaseResponseBean<List<RechargeListBean>>>

    /**
     * 充值接口
     * @param uid    用户id
     * @param  id	创建订单id
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("user/recharge")
    fun userRecharge(@Field("uid") uid: Int, @Field("id") id: Int): Observable<BaseResponseBean<UserRechargeBean>>


    //----短视频相关------------------------
    /**
     *    首页获取	默认 1交友
     * @param uid    用户id
     * @param  state	0 附近，1交友，2视频，
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("home/VideoHome")
    fun getHomeVideo(@Field("uid") uid: Int,@Field("state") state: Int, @Field("lat") lat: Double,
                     @Field("lon") lon: Double, @Field("pageNum") pageNum: Int,
                     @Field("pageSize") pageSize: Int): Observable<BaseResponseBean<MutableList<SmallVideoHomeBean>>>

    /**
     *  上传视频
     * @param uid    用户id
     * @param  img	封面
     * @param  content	内容
     * @param  lon	经度
     * @param  lat	纬度
     * @param  adder	地址
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("addXSP")
    fun publishVideo(@Field("uid") uid: Int, @Field("content") content: String,
                     @Field("adder") adder: String, @Field("fm") fm: String,
                     @Field("lat") lat: Double, @Field("lon") lon: Double,
                     @Field("img") img: String
    ): Observable<BaseResponseBean<NoneBaseResponse>>

    /**
     *  发布动态
     * @param uid    用户id
     * @param  content	内容
     * @param  lon	经度
     * @param  lat	纬度
     * @param  adder	地址
     * @param  code	发布类型 1文章
     * @param  img	文章图片
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("addDT")
    fun addDynamic(@Field("code") code: String,
                        @Field("uid") uid: Int, @Field("content") content: String,
                        @Field("adder") adder: String, @Field("lat") lat: Double,
                        @Field("lon") lon: Double, @Field("img") img: String): Observable<BaseResponseBean<NoneBaseResponse>>


    /**
     *    点击视频
     * @param uid    用户id
     * @param  wid	视频id
     * @param  lat	纬度
     * @param  lon	经度
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("VideoInfo")
    fun videoDetailInfo(@Field("uid") uid: Int,
                        @Field("lat") lat: Double,@Field("lon") lon: Double,
                        @Field("wid") wid: Int): Observable<BaseResponseBean<VideoDetailInfoBean>>


    //----短视频相关



    //----用户、商城补充接口

    /**
     * 我邀请的用户
     * @param uid    用户id
     * @param  pageNum	页码
     * @param  pageSize	页码大小
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("user/inviteList")
    fun getUserInviteList(@Field("uid") uid: Int, @Field("pageNum") pageNum: Int, @Field("pageSize") pageSize: Int): Observable<BaseResponseBean<MutableList<InviteRecordBean>>>

    /**
     * 报名参加同城活动
     * @param uid    用户id
     * @param id    活动id
     * @param sex    性别
     * @param imgs    图片地址，逗号分隔
     * @param name    姓名
     * @param phone    联系电话
     * @param url    视频地址
     * @param content    联系方式/介绍
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("user/addtcSameActivity")
    fun joinCityAction(@Field("uid") uid: Int, @Field("id") id: Int, @Field("sex") sex: String,
                       @Field("imgs") imgs: String, @Field("name") name: String, @Field("phone") phone: String,
                       @Field("url") url: String, @Field("content") content: String): Observable<BaseResponseBean<NoneBaseResponse>>

    /**
     * 搜索商品
     * @param name    商品名
     * @param sortBy    排序字段
     * @param sort    排序方向
     * @param  pageNum	页码
     * @param  pageSize	页码大小
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("Goods/SearchGoods")
    fun searchGoods(@Field("name") name: String, @Field("sortBy") sortBy: Int, @Field("sort") sort: Int,
                    @Field("pageNum") pageNum: Int, @Field("pageSize") pageSize: Int): Observable<BaseResponseBean<List<GoodsBean>>>

    /**
     * 某类的热搜词
     * @param type    2 商品，3 兑换点
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("home/TopSearch")
    fun getTypeTopSearch(@Field("type") type: Int): Observable<BaseResponseBean<List<HotSearchBean>>>

    /**
     * 按名称搜索兑换点，附近推荐
     * @param lat  纬度
     * @param lon  经度
     * @param name  名称
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("RemindPoint/RemindPointList")
    fun getRemindPointList(@Field("pageNum") pageNum: Int, @Field("pageSize") pageSize: Int, @Field("lat") lat: Double,
                           @Field("lon") lon: Double, @Field("name") name: String): Observable<BaseResponseBean<PositionResp>>

    /**
     * 我收藏的商品
     * @param uid    用户id
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("Goods/collectList")
    fun getGoodCollection(@Field("uid") uid: Int, @Field("pageNum") pageNum: Int, @Field("pageSize") pageSize: Int): Observable<BaseResponseBean<List<GoodsBean>>>

    /**
     * 取消商品收藏
     * @param uid    用户id
     * @param gid    商品id
     * @param type    商品类型
     */
    @Headers(HEADER_API_DOMAIN_NAME)
    @FormUrlEncoded
    @POST("Goods/collectDel")
    fun removeGoodCollection(@Field("uid") uid: Int, @Field("gid") gid: Int, @Field("type") type: Int): Observable<BaseResponseBean<NoneBaseResponse>>
}
