package com.draravio.ui.gooddetail

import android.os.Bundle
import com.draravio.BillingActivity
import com.draravio.ad.AdManger2
import com.draravio.nes.R
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Detail screen opened with the extras game_id and game_rom; GoodDetailFragment does the work.
 */
class GoodDetailActivity : BillingActivity() {

    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Loads the interstitial that the fragment's Play button shows.
        AdManger2.initFBAd(this)
        setContentView(R.layout.activity_detail)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, GoodDetailFragment()).commit()
        }
    }
}
