@file:JvmName("GoodListAdapterKt")

package com.draravio.ui.good

/**
 * Row view-type ids must be distinct. VIEW_TYPE_AD marks the native ad row.
 */
val VIEW_TYPE_HEADER = 0
val VIEW_TYPE_ITEM = 1
val VIEW_TYPE_FOOTER = 2
val VIEW_TYPE_AD = 3
