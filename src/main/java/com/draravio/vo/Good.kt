/*
 * Defines a Room entity for a good, storing photo lists as comma-joined strings and dates as
 * millisecond longs, and converts it into a display-ready GoodDto.
 */
package com.draravio.vo

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.draravio.util.toDateString

/**
 * 本地数据库使用的Good实体
 */
@Entity
data class Good(
    @PrimaryKey(autoGenerate = false)
    var id :Long = 0L,
    var name:String = "",
    var summary:String = "",
    var price:Double = 0.0,
    var photo:String? = null,
    var detailPhoto:String? = null,
    var tip:Int = 0,
    var rom:String = "",
    var favorite:Boolean = false,
    var createdDate:Long? = null,
    var updatedDate:Long? = null,
    var type:String? = null
){
    fun toDto():GoodDto{
        // For example, 4.5 gives "US$4.5" and 0.0 gives "FREE".
        val price = if(this.price > 0) "US$" + this.price.toString() else "FREE"
        val isFree = this.price==0.0
        // A null photo string stays null rather than becoming an empty list.
        val photo = this.photo?.split(",")
        val detailPhotos = this.detailPhoto?.split(",")
        // createdDate must be set, because a null value throws NullPointerException here.
        val createdDate = toDateString(this.createdDate!!)
        // created within the last seven days
        val isLatest = (System.currentTimeMillis() - this.createdDate!!) < 1000 * 60 * 60 * 24 *7
        return GoodDto(id,name,summary,price,isFree,photo,detailPhotos,tip,rom,favorite,createdDate,type,isLatest)
    }
}
