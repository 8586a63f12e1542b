package com.galmera.clibrary.utils.flow

/**
 * One-off events of type T, delivered as the list posted at once.
 */
open class SingleLiveEvents<T> : SingleLivedata<List<T>>()
