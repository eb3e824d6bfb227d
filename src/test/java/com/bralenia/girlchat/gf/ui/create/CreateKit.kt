package com.bralenia.girlchat.gf.ui.create

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import backend.Backend
import backend.CreateArea
import backend.State
import com.bralenia.girlchat.gf.bean.l.PhotoEntity
import com.bralenia.girlchat.gf.bean.l.ScCreateEntity
import com.bralenia.girlchat.gf.db.createrole.CreateRoleEntity
import com.bralenia.girlchat.gf.host.AppDriver
import com.bralenia.girlchat.gf.host.Host
import com.bralenia.girlchat.gf.ui.create.role.MakeRoleActivity
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/** This device's guest on the stand-in, made before the app's guest login finds it. */
fun guest(): State.User = Backend.state.newUser().also { it.deviceId = Host.DEVICE_ID }

/** Guest login, the startup popups closed: the main screen. */
fun main(): AppDriver {
    val d = AppDriver().launch().tap("layOther")
    while (d.dialog != null) d.back()
    return d
}

/** A character [user] made, as the app sends it (user/create_bot), with one card. */
fun State.User.made(name: String, public: Boolean): State.Creation {
    CreateArea.save(JSONObject().put("name", name).put("avatar", Backend.image("$name-avatar")).put("gender", 2).put("privacy", if (public) 1 else 2)
        .put("introduction", "$name loves long walks by the sea at night.").put("description", "$name is calm.").put("category", 2)
        .put("scenario", "You meet $name by the sea.").put("first_message", "Hello, I'm $name.")
        .put("card_list", JSONArray().put(JSONObject().put("url", Backend.image("$name-card")))), this, null)
    return Backend.state.creations.last()
}

/** A finger's tap on [v]: a view that takes no clicks (a dimmed button) ignores it, as on a phone. */
fun press(v: View) {
    val t = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, v.width / 2f, v.height / 2f, 0))
}

/** A picture in the phone's storage, as a picker hands it back. */
fun picture(d: AppDriver, name: String): Uri = Uri.fromFile(File(d.app.cacheDir, "$name.png").apply {
    outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
})

/** A character filled in up to [steps] steps of the wizard, as a kept draft holds it. */
fun role(steps: Int) = CreateRoleEntity(user_id = Backend.state.users.values.first { it.deviceId == Host.DEVICE_ID }.id, name = "Ivy",
    head_uri = Backend.image("ivy-avatar"), gender = 2, introduction = "A lighthouse keeper who writes letters to the sea.").apply {
    if (steps >= 2) character_description = "Ivy keeps the old lighthouse on the cliff. ".repeat(6)
    scenarioList.add(ScCreateEntity(if (steps >= 3) "A storm night: you knock on the lighthouse door and Ivy lets you in." else "", if (steps >= 3) "Come in, quick!" else ""))
    if (steps >= 4) photos.add(PhotoEntity(Backend.image("ivy-card")))
}

/** The wizard opened on a kept draft, as the hub's drafts open it. */
fun wizard(d: AppDriver, draft: CreateRoleEntity): MakeRoleActivity =
    d.open(Intent(d.app, MakeRoleActivity::class.java).putExtra("entity", draft).putExtra("draft", true)).current as MakeRoleActivity

/** Scrolls the screen until the view with this id is in sight, as a finger would. */
fun AppDriver.scrollTo(idName: String): AppDriver {
    val v = current.findViewById<View>(app.resources.getIdentifier(idName, "id", app.packageName))!!
    v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
    return settle(0.5)
}

/** Draws the screen as the phone does each frame, so what moves on drawing (a pager's smooth scroll) gets there. */
fun AppDriver.drawn(): AppDriver {
    val v = current.window.decorView
    repeat(2) { v.draw(android.graphics.Canvas(Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888))) }
    return settle(0.5)
}
