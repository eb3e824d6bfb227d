package app.threading

import com.applovin.shadow.okhttp3.internal.Util

import java.util.concurrent.ThreadFactory

class NamedThreadFactory(
    @JvmField val mode: Int,
    @JvmField val threadName: String,
    @JvmField val daemon: Boolean
) : ThreadFactory {
    override fun newThread(r: Runnable): Thread {
        return when (mode) {
            // Mode 0 delegates to the shadowed OkHttp utility, otherwise the thread is built here
            0 -> Util.b(threadName, daemon, r)
            else -> {
                // In a non-zero mode every thread gets the same threadName, so threads from one
                // factory cannot be told apart by name.
                val thread = Thread(r, threadName)
                thread.isDaemon = daemon
                thread
            }
        }
    }
}
