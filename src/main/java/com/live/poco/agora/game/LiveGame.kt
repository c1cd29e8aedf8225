/*
 * Groups optional game fields, each nullable and defaulting to null so any subset can be given;
 * width, height and gameId are Long.
 */
package com.live.poco.agora.game

data class LiveGame(
    val name : String ?= null,
    val url : String ?= null,
    val gameId : Long ?= null,
    val width : Long ?= null,
    val height : Long ?= null,
    val appname : String ?= null,
    val imgname : String ?= null
)
