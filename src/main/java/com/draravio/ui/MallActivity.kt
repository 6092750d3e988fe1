/*
 * Hosts the games and favourites fragments in R.id.container, swaps them from the options menu,
 * and hooks the menu's SearchView to SearchResultsActivity's searchable configuration. The
 * fragments are injected instances, so each switch reuses the same GoodFragment or
 * FavoriteFragment object.
 */
package com.draravio.ui

import android.app.SearchManager
import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import com.draravio.BillingActivity
import com.draravio.nes.R
import com.draravio.repository.GoodRepository
import com.draravio.ui.good.FavoriteFragment
import com.draravio.ui.good.GoodFragment
import javax.inject.Inject

/**
 * Launcher screen: the games list, with a menu to search and to switch to the favourites.
 */
class MallActivity : BillingActivity() {

    @Inject
    lateinit var goodFragment: GoodFragment

    @Inject
    lateinit var favoriteFragment: FavoriteFragment

    @Inject
    lateinit var repository: GoodRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mall)
        // On recreation the fragment manager restores the fragment already in the container;
        // adding goodFragment again would stack a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, goodFragment).commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.mall_menu, menu)
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchView = menu.findItem(R.id.search).actionView as SearchView
        // getSearchableInfo reads SearchResultsActivity's searchable metadata, so submitted
        // queries and suggestions go to that activity.
        searchView.setSearchableInfo(
            searchManager.getSearchableInfo(ComponentName(this, SearchResultsActivity::class.java))
        )
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the games and favourites items switch fragments; any other item returns the
        // superclass's result.
        val fragment = when (item.itemId) {
            R.id.games -> goodFragment
            R.id.favorites -> favoriteFragment
            else -> return super.onOptionsItemSelected(item)
        }
        // The transaction is not added to the back stack, so Back does not return to the previous
        // list.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        return true
    }
}
