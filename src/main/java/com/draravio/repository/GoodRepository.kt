package com.draravio.repository

import com.draravio.AppExecutors
import com.draravio.api.MallService
import com.draravio.api.Page
import com.draravio.db.GoodDao
import com.draravio.db.MallDb
import com.draravio.vo.Banner
import com.draravio.vo.Good
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Remote access to the mall API. The callers cache the results in MallDb themselves.
 */
@Singleton
class GoodRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val db: MallDb,
    private val goodDao: GoodDao,
    private val mallService: MallService
) {

    fun loadBanners(): Flowable<List<Banner>> {
        return mallService.getBanners()
    }

    /**
     * The API has a single list, so type is not sent.
     */
    fun loadGoods(type: String, page: Int): Flowable<Page<Good>> {
        return mallService.getGoods(page)
    }

    fun favorite(id: Long): Flowable<String> {
        return mallService.favorite(id)
    }

    fun loadGood(id: Long?): Flowable<Good> {
        return mallService.getGood(id)
    }
}
