package com.live.poco.agora.models

data class BlockUserModel(
    val userId: String,
    val blockBy: String = "",
    val status: String = "",
)
