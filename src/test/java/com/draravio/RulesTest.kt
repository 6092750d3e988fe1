/*
 * Runs three sets of pure rules under Robolectric: how Good.toDto turns a stored good into display
 * fields, how GoodListAdapter lays out header, item and footer rows and diffs one changed good,
 * and how GithubViewModelFactory picks a provider by class. Each test builds its own inputs.
 * Creation dates are set relative to the clock at test time, so the new-game checks depend only on
 * a good's age, not on a fixed date.
 */
package com.draravio

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.draravio.ui.good.GoodListAdapter
import com.draravio.ui.good.VIEW_TYPE_FOOTER
import com.draravio.ui.good.VIEW_TYPE_HEADER
import com.draravio.ui.good.VIEW_TYPE_ITEM
import com.draravio.viewmodel.GithubViewModelFactory
import com.draravio.vo.Banner
import com.draravio.vo.Good
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
class RulesTest {
    /**
     * BaseVm and SubVm form a hierarchy so the factory test can ask for a superclass. OtherVm is
     * related to neither, so no registered provider can answer it.
     */
    open class BaseVm : ViewModel()
    class SubVm : BaseVm()
    class OtherVm : ViewModel()

    /**
     * One day in milliseconds (24 × 60 × 60 × 1000 = 86,400,000). It is kept Long so ages such as
     * now - 8 * day stay in the same type as createdDate and currentTimeMillis.
     */
    private val day = 24 * 60 * 60 * 1000L

    @Test
    fun toDtoPriceTextPhotosAndNewFlag() {
        val now = System.currentTimeMillis()
        // A paid good, one day old, with two comma-joined photos. The asserts show that the price
        // gets a "US$" prefix, that both photo fields are split on commas into lists, and that a
        // one-day age counts as new.
        val paid = Good(price = 1.99, photo = "a.png,b.png", detailPhoto = "c.png", createdDate = now - day).toDto()
        assertEquals("US$1.99", paid.price)
        assertFalse(paid.freeGame)
        assertEquals(listOf("a.png", "b.png"), paid.photo)
        assertEquals(listOf("c.png"), paid.detailPhoto)
        assertTrue(paid.newGame)
        // A free good, eight days old, with no photo strings. A price of 0.0 gives "FREE" and
        // freeGame, missing photos give null lists rather than empty ones, and eight days is past
        // the new window, which lies between one and eight days.
        val free = Good(price = 0.0, createdDate = now - 8 * day).toDto()
        assertEquals("FREE", free.price)
        assertTrue(free.freeGame)
        assertNull(free.photo)
        assertNull(free.detailPhoto)
        assertFalse(free.newGame)
    }

    @Test
    fun adapterRowsAndDiffOfOneChangedFavorite() {
        val adapter = GoodListAdapter(RuntimeEnvironment.getApplication(), AppExecutors(), null, null)
        val now = System.currentTimeMillis()
        // Builds goods 1..3 with the same ids and dates on every call. Only good 2's favorite
        // follows the flag, so goods(false) and goods(true) differ in exactly one element.
        fun goods(favoriteOf2: Boolean) = (1L..3L).map { Good(id = it, name = "g$it", favorite = it == 2L && favoriteOf2, createdDate = now).toDto() }
        fun types() = (0 until adapter.itemCount).map { adapter.getItemViewType(it) }
        adapter.setData(goods(false))
        // With no banners there is no header row: three item rows are followed by one footer.
        assertEquals(listOf(VIEW_TYPE_ITEM, VIEW_TYPE_ITEM, VIEW_TYPE_ITEM, VIEW_TYPE_FOOTER), types())
        // Setting a banner list makes the next setData add a header at position 0, which moves the
        // goods to rows 1..3.
        adapter.mBannerList = listOf(Banner(1, "b", "1"))
        adapter.setData(goods(false))
        assertEquals(listOf(VIEW_TYPE_HEADER, VIEW_TYPE_ITEM, VIEW_TYPE_ITEM, VIEW_TYPE_ITEM, VIEW_TYPE_FOOTER), types())
        val changed = mutableListOf<Int>()
        var structural = 0
        // Records every changed position and counts inserts, removes and moves, so the diff of the
        // next setData can be checked.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(start: Int, count: Int, payload: Any?) { changed += start until start + count }
            override fun onItemRangeInserted(start: Int, count: Int) { structural++ }
            override fun onItemRangeRemoved(start: Int, count: Int) { structural++ }
            override fun onItemRangeMoved(from: Int, to: Int, count: Int) { structural++ }
        })
        adapter.setData(goods(true))
        // The ids and their order are unchanged, so the diff must produce no structural change,
        // only change notifications.
        assertEquals(0, structural)
        // Header and footer are rebound on every setData; of the goods only row 2 (good 2) changes.
        assertEquals(listOf(2), changed.filter { adapter.getItemViewType(it) == VIEW_TYPE_ITEM })
    }

    @Test
    fun viewModelFactoryFindsExactThenSubclassElseThrows() {
        val base = BaseVm()
        val sub = SubVm()
        // Both classes are registered, so each request is answered by its exact match even though
        // SubVm is also a BaseVm.
        val both = GithubViewModelFactory(mapOf(BaseVm::class.java to Provider<ViewModel> { base }, SubVm::class.java to Provider<ViewModel> { sub }))
        assertSame(base, both.create(BaseVm::class.java))
        assertSame(sub, both.create(SubVm::class.java))
        val onlySub = GithubViewModelFactory(mapOf(SubVm::class.java to Provider<ViewModel> { sub }))
        // Only SubVm is registered. A request for BaseVm still gets sub, because SubVm is
        // assignable to BaseVm.
        assertSame(sub, onlySub.create(BaseVm::class.java))
        // OtherVm matches no key, exactly or as a subclass, so create must throw
        // IllegalArgumentException. If it returns, the AssertionError is not caught by that catch
        // clause and fails the test.
        try {
            onlySub.create(OtherVm::class.java)
            throw AssertionError("no IllegalArgumentException")
        } catch (e: IllegalArgumentException) {
        }
    }
}
