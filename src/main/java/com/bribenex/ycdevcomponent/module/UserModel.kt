/*
 * Wraps the account-related ApiService calls (SMS code, third-party login, login, phone binding,
 * password reset and change, article categories and code checks). Each method returns the
 * service's Observable after passing it through compose with the transformer from
 * ResponseTransformerStrategy, so callers get the transformed stream rather than the raw one. Both
 * dependencies are resolved through Kodein property delegates. The login, third-party login and
 * bind-phone calls build a request body with createRequestBody; their optional fields are left out
 * of the body instead of being sent blank.
 */
package com.bribenex.ycdevcomponent.module

import com.bribenex.ycdevcomponent.db.entities.UserEntity
import com.bribenex.ycdevcomponent.http.ResponseTransformerStrategy
import com.bribenex.ycdevcomponent.model.bean.login.ThirdLoginParamsEntity
import com.bribenex.ycdevcomponent.service.ApiService
import com.bribenex.ycdevcomponent.utils.createRequestBody
import com.bribenex.ycdevvm.base.BaseModel

import io.reactivex.Observable

import org.kodein.di.Instance
import org.kodein.di.TT
import org.kodein.di.TypeReference

class UserModel : BaseModel() {
    //利用Kodein来获取 ApiService 和 ResponseTransformerStrategy 实例
    private val apiService: ApiService by Instance(TT(object : TypeReference<ApiService>() {}))
    /**
     * Every method in this class applies this same transformer, so a change to what
     * provideObservableTransformer does affects all of them at once.
     */
    private val mResponseTransformerStrategy: ResponseTransformerStrategy by Instance(TT(object : TypeReference<ResponseTransformerStrategy>() {}))

    /**
     * Phone and type go to the service as separate arguments, not in a built body.
     */
    fun smsCode(phone: String, type: String) = apiService.smsCode(phone, type)
        .compose(mResponseTransformerStrategy.provideObservableTransformer())


    //第三方登录

    fun thirdLogin(threadLoginParamsEntity: ThirdLoginParamsEntity): Observable<UserEntity> {
        return apiService.thirdLogin(
            createRequestBody {
                // Every field from the entity is forwarded, and state is always the constant 1.
                put("name", threadLoginParamsEntity.name)
                put("sid", threadLoginParamsEntity.sid)
                put("nickname", threadLoginParamsEntity.nickname)
                put("img", threadLoginParamsEntity.img)
                put("type", threadLoginParamsEntity.type)
                put("state", 1)
                // An empty phone or smsCode leaves that key out of the body entirely, rather than
                // sending an empty value.
                if (threadLoginParamsEntity.phone.isNotEmpty()) {
                    put("phone", threadLoginParamsEntity.phone)
                }
                if (threadLoginParamsEntity.smsCode.isNotEmpty()) {
                    put("smsCode", threadLoginParamsEntity.smsCode)
                }
            }).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }


    //登录
    fun login(
        phone: String, password: String? = null,
        smsCode: String? = null,
        type: Int,
    ): Observable<UserEntity> {

        return apiService.login(
            createRequestBody {
                put("phone", phone)
                // Password and smsCode are each added only when they are non-null and non-empty.
                // For example, login(phone, smsCode = "1234", type = 2) sends the keys phone,
                // smsCode, type and state, and no password key.
                if (!password.isNullOrEmpty()) {
                    put("password", password)
                }
                if (!smsCode.isNullOrEmpty()) {
                    put("smsCode", smsCode)
                }
                put("type", type)
                put("state", 1)
            }).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    fun bindPhone(
        uid: Int,
        state: Int? = null,
        phone: String? = null,
        smsCode: String? = null
    ): Observable<UserEntity> {
        return apiService.bindPhoneNum(createRequestBody {
            put("uid", uid)
            // Here only null omits a key. Unlike login, an empty string for phone or smsCode is
            // still sent as an empty value.
            state?.let { put("state", it) }
            phone?.let { put("phone", it) }
            smsCode?.let { put("smsCode", it) }
        }).compose(mResponseTransformerStrategy.provideObservableTransformer())
    }

    //忘记密码
    fun forgetPwd(
        phone: String,
        password: String,
        smsCode: String,
    ) = apiService.forgetPassword(phone, password, smsCode)
        .compose(mResponseTransformerStrategy.provideObservableTransformer())


    //修改密码
    fun modPwd(
        uid: String,
        phone: String,
        password: String,
        smsCode: String,
    ) = apiService.modPassword(uid, phone, password, smsCode)
        .compose(mResponseTransformerStrategy.provideObservableTransformer())

    //加载文章分类
    fun getArticleCategory() = apiService.homeWzfl()
        .compose(mResponseTransformerStrategy.provideObservableTransformer())

    //添加/取消文章分类
    fun addOrDeleteArticle(uid: Int?, state: Int, wid: Int) =
        apiService.addArticleCategory(uid, state, wid)
            .compose(mResponseTransformerStrategy.provideObservableTransformer())

    //检查验证码
    fun isCheckCode(phone: String, smsCode: String) = apiService.isCheckCode(phone, smsCode)
        .compose(mResponseTransformerStrategy.provideObservableTransformer())

}
