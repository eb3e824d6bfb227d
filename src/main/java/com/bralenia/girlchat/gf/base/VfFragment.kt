/*
 * A base fragment that inflates a view binding, creates a VfViewModel in onViewCreated, and runs
 * the subclass init hooks in a fixed order. Its loading LiveData drives a loading dialog, and its
 * error LiveData goes to a result listener. Global layout listeners registered through
 * addLayoutListener are tracked and removed when the view is destroyed, along with the loading
 * dialog. Two confirm dialogs and logout reset the stored session and send the user back to the
 * login screen.
 */
package com.bralenia.girlchat.gf.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.adjust.sdk.Adjust
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.ads.VfAdControl
import com.bralenia.girlchat.gf.core.PageManager
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.dialog.LoadingDialog
import com.bralenia.girlchat.gf.dialog.VfSureDialog
import com.bralenia.girlchat.gf.ui.start.StartLoginActivity
import com.bralenia.girlchat.gf.vftools.OtherTools
import com.bralenia.girlchat.gf.vftools.Tools

abstract class VfFragment<VB : ViewBinding,VM : VfViewModel> : Fragment() {
    lateinit var binding: VB
    val requireBinding: VB get() = binding
    lateinit var viewModel: VM
    val vm: VM get() = viewModel
    @JvmField var loadingDialog: LoadingDialog? = null
    @JvmField var isReady = false
    /**
     * Holds view and listener pairs registered through addLayoutListener; onDestroyView removes
     * each listener from its view's tree observer and then empties the list.
     */
    private val layoutListeners = ArrayList<Pair<View, ViewTreeObserver.OnGlobalLayoutListener>>()
    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // A new binding is made on every view creation, so a view recreated from the back stack
        // gets fresh views.
        binding = createBinding() as VB
        return binding.root
    }

    /**
     * This is open, so an override must call super to release the listeners and the loading
     * dialog.
     */
    override fun onDestroyView() {
        // Listeners added to views that outlive this view (the activity's content) go with it.
        layoutListeners.forEach { (root, listener) -> root.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
        layoutListeners.clear()
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroyView()
    }
    final override fun onPause() {
        super.onPause()
        Adjust.onPause()
    }

    override fun onResume() {
        super.onResume()
        Adjust.onResume()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Same order as the dialog base, with initRv placed between initView and initListener.
        viewModel = createViewModel() as VM

        viewModel.loading.observe(viewLifecycleOwner,::loadLoading)
        viewModel.errorCode.observe(viewLifecycleOwner,::onErrorCode)

        initData()
        initView()
        initRv()
        initListener()
        initEvent()
        initObserver()
        addObserver()
        
    }

    open fun initData() = Unit
    open fun initView() = Unit

    open fun initObserver() = Unit

    abstract fun createBinding(): ViewBinding?

    abstract fun createViewModel(): VfViewModel?
    open fun initListener() = Unit
    open fun initEvent() = Unit
    open fun addObserver() = Unit
    open fun initRv() = Unit

    private fun loadLoading(loading: Boolean) {
        if (loading) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    private fun onErrorCode(e: Int) {
        VfFragmentResultListener(this, 1).invoke(e)
    }

    class ForbidDialog(private val fragment: VfFragment<*,*>,context: Context): VfSureDialog(context){
        override fun reset() {
            // The contact URL opens only when sysConfig and its contact_us_url are both present;
            // otherwise the button does nothing.
            VfCoreData.sysConfig?.contact_us_url?.let {
                OtherTools.openUrl(context,it)
            }
        }

        /**
         * Closing also logs out, so dismissing this dialog ends the session.
         */
        override fun close() {
            dismiss()
            fragment.logout()
        }
    }

    class TokenOutDialog(private val fragment: VfFragment<*,*>,context: Context): VfSureDialog(context){
        override fun reset() {
            dismiss()
            fragment.logout()
        }
    }

    fun logout() {
        // Session state is reset first (the stored token is overwritten, the ad reset time is set
        // to 0, and user data is cleared), then the login screen starts and the tracked pages
        // finish; requireContext needs the fragment attached.
        Tools.putString("token", "")
        VfAdControl.lastResetTime =0
        OtherTools.clearUserData()
        startActivity(Intent(requireContext(), StartLoginActivity::class.java))
        PageManager.finishAll()
    }

    /** Adds [listener] to the layout passes of [root] until this fragment's view is destroyed. */
    fun addLayoutListener(root: View, listener: ViewTreeObserver.OnGlobalLayoutListener) {
        root.viewTreeObserver.addOnGlobalLayoutListener(listener)
        layoutListeners += root to listener
    }

    fun showLoading() {
        if (isAdded) {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(requireContext(), R.style.loadingDialogStyle)
            }
            if (loadingDialog?.isShowing == false) {
                loadingDialog?.show()
            }
        }

    }

    private fun hideLoading() {
        // This only dismisses while the dialog is showing and keeps the instance, so showLoading
        // can reuse it.
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }


}
