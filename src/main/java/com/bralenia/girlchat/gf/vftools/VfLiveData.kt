package com.bralenia.girlchat.gf.vftools

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

class VfLiveData<T> : MutableLiveData<T>() {

    val valueSet = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Each observer ignores dispatches until setValue has run at least once on this instance.
        super.observe(owner) { value ->
            @Suppress("UNCHECKED_CAST")
            if (valueSet.get()) observer.onChanged(value as T)
        }
    }

    override fun setValue(value: T) {
        // Set before super so the dispatch triggered by super.setValue passes the check.
        valueSet.set(true)
        super.setValue(value)
    }
}
