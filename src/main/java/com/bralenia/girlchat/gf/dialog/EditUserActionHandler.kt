/*
 * Turns each edit-profile dialog event into a view-model call or a change to the dialog's state,
 * choosing by the action number fixed at construction. Action 1 is the save path: it checks the
 * name, then either saves at once or uploads the picked image first. Action 0 takes the upload's
 * result and saves the profile with the returned URL. The other actions open the image picker,
 * close the dialog or set the gender.
 */
package com.bralenia.girlchat.gf.dialog

import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.FileUpBean
import com.bralenia.girlchat.gf.databinding.DialogEditUserBinding
import com.bralenia.girlchat.gf.vftools.Tools

// Handles the edit-user dialog's callbacks, selected by the action index
class EditUserActionHandler(val dialog: EditUserDialog, val action: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                value?.let {result->
                    val bean=result as BaseBean<FileUpBean>
                    // Saves only when both the bean's data and its url are present, so an upload
                    // result without a URL triggers no save.
                    bean.data?.let { fileupbean->fileupbean.url?.let { imageUrl ->  (dialog.viewModel as EditUserVm).submitUserInfo(dialog.gender,(dialog.binding as DialogEditUserBinding).etName.text.toString(),imageUrl) } }
                }
            }
            1 -> {
                if((dialog.binding as DialogEditUserBinding).etName.text.toString().isNotEmpty()){
                    // With no image picked, it saves with an empty avatar URL, which EditUserVm
                    // leaves out of the request.
                    if (dialog.imageUri==null){
                        (dialog.viewModel as EditUserVm).submitUserInfo(dialog.gender,(dialog.binding as DialogEditUserBinding).etName.text.toString(),"")
                    }else{
                        (dialog.viewModel as EditUserVm).upLoadFile(dialog.imageUri!!)
                    }
                }else{
                    // An empty name stops the save here, so no request is sent.
                    Tools.showToast(R.string.full_name)
                }
            }
            2 -> {
                value as Boolean
                dialog.dismiss()
            }
            3 -> {dialog.pickImage()}
            4 -> {dialog.pickImage()}
            // Actions 5 and 6 set gender 1 and 2; any other unlisted index, negative ones
            // included, resets it to 0.
            5 -> {dialog.gender=1}
            6 -> {dialog.gender=2}
            else -> {dialog.gender=0}
        }
    }
}
