/*
 * Runs one game's detail screen and chooses which of the buy, watch-ad, download and play buttons
 * to show. The game id and ROM file name come from the hosting activity's intent. The view model
 * fills the banner and binding and downloads the ROM into getParentFile(). Billing results reach
 * onPurchasesUpdated: an owned SKU or a watched rewarded ad leads to showDownloadAndPlay,
 * otherwise querySkuDetails prices the buy button and loads a rewarded video. Play shows a loaded
 * interstitial first and launches the emulator from AdManger2's close callback, or launches it at
 * once when no interstitial is ready.
 */
package com.draravio.ui.gooddetail

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.facebook.ads.InterstitialAd
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.reward.RewardItem
import com.google.android.gms.ads.reward.RewardedVideoAd
import com.google.android.gms.ads.reward.RewardedVideoAdListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.draravio.AppExecutors
import com.draravio.ad.AdManger2
import com.draravio.billingmodule.billing.BillingManager
import com.draravio.di.Injectable
import com.draravio.nes.R
import com.draravio.nes.databinding.GoodDetailFragBinding
import com.draravio.ui.common.RetryCallback
import com.draravio.ui.emulator.MyNesEmulatorActivity
import com.draravio.util.autoCleared
import com.draravio.util.showSnack
import com.draravio.widget.GlideImageLoader
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import com.nostalgiaemulators.framework.ui.gamegallery.GameDescription
import com.nostalgiaemulators.framework.ui.gamegallery.ZipRomFile
import com.nostalgiaemulators.framework.utils.DatabaseHelper
import com.nostalgiaemulators.framework.utils.Utils
import java.io.File
import java.io.IOException
import java.util.ArrayList
import javax.inject.Inject
import timber.log.Timber

/**
 * Acts as its own billing listener and rewarded-video listener, so those callbacks can arrive
 * after the view is gone; each callback that touches views checks isSafe() first.
 */
