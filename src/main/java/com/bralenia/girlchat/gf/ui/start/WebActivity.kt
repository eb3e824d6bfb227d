/*
 * Displays a web page whose address and title arrive as the "path" and "name" extras. initData
 * configures the WebView and sends mailto, tel and intent links to other apps. It mirrors load
 * progress in progressBar and answers the page's file inputs with an image picker: the photo
 * picker from API 33, otherwise an ACTION_GET_CONTENT chooser. The WebView's pending ValueCallback
 * is kept in filePathCallback while the pick runs, and results go to WebActivityResultCallback
 * with mode 0 for the photo picker and 1 for the chooser. finish steps back through the page
 * history before the activity closes.
 */
package com.bralenia.girlchat.gf.ui.start

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfActivity
import com.bralenia.girlchat.gf.databinding.ActivityWebBinding
import com.bralenia.girlchat.gf.ui.botchat.BotChatLayoutListener

class WebActivity: VfActivity<ActivityWebBinding, StartViewModel>() {

    /**
     * lazy defers reading the intent until first use, since the intent is not yet set when
     * property initializers run.
     */
    private val url = lazy { intent.getStringExtra("path") }
    private val title = lazy { intent.getStringExtra("name") }
    var filePathCallback: ValueCallback<Array<Uri>?>? = null

    /**
     * Registered in a property initializer, which runs before the activity starts, as
     * registerForActivityResult requires.
     */
    private val pickMediaLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia(), WebActivityResultCallback(this, 0))
    private val fileChooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), WebActivityResultCallback(this, 1))

    companion object {
        const val REQUEST_CODE: Int = 0
    }

    override fun initView() {
        // A missing or empty name falls back to the app name.
        if(!TextUtils.isEmpty(title.value)) {
            binding.title.setTitle(title.value!!)
        } else {
            binding.title.setTitle(R.string.app_name)
        }
        val content = findViewById<View>(android.R.id.content)!!
        content.viewTreeObserver.addOnGlobalLayoutListener(BotChatLayoutListener(content, this, 7))
    }

    override fun createViewModel(): StartViewModel {
        return ViewModelProvider(this)[StartViewModel::class.java]
    }

    override fun createBinding(): ActivityWebBinding {
        return ActivityWebBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {
        binding.web.settings.domStorageEnabled = true
        binding.web.settings.allowContentAccess = true
        binding.web.settings.allowFileAccess = true
        binding.web.settings.blockNetworkImage = false
        binding.web.settings.useWideViewPort = true
        binding.web.settings.builtInZoomControls = false
        binding.web.settings.displayZoomControls = false
        binding.web.settings.javaScriptEnabled = true
        binding.web.settings.loadWithOverviewMode = true
        binding.web.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A null request turns into the string "null", which matches no prefix and falls
                // through to false.
                val url = request?.url.toString()
                val activity = this@WebActivity
                // Mail, phone and intent links are handed to other apps
                if(url.startsWith("mailto:") || url.startsWith("tel:") || url.startsWith("intent:")) {
                    try {
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        // Links from the page must not target explicit components
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        // When no app resolves the intent, or parsing fails below, the link is
                        // still consumed by returning true, so the WebView never loads these
                        // schemes itself.
                        if (intent.resolveActivity(activity.packageManager) != null) {
                            activity.startActivity(intent)
                            return true
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return true
                }
                // All other links load inside this WebView.
                return false
            }
        }
        binding.web.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                val activity = this@WebActivity
                if(newProgress < 100) {
                    activity.binding.progressBar.visibility = View.VISIBLE
                    activity.binding.progressBar.progress = newProgress
                } else {
                    activity.binding.progressBar.progress = 100
                    activity.binding.progressBar.visibility = View.GONE
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>?>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                val activity = this@WebActivity
                // Kept so the pick result can be delivered later; the WebView expects one
                // onReceiveValue per chooser call.
                activity.filePathCallback = filePathCallback
                val version = Build.VERSION.SDK_INT
                // The photo picker needs no storage permission.
                if (version >= 33) { // Android 13 or above
                    val pickIntent = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    pickMediaLauncher.launch(pickIntent)
                } else {
                    // Below API 29 without read permission, the permission is requested and the
                    // chooser is cancelled at once with null. The page's input gets no file this
                    // time, and a later tap can retry.
                    if (version < 29 && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 1)
                        filePathCallback?.onReceiveValue(null)
                        activity.filePathCallback = null
                    } else if (version < 33) {
                        val intent = Intent(Intent.ACTION_GET_CONTENT)
                        intent.type = "image/*"
                        fileChooserLauncher.launch(intent)
                    }
                }
                // Returning true tells the WebView this activity handles the chooser and will
                // answer through the callback.
                return true
            }
        }
        // Throws when the "path" extra is absent.
        binding.web.loadUrl(url.value!!)
    }

    override fun finish() {
        // Every finish call, not just back navigation, first goes back in page history; the
        // activity closes only when there is no history left.
        if(binding.web.canGoBack()) {
            binding.web.goBack()
        } else {
            super.finish()
        }
    }
}
