// Stand-in for the SectionedRecyclerViewAdapter library (not served here): one section of a
// sectioned list, with item rows and an optional footer inflated from the given layouts.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Section {
    private final SectionParameters parameters;

    public Section(SectionParameters sectionParameters) {
        this.parameters = sectionParameters;
    }

    public abstract int getContentItemsTotal();

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    /** Sections with a footer override this. */
    public RecyclerView.ViewHolder getFooterViewHolder(View view) {
        throw new UnsupportedOperationException("getFooterViewHolder is not implemented");
    }

    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder) {
    }

    /** The footer view inflated from footerResourceId into parent (not attached). */
    public View getFooterView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(parameters.footerResourceId, parent, false);
    }
}
