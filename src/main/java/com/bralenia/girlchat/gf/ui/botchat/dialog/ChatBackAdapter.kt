/*
 * Supplies a banner with the listitem_chat_back layout and, for each FixListData item, loads its
 * avatar URL into the ivHead image. The ivHead view is looked up once per holder and kept in the
 * holder's map, so later binds reuse it.
 */
package com.bralenia.girlchat.gf.ui.botchat.dialog

import android.view.View
import android.widget.ImageView
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.FixListData
import com.bralenia.girlchat.gf.vftools.ImageLoadTool
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class ChatBackAdapter : BaseBannerAdapter<FixListData>() {

    override fun b(): Int =R.layout.listitem_chat_back

    /**
     * If data.avatar is null, a null URL is passed, and vf_default_list is given for both image
     * arguments.
     */
    override fun a(holder: BaseViewHolder<FixListData>, data: FixListData) {
        //先从holder缓存中取ivHead，没有则查找并缓存
        val views = holder.c
        var view = views.get(R.id.ivHead) as View?
        if (view == null) {
            view = holder.itemView.findViewById(R.id.ivHead)
            // Stores the view under its own id, so later binds of this holder skip findViewById.
            views.put(R.id.ivHead, view)
        }
        val ivHead = view as ImageView
        //默认图片
        ImageLoadTool.display(
            ivHead.context,
            ivHead,
            data.avatar?.url,
            R.mipmap.vf_default_list,
            R.mipmap.vf_default_list,
            0
        )
    }

}
