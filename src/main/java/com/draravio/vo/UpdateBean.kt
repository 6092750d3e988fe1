package com.draravio.vo

/**
 * The app version the mall API offers (MallService.appUpdate).
 */
data class UpdateBean(
    var versionCode: Int = 0,
    var versionName: String? = null,
    var url: String? = null,
    var content: String? = null
)
