/*
 * Holds a log tag, emitted as the MyBagViewModelKt class for Java callers.
 */
@file:JvmName("MyBagViewModelKt")

package com.live.poco.view.myBag

const val TAG: String = "MyBagViewModel"
