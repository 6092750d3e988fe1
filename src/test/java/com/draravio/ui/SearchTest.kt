/*
 * Seeds the MallDb held by the suggestion provider with three goods. It then checks two things:
 * that SearchResultsActivity lists and opens goods matching an ACTION_SEARCH query, and that the
 * provider's suggestion cursor names goods for typed text. Both the activity and the provider read
 * the same stored rows.
 */
package com.draravio.ui

import android.app.SearchManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draravio.nes.R
import com.draravio.ui.gooddetail.GoodDetailActivity
import com.draravio.vo.Good
import com.draravio.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private val authority = "com.draravio.nes.MySuggestionProvider"
    private val resolver get() = RuntimeEnvironment.getApplication().contentResolver

    @Before
    fun storeGoods() {
        // The provider Robolectric made from the manifest holds the App graph's MallDb.
        val db = resolver.acquireContentProviderClient(authority)!!.use { (it.localContentProvider as MySuggestionProvider).db }
        val now = System.currentTimeMillis()
        // Ids run 1..3, but ROM names use the zero-based index. Dr. Mario therefore gets id 2 and
        // "rom1.nes", as the detail intent check expects.
        listOf("Super Mario", "Dr. Mario", "Contra").forEachIndexed { i, name ->
            db.goodDao().insert(Good(id = i + 1L, name = name, rom = "rom$i.nes", createdDate = now))
        }
    }

    /**
     * Runs a search through a fresh activity and waits for any row to appear. The card filter then
     * leaves out rows that are not goods, so a query without matches yields an empty list.
     */
    private fun search(query: String): Pair<SearchResultsActivity, List<View>> {
        val intent = Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, query)
        val activity = Robolectric.buildActivity(SearchResultsActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvSearch)
        waitFor { list.childCount > 0 }
        val cards = (0 until list.childCount).map { list.getChildAt(it) }
            .filter { it.findViewById<View>(R.id.cvItem) != null }
        return activity to cards
    }

    @Test
    fun searchListsMatchingStoredGoodsAndOpensDetail() {
        val (activity, cards) = search("mario")
        // "mario" matches both names whatever their case, and the cards keep the stored order.
        assertEquals(listOf("Super Mario", "Dr. Mario"), cards.map { it.findViewById<TextView>(R.id.title).text.toString() })
        cards[1].findViewById<View>(R.id.cvItem).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(GoodDetailActivity::class.java.name, started.component!!.className)
        assertEquals(2L, started.getLongExtra("game_id", 0))
        assertEquals("rom1.nes", started.getStringExtra("game_rom"))
        // A query matching no stored name yields no cards.
        assertTrue(search("zelda").second.isEmpty())
    }

    @Test
    fun suggestionsNameStoredGoodsForTypedText() {
        // The standard suggestion path on the provider's authority.
        val uri = Uri.parse("content://$authority/${SearchManager.SUGGEST_URI_PATH_QUERY}")
        // The typed text goes in as the selection argument. "con" matches only Contra, and "zzz"
        // matches nothing.
        resolver.query(uri, null, " ?", arrayOf("con"), null)!!.use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals("Contra", it.getString(it.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1)))
        }
        resolver.query(uri, null, " ?", arrayOf("zzz"), null)!!.use { assertEquals(0, it.count) }
    }
}
