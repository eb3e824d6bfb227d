// Stand-in for the private library com.kotlin.extensions (not served by any registry): coroutine
// launch helpers, written from this app's calls.
package com.kotlin.extensions.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts [block] in the given scope, on the scope's own dispatcher; it ends with the scope. */
object CoroutineExt {
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(block = block)

    fun a(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(block = block)
}

fun CoroutineScope.launchTask(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)