class GoodDetailFragment : Fragment(), Injectable, BillingManager.BillingUpdatesListener
    , RewardedVideoAdListener {
    // Set only by onRewarded and read by onPurchasesUpdated. Once true, a purchase update without
    // the SKU still unlocks download and play. It lives only in this instance and is not saved.
    private var rewardedAdSee = false
    override fun onRewardedVideoAdClosed() {

    }

    override fun onRewardedVideoAdFailedToLoad(errorCode: Int) {

    }

    // Hides the ad button and records the reward. The download and play buttons are not changed
    // here; they follow from rewardedAdSee the next time onPurchasesUpdated runs.
    override fun onRewarded(reward: RewardItem) {
        Toast.makeText(activity,
                getString(R.string.play_game), Toast.LENGTH_SHORT).show()
        if (isSafe()){
            adButton?.visibility = View.INVISIBLE
        }
        rewardedAdSee = true

    }

    override fun onRewardedVideoAdLeftApplication() {

    }

    // A load is only requested from querySkuDetails right after showBuy, so a loaded ad swaps the
    // just-shown buy button for the ad button.
    override fun onRewardedVideoAdLoaded() {
        if (isSafe()){
            adButton?.visibility = View.VISIBLE
            buyButton?.visibility = View.INVISIBLE
        }
    }

    override fun onRewardedVideoAdOpened() {

    }

    override fun onRewardedVideoStarted() {
    }

    override fun onRewardedVideoCompleted() {

    }

    // Assigned in onViewCreated from the intent; being lateinit, any read before that throws. It
    // is also the file name looked up inside getParentFile().
    lateinit var gameRom:String

    // Used as the in-app SKU for querying, purchasing and matching purchases, and as the analytics
    // item name.
    lateinit var gameSku:String
    private var dbHelper: DatabaseHelper? = null
    @Inject
    lateinit var mSp: SharedPreferences

    private var mBillingManager: BillingManager? = null

    lateinit var  viewModel : GoodDetailViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appExecutors: AppExecutors
    // Auto-cleared binding. The getters below read it on every access, so they only work while the
    // view exists.
    var binding by autoCleared<GoodDetailFragBinding>()
    private val banner get() = binding.banner
    private val downloadButton get() = binding.downloadButton
    private val playButton get() = binding.playButton
    private val buyButton get() = binding.buyButton
    private val adButton get() = binding.adButton
    private val rlProgress get() = binding.rlProgress
    private val gameProgress get() = binding.gameProgress
    private val tvProgress get() = binding.tvProgress

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val dataBinding = DataBindingUtil.inflate<GoodDetailFragBinding>(
                inflater,
                R.layout.good_detail_frag,
                container,
                false
        )
        // Must be assigned before any of the binding getters above are read.
        binding = dataBinding
        dataBinding.setRetryCallback(object : RetryCallback {
            override fun retry() {
                viewModel.retry()
            }
        })
        // Created once per view with this fragment as listener, but released in onDestroy rather
        // than when the view is destroyed.
        mBillingManager = BillingManager(activity, this)
        initRewardAd()
        return dataBinding.root
    }
    private lateinit var mRewardedVideoAd: RewardedVideoAd
    // Takes the shared rewarded-video instance and routes its events to this fragment's callbacks
    // above.
    private fun initRewardAd() {
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(activity)
        mRewardedVideoAd.rewardedVideoAdListener = this
    }

    // Called only from the successful SKU-details path, after the buy button is shown.
    private fun loadRewardedVideoAd() {
            mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000",
                    AdRequest.Builder().build())


    }

    override fun onResume() {
        super.onResume()
        // Purchases are re-queried on every resume once the billing client reports OK, so the
        // button state can follow purchases made while the screen was paused.
        if (mBillingManager != null && mBillingManager != null && mBillingManager!!.getBillingClientResponseCode() == BillingClient.BillingResponse.OK) {
            mBillingManager!!.queryPurchases()
        }
    }
    override fun onDestroy() {
        if (mBillingManager != null && mBillingManager != null) {
            mBillingManager!!.destroy()
        }
        // AdManger2.listener is static; clearing it keeps a later interstitial close from calling
        // playGame on this destroyed fragment.
        AdManger2.listener = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val extras = activity?.intent?.extras
        // Bundle.getLong returns 0 when "game_id" is absent, and id is null only when the intent
        // has no extras.
        val id = extras?.getLong("game_id")
         // A missing "game_rom" extra throws NullPointerException here and ends setup.
         gameRom = extras?.getString("game_rom")?: throw NullPointerException()
         gameSku = gameRom.substring(
                0,
                gameRom.lastIndexOf("")
        )

        dbHelper = DatabaseHelper.getInstance(activity)
        ViewCompat.setTransitionName(banner, "banner")
        banner.setImageLoader(GlideImageLoader())
        banner.setBannerStyle(2)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(GoodDetailViewModel::class.java)
        viewModel.id = id

        viewModel.good.observe(viewLifecycleOwner, Observer {
            banner.setImages(it.photo)
            banner.start()
            binding.good = it
        })
        downloadButton.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Downloads into the same directory that checkRomExist and getGameDescription
                // read, so a finished download is found by file name.
                viewModel.downloadFile(getParentFile(),
                        object : DownloadListener1() {
                            override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {
                                if (isSafe()) {
                                    rlProgress.visibility = View.VISIBLE
                                    downloadButton.visibility = View.INVISIBLE

                                }
                            }

                            override fun taskEnd(
                                    task: DownloadTask,
                                    cause: EndCause,
                                    realCause: Exception?,
                                    model: Listener1Assist.Listener1Model
                            ) {
                                if (isSafe()) {
                                    rlProgress.visibility = View.INVISIBLE
                                    showDownloadAndPlay()
                                    // taskEnd runs for every end cause. The buttons are recomputed
                                    // from the file on disk, and the failure snack shows for
                                    // anything other than COMPLETED.
                                    if (cause !== EndCause.COMPLETED) {
                                        showSnack(buyButton, R.string.download_fail, 0)
                                    }
                                }
                            }

                            override fun retry(
                                    task: DownloadTask,
                                    cause: ResumeFailedCause
                            ) {
                                Timber.e("retry: $cause")
                            }

                            override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
                                // Skips zero length to avoid dividing by zero. Multiplying before
                                // dividing keeps integer precision: 2,500,000 of 10,000,000 bytes
                                // gives 250,000,000 / 10,000,000 = 25, shown as "25%".
                                if (isSafe() && totalLength != 0L) {
                                    val progress = (currentOffset * 100 / totalLength).toInt()
                                    gameProgress.progress = progress
                                    tvProgress.text = "$progress%"
                                }
                            }

                            override fun connected(
                                    task: DownloadTask,
                                    blockCount: Int,
                                    currentOffset: Long,
                                    totalLength: Long
                            ) {
                            }

                        })
            }
        })
        playButton.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // An interstitial of either SDK is shown, and the game then starts from the
                // AdManger2 close listener set below. Only when no ad is ready does the game start
                // directly.
                val ad = AdManger2.getAd()
                if (ad is InterstitialAd){
                    ad.show()
                }else if (ad is com.google.android.gms.ads.InterstitialAd){
                    ad.show()
                }else{
                    Timber.e("插页广告没有加载完成")
                    playGame(getGameDescription())
                }

            }
        })
        buyButton.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                mBillingManager?.initiatePurchaseFlow(gameSku,BillingClient.SkuType.INAPP)
            }
        })
        adButton.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (mRewardedVideoAd.isLoaded){
                    mRewardedVideoAd.show()
                }
            }
        })
        // This listener is static and replaces any earlier one. It launches the game once the
        // interstitial closes and is cleared in onDestroy.
        AdManger2.listener = object : AdManger2.MyAdListener{
            override fun onAdClose() {
                playGame(getGameDescription())
            }

        }

        val bundle =
                Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id.toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, gameSku)
        (activity as GoodDetailActivity).firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
    }


    // True when a file named gameRom exists directly under getParentFile().
    private fun checkRomExist(): Boolean{
        val parentFile = getParentFile()
        val file = File(parentFile, gameRom)
        return file.exists()
    }


    // Hashes the ROM file on every call, so each play click reads the whole file before launching.
    private fun getGameDescription(): GameDescription{
        val parentFile = getParentFile()
        var file = File(parentFile, gameRom)
        val md5Checksum = Utils.getMD5Checksum(file, true)
        return GameDescription(file, md5Checksum)
    }

    // An archived game is extracted into the external cache under its checksum name and reused if
    // already there. An extraction IOException is only logged, and the later existence check then
    // logs a warning instead of launching. On success the last-play time and run count are saved
    // before launching with slot 0.
    fun playGame(game:GameDescription) {
        var file = File(game.path)
        Timber.i("GoodDetailActivity", "select $game")
        if (game.isInArchive) {
            file = File(activity?.externalCacheDir, game.checksum)
            game.path = file.absolutePath

            val zipFile = dbHelper?.selectObjFromDb(
                    ZipRomFile::class.java,
                    "WHERE _id=" + game.zipfile_id,
                    false
            )
            val f = File(zipFile?.path)
            if (!file.exists()) {
                try {
                    Utils.extractFile(f, game.name, file)
                } catch (e: IOException) {
                    Timber.e(e, "GoodDetailActivity")
                }
            }
        }
        if (file.exists()) {
            game.lastGameTime = System.currentTimeMillis()
            game.runCount++
            dbHelper?.updateObjToDb(game, "lastGameTime", "runCount")
            onGameSelected(game,0)
        } else {
            Timber.w("rom file:" + file.absolutePath + " does not exist")
        }
    }


    // Hands the game to the emulator activity; slot and the fromGallery flag travel as intent
    // extras, and the result is always true.
    fun onGameSelected(game: GameDescription, slot: Int):Boolean {
        val intent = Intent(activity, MyNesEmulatorActivity::class.java)
        intent.putExtra("game", game)
        intent.putExtra("slot", slot)
        intent.putExtra("fromGallery", true)
        startActivity(intent)
        return true

    }

    // Prefers the external "nes" files directory and falls back to the internal cache. It throws
    // NullPointerException when the fragment has no activity.
    fun getParentFile():File{
       return activity?.getExternalFilesDir("nes") ?: (activity?.cacheDir?: throw NullPointerException())
    }

    override fun onBillingClientSetupFinished() {
        Timber.e("onBillingClientSetupFinished: ")
    }

    override fun onConsumeFinished(purchaseToken: String?, purchaseResultCode: Int) {
    Timber.e("onConsumeFinished: ")

    }

    // Scans the list for gameSku. For example, purchases of "a" and gameSku leads to
    // showDownloadAndPlay, while only "a" with no rewarded ad seen leads to querySkuDetails.
    override fun onPurchasesUpdated(purchases: MutableList<Purchase>) {
        Timber.e("onPurchasesUpdated: $purchases")
        var contain = false
        for (p in purchases){
            if (p.sku == gameSku){
                contain = true
                Timber.e("onPurchasesUpdated: $contain")
                break
            }
        }

        if (!contain && !rewardedAdSee){
            querySkuDetails()
        }else{
            showDownloadAndPlay()

        }
    }

    // Not guarded by isSafe itself; the async callers check it first. The buy button is set GONE,
    // and play or download is chosen only by whether the ROM file exists.
    internal fun showDownloadAndPlay() {
        buyButton.visibility = View.GONE
        if (checkRomExist()) {
            playButton.visibility = View.VISIBLE
            downloadButton.visibility = View.INVISIBLE
        } else {
            playButton.visibility = View.INVISIBLE
            downloadButton.visibility = View.VISIBLE
        }
    }

    // Shows only purchase: download and play are hidden until a purchase or reward leads back to
    // showDownloadAndPlay.
    private fun showBuy() {
        buyButton.visibility = View.VISIBLE
        downloadButton.visibility = View.INVISIBLE
        playButton.visibility = View.INVISIBLE
    }

    // Queries a single in-app SKU. A successful non-empty result shows the price and offers the
    // rewarded ad; an error or empty list falls back to download and play.
    private fun querySkuDetails() {
        val skuList =
                ArrayList<String>()
        skuList.add(gameSku)
        Timber.e("querySkuDetails: $skuList")
        if (mBillingManager != null){
            mBillingManager!!.querySkuDetailsAsync(
                    BillingClient.SkuType.INAPP, skuList
            ) { responseCode, skuDetailsList ->
                Timber.e("querySkuDetails: $responseCode == $skuDetailsList")
                if (isSafe()){
                    if (responseCode == BillingClient.BillingResponse.OK
                            && skuDetailsList.size > 0) {
                        // Only the first returned SKU detail is used, because the query held only
                        // gameSku.
                        buyButton.text = skuDetailsList[0].price
                        showBuy()
                        loadRewardedVideoAd()
                    } else {
                        showDownloadAndPlay()
                    }
                }

            }
        }

    }
   // Checks that the fragment is added, not being removed or detached, and still has an activity
   // and a view, which the binding getters need.
   fun isSafe():Boolean{
        return !isRemoving && activity != null && !isDetached && isAdded && view != null
    }

}
