/*
 * Holds a reply's code, message and payload; only code 1 counts as success.
 */
package com.draravio.api

class ApiResponse<T> {
    var code: Int = 0
        private set
    var msg: String? = null
        private set
    var data: T? = null
        private set

    val isSuccessful: Boolean
        get() = code == 1
}
