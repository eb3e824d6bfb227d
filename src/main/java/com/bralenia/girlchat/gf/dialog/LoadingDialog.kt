/*
 * Shows a blocking progress dialog 80% of the screen wide that the user cannot close.
 */
package com.bralenia.girlchat.gf.dialog

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.bralenia.girlchat.gf.databinding.DialogLoadingBinding

class LoadingDialog(context: Context, themeResId: Int) : AlertDialog(context, themeResId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding=DialogLoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With both back-press cancel and outside touch disabled, only code calling dismiss can
        // close it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // The window exists once the dialog is being created, so the non-null assertion holds in
        // onCreate.
        val window = window!!
        val params = window.getAttributes()
        // Dialog takes 80% of the screen width
        params.width = (context.resources.displayMetrics.widthPixels * 0.8).toInt()
        window.setAttributes(params)
    }

}
