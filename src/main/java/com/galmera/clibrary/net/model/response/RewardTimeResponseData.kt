package com.galmera.clibrary.net.model.response

data class RewardTimeResponseData(val video: RewardTimeResponse)
