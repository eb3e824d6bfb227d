/*
 * Handles the install referrer client's callbacks: after a successful setup it reads the referrer
 * string and stores it under "referrer" via Tools.putString, and it closes the same client it was
 * given.
 */
package com.bralenia.girlchat.gf.vftools

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

class ReferrerStateListener(
    private val referrerClient: InstallReferrerClient
) : InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // Exceptions are swallowed. On a non-OK response nothing is stored; the connection is
        // ended in every case.
        runCatching {
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                val referrerUrl = referrerClient.getInstallReferrer().installReferrer;
                Tools.putString("referrer", referrerUrl)
            }
        }
        runCatching { referrerClient.endConnection() }
    }

    override fun onInstallReferrerServiceDisconnected()  {
        // A disconnect only closes the client; nothing here retries the setup.
        runCatching { referrerClient.endConnection() }
    }
}
