package com.bralenia.girlchat.gf.ui.life

class DialogClickListener(private val dialog: ActDialog, private val type: Int) : (Any?) -> Unit {

    // 0 and 1 start the purchase, any other type closes the dialog
    override fun invoke(view: Any?) {
        when (type) {
            0 -> {
                dialog.goPay()
            }

            1 -> {
                dialog.goPay()
            }

            2 -> {
                dialog.dismiss()
            }

            else -> {
                dialog.dismiss()
            }
        }
    }
}
