/*
 * Holds one page of a list plus its paging counters; content defaults to empty and last to false.
 */
package com.draravio.api

data class Page<T> (
        val content: List<T> = arrayListOf(),
        val last: Boolean = false,
        val totalElements: Long? = null,
        val totalPages: Long? = null,
        val number: Long? = null,
        val size: Long? = null,
        val numberOfElements: Long? = null,
        val first: Boolean? = null
)
