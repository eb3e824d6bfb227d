/*
 * Every screen is started from the application context, not an activity, so each intent gets
 * FLAG_ACTIVITY_NEW_TASK, which Android requires when starting from a non-activity context. Data
 * goes in as extras: the task id under "id" or "image_task_id", or the whole entity under
 * "entity".
 */
package app.createimg

import android.content.Intent
import android.view.View

import androidx.core.os.bundleOf

import com.kotlin.extensions.appContext
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.l.PhotoTaskEntity
import com.bralenia.girlchat.gf.core.copyToClipboard
import com.bralenia.girlchat.gf.ui.create.img.ImgDownActivity
import com.bralenia.girlchat.gf.ui.create.img.MakeImgActivity
import com.bralenia.girlchat.gf.ui.report.ReportActivity
import com.bralenia.girlchat.gf.vftools.Tools

/** Click actions on a photo task: open it, report it, copy its id or remake it, by mode. */
class PhotoTaskClickListener(
    @JvmField val entity: PhotoTaskEntity,
    @JvmField val mode: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                // Status 1 opens ImgDownActivity by id. Any other status opens MakeImgActivity
                // with the entity, the same as the fallback mode.
                if (entity.getStatus() == 1) {
                    val context = appContext()
                    val id = entity.getId()
                    val intent = Intent(context, ImgDownActivity::class.java)
                    intent.putExtras(bundleOf(Pair("id", id)))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } else {
                    val context = appContext()
                    val intent = Intent(context, MakeImgActivity::class.java)
                    // bundleOf throws IllegalArgumentException unless the entity is Parcelable or
                    // Serializable.
                    intent.putExtras(bundleOf(Pair("entity", entity)))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
            }
            2 -> {
                // The id is copied as its decimal string, and the copy_finish toast confirms the
                // copy.
                copyToClipboard(entity.getId().toString())
                Tools.showToast(R.string.copy_finish)
            }
            1 -> {
                val context = appContext()
                val id = entity.getId()
                val intent = Intent(context, ReportActivity::class.java)
                // The report screen gets the id under "image_task_id", not "id".
                intent.putExtras(bundleOf(Pair("image_task_id", id)))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            else -> {
                val context = appContext()
                val intent = Intent(context, MakeImgActivity::class.java)
                intent.putExtras(bundleOf(Pair("entity", entity)))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }
}
