package com.galmera.clibrary.utils.flow

import androidx.lifecycle.MutableLiveData

/** A view model's one-off events: each value is the list of events posted together. */
class SingleLiveEvents<T> : MutableLiveData<List<T>>()
