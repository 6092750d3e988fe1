/*
 * Shows the user's favorite goods in a grid, with pull-to-refresh turned off. Once the view
 * exists, it gets GoodViewModel, builds the adapter, and then observes getFavoriteGoods, pushing
 * each result into the adapter. Tapping a good opens GoodDetailActivity with that good's id and
 * rom. The adapter's second callback passes a good to viewModel.favorite. The binding and the
 * adapter are held through autoCleared.
 */
package com.draravio.ui.good

import android.app.ActivityOptions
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
import com.draravio.AppExecutors
import com.draravio.di.Injectable
import com.draravio.nes.R
import com.draravio.nes.databinding.GoodFragBinding
import com.draravio.ui.gooddetail.GoodDetailActivity
import com.draravio.util.autoCleared
import com.draravio.util.Util
import com.draravio.vo.GoodDto
import com.draravio.widget.ListSpacingDecoration2
import javax.inject.Inject
import timber.log.Timber

class FavoriteFragment @Inject constructor() : Fragment(), Injectable {

    @Inject
    lateinit var appExecutors: AppExecutors
    lateinit var viewModel: GoodViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    var binding by autoCleared<GoodFragBinding>()

    /****
     * 物品仓库列表适配器
     */
    var adapter by autoCleared<GoodListAdapter>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dataBinding =
            DataBindingUtil.inflate<GoodFragBinding>(
                inflater,
                R.layout.good_frag,
                container,
                false
            )

        binding = dataBinding

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The viewModel must be assigned before initGoodsList runs, because that method reads it.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(GoodViewModel::class.java)
        binding.setLifecycleOwner(this)
        // initRecyclerView must run before initGoodsList, since initGoodsList uses the adapter
        // field that is assigned there. Reversing the order would read the adapter before it has
        // been set.
        initRecyclerView()
        initSwipeRefresh()
        initGoodsList()
    }


    /**
     * 初始化刷新控件（禁用下拉刷新）
     */
    private fun initSwipeRefresh() {
        binding.swipeRefresh.setEnabled(false)
    }

    private fun initRecyclerView() {
        binding.rvMall.addItemDecoration(ListSpacingDecoration2(activity, R.dimen.dp8))
        val layoutManager =
            GridLayoutManager(activity, Util.getSpanCount(context))
        binding.rvMall.layoutManager = layoutManager

        val adapter = GoodListAdapter(
            context?.applicationContext,
            appExecutors,
            { good: GoodDto, view: View ->
                Timber.e("initRecyclerView: ${good.name}")
                // The keys game_id and game_rom carry the tapped good's id and rom to the detail
                // screen.
                val intent = Intent(activity, GoodDetailActivity::class.java).apply {
                    putExtra("game_id", good.id)
                    putExtra("game_rom", good.rom)
                }

                // Scene transitions need API 21 (Lollipop). On those devices the tapped view is
                // shared under the name banner, while older devices just start the activity.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    startActivity(
                        intent, ActivityOptions
                            .makeSceneTransitionAnimation(activity, view, "banner").toBundle()
                    )
                } else startActivity(intent)

            },
            { good: GoodDto ->
                viewModel.favorite(good)
            }

        )

        binding.rvMall.adapter = adapter
        // The local adapter shadows the field, so this is needed to store it in the autoCleared
        // field that initGoodsList reads later.
        this.adapter = adapter


    }


    private fun initGoodsList() {
        adapter.loadVm = viewModel
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Each
        // emission replaces the adapter's data through setData.
        viewModel.getFavoriteGoods().observe(viewLifecycleOwner, Observer { result ->
            adapter.setData(result)
            Timber.e("initGoodsList: 设置good")
        })

    }

}
