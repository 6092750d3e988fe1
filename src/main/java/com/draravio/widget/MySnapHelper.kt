package com.draravio.widget

import androidx.recyclerview.widget.LinearSnapHelper

/**
 * Snaps the banner list to the item nearest the centre.
 */
class MySnapHelper : LinearSnapHelper()
