/*
 * Room database holding the Banner and Good tables and handing out their DAOs at schema version
 * 10.
 */
package com.draravio.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.draravio.vo.Banner
import com.draravio.vo.Good

@Database(entities = [Banner::class, Good::class], version = 10, exportSchema = false)
abstract class MallDb : RoomDatabase() {
    abstract fun goodDao(): GoodDao

    abstract fun bannerDao(): BannerDao
}
