/*
 * Drives GoodDetailActivity against the local mall server. It covers the detail text and photo
 * banner, falling back to MallDb when the server is down, the Buy, Download and Play button states
 * as test purchases appear, the play intent, and the download path. setUp starts a server for each
 * test. tearDown stops it and clears test purchases, because the owned-SKU list is static and
 * would otherwise carry over into later tests. The extension helpers on the controller read the
 * detail fragment and the views of the opened activity.
 */
package com.draravio.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.room.Room
import com.android.billingclient.api.BillingClient
import com.draravio.billingmodule.billing.BillingManager
import com.draravio.db.MallDb
import com.draravio.nes.R
import com.draravio.startMall
import com.draravio.ui.emulator.MyNesEmulatorActivity
import com.draravio.ui.gooddetail.GoodDetailActivity
import com.draravio.ui.gooddetail.GoodDetailFragment
import com.draravio.vo.Good
import com.draravio.waitFor
import com.liulishuo.okdownload.OkDownloadProvider
import com.nostalgiaemulators.framework.ui.gamegallery.GameDescription
import com.youth.banner.Banner
import mall.MallServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.security.MessageDigest
import java.time.Duration

private typealias C = ActivityController<GoodDetailActivity>

@RunWith(RobolectricTestRunner::class)
class DetailScreenTest {
    private lateinit var server: MallServer

    @Before
    fun setUp() = run { server = startMall() }

    @After
    fun tearDown() = run { server.stop(); BillingClient.clearTestPurchases() }

    // Opens the detail screen fully set up, with the good's id and ROM file name passed as the
    // "game_id" and "game_rom" extras.
    private fun open(id: Long, rom: String): C = Robolectric.buildActivity(GoodDetailActivity::class.java,
        Intent().putExtra("game_id", id).putExtra("game_rom", rom)).setup()

    private fun C.fragment() = get().supportFragmentManager.findFragmentById(R.id.container) as GoodDetailFragment
    private fun C.shown(id: Int) = get().findViewById<View>(id).isShown
    private fun C.text(id: Int) = get().findViewById<TextView>(id).text
    private fun C.click(id: Int) = get().findViewById<View>(id).performClick()
    // ROM files live in the app's external "nes" directory. rom("") gives that directory itself,
    // which the download test uses for StatFs.
    private fun C.rom(name: String) = File(get().getExternalFilesDir("nes"), name)
    // The bytes the server serves for Dr. Mario. They are read afresh from disk on each access and
    // compared with written or downloaded ROMs.
    private val served get() = File("stubs/mall/roms/dr_mario.nes").readBytes()

    // Records an owned purchase of the fragment's own SKU, then pauses and resumes the activity.
    // It waits until the Download button shows and the binding holds a good.
    private fun C.buy() {
        BillingClient.addTestPurchase(fragment().gameSku)
        pause().resume()
        waitFor { shown(R.id.downloadButton) && fragment().binding.good != null }
    }

    // The name appears only after an async load, so the test waits for it. Idling the main looper
    // three seconds then lets the photo banner advance once.
    private fun assertShows(c: C, name: String, summary: String) {
        waitFor { c.text(R.id.tcName) == name }
        assertEquals(summary, c.text(R.id.tvSummary))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(1, c.get().findViewById<Banner>(R.id.banner).currentItem) // on to the 2nd photo
    }

