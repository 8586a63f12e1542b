package com.galmera.clibrary.net.model.response

data class SignInResponse(val points: Int)
