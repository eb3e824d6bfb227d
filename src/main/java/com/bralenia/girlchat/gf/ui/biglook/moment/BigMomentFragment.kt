/*
 * Shows one moment page: its image and, below it, the chat records that came with it, drawn as
 * chat bubbles. initView reads the arguments written by BigMomentPagerAdapter, under the keys
 * "botId", "cardId", "his" and "image_url". It turns each record into a ChatStringBean for
 * ChatStringAdapter. initListener loads the image from imageUrl. That field is filled only in
 * initView, so the image shows only if initView has run first.
 */
package com.bralenia.girlchat.gf.ui.biglook.moment

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.ViewExt
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfFragment
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.bean.EvtaTiaBean
import com.bralenia.girlchat.gf.bean.ChatStringBean
import com.bralenia.girlchat.gf.databinding.FragmentBigMomentBinding
import com.bralenia.girlchat.gf.ui.biglook.BigVm
import com.bralenia.girlchat.gf.vftools.ImageLoadTool

class BigMomentFragment : VfFragment<FragmentBigMomentBinding, BigVm>() {
    override fun createViewModel(): VfViewModel  = ViewModelProvider(this).get(BigVm::class.java)

    override fun createBinding(): ViewBinding = FragmentBigMomentBinding.inflate(layoutInflater)

    var botId = 0
    var cardId = 0
    var imageUrl = ""
    var chatRecords: ArrayList<EvtaTiaBean.ChatRecBean>?= null


    override fun initListener() {
        ImageLoadTool.display(requireContext(),binding.ivImage,
            imageUrl,
            R.mipmap.vf_default_big,
            R.mipmap.vf_default_big,
            0
        )
        ViewExt.setOnClick(binding.ivImage){

        }

    }

    override fun initObserver() {
    }

    override fun initView() {
        botId = requireArguments().getInt("botId",0)
        cardId = requireArguments().getInt("cardId",0)
        // A missing "his" list gives an empty copy, so later code never sees null.
        chatRecords = requireArguments().getParcelableArrayList<EvtaTiaBean.ChatRecBean?>("his")?.let { ArrayList(it) } ?: ArrayList()
        // With a default supplied, getString gives a non-null value even when the key is absent.
        imageUrl = requireArguments().getString("image_url","")!!
        val manager = LinearLayoutManager(requireContext())
        val strings = arrayListOf<ChatStringBean>()
        chatRecords?.forEach {
            // A qa_type of 2 maps to side 0, and any other value maps to side 1. The record id is
            // narrowed to Int.
            strings.add(ChatStringBean(it.id.toInt(),it.content, if(it.qa_type.toInt() == 2) 0 else 1))
        }
        val adapter = ChatStringAdapter(requireContext(), ArrayList(strings))
        manager.stackFromEnd = true
        // reverseLayout puts the first record at the bottom, with later records stacked above it.
        manager.reverseLayout = true
        binding.rvList.layoutManager = manager
        binding.rvList.adapter = adapter
    }



}
