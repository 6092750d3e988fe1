/*
 * Callback with a single retry action.
 */
package com.draravio.ui.common

interface RetryCallback {
    fun retry()
}
