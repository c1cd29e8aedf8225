/*
 * Three non-null strings: an item id, a type and a user id.
 */
package com.live.poco.remote.data.myBag

data class ActiveMyBagPostModel(
    val item_id: String,
    val type: String,
    val user_id: String,
)
