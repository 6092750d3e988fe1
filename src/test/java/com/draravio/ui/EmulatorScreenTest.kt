/*
 * Opens the emulator screen for a game and checks the "Remove ads" menu item. While no "adfree"
 * purchase exists, the item starts a purchase flow for "adfree" and "buy_ad" stays false. Once the
 * purchase exists and the activity resumes, "buy_ad" becomes true and the item is gone. tearDown
 * clears test purchases, so the owned SKU does not carry into other tests.
 */
package com.draravio.ui

import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import com.android.billingclient.api.BillingClient
import com.draravio.billingmodule.billing.BillingManager
import com.draravio.nes.R
import com.draravio.ui.emulator.MyNesEmulatorActivity
import com.nostalgiaemulators.framework.ui.gamegallery.GameDescription
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenu
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EmulatorScreenTest {
    @After
    fun tearDown() = BillingClient.clearTestPurchases()

    @Test
    fun gameMenuOffersRemoveAdsUntilAdfreeIsBought() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, MyNesEmulatorActivity::class.java)
            .putExtra("game", GameDescription(File("super_mario.nes"), "x"))
        val c = Robolectric.buildActivity(MyNesEmulatorActivity::class.java, intent).setup()
        val a = c.get()
        val sp = PreferenceManager.getDefaultSharedPreferences(app)
        // Idling runs the posted billing setup and any purchase check before the first assertion.
        shadowOf(Looper.getMainLooper()).idle()
        // Reading with a default of true means a false result can only come from a stored false
        // value.
        assertFalse(sp.getBoolean("buy_ad", true))
        val flows = mutableListOf<String>()
        // mBillingManager is replaced with a subclass that records requested SKUs and still runs
        // the real flow.
        a.mBillingManager = object : BillingManager(a, a) {
            override fun initiatePurchaseFlow(skuId: String, billingType: String) {
                flows += skuId
                super.initiatePurchaseFlow(skuId, billingType)
            }
        }
        val menu = RoboMenu(app)
        a.onCreateOptionsMenu(menu)
        val item = menu.findItem(R.string.remove_ads)
        assertEquals("Remove ads", item.title)
        // The item is handled, and idling delivers the cancelled flow. Only "adfree" was
        // requested, and "buy_ad" remains false.
        assertTrue(a.onOptionsItemSelected(item))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("adfree"), flows)
        assertFalse(sp.getBoolean("buy_ad", true))

        // With "adfree" owned, pause and resume bring the stored flag up to date.
        BillingClient.addTestPurchase("adfree")
        c.pause().resume()
        // Read with a default of false, so true means a stored true value.
        assertTrue(sp.getBoolean("buy_ad", false))
        val after = RoboMenu(app)
        a.onCreateOptionsMenu(after)
        // A freshly built menu no longer contains the item.
        assertNull(after.findItem(R.string.remove_ads))
    }
}
