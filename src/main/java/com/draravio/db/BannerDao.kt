/*
 * Room DAO for banners: a full read sorted by id and a bulk insert that replaces rows sharing an
 * id.
 */
package com.draravio.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.draravio.vo.Banner

@Dao
interface BannerDao {
    @Query("SELECT * FROM Banner ORDER BY id")
    fun getBanners(): List<Banner>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBanners(banners: List<Banner>)
}
