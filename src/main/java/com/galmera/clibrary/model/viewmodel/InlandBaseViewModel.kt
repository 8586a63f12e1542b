package com.galmera.clibrary.model.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.galmera.clibrary.net.okcore.ApiRequestService
import com.galmera.clibrary.utils.flow.SingleLiveEvents

/**
 * Base for view models that push one-off events of type Event and expose them to the UI as a list.
 */
abstract class InlandBaseViewModel<Event> : ViewModel() {

    private val apiService: ApiRequestService by lazy {
        ApiRequestService.INSTANCES
    }

    protected val getApiService: ApiRequestService get() = apiService

    private val singleLiveEvents = SingleLiveEvents<Event>()

    protected val getEventSource: SingleLiveEvents<Event> get() = singleLiveEvents

    /**
     * Built once from the event source, so every observer of getEvents reads the same derived
     * list.
     */
    private val eventList: LiveData<List<Event>> = singleLiveEvents

    val getEvents: LiveData<List<Event>> get() = eventList

    override fun onCleared() {
        super.onCleared()
    }
}
