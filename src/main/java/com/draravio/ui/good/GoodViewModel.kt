/*
 * Serves home-screen data as lazily created LiveData: banners, paged goods and locally favorited
 * goods, read from GoodRepository and cached in MallDb. Banners show cached rows at once and are
 * then replaced by the remote result. Goods are fetched page by page, written to the database, and
 * read from the database when the request fails. currentPage, loading and last together decide
 * whether loadNextPage fetches more. Each subscription goes into disposable.
 */
package com.draravio.ui.good

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.draravio.db.MallDb
import com.draravio.repository.GoodRepository
import com.draravio.ui.BaseViewModel
import com.draravio.vo.Banner
import com.draravio.vo.GoodDto
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class GoodViewModel @Inject constructor(
    private val repository: GoodRepository,
    private val mallDb: MallDb
) : BaseViewModel() {

    /**
     * banners, goods and favoriteGoods are created only by their getters, so the loaders, refresh
     * and loadNextPage need the matching getter to have run first.
     */
    private lateinit var banners: MutableLiveData<List<Banner>>
    private lateinit var favoriteGoods: MutableLiveData<List<GoodDto>>
    private var currentPage: Int = 1
    private lateinit var goods: MutableLiveData<MutableList<GoodDto>>
    /**
     * Becomes true when the server reports the last page, and also after any local goods or
     * favorites load, which stops loadNextPage.
     */
    var last = MutableLiveData<Boolean>()

    fun getBanners(): LiveData<List<Banner>>{
        if (!::banners.isInitialized){
            banners = MutableLiveData()
            loadLocalBanner()
        }

        return banners
    }

    fun getGoods(): LiveData<MutableList<GoodDto>>{
        if (!::goods.isInitialized){
            goods = MutableLiveData()
            loadRemoteGoods(true, 1)
        }

        return goods
    }

    private fun loadRemoteBanners(){
        disposable.add(repository.loadBanners()
                .subscribeOn(Schedulers.io())
                .doOnNext {
                    mallDb.bannerDao().insertBanners(it)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    banners.value = it
                }, {
                    Timber.e("loadRemoteBanners: ${it.message}")
                    // keep the cached banners; loadLocalBanner would request again, endlessly offline
                    banners.value = mallDb.bannerDao().getBanners()
                })
        )
    }

    /**
     * When refresh is true the page replaces the list, otherwise it is appended: ten shown goods
     * plus a ten-item page 2 give twenty.
     */
    private fun loadRemoteGoods(refresh: Boolean, page: Int){
        setLoading(true)
        if (refresh)
            setRefreshing(true)
        disposable.add(repository.loadGoods("rei", page)
            .subscribeOn(Schedulers.io())
            .doOnNext {
                // keep the favorite flag already stored locally
                for (g in it.content){
                    // The stored row is read before insert because insert replaces it with the
                    // server copy, which would lose the local favorite flag.
                    val good = mallDb.goodDao().getGood(g.id)
                    if (good != null)
                        g.favorite = good.favorite
                    mallDb.goodDao().insert(g)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val list = it.content.map {good -> good.toDto()}
                if (refresh){
                    goods.value = list.toMutableList()
                }else{
                    goods.value?.addAll(list)
                    // addAll changes the list in place without notifying observers, so the same
                    // list is assigned again to trigger them.
                    goods.value = goods.value
                }
                last.value = it.last
                setLoading(false)
                if (refresh)
                    setRefreshing(false)
                Timber.e("loadRemoteGoods: 还有没${last.value} good size = ${goods.value?.size}")
            }, {
                Timber.e("loadRemoteGoods 失败: ${it.message}")
                setLoading(false)
                if (refresh)
                    setRefreshing(false)
                // On failure all cached goods are shown instead, with no paging.
                loadLocalGoods()
            })
        )
    }

    private fun loadLocalGoods(){
        disposable.add(mallDb.goodDao().loadGoods()
            .map {list -> list.map {it.toDto()}}
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { list ->
                goods.value = list.toMutableList()
                last.value = true
            })
    }

    private fun loadLocalBanner(){
        // Cached banners are shown first, and loadRemoteBanners then overwrites them on success.
        banners.value = mallDb.bannerDao().getBanners()
        loadRemoteBanners()
    }

    fun loadNextPage(){
        // A null loading value also blocks paging. When idle and last is false, currentPage goes
        // from 1 to 2 before page 2 is requested.
        if (loading.value == false){
            if (last.value == false){
                currentPage++
                loadRemoteGoods(false, currentPage)
                Timber.e("加载下一页")
            }
        }
    }

    fun refresh(){
        loadRemoteGoods(true, 1)
        // Resetting to 1 makes the next loadNextPage request page 2.
        currentPage = 1
        loadRemoteBanners()
    }

    fun favorite(good: GoodDto){
        // The local flag changes in both directions, but only favoriting is sent to the
        // repository.
        val goodDB = mallDb.goodDao().load(good.id)
        goodDB?.favorite = good.favorite
        mallDb.goodDao().insert(goodDB)
        if (good.favorite){
            disposable.add(repository.favorite(good.id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                    }, {
                        Timber.e("loadRemoteBanners: ${it.message}")
                    })
            )
        }
    }

    fun getFavoriteGoods(): LiveData<List<GoodDto>>{
        if (!::favoriteGoods.isInitialized){
            favoriteGoods = MutableLiveData()
            loadFavoriteGoods()
        }

        return favoriteGoods
    }

    /**
     * Favorites come only from the local database.
     */
    private fun loadFavoriteGoods(){
        disposable.add(mallDb.goodDao().loadFavoriteGoods()
            .map {list -> list.map {it.toDto()}}
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { list ->
                favoriteGoods.value = list.toMutableList()
                last.value = true
            }
        )
    }
}
