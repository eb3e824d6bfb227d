/*
 * Builds a confirm dialog 80% of the screen wide that only its buttons can close. The layout and
 * click handlers are set up in init. Cancel calls close(), and confirm calls reset() and then
 * dismiss(), so subclasses hook in by overriding those two open methods.
 */
package com.bralenia.girlchat.gf.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.kotlin.extensions.view.onClick
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.databinding.DialogVfSureBinding

open class VfSureDialog(activity: Context) : Dialog(activity, R.style.dialogStyle) {
    /**
     * Lazy, but first read in init, so it is inflated when the dialog is constructed.
     */
    val binding by lazy { DialogVfSureBinding.inflate(layoutInflater) }
    fun setContentRes(resId:Int){
        binding.tvContent.setText(resId)
    }
    fun setContentText(content:String){
        binding.tvContent.text=content
    }
    fun setCancelText(resId:Int){
        binding.cancel.setText(resId)
    }
    fun setSureText(resId:Int){
        binding.sure.setText(resId)
    }
    init {
        setContentView(binding.root)
        val window = window!!
        val params = window.getAttributes()
        // Dialog takes 80% of the screen width
        params.width = (context.resources.displayMetrics.widthPixels * 0.8).toInt()
        window.setAttributes(params)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // Cancel goes through close(), so a subclass can replace what cancelling does, dismissal
        // included.
        binding.cancel.onClick {
            close()
        }
        // dismiss runs after reset whatever reset does, so overriding reset cannot keep the dialog
        // open.
        binding.laySure.onClick {
            reset()
            dismiss()
        }
    }

    open fun close(){
        dismiss()
    }
    open fun reset(){

    }
    /**
     * With price "50" the label reads "(50 Coins)"; the layout only switches to horizontal and is
     * never set back.
     */
    fun showPrice(price:String,isHorizontal:Boolean){
        if(isHorizontal){
            binding.laySure.orientation=LinearLayout.HORIZONTAL
        }
        binding.tvPrice.visibility=View.VISIBLE
        binding.tvPrice.text="("+price+" Coins)"
    }
    companion object {
        const val TYPE_DEFAULT = 0
    }
}
