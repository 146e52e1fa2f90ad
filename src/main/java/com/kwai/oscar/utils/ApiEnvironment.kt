/*
 * Reports whether the test API is used; the answer is fixed at false.
 */
package com.kwai.oscar.utils

object ApiEnvironment {

    /**
     * 是否是测试api
     */
    fun isTestApi(): Boolean {
        return false
    }
}
