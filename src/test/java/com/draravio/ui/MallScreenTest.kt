/*
 * Drives MallActivity against the local mall server. It covers the first page's header, cards,
 * footer and ad row, paging to the end, pull-to-refresh, the offline fallback to stored goods and
 * banners, starring goods into favourites, and the banner carousel's timing and taps. Each test
 * gets its own server from setUp and stops it in tearDown. The helpers find card rows among the
 * list's laid-out children and reach the app's MallDb through the repository by reflection, so
 * asserts read the same database the screen writes.
 */
package com.draravio.ui

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.draravio.App
import com.draravio.db.MallDb
import com.draravio.nes.R
import com.draravio.nes.databinding.MallBannerItemBinding
import com.draravio.repository.GoodRepository
import com.draravio.startMall
import com.draravio.ui.good.GoodFragment
import com.draravio.ui.good.ListItem
import com.draravio.ui.good.VIEW_TYPE_AD
import com.draravio.ui.gooddetail.GoodDetailActivity
import com.draravio.waitFor
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.varunest.sparkbutton.SparkButton
import mall.MallServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MallScreenTest {
    private lateinit var server: MallServer

    @Before
    fun setUp() {
        server = startMall()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Only children that are laid out and contain a cvItem count as cards, so header, footer and
     * ad rows are left out.
     */
    private fun cards(list: RecyclerView): List<View> =
        (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.cvItem) != null }

    // On a first start the banners may come after page 1 and then show only with the next page;
    // a start with banners cached shows them at once.
    private fun open(cachedBanners: Boolean = false): MallActivity {
        // The first activity is opened without cached banners and kept until the banner table
        // holds four rows. Only then is the activity under test started.
        if (cachedBanners) open().also { waitFor { db(it).bannerDao().getBanners().size == 4 } }
        val activity = Robolectric.buildActivity(MallActivity::class.java).setup().get()
        waitFor { cards(list(activity)).isNotEmpty() }
        return activity
    }

    private fun list(a: MallActivity) = a.findViewById<RecyclerView>(R.id.rvMall)
    private fun frag(a: MallActivity) = a.supportFragmentManager.findFragmentById(R.id.container) as GoodFragment
    /**
     * Reads the private db field of the activity's repository, so the test sees exactly the MallDb
     * the screen uses.
     */
    private fun db(a: MallActivity) =
        GoodRepository::class.java.getDeclaredField("db").run { isAccessible = true; get(a.repository) } as MallDb
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()
    private fun card(list: RecyclerView, name: String) = cards(list).first { text(it, R.id.title) == name }
    private fun detail(a: MallActivity) = shadowOf(a).nextStartedActivity
        .also { assertEquals(GoodDetailActivity::class.java.name, it.component!!.className) }
    /**
     * Sends one touch at (10, 10) with event time 0. The carousel tests use the action alone to
     * pause or resume it.
     */
    private fun touch(v: View, action: Int) = v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, 10f, 0))

    @Test
    fun startShowsTheGamesListWithHeaderFooterAndAdRow() {
        val activity = open(cachedBanners = true)
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val fragment = frag(activity)
        assertNotNull(fragment.viewModelFactory)
        val list = list(activity)
        assertNotNull(list.getChildAt(0).findViewById<RecyclerView>(R.id.bannerList))
        val mario = card(list, "Super Mario")
        assertEquals("Run and jump through the Mushroom Kingdom.", text(mario, R.id.summary))
        assertEquals("FREE", text(mario, R.id.price))
        // Free prices are shown in green and paid ones in red, as checked for Contra below.
        assertEquals(activity.getColor(R.color.md_green_500), mario.findViewById<TextView>(R.id.price).currentTextColor)
        assertEquals("128 LIKE", text(mario, R.id.rating))
        assertEquals(View.VISIBLE, mario.findViewById<View>(R.id.tagNew).visibility)
        // Scrolling to row 3 brings Contra into layout so its card can be found.
        list.scrollToPosition(3)
        waitFor { cards(list).any { text(it, R.id.title) == "Contra" } }
        val contra = card(list, "Contra")
        assertEquals("US$1.99", text(contra, R.id.price))
        assertEquals(activity.getColor(R.color.md_red_500), contra.findViewById<TextView>(R.id.price).currentTextColor)
        assertNotEquals(View.VISIBLE, contra.findViewById<View>(R.id.tagNew).visibility)
        val adapter = fragment.adapter
        // The first page fills eight adapter rows, and row 7 is checked as the footer with the
        // ivTeemo image.
        assertEquals(8, adapter.itemCount)
        list.scrollToPosition(7)
        waitFor { list.findViewHolderForAdapterPosition(7) != null }
        assertNotNull(list.findViewHolderForAdapterPosition(7)!!.itemView.findViewById<View>(R.id.ivTeemo))
        // J17: the list's start asks for a native ad, which goes in as row 7
        assertNotNull(fragment.adLoader)
        // The anonymous ad overrides only the headline, which is all the ad row is checked for.
        // Setting it must rebind row 7 with the ad view type.
        adapter.setNativeAd(ListItem(object : UnifiedNativeAd() { override fun getHeadline() = "Ad!" }, VIEW_TYPE_AD))
        waitFor { list.findViewHolderForAdapterPosition(7)?.itemViewType == VIEW_TYPE_AD }
        assertEquals("Ad!", text(list.findViewHolderForAdapterPosition(7)!!.itemView, R.id.ad_headline))
    }

    @Test
    fun pagesRefreshesAndFallsBackOffline() {
        val activity = open()
        val list = list(activity)
        val vm = frag(activity).viewModel
        // Each scroll past the end loads one more page: rows grow from 8 to 14 and then 16, with
        // loading finished each time.
        for (n in listOf(14, 16)) {
            list.scrollBy(0, 100_000)
            waitFor { list.adapter!!.itemCount == n && vm.loading.value == false }
        }
        // A further scroll after the last page starts no load and leaves 16 rows.
        list.scrollBy(0, 100_000)
        assertEquals(false, vm.loading.value)
        assertEquals(16, list.adapter!!.itemCount)
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        swipe.isRefreshing = true // a pull shows the spinner, then calls the listener
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").run { isAccessible = true; get(swipe) }
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertEquals(true, vm.refreshing.value)
        waitFor { list.adapter!!.itemCount == 8 && !swipe.isRefreshing }
        // With the server stopped, a new activity must still show the stored rows from the
        // database.
        server.stop()
        val offline = Robolectric.buildActivity(MallActivity::class.java).setup().get()
        waitFor { cards(list(offline)).isNotEmpty() }
        var emits = 0 // a failed banner load keeps the cached ones, no endless retry
        frag(offline).viewModel.getBanners().observeForever { emits++ }
        // Keeps idling the looper for half a second of real time, so a retry loop would have time
        // to emit again.
        val end = System.currentTimeMillis() + 500
        waitFor { System.currentTimeMillis() > end }
        assertEquals(1, emits)
        // The offline list keeps all 16 stored rows and reports itself as at the last page.
        assertEquals(16, list(offline).adapter!!.itemCount)
        assertEquals(true, frag(offline).viewModel.last.value)
    }

    @Test
    fun starsAGoodAndListsItInFavourites() {
        val activity = open()
        val list = list(activity)
        val mario = card(list, "Super Mario")
        val db = db(activity) // the graph's MallDb
        // A like checks the star, raises the count from 128 to 129 and stores the favourite flag
        // at once. The server then gets exactly one like.
        mario.findViewById<View>(R.id.llLike).performClick()
        assertTrue(mario.findViewById<SparkButton>(R.id.starButton).isChecked)
        assertEquals("129 LIKE", text(mario, R.id.rating))
        assertEquals(true, db.goodDao().getGood(1)!!.favorite)
        waitFor { server.likes(1) == 1 }
        // Unliking drops the count and the flag. After 300 ms the server's count is still 1.
        mario.findViewById<View>(R.id.llLike).performClick()
        assertEquals("128 LIKE", text(mario, R.id.rating))
        assertEquals(false, db.goodDao().getGood(1)!!.favorite)
        Thread.sleep(300)
        assertEquals(1, server.likes(1))
        // Liking again, then switching to the favourites menu, leaves one card: Super Mario.
        mario.findViewById<View>(R.id.llLike).performClick()
        shadowOf(activity).clickMenuItem(R.id.favorites)
        waitFor { cards(list(activity)).size == 1 }
        val fav = cards(list(activity))[0]
        assertEquals("Super Mario", text(fav, R.id.title))
        // Tapping the card opens the detail screen with its id and ROM file name as extras.
        fav.performClick()
        val intent = detail(activity)
        assertEquals(1L, intent.getLongExtra("game_id", 0))
        assertEquals("super_mario.nes", intent.getStringExtra("game_rom"))
    }

    @Test
    fun bannerCarouselMovesPausesAndOpensTheGood() {
        val activity = open(cachedBanners = true)
        val old = list(activity).getChildAt(0).findViewById<RecyclerView>(R.id.bannerList)
        val looper = shadowOf(Looper.getMainLooper())
        // Scroll offsets are compared before and after 3.5 s of looper time to tell whether the
        // carousel advanced.
        val start = old.computeHorizontalScrollOffset()
        looper.idleFor(Duration.ofMillis(3500))
        val moved = old.computeHorizontalScrollOffset()
        assertNotEquals(start, moved)
        // A held finger pauses the carousel, so the offset stays put through the next 3.5 s.
        touch(old, MotionEvent.ACTION_DOWN)
        looper.idleFor(Duration.ofMillis(3500))
        assertEquals(moved, old.computeHorizontalScrollOffset())
        touch(old, MotionEvent.ACTION_CANCEL) // the list took the drag: resumes as an up does
        looper.idleFor(Duration.ofMillis(3500))
        assertNotEquals(moved, old.computeHorizontalScrollOffset())
        // the next setData rebinds the header in a new holder, whose carousel replaces the old one
        frag(activity).adapter.setData(frag(activity).viewModel.getGoods().value!!)
        looper.idleFor(Duration.ofMillis(1000))
        val banners = list(activity).getChildAt(0).findViewById<RecyclerView>(R.id.bannerList)
        assertNotSame(old, banners)
        // After the header is rebound in a new holder, the old carousel, once stopped, must stay
        // idle: it no longer advances on its own.
        old.stopScroll()
        looper.idleFor(Duration.ofMillis(3500))
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, old.scrollState)
        // The banner item under the touch point. Its bound summary, parsed as a Long, must equal
        // the "game_id" of the detail screen the tap opens.
        val child = banners.findChildViewUnder(10f, 10f)!!
        val summary = DataBindingUtil.getBinding<MallBannerItemBinding>(child)!!.vm!!.summary!!
        // The offset is held while the finger is down. The up both resumes the carousel and opens
        // the good.
        touch(banners, MotionEvent.ACTION_DOWN)
        looper.idleFor(Duration.ofMillis(3500))
        val held = banners.computeHorizontalScrollOffset()
        touch(banners, MotionEvent.ACTION_UP) // a tap: resumes, and opens the banner's good
        looper.idleFor(Duration.ofMillis(3500))
        assertNotEquals(held, banners.computeHorizontalScrollOffset())
        val intent = detail(activity)
        assertEquals(summary.toLong(), intent.getLongExtra("game_id", 0))
    }
}
