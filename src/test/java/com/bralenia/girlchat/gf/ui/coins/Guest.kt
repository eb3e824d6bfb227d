package com.bralenia.girlchat.gf.ui.coins

import backend.Backend
import backend.State
import com.android.billingclient.api.Purchase
import com.bralenia.girlchat.gf.host.AppDriver
import com.bralenia.girlchat.gf.host.Host

/**
 * Test set-up shared by the coins, life and set tests: a guest on the Me tab.
 * [nsfw] makes the guest one who switched NSFW on, for whom the Me tab shows the coin history,
 * the task centre, invites and lifetime VIP.
 */
fun guestOnMeTab(nsfw: Boolean = false): AppDriver {
    if (nsfw) Backend.state.newUser().also { it.deviceId = Host.DEVICE_ID; it.nsfw = 1 }
    return AppDriver().launch().tap("layOther").tap("ivMine")
}

/** The guest's user on the stand-in. */
val guest: State.User get() = Backend.state.users.values.first { it.deviceId == Host.DEVICE_ID }

/** A completed store purchase of [productId], as the store hands it back. */
fun purchase(productId: String, order: String = "GPA.$productId") =
    Purchase("""{"orderId":"$order","productId":"$productId","purchaseToken":"token-$order","purchaseState":0}""", "")

/**
 * A user who logged in with [email] and [password] (the stand-in makes the account at its first
 * login), on the Me tab.
 */
fun emailUserOnMeTab(email: String, password: String): AppDriver {
    return AppDriver().launch().logIn(email, password).tap("ivMine")
}

/** Logs in on the login screen with an email and password. */
fun AppDriver.logIn(email: String, password: String) = tap("layEmail").type("etEmail", email).type("etPwd", password).tap("layLogin")

/**
 * Back on the screen on top. AppDriver.back() presses back on the last dialog shown, which may be
 * the age notice still open over the main screen below.
 */
fun AppDriver.leave() = apply { current.onBackPressed(); settle() }
