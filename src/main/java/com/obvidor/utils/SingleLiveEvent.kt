package com.obvidor.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/*
A lifecycle-aware observable that sends only new updates after subscription.

On configuration change (like rotation) an update is not emitted again to an active observer.
This LiveData only calls the observable if there's an explicit call to setValue() or call().

Note that only one observer is going to be notified of changes.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    companion object {
        private val TAG = "SingleLiveEvent"
    }
    /**
     * Raised by every setValue and cleared by the first wrapper that delivers it, so each value
     * reaches one observer once.
     */
    private val mPending = AtomicBoolean(false)
    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        hasActiveObservers()
        // Observe the internal MutableLiveData
        super.observe(owner, Observer { t ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }
    @MainThread
    override fun setValue(t: T?) {
        // Must be raised before super.setValue dispatches, or the wrapper would see false and drop
        // the value.
        mPending.set(true)
        super.setValue(t)
    }
    /**
     * Emits a null value, for cases where T is Void.
     */
    @MainThread
    fun call() {
        // Goes through setValue, so the pending flag is raised too.
        value = null
    }
}
