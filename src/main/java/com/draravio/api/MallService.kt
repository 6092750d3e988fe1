/*
 * Declares Retrofit calls for banners, the paged good list, one good, update checks and
 * favoriting; each returns a Flowable emitting the parsed body.
 */
package com.draravio.api

import com.draravio.vo.Banner
import com.draravio.vo.Good
import com.draravio.vo.UpdateBean

import io.reactivex.Flowable

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MallService {

    @GET(MallApi.HOME_BANNER)
    fun getBanners(): Flowable<List<Banner>>

    @GET(MallApi.GOOD_LIST)
    fun getGoods(@Query("page") page: Int): Flowable<Page<Good>>

    @GET(MallApi.ONE_GOOD)
    fun getGood(@Query("id") id: Long?): Flowable<Good>

    @GET(MallApi.APP_UPDATE)
    fun appUpdate(): Flowable<UpdateBean>

    @POST(MallApi.FAVORITE_GOOD)
    fun favorite(@Query("id") id: Long): Flowable<String>

}
