/*
 * Holds one lazily created ApiService for the whole process. It is built on first access by
 * FragmentServiceFactory(10) and cast to the interface.
 */
package com.bralenia.girlchat.gf.api

import com.bralenia.girlchat.gf.ui.main.fragment.FragmentServiceFactory

object OkClient {
    /**
     * Kotlin's default lazy is synchronized, so the factory runs at most once even when threads
     * race on first access. If it throws, the next access tries again.
     */
    val lazyApiService = lazy { FragmentServiceFactory(10).invoke() }

    /**
     * The first call triggers creation. If the created value is not an ApiService, the cast throws
     * ClassCastException on every call.
     */
    fun getApiService(): ApiService {
        return lazyApiService.value as ApiService
    }
}
