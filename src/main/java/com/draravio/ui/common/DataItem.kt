/*
 * Empty marker interface with no members.
 */
package com.draravio.ui.common

interface DataItem {
}
