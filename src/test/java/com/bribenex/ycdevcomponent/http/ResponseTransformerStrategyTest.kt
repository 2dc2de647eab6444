/*
 * Runs server envelopes through the strategy's observable transformer: code 0 passes the data list
 * on and completes, while code 1 emits nothing and errors with an ApiException carrying the
 * server's msg.
 */
package com.bribenex.ycdevcomponent.http

import com.bribenex.ycdevcomponent.http.entity.BaseResponseBean
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ResponseTransformerStrategyTest {

    private val strategy = ResponseTransformerStrategy()

    @Test
    fun successPassesDataOnAndOtherCodesFailWithTheServersMsg() {
        Observable.just(BaseResponseBean(0, "ok", listOf("a", "b")))
            .compose(strategy.provideObservableTransformer())
            .test().assertValue(listOf("a", "b")).assertComplete()

        // The data is null here, so the failure must come from the code alone.
        val failure = Observable.just(BaseResponseBean<String>(1, "验证码错误", null))
            .compose(strategy.provideObservableTransformer())
            .test().assertNoValues()
        val error = failure.errors().single()
        assertTrue(error is ApiException)
        assertEquals("验证码错误", error.message)
    }
}
