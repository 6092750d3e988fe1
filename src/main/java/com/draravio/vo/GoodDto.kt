package com.draravio.vo

/**
 * A good as the screens show it, built by Good.toDto.
 */
data class GoodDto(
    var id: Long = 0L,
    var name: String = "",
    var summary: String = "",
    var price: String = "",
    var freeGame: Boolean = false,
    var photo: List<String>? = null,
    var detailPhoto: List<String>? = null,
    var tip: Int = 0,
    var rom: String = "",
    var favorite: Boolean = false,
    var createdDate: String = "",
    var type: String? = null,
    var newGame: Boolean = false
)
