/*
 * Single-method contract answering a back press with a Boolean result.
 */
package com.live.poco.interfaces

interface IOnBackPressed {
    fun onBackPressed(): Boolean
}
