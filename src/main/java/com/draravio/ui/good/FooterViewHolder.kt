/*
 * Binds the list footer row. Each time it is bound, it sets the view model on the load-more layout
 * and starts the ivTeemo frame animation.
 */
package com.draravio.ui.good

import android.graphics.drawable.AnimationDrawable
import com.draravio.nes.databinding.LoadMoreBinding
import com.draravio.ui.common.BaseViewHolder

class FooterViewHolder(override val binding: LoadMoreBinding) : BaseViewHolder(binding) {
    fun bind(item: GoodViewModel?) {
        binding.vm = item
        val animationDrawable = binding.ivTeemo.getDrawable() as AnimationDrawable
        animationDrawable.start()
    }
}
