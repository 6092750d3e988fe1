/*
 * Wraps the view of one ad row; bind fills in only the headline text.
 */
package com.draravio.ui.good

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.draravio.nes.R

/**
 * Native ad row: shows the ad's headline.
 */
class NativeAdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun bind(ad: UnifiedNativeAd) {
        // Without an ad_headline view in the layout, nothing is set.
        itemView.findViewById<TextView>(R.id.ad_headline)?.text = ad.getHeadline()
    }
}
