/*
 * Contract exposing the refresh layout, current position and location start source, with setters
 * for the address text and the source.
 */
package com.zenleria.moqu.ui.massagist.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

interface MassagistView {
    val swipeRefreshLayout: SwipeRefreshLayout

    val currentPosition: Int

    val locationStartSource: String

    fun setLocationAddress(text: String)
    fun setLocationStartSource()
}
