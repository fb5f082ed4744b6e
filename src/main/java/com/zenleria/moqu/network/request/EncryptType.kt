/*
 * Chooses which output the request signing function returns.
 */
package com.zenleria.moqu.network.request

enum class EncryptType {
    AsymmetricEncrypt, SignKey
}
