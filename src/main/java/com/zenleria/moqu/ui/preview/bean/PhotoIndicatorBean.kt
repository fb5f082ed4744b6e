/*
 * Holds the mutable selected flag behind one PhotoIndicatorAdapter item.
 */
package com.zenleria.moqu.ui.preview.bean

data class PhotoIndicatorBean(var selected: Boolean = false)
