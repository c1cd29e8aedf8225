/*
 * One game entry: name, image name, URL, width and height, all nullable strings.
 */
package com.live.poco.remote.data.game

data class Game(
    val name: String?,
    val imgname: String?,
    val url: String?,
    val width: String?,
    val height: String?,
)
