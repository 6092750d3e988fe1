/*
 * Data-binding base for one section of a sectioned RecyclerView adapter. The section library asks
 * it for an item count, holders and binds. It wraps each item or footer view in a
 * DataBoundViewHolder and passes the binding to the subclass hooks bind and bindFooter. Items and
 * footer share the binding type V.
 */
package com.draravio.ui.common

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

abstract class DataBoundSection<T, V: ViewDataBinding>(sectionParameters: SectionParameters) : Section(sectionParameters) {
    /**
     * Held by reference: setData swaps in the caller's list without copying it and sends no change
     * notification.
     */
    var mList: List<T> = ArrayList<T>()
    public override fun getContentItemsTotal(): Int {
        return mList.size
    }

    public override fun getItemViewHolder(view: View): RecyclerView.ViewHolder? {
        val binding: V = createBinding(view as ViewGroup)
        return DataBoundViewHolder<V>(binding)
    }

    public override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because getItemViewHolder builds every item holder of this section as a
        // DataBoundViewHolder.
        val boundHolder: DataBoundViewHolder<V> = holder as DataBoundViewHolder<V>
        bind(boundHolder.binding, getItem(position))
        boundHolder.binding.executePendingBindings()
    }

    private fun getItem(position: Int): T {
        return mList.get(position)
    }

    public override fun getFooterViewHolder(view: View?): RecyclerView.ViewHolder {
        val binding: V = createFooterBinding(view as ViewGroup)
        return DataBoundViewHolder<V>(binding)
    }

    public override fun onBindFooterViewHolder(holder: RecyclerView.ViewHolder?) {
        val boundHolder: DataBoundViewHolder<V> = holder as DataBoundViewHolder<V>
        bindFooter(boundHolder.binding)
        boundHolder.binding.executePendingBindings()
    }

    // The footer view from the section is bound as the footer binding.
    open fun createFooterBinding(parent: ViewGroup): V {
        return DataBindingUtil.bind<V>(super.getFooterView(parent))!!
    }

    protected abstract fun bind(binding: V, item: T)

    protected abstract fun createBinding(parent: ViewGroup): V

    /**
     * No-op by default; overrides receive the binding built by createFooterBinding and must fill
     * it themselves.
     */
    open fun bindFooter(binding: ViewDataBinding) {

    }

    fun setData(data: List<T>) {
        mList = data
    }
}
