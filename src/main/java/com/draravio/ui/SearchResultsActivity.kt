/*
 * Handles search intents. A submitted query fills a grid with whatever searchGoods returns from
 * the local database. A tapped suggestion arrives as ACTION_VIEW with the good's id at the end of
 * its data URI and opens that good's detail screen directly. Grid taps and suggestions both end in
 * openDetail, which passes the id and rom as extras.
 */
package com.draravio.ui

import android.app.SearchManager
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draravio.AppExecutors
import com.draravio.BillingActivity
import com.draravio.db.MallDb
import com.draravio.nes.R
import com.draravio.ui.good.GoodListAdapter
import com.draravio.ui.gooddetail.GoodDetailActivity
import com.draravio.util.Util
import javax.inject.Inject

/**
 * Lists the stored goods whose names match the search query; a tap opens the detail.
 */
class SearchResultsActivity : BillingActivity() {

    @Inject
    lateinit var db: MallDb

    private lateinit var adapter: GoodListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        // Nothing injects AppExecutors here; the adapter only hands it to the banner row.
        adapter = GoodListAdapter(applicationContext, AppExecutors(), { good, _ ->
            openDetail(good.id, good.rom)
        }, null)
        val rvSearch = findViewById<RecyclerView>(R.id.rvSearch)
        // The column count comes from Util.getSpanCount for this activity.
        rvSearch.layoutManager = GridLayoutManager(this, Util.getSpanCount(this))
        rvSearch.adapter = adapter
        // The launching intent is handled here; later intents delivered to this instance arrive
        // through onNewIntent.
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent keeps getIntent() in step with the latest search.
        setIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        if (intent.action == Intent.ACTION_SEARCH) {
            // A missing query becomes an empty string, which is still passed to searchGoods.
            val query = intent.getStringExtra(SearchManager.QUERY) ?: ""
            // The query runs synchronously on the main thread, and each result is converted with
            // toDto before the adapter receives the list.
            adapter.setData(db.goodDao().searchGoods(query).map { it.toDto() })
        } else if (intent.action == Intent.ACTION_VIEW) {
            // A tapped suggestion carries the good's id as its data.
            val good = intent.data?.lastPathSegment?.toLongOrNull()?.let { db.goodDao().getGood(it) }
            // A non-numeric last segment, or an id with no stored good, yields null, and then
            // nothing opens.
            if (good != null) openDetail(good.id, good.rom)
        }
    }

    private fun openDetail(id: Long, rom: String) {
        val intent = Intent(this, GoodDetailActivity::class.java)
        // The detail screen learns which good to show from these two extras, "game_id" and
        // "game_rom".
        intent.putExtra("game_id", id)
        intent.putExtra("game_rom", rom)
        startActivity(intent)
    }
}
