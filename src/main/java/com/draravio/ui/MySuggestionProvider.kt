package com.draravio.ui

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.draravio.db.MallDb
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Suggests the stored goods' names for the text typed in the system search UI.
 */
class MySuggestionProvider : ContentProvider() {

    @Inject
    lateinit var db: MallDb

    override fun onCreate(): Boolean {
        AndroidInjection.inject(this)
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        // searchable.xml sets searchSuggestSelection " ?", so the typed text is the first argument.
        val text = selectionArgs?.getOrNull(0) ?: uri.lastPathSegment ?: ""
        return db.goodDao().searchCursor(text)
    }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int = 0
}
