package com.bralenia.girlchat.gf.ui.create.img

import android.content.Intent
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.l.AiCreateParamsEntity
import com.bralenia.girlchat.gf.bean.l.CreateImageParamEntity
import com.bralenia.girlchat.gf.bean.l.CreateImageResultEntity
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.ui.coins.CoinsDialog

/**
 * The clicks and results of MakeImgActivity, one branch per action. Results: 9 the image task was
 * posted, 10 the generation parameters, 11 the AI-picked keywords. Clicks: 0/17 NSFW no/yes, 1 AI
 * picks the keywords, 2 submit, 3 my image tasks, 4/5 fewer/more images, 6/7 pick a reference
 * picture, 8/13/14 female/male/non-binary, 12 start over, 15/16 real/fantasy.
 */
class MakeImgCallback(val activity: MakeImgActivity, val action: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val entity = activity.entity
        when (action) {
            0 -> activity.setNsfw(false)
            17 -> activity.setNsfw(true)

            1 -> {
                // Confirming runs AiDialog.close, which asks the server for keywords.
                MakeImgActivity.AiDialog(activity).apply {
                    setContentText(activity.getString(R.string.ai_img_tips))
                    setCancelText(R.string.confirm)
                    setSureText(R.string.cancel_txt)
                }.show()
            }

            2 -> {
                if (!activity.validateInput(true)) return
                entity.height = activity.binding.etHeight.text.toString()
                entity.age = activity.binding.etAge.text.toString()
                activity.viewModel.createImage(entity, activity.getAdapterKeys().dataList)
            }

            3 -> activity.startActivity(Intent(activity, ImgTaskActivity::class.java))

            4 -> {
                if (entity.num > 1) entity.num--
                activity.updatePriceUi()
            }

            5 -> {
                entity.num++
                activity.updatePriceUi()
            }

            // The picture goes through CutImageActivity (MakeImgResultCallback) before it is used.
            6 -> activity.pickMediaLauncher.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
            7 -> activity.secondLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))

            8 -> activity.setGender(2)
            13 -> activity.setGender(1)
            14 -> activity.setGender(0)

            9 -> {
                // Only a posted task (code 1) arrives here: the balance is updated and the task
                // list opens.
                val bean = p1 as BaseBean<*>? ?: return
                (bean.data as? CreateImageResultEntity)?.let { VfCoreData.setPoint(it.surplus) }
                activity.startActivity(Intent(activity, ImgTaskActivity::class.java))
                activity.finish()
            }

            10 -> {
                val data = (p1 as BaseBean<*>?)?.data as? CreateImageParamEntity ?: return
                activity.quantity = data.cost
                activity.selectedModel = data.model_list
                activity.selectedParam = data.param_list
                // A task opened again ("remake") brings its own settings.
                activity.photoTask?.detail?.let { detail ->
                    detail.age?.let { activity.binding.etAge.setText(it) }
                    detail.height?.let { activity.binding.etHeight.setText(it) }
                    detail.gender?.toIntOrNull()?.let { entity.gender = it }
                    detail.isNsfw?.let { entity.nsfw = it == "1" && VfCoreData.isNsfwEnabled() }
                    detail.model?.let { entity.model = it }
                    detail.textInput?.let { activity.binding.etDesc.setText(it) }
                    entity.style = detail.myStyle ?: ""
                }
                activity.setGender(entity.gender)
                selectType(entity.type)
                activity.setNsfw(entity.nsfw)
                activity.updatePriceUi()
            }

            11 -> {
                // Code -1: not enough coins for the AI pick.
                val bean = p1 as BaseBean<*>? ?: return
                if (bean.code == -1) {
                    CoinsDialog().show(activity.supportFragmentManager, "pay")
                    return
                }
                val params = (bean.data as? AiCreateParamsEntity)?.param_list ?: return
                for (group in activity.getAdapterKeys().dataList) {
                    params.firstOrNull { it.id == group.id }?.value?.let { picked ->
                        group.select = picked.take(group.max_selected).toMutableList()
                    }
                }
                activity.getAdapterKeys().notifyDataSetChanged()
                activity.validateInput(false)
            }

            12 -> {
                MakeImgActivity.ResetDialog(activity).apply {
                    setContentText(activity.getString(R.string.reset_pic_dialog_tip))
                    setCancelText(R.string.cancel_txt)
                    setSureText(R.string.reset)
                }.show()
            }

            15 -> selectType(0)
            16 -> selectType(1)
        }
    }

    /**
     * Real (0) or fantasy (1): shows that type's models and keeps the chosen model and style when
     * the type has them, otherwise takes the first ones.
     */
    private fun selectType(type: Int) {
        activity.setImageType(type)
        activity.refreshStyles()
        val models = activity.selectedModel?.let { if (type == 0) it.real else it.cartoon } ?: return
        val model = models.firstOrNull { it.value == activity.entity.model } ?: models.firstOrNull() ?: return
        activity.getAdapterModel().selectedPosition = models.indexOf(model)
        activity.entity.model = model.value ?: ""
        val styles = model.style_list ?: return
        activity.getAdapterStyle().updateModels(styles)
        val chosen = styles.firstOrNull { it.value != null && activity.entity.style.contains(it.value!!) }
        if (chosen != null) {
            activity.selectStyleForValue(activity.entity.style, styles)
        }
        val style = chosen ?: styles.firstOrNull() ?: return
        activity.entity.style = style.value ?: ""
        activity.entity.styleValue = style.weight ?: ""
    }
}
