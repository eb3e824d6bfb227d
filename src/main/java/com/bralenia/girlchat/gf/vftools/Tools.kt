/*
 * A singleton holding the app's key-value store plus small device, formatting and toast helpers.
 * The SharedPreferences from DataExts.getprefences() is created on first use through prefsLazy,
 * and every getter and setter goes through getPrefs(); writes use the ktx edit block, which
 * applies asynchronously. localSystemMsg and the two show_plant_in_date values are read once, when
 * Tools is first initialized, so a later putString does not change them; only sendLocalSystemMsg
 * updates localSystemMsg in memory. The members after the note are aliases that forward to the
 * same operations.
 */
package com.bralenia.girlchat.gf.vftools

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.telephony.TelephonyManager

import androidx.core.content.ContextCompat
import androidx.core.content.edit

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfApp

import java.util.Locale
import java.util.TimeZone

import kotlin.math.floor

object Tools {

    val prefsLazy = lazy { DataExts.getprefences() }

    fun getAndroidId(context: VfApp): String {
        return Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * An absent stored value becomes an empty string.
     */
    var localSystemMsg = getPrefs().getString("localSystemMsg", "") ?: ""

    var showPlantInDate1 = getPrefs().getString("show_plant_in_date1", "") ?: ""

    var showPlantInDate2 = getPrefs().getString("show_plant_in_date2", "") ?: ""

    fun getSimCountryIso(context: VfApp): String {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Returns empty when no SIM is present, otherwise the SIM's country code as
        // TelephonyManager reports it.
        return if (tm.simState == TelephonyManager.SIM_STATE_ABSENT) "" else tm.simCountryIso
    }

    fun isVpnConnected(appContext: VfApp): Boolean {
        val cm = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Checks every network, not only the active one; any network with a VPN transport makes
        // the result true.
        for (network in cm.allNetworks) {
            val caps = cm.getNetworkCapabilities(network)
            if (caps?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true) return true
        }
        return false
    }

    fun getPrefs(): SharedPreferences {
        return prefsLazy.value
    }

    fun putBoolean(key: String, z: Boolean) {
        getPrefs().edit { putBoolean(key, z) }
    }

    fun getBoolean2(key: String, z: Boolean): Boolean {
        return getPrefs().getBoolean(key, z)
    }

    fun getInt(key: String, i: Int): Int {
        return getPrefs().getInt(key, i)
    }

    fun putInt(key: String, i: Int) {
        getPrefs().edit { putInt(key, i) }
    }

    fun putString(str: String?, value: String) {
        getPrefs().edit { putString(str, value) }
    }

    fun getGmtOffsetString(): String {
        return String.format(
            Locale.US,
            "GMT%+d",
            floor((TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000f).toDouble()).toInt()
        )
    }

    fun dpToPx(dp: Int): Int {
        val density = Resources.getSystem().displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel: 3 dp at density 2.75 is 8.25, which becomes 8.
        return (dp * density + 0.5f).toInt()
    }

    fun showToast(resId: Int) {
        // Each toast shows the launcher icon on its left.
        val utils = ToastUtils.make().apply {
            setLeftIcon(ContextCompat.getDrawable(Utils.getApp(), R.mipmap.ic_launcher))
        }
        // If the resource id is missing, the toast shows the number itself.
        utils.show(
            try {
                StringUtils.format(Utils.getApp().getString(resId))
            } catch (e: android.content.res.Resources.NotFoundException) {
                e.printStackTrace()
                resId.toString()
            }
        )
    }

    @JvmStatic
    fun showToast(message: String) {
        val utils = ToastUtils.make().apply {
            setLeftIcon(ContextCompat.getDrawable(Utils.getApp(), R.mipmap.ic_launcher))
        }
        utils.show(StringUtils.format(message))
    }

    // The names below are other callers' names for the members above.

    /**
     * The intent extra that carries an image task id; ImgDownActivity reads it under this key.
     */
    const val IMAGE_ID = "id"

    /**
     * The JvmName keeps this property's Java getter from clashing with the getPrefs() function.
     */
    @get:JvmName("prefsValue") val prefs: SharedPreferences
        get() = getPrefs()

    fun getSp(): SharedPreferences = getPrefs()

    fun getBoolean(key: String, z: Boolean): Boolean = getBoolean2(key, z)

    fun saveBoolean2(key: String, z: Boolean) = putBoolean(key, z)

    fun getInt2(key: String, i: Int): Int = getInt(key, i)

    fun dp2px(dp: Int): Int = dpToPx(dp)

    fun toast(resId: Int) = showToast(resId)

    fun showToastRes(resId: Int) = showToast(resId)

    /**
     * Puts the text on the clipboard; null copies an empty text.
     */
    fun copy(text: String?) {
        val clipboard = Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }

    /**
     * Marks the system notice as seen in memory and, when save is true, under "localSystemMsg" too,
     * so the same notice is not shown again.
     */
    fun sendLocalSystemMsg(msg: String, save: Boolean) {
        localSystemMsg = msg
        if (save) putString("localSystemMsg", msg)
    }
}
