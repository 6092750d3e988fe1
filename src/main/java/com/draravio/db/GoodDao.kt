/*
 * Declares the Room queries over the Good table, from id lookups and name search to observable
 * lists and a suggestion cursor.
 */
package com.draravio.db

import android.database.Cursor
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.draravio.vo.Good
import io.reactivex.Flowable

@Dao
interface GoodDao {
    /**
     * getGood and load run the same query; both return null when no row has the id.
     */
    @Query("SELECT * FROM Good WHERE id = :id")
    fun getGood(id: Long): Good?

    @Query("SELECT * FROM Good WHERE id = :id")
    fun load(id: Long): Good?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(good: Good?)

    @Query("SELECT * FROM Good ORDER BY id")
    fun loadGoods(): Flowable<List<Good>>

    @Query("SELECT * FROM Good WHERE favorite = 1 ORDER BY id")
    fun loadFavoriteGoods(): Flowable<List<Good>>

    /**
     * The query is wrapped in % on both sides, so "ab" matches any name containing it; % or _
     * inside the query act as wildcards too.
     */
    @Query("SELECT * FROM Good WHERE name LIKE '%' || :query || '%' ORDER BY id")
    fun searchGoods(query: String): List<Good>

    /**
     * Rows for the system search suggestions.
     */
    @Query("SELECT id AS _id, name AS suggest_text_1, id AS suggest_intent_data_id FROM Good WHERE name LIKE '%' || :query || '%' ORDER BY id")
    fun searchCursor(query: String): Cursor
}