    @Test
    @Config(qualifiers = "land")
    fun detailFallsBackToMallDbInLandscape() {
        // Stopping the server before opening the screen means the detail can only come from the
        // stored row.
        server.stop()
        // Writes the good into "mall.db" on the application context, then closes it before the
        // activity opens. Main-thread queries are allowed so the insert can run here directly.
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), MallDb::class.java, "mall.db")
            .allowMainThreadQueries().build()
        // Two comma-joined photos are needed so the banner has a second page to move to.
        db.goodDao().insert(Good(3, "Contra", "Stored.", 1.99, "a.png,b.png", rom = "contra.nes", createdDate = 0L))
        db.close()
        assertShows(open(3, "contra.nes"), "Contra", "Stored.")
    }

    @Test
    fun detailFromApiThenPurchaseCheckBuyAndPlay() {
        val c = open(2, "dr_mario.nes")
        assertShows(c, "Dr. Mario", "Drop the vitamins and clear the viruses.")
        // The Buy button waits on the SKU details answer, which is posted to the main thread and
        // carries the "US$0.99" price checked next.
        waitFor { c.shown(R.id.buyButton) }
        assertEquals("US$0.99", c.text(R.id.buyButton))
        // While unpaid, none of Download, Play or the ad button may show.
        assertTrue(listOf(R.id.downloadButton, R.id.playButton, R.id.adButton).none { c.shown(it) })
        // Buy: flow for the sku, answered cancelled
        val f = c.fragment()
        val flows = mutableListOf<String>()
        // Swaps the private billing manager by reflection for a subclass. The subclass records
        // each requested SKU and still runs the real flow, so the cancelled answer arrives as
        // usual.
        GoodDetailFragment::class.java.getDeclaredField("mBillingManager").apply { isAccessible = true }
            .set(f, object : BillingManager(c.get(), f) {
                override fun initiatePurchaseFlow(skuId: String, billingType: String) {
                    flows += skuId
                    super.initiatePurchaseFlow(skuId, billingType)
                }
            })
        // The flow's answer is posted, so idling the main looper delivers the cancellation.
        // Exactly one flow for gameSku is expected, and Buy stays visible.
        c.click(R.id.buyButton)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(f.gameSku), flows)
        assertTrue(c.shown(R.id.buyButton))
        // Paid: Download; ROM there: Play, no interstitial loads
        c.buy()
        // Paid but with no ROM file yet: Buy is gone and only Download should offer itself.
        assertTrue(!c.shown(R.id.buyButton) && !c.shown(R.id.playButton))
        // Writing the ROM and cycling pause and resume lets the screen see the file and switch to
        // Play.
        c.rom("dr_mario.nes").writeBytes(served)
        c.pause().resume()
        waitFor { c.shown(R.id.playButton) }
        c.click(R.id.playButton)
        // The intent that the Play click started, read from the activity's shadow.
        val started = shadowOf(c.get()).nextStartedActivity
        assertEquals(MyNesEmulatorActivity::class.java.name, started.component!!.className)
        // Lowercase two-digit hex of the ROM's MD5. The launched GameDescription must carry this
        // as its checksum, so it has to be computed over the same bytes on disk.
        val md5 = MessageDigest.getInstance("MD5").digest(served).joinToString("") { "%02x".format(it) }
        assertEquals(md5, (started.getSerializableExtra("game") as GameDescription).checksum)
        // The emulator is told to start at slot 0 and that the launch comes from the gallery.
        assertEquals(0, started.getIntExtra("slot", -1))
        assertTrue(started.getBooleanExtra("fromGallery", false))
    }

    @Test
    fun downloadWritesTheRomOrShowsTheFailureSnack() {
        // Unlike a device, Robolectric makes providers lazily and reports no free space
        Robolectric.setupContentProvider(OkDownloadProvider::class.java)
        val c = open(2, "dr_mario.nes")
        // Reports free blocks for the "nes" directory, so the download can proceed.
        ShadowStatFs.registerStats(c.rom(""), 1000, 1000, 1000)
        c.buy()
        c.click(R.id.downloadButton)
        waitFor { c.shown(R.id.playButton) }
        // The file written by the download must equal, byte for byte, what the server serves.
        assertArrayEquals(served, c.rom("dr_mario.nes").readBytes())
        assertTrue(!c.shown(R.id.downloadButton) && ShadowToast.shownToastCount() == 0)

        // Good 4's ROM is not served, so its download fails. The only sign is one "Download
        // failed" toast.
        val missing = open(4, "ice_climber.nes")
        missing.buy()
        missing.click(R.id.downloadButton)
        waitFor { ShadowToast.shownToastCount() == 1 }
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast())
    }
}
