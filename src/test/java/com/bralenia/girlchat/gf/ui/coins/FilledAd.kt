package com.bralenia.girlchat.gf.ui.coins

import android.os.SystemClock
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.bralenia.girlchat.gf.ads.VfAdType
import org.objectweb.asm.ClassWriter
import org.objectweb.asm.MethodVisitor
import org.objectweb.asm.Opcodes.ACC_PUBLIC
import org.objectweb.asm.Opcodes.ALOAD
import org.objectweb.asm.Opcodes.ICONST_1
import org.objectweb.asm.Opcodes.INVOKESTATIC
import org.objectweb.asm.Opcodes.IRETURN
import org.objectweb.asm.Opcodes.RETURN
import org.objectweb.asm.Opcodes.V1_8
import java.lang.reflect.Proxy

/**
 * The AppLovin SDK's side of a rewarded ad that filled, which can't happen here (no ad network).
 * The SDK's MaxRewardedAd can't be made ready from outside, nor subclassed in source (its
 * constructor is private), so [fill] makes a subclass at run time that is ready, counts showAd
 * and keeps the listener the app sets; [watchToTheEnd] then tells the app's own listener what the
 * SDK tells it after a watched ad.
 */
object FilledAd {
    var listener: MaxRewardedAdListener? = null
    var shown = 0

    @JvmStatic
    fun listen(l: MaxRewardedAdListener?) {
        listener = l
    }

    @JvmStatic
    fun show() {
        shown++
    }

    /** Puts a loaded, ready ad in [type]'s cache, as its loadAd would after the SDK filled it. */
    fun fill(type: VfAdType) {
        val name = "com/bralenia/girlchat/gf/ui/coins/FilledMaxRewardedAd"
        val holder = "com/bralenia/girlchat/gf/ui/coins/FilledAd"
        val cw = ClassWriter(0)
        cw.visit(V1_8, ACC_PUBLIC, name, null, "com/applovin/mediation/ads/MaxRewardedAd", null)
        fun method(method: String, desc: String, body: MethodVisitor.() -> Unit) =
            cw.visitMethod(ACC_PUBLIC, method, desc, null, null).run { visitCode(); body(); visitMaxs(2, 2); visitEnd() }
        method("isReady", "()Z") { visitInsn(ICONST_1); visitInsn(IRETURN) }
        method("loadAd", "()V") { visitInsn(RETURN) }
        method("setListener", "(Lcom/applovin/mediation/MaxRewardedAdListener;)V") {
            visitVarInsn(ALOAD, 1); visitMethodInsn(INVOKESTATIC, holder, "listen", "(Lcom/applovin/mediation/MaxRewardedAdListener;)V", false); visitInsn(RETURN)
        }
        method("showAd", "(Landroid/app/Activity;)V") { visitMethodInsn(INVOKESTATIC, holder, "show", "()V", false); visitInsn(RETURN) }
        val bytes = cw.apply { visitEnd() }.toByteArray()
        val cls = object : ClassLoader(FilledAd::class.java.classLoader) {
            fun define(): Class<*> = defineClass(name.replace('/', '.'), bytes, 0, bytes.size)
        }.define()
        // No constructor runs: the SDK's is private, and the ad needs none of its state.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        type.ad = unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, cls) as MaxRewardedAd
        type.loadTime = SystemClock.elapsedRealtime()
        listener = null
        shown = 0
    }

    private fun <T> sdkObject(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ -> if (m.returnType == Int::class.java) 0 else null })

    /** What the SDK tells the app's listener once the user watched the ad to its end and closed it. */
    fun watchToTheEnd() {
        val ad = sdkObject(MaxAd::class.java)
        listener!!.onUserRewarded(ad, sdkObject(MaxReward::class.java))
        listener!!.onAdHidden(ad)
    }
}
