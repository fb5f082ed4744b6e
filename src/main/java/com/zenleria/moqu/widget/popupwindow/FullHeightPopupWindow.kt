/*
 * Sizes a popup so that, when dropped below an anchor, it reaches the bottom of the screen; the
 * height is set on each showAsDropDown call.
 */
package com.zenleria.moqu.widget.popupwindow

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import com.gyf.immersionbar.ktx.statusBarHeight
import com.zenleria.moqu.extension.screenHeight

open class FullHeightPopupWindow(val context: Context) : PopupWindow() {

    override fun showAsDropDown(anchor: View) {
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        // For example, screenHeight 2000, anchor top 300, anchor height 100 and status bar 60 give
        // a height of 1660.
        height = screenHeight - location[1] - anchor.height + context.statusBarHeight
        super.showAsDropDown(anchor)
    }

}
