package com.galmera.clibrary.net.model.response

class Track
