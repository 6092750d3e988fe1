package com.draravio.ui.gooddetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.draravio.api.MallApi
import com.draravio.db.MallDb
import com.draravio.repository.GoodRepository
import com.draravio.ui.BaseViewModel
import com.draravio.vo.GoodDto
import com.liulishuo.okdownload.DownloadListener
import com.liulishuo.okdownload.DownloadTask
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import timber.log.Timber

/**
 * Loads one good for the detail screen from the mall API, or from MallDb when the API fails, and
 * downloads its ROM.
 */
class GoodDetailViewModel @Inject constructor(
    private val repository: GoodRepository,
    private val mallDb: MallDb
) : BaseViewModel() {

    private val _good = MutableLiveData<GoodDto>()
    val good: LiveData<GoodDto> = _good

    /**
     * Setting the id loads that good.
     */
    var id: Long? = null
        set(value) {
            field = value
            loadGood()
        }

    fun retry() {
        loadGood()
    }

    private fun loadGood() {
        val goodId = id
        setLoading(true)
        disposable.add(repository.loadGood(goodId)
            .subscribeOn(Schedulers.io())
            .map { it.toDto() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                setLoading(false)
                _good.value = it
            }, {
                Timber.e("loadGood: ${it.message}")
                setLoading(false)
                val local = goodId?.let { key -> mallDb.goodDao().load(key) }
                local?.let { stored -> _good.value = stored.toDto() }
            })
        )
    }

    /**
     * Fetches the good's ROM from the ROM host ("mall.rom", else MallApi.ROM_URL) into parent.
     * Nothing starts before the good has loaded.
     */
    fun downloadFile(parent: File, listener: DownloadListener) {
        val rom = good.value?.rom ?: return
        val url = System.getProperty("mall.rom", MallApi.ROM_URL) + rom
        DownloadTask.Builder(url, parent)
            .setFilename(rom)
            .setMinIntervalMillisCallbackProcess(30)
            .setPassIfAlreadyCompleted(false)
            .build()
            .enqueue(listener)
    }
}
