/*
 * Detail screen for one system message. The message is read lazily through SysMsgExtraProvider.
 * When it is non-null, initView asks the server for the message detail and fills the title, time,
 * content and feedback views. Content turns bracketed http or https addresses into links and CRLF
 * pairs into line breaks, then renders as HTML. When no message is present, initView does nothing.
 */
package com.bralenia.girlchat.gf.ui.set

import android.text.Html
import android.text.method.LinkMovementMethod
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.bralenia.girlchat.gf.api.VfParams
import com.bralenia.girlchat.gf.base.VfActivity
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.bean.l.SysMsgListEntity
import com.bralenia.girlchat.gf.databinding.ActivitySysDetailBinding

class SysDetailActivity : VfActivity<ActivitySysDetailBinding, MsgVm>() {

    /**
     * The provider runs once, on first access. Later reads reuse its result, even when that result
     * is null.
     */
    val sysMsg: SysMsgListEntity.SysMsgBean? by lazy(SysMsgExtraProvider(this) as () -> SysMsgListEntity.SysMsgBean?)

    override fun createViewModel(): VfViewModel {
        return ViewModelProvider(this).get(MsgVm::class.java)
    }

    override fun createBinding(): ViewBinding {
        return ActivitySysDetailBinding.inflate(layoutInflater)
    }

    override fun initData() {}

    override fun initView() {
        sysMsg?.let {
            // read
            sysMsg?.let { msg ->
                val id = msg.id
                // Errors are swallowed, and MsgVmCallback code 3 handles success. The views below
                // are filled from the local message either way.
                val vm = viewModel
                val params = VfParams.create()
                params.map["id"] = id
                vm.launchRequest(
                    block = { vm.api.getMessageDetail(params.toRequestBody()) },
                    success = MsgVmCallback(vm, 3),
                    error = { }
                )
            }
            // show
            binding.tvHead.text = it.title
            binding.tvTime.text = it.c_time
            // 将 [url] 转成可点击链接
            val html = Regex("\\[(https?://[^\\]]+)]")
                .replace(it.content) { match ->
                    "<a href=\"${match.groupValues[1]}\">${match.groupValues[1]}</a>"
                }
                .replace("\r\n", "<br>")
            // Before this line, each "[" followed by an http or https address and "]" becomes an
            // anchor whose href and text are that address without the brackets. Other bracketed
            // text stays as it is. Mode 0 is Html.FROM_HTML_MODE_LEGACY, and LinkMovementMethod
            // makes the anchors tappable.
            binding.tvContent.text = Html.fromHtml(html, 0)
            binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
            binding.tvFeedBack.text = it.detail
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
