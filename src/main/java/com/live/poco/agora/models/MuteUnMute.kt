package com.live.poco.agora.models

data class MuteUnMute(
    val userId: String,
    val isMute: Boolean,
    val msg: String,
)
