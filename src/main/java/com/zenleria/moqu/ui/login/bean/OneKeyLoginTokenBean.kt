/*
 * Holds the secret the server returns for starting one-key login.
 */
package com.zenleria.moqu.ui.login.bean

data class OneKeyLoginTokenBean(
    val secret: String? = "",
)
