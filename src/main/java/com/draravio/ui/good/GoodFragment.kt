/*
 * Shows goods in a grid list with a banner header and a native ad, inside a swipe-to-refresh
 * layout. onViewCreated gets the view model, builds the recycler view and adapter, then wires the
 * refresh, list observers and ad, because those later steps all write to the adapter. Scrolling
 * asks the view model for the next page and pulling down asks it to refresh. LiveData from the
 * view model then pushes banners, goods and the refreshing flag back into the views. Tapping an
 * item opens the detail screen, and the second adapter callback passes favourites to the view
 * model.
 */
package com.draravio.ui.good

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import android.app.ActivityOptions
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.NativeAdOptions
import com.draravio.AppExecutors
import com.draravio.di.Injectable
import com.draravio.nes.R
import com.draravio.nes.databinding.GoodFragBinding
import com.draravio.ui.gooddetail.GoodDetailActivity
import com.draravio.util.autoCleared
import com.draravio.util.Util
import com.draravio.widget.ListSpacingDecoration
import com.draravio.widget.MyOnScrollListener
import javax.inject.Inject
import timber.log.Timber

class GoodFragment @Inject constructor() : Fragment(), Injectable {

    /**
     * Assigned in onCreateView, so every method that reads it must run after the view is inflated.
     */
    var binding by autoCleared<GoodFragBinding>()

    lateinit var viewModel: GoodViewModel

    var adapter by autoCleared<GoodListAdapter>()

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in loadNativeAd before loadAd runs, which lets the ad callback read it.
     */
    lateinit var adLoader: AdLoader

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.good_frag, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(GoodViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        // The adapter is created here, and initGoodsList and the ad callback use it, so this call
        // must come before them.
        initRecyclerView()
        initSwipeRefresh()
        initGoodsList()
        loadNativeAd()
    }

    /**
     * 加载原生广告
     */
    fun loadNativeAd() {
        val videoOptions = VideoOptions.Builder()
                .setStartMuted(false)
                .build()

        val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()

        adLoader = AdLoader.Builder(activity, "ca-app-pub-0000000000000000/0000000000")
                .forUnifiedNativeAd { unifiedNativeAd ->
                    if (adLoader.isLoading) {
                        Timber.e("loadNativeAd: 原生广告正在加载")
                    } else {
                        Timber.e("loadNativeAd: 加载原生广告完成")
                        // The VIEW_TYPE_AD tag lets the adapter tell this entry apart from goods
                        // rows.
                        adapter.setNativeAd(ListItem(unifiedNativeAd, VIEW_TYPE_AD))
                    }
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(errorCode: Int) {

                    }
                })
                .withNativeAdOptions(adOptions)
                .build()
        adLoader.loadAd(AdRequest.Builder().build())

    }

    private fun initSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
        }
        // Observing with viewLifecycleOwner ties updates to the view, so the spinner is not
        // touched after the view is destroyed.
        viewModel.refreshing.observe(viewLifecycleOwner, Observer {
            binding.swipeRefresh.isRefreshing = it
        })
    }

    private fun initRecyclerView() {
        binding.rvMall.addItemDecoration(ListSpacingDecoration(activity, R.dimen.dp8))
        // The grid's column count comes from Util.getSpanCount for the current context.
        val spanCount = Util.getSpanCount(context)
        val layoutManager = GridLayoutManager(activity, spanCount)

        binding.rvMall.layoutManager = layoutManager

        // MyOnScrollListener calls onLoad, and each call requests one more page from the view
        // model.
        binding.rvMall.addOnScrollListener(object : MyOnScrollListener() {
            override fun onLoad() {
                viewModel.loadNextPage()
            }
        })

        // The first lambda receives the tapped good and its view. The second receives the item to
        // favourite.
        adapter = GoodListAdapter(context?.applicationContext, appExecutors, { good, view ->
            Timber.e("initRecyclerView: ${good.name}")
            val intent = Intent(activity, GoodDetailActivity::class.java)
            intent.putExtra("game_id", good.id)
            intent.putExtra("game_rom", good.rom)
            // Scene transitions need API 21 or later. They animate the tapped view as the shared
            // element named "banner", and older devices start the activity with no animation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                startActivity(
                        intent,
                        ActivityOptions.makeSceneTransitionAnimation(
                                activity, view, "banner"
                        ).toBundle()
                )
            } else {
                startActivity(intent)
            }
        }, {
            viewModel.favorite(it)
        })
        binding.rvMall.adapter = adapter
    }

    private fun initGoodsList() {
        // The adapter gets the view model before any data arrives through the observers below.
        adapter.loadVm = viewModel
        viewModel.getBanners().observe(viewLifecycleOwner, Observer {
            // Banners and goods come from separate LiveData, so the header and the list can update
            // in either order.
            adapter.mBannerList = it
            Timber.e("initGoodsList: 设置header")
        })
        viewModel.getGoods().observe(viewLifecycleOwner, Observer {
            adapter.setData(it)
            Timber.e("initGoodsList: 设置good")
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter.stop()
    }
}
