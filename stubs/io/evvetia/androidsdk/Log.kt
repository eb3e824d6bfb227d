// Stand-in for the private billing SDK io.evvetia.androidsdk (not served by any registry): its debug
// log, written from this app's calls.
package io.evvetia.androidsdk

import android.util.Log

/** Writes one debug line of the billing flow to logcat. */
fun log(message: String) {
    Log.d("evvetia", message)
}
