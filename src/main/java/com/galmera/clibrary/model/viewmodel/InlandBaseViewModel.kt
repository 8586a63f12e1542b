/*
 * Base ViewModel that gives subclasses a lazily resolved shared ApiRequestService and one
 * SingleLiveEvents instance typed by Event. Subclasses reach that instance through eventSource,
 * while observers outside see it only as LiveData of event lists through events.
 */
package com.galmera.clibrary.model.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.galmera.clibrary.net.okcore.ApiRequestService
import com.galmera.clibrary.utils.flow.SingleLiveEvents

abstract class InlandBaseViewModel<Event> : ViewModel() {

    /**
     * Resolved on first access rather than when the ViewModel is built.
     */
    protected val apiService: ApiRequestService by lazy {
        ApiRequestService.INSTANCES
    }

    private val singleLiveEvents = SingleLiveEvents<Event>()

    protected val eventSource: SingleLiveEvents<Event> get() = singleLiveEvents

    /**
     * The event source itself, read-only, so every observer of events reads the same lists.
     */
    private val eventList: LiveData<List<Event>> = singleLiveEvents

    val events: LiveData<List<Event>> get() = eventList

    override fun onCleared() {
        super.onCleared()
    }
}
