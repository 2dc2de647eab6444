/*
 * Exposes the drinking-water endpoints of ApiService in the same shape as UserModel. Each method
 * forwards its arguments unchanged to the ApiService method of the same name and applies the
 * shared response transformer through compose. Unlike UserModel, this class does not extend
 * BaseModel. It resolves its dependencies from the container returned by obtainAppKodeinAware().
 */
package com.bribenex.ycdevcomponent.module

import com.bribenex.ycdevcomponent.http.ResponseTransformerStrategy
import com.bribenex.ycdevcomponent.service.ApiService
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware

import org.kodein.di.Instance
import org.kodein.di.TT
import org.kodein.di.TypeReference

class WaterModel {
    // Dependencies are resolved from the application-wide Kodein container
    private val apiService: ApiService by obtainAppKodeinAware().Instance(TT(object : TypeReference<ApiService>() {}))
    /**
     * Each delegate calls obtainAppKodeinAware() on its own, so both must resolve from the same
     * application container for the service and transformer to match.
     */
    private val mResponseTransformerStrategy: ResponseTransformerStrategy by obtainAppKodeinAware().Instance(TT(object : TypeReference<ResponseTransformerStrategy>() {}))

    /**
     * The name, coordinates and paging values are passed straight through with no range checks. A
     * zero or negative pageNum or pageSize reaches the server as given.
     */
    fun searchDrinkWaterList(
        name: String,
        lat: Double,
        lon: Double,
        pageNum: Int,
        pageSize: Int
    ) =
        apiService.searchDrinkWaterList(name, lat, lon, pageNum, pageSize)
            .compose(mResponseTransformerStrategy.provideObservableTransformer())

    fun getWaterInfo(uid: Int, yid: Int) =
        apiService.getWaterInfo(uid, yid)
            .compose(mResponseTransformerStrategy.provideObservableTransformer())

    fun getDrinkWaterList(pageNum: Int, pageSize: Int) =
        apiService.getDrinkWaterList(pageNum, pageSize)
            .compose(mResponseTransformerStrategy.provideObservableTransformer())

    fun homeDrinkWater(lat: Double, lon: Double) = apiService.homeDrinkWater(lat, lon)
        .compose(mResponseTransformerStrategy.provideObservableTransformer())

    fun userOrderInfo(orderInfo: String, state: Int) = apiService.userOrderInfo(orderInfo, state)
        .compose(mResponseTransformerStrategy.provideObservableTransformer())

    /**
     * The parameter keeps its capitalised name ControllerId and is forwarded unchanged alongside
     * uid.
     */
    fun openWater(ControllerId: String, uid: Int) = apiService.openWater(ControllerId, uid)
        .compose(mResponseTransformerStrategy.provideObservableTransformer())

    fun getDrinkWaterNotify() = apiService.getDrinkWaterNotify()
        .compose(mResponseTransformerStrategy.provideObservableTransformer())
}
