package com.galmera.clibrary.net.model.response

data class NewUserRewardData(val previewModel: NewUserReward)
