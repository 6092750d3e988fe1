/*
 * Shows banners in a data-bound list. Each row inflates mall_banner_item and binds its Banner as
 * vm. A tap on the row's image is passed to the optional callback, which may be null.
 */
package com.draravio.ui.good

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.draravio.AppExecutors
import com.draravio.nes.R
import com.draravio.nes.databinding.MallBannerItemBinding
import com.draravio.ui.common.DataBoundListAdapter
import com.draravio.vo.Banner

/**
 * 横幅列表适配器
 */
class BannerAdapter(
    appExecutors: AppExecutors,
    private val goodClickCallback: ((Banner) -> Unit)?
) : DataBoundListAdapter<Banner, MallBannerItemBinding>(
) {
    override fun createBinding(parent: ViewGroup, viewType: Int): MallBannerItemBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.mall_banner_item,
            parent,
            false
        )

    }

    override fun bind(binding: MallBannerItemBinding, item: Banner) {
        binding.vm = item

        // The listener captures the item bound at this call, so a tap reports that banner. If the
        // callback is null, taps do nothing.
        binding.image.setOnClickListener {

            goodClickCallback?.invoke(item)
        }

    }


}
