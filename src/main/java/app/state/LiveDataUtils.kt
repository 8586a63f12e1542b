package app.state

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.galmera.clibrary.utils.flow.SingleLiveEvents

// Calls the handler once for every element of each list the LiveData emits.
fun <T> observeList(liveData: LiveData<List<T>>, owner: LifecycleOwner, handler: (T) -> Unit) {
    liveData.observe(owner) { list ->
        list.forEach(handler)
    }
}

/**
 * All values go out as one list in a single assignment; no arguments assigns an empty list.
 */
fun <T> postValues(liveData: SingleLiveEvents<T>, vararg values: T) {
    liveData.setValue(values.toList())
}
