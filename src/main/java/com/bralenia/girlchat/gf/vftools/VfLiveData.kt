package com.bralenia.girlchat.gf.vftools

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.bralenia.girlchat.gf.bean.BaseBean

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

    /**
     * What the last post carried: LOADING before any, DATA after postSuccess, ERROR or NET_ERROR
     * after postError.
     */
    enum class StatusType { LOADING, DATA, ERROR, NET_ERROR }

    @Volatile
    var status = StatusType.LOADING
    var errorMsg = ""
    var errorCode = 0

    fun postSuccess(value: T) {
        status = StatusType.DATA
        postValue(value)
    }

    /**
     * A server answer: code 1 posts its data, any other code posts the error with the answer's
     * message and code.
     */
    fun postSuccess(bean: BaseBean<T>) {
        @Suppress("UNCHECKED_CAST")
        if (bean.code == 1) postSuccess(bean.data as T) else postError(bean.msg, bean.code)
    }

    /**
     * Keeps the error and tells the observers again with the last value, so they can look at
     * status. A negative code is a network failure, which has no answer from the server.
     */
    fun postError(msg: String, code: Int) {
        errorMsg = msg
        errorCode = code
        status = if (code < 0) StatusType.NET_ERROR else StatusType.ERROR
        postValue(value)
    }

    /**
     * A request's result: success posts the value, a failure message posts the error.
     */
    fun fire(value: T) = postSuccess(value)

    fun fire(msg: String) = postError(msg, -1)

    /**
     * Runs block with the value when the last post was a success, then returns this for doError.
     */
    fun doSuccess(block: (T) -> Unit): VfLiveData<T> {
        @Suppress("UNCHECKED_CAST")
        if (status == StatusType.DATA) block(value as T)
        return this
    }

    fun doError(block: (String, Int) -> Unit): VfLiveData<T> {
        if (status == StatusType.ERROR || status == StatusType.NET_ERROR) block(errorMsg, errorCode)
        return this
    }
}
