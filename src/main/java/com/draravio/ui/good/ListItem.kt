package com.draravio.ui.good

/**
 * One row of the goods list: its data (banners, a good, the footer's view model or an ad) and its
 * view type.
 */
data class ListItem(val data: Any?, val viewType: Int)
