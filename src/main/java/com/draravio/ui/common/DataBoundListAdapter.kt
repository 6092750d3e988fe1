/*
 * Generic RecyclerView adapter over an in-memory list. Subclasses inflate a binding for each view
 * type and fill it from one item, while this class wraps each binding in a holder, reports the
 * list size and pushes the binding to the view on every bind.
 */
package com.draravio.ui.common

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class DataBoundListAdapter<T, V: ViewDataBinding> : RecyclerView.Adapter<DataBoundViewHolder<out V>>() {
    protected var mList: MutableList<T> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder<V> {
        val binding: V = createBinding(parent, viewType)
        return DataBoundViewHolder(binding)
    }

    fun getItem(position: Int): T {
        return mList[position]
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: DataBoundViewHolder<out V>, position: Int) {
        bind(holder.binding, getItem(position))
        // Applies pending binding changes at once, so the row shows the new item before layout
        // instead of a frame later.
        holder.binding.executePendingBindings()
    }

    /**
     * Contents are replaced in place and every row is redrawn; the elements are copied, so later
     * changes to the caller's list are not seen here.
     */
    open fun setData(list: List<T>) {
        mList.clear();
        mList.addAll(list)
        notifyDataSetChanged()
    }

    protected abstract fun bind(binding: V, item: T)

    protected abstract fun createBinding(parent: ViewGroup, viewType: Int): V
}
