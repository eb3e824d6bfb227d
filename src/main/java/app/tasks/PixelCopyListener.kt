/*
 * Hands each PixelCopy completion code, together with the stored boolean reference and Qa owner,
 * to Qa.a.
 */
package app.tasks

import android.view.PixelCopy

import com.inmobi.media.Qa

import kotlin.jvm.internal.Ref

class PixelCopyListener(val flagRef: Ref.BooleanRef, val owner: Qa) :
    PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        Qa.a(flagRef, owner, copyResult)
    }
}
