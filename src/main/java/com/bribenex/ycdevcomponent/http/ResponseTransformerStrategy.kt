package com.bribenex.ycdevcomponent.http

import com.bribenex.ycdevcomponent.http.entity.BaseResponseBean
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/**
 * Unwraps the server's envelope: code 0 passes data on, any other code fails the stream with an
 * [ApiException] that carries the server's msg. A success without data passes a [NoneBaseResponse]
 * on, since a stream cannot carry null.
 */
class ResponseTransformerStrategy {

    @Suppress("UNCHECKED_CAST")
    fun <T> provideObservableTransformer(): ObservableTransformer<BaseResponseBean<T>, T> =
        ObservableTransformer { upstream ->
            upstream.flatMap { response ->
                if (response.code == SUCCESS_CODE) {
                    Observable.just(response.data ?: NoneBaseResponse() as T)
                } else {
                    Observable.error<T>(ApiException(response.code, response.msg))
                }
            }
        }

    companion object {
        const val SUCCESS_CODE = 0
    }
}

/** A server answer whose code is not success; the message is the server's msg. */
class ApiException(val code: Int, msg: String?) : RuntimeException(msg)
