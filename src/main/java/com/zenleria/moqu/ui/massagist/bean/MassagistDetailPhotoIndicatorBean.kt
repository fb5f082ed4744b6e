/*
 * Holds one mutable selected flag, false until a caller sets it in place.
 */
package com.zenleria.moqu.ui.massagist.bean

data class MassagistDetailPhotoIndicatorBean(
        var selected: Boolean = false
)
