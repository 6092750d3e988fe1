package com.draravio.vo

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 本地数据库使用的Banner实体
 */
@Entity
data class Banner(
    @PrimaryKey(autoGenerate = false)
    var id : Long = 0L,
    var title:String = "",
    var summary:String? = null,
    var photo:String? = null
)
