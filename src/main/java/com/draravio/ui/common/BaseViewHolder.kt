/*
 * RecyclerView holder base that keeps a data binding and uses its root view as the item view.
 */
package com.draravio.ui.common

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder (open val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
