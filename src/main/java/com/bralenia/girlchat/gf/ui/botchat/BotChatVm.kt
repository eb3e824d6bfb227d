/*
 * Runs the chat screen's network work. Streamed replies are read as server-sent events. History,
 * edits, translation, images, tasks and profile changes go through launchRequest or request, and
 * their results reach the VfLiveData fields or the given handlers. For a stream, send or reSend
 * builds a URL and calls connectEventSource, whose listener parses each JSON event on a background
 * coroutine along the key path held in chatTree. Parse jobs can finish in any order, so each event
 * takes a number from eventSequence, and enqueueMessage releases Handler messages strictly in that
 * order through pendingMessages and lastSentSequence, under a lock on pendingMessages. When the
 * stream closes or fails, the listener waits for every parse job, flushes what is in order, resets
 * the counters and sends one final message.
 */
package com.bralenia.girlchat.gf.ui.botchat

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import androidx.lifecycle.viewModelScope
import com.bralenia.girlchat.gf.api.VfParams
import com.bralenia.girlchat.gf.base.VfApp
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.db.VfDbHelper
import com.bralenia.girlchat.gf.ui.botinfo.BotInfoVm
import com.bralenia.girlchat.gf.vftools.LangTool
import com.bralenia.girlchat.gf.vftools.Tools
import com.bralenia.girlchat.gf.vftools.VfLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.internal.sse.RealEventSource
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import org.json.JSONArray
import org.json.JSONObject
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

/**
 * ViewModel for bot chat operations.
 *
 * Uses Server-Sent Events (SSE) for streaming AI responses with
 * sequence-numbered message queue to preserve ordering.
 */
class BotChatVm : BotInfoVm() {

    var retryCount = 0
    var timeCheckJob: Job? = null
    /**
     * Set at the end of connectEventSource, so each new stream replaces the reference to the
     * previous one.
     */
    var eventSource: RealEventSource? = null
    /**
     * Key path from the last event with code 1. Every later parse job reads it, and nothing here
     * clears it when a stream ends, so a later stream keeps using it until a new tree arrives.
     */
    var chatTree: JSONArray? = null
    var isAutoRefreshing = false

    companion object {

        @JvmStatic
        fun connectEventSource(viewModel: BotChatVm, requestBuilder: Request.Builder, handler: Handler) {
            // A missing token is sent as an empty header value rather than leaving the header out.
            val accessToken = Tools.getPrefs().getString("token", "") ?: ""
            requestBuilder.header("access-token", accessToken)
            requestBuilder.header("version", "1.3.0")
            requestBuilder.header("lang", LangTool.getLangCode())
            requestBuilder.header("app-name", "chatapp-android")
            requestBuilder.header("sim_country", Tools.getSimCountryIso(VfApp.getInstance()))
            requestBuilder.header("is_vpn", if (Tools.isVpnConnected(VfApp.getInstance())) "1" else "0")
            requestBuilder.header("sys_version", Build.VERSION.RELEASE)
            requestBuilder.header("timezone", Tools.getGmtOffsetString())
            requestBuilder.header("d-id", Tools.getAndroidId(VfApp.getInstance()))
            val builtRequest = requestBuilder.build()

            val clientBuilder = OkHttpClient.Builder()
            // OkHttp does not retry a failed connection for this client, so a failure goes
            // straight to onFailure.
            clientBuilder.retryOnConnectionFailure(false)

            // The same five-minute limit is used for the connect, read and call timeouts.
            val timeoutMinutes = 5L
            clientBuilder.connectTimeout(timeoutMinutes, TimeUnit.MINUTES)
            clientBuilder.readTimeout(timeoutMinutes, TimeUnit.MINUTES)
            clientBuilder.callTimeout(timeoutMinutes, TimeUnit.MINUTES)

            val sseClient = clientBuilder.build()
            val streamingClient = sseClient.newBuilder().build()
            // Collects every parse coroutine of this stream so onFailure and onClosed can wait for
            // all of them before flushing.
            val parseJobs = ArrayList<Job>()

            val eventSourceListener = object : EventSourceListener() {

                override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
                    // Events without a brace are dropped before they take a sequence number, so
                    // they leave no gap in the ordering.
                    if (!data.contains("{")) return

                    val jsonResponse = JSONObject(data)

                    // Events with code 1 or -1 take no sequence number either. Code 1 only stores
                    // the key path used by later events.
                    if (jsonResponse.has("code") && jsonResponse.getInt("code") == 1) {
                        viewModel.chatTree = jsonResponse.getJSONArray("tree")
                        return
                    }

                    if (jsonResponse.has("code") && jsonResponse.getInt("code") == -1) {
                        handler.sendEmptyMessage(104)
                        return
                    }

                    // The number is taken here, on the listener thread in arrival order, before
                    // parsing runs in parallel. Starting from -1, the first event gets 0, which
                    // equals lastSentSequence + 1, so it can be sent as soon as it is parsed.
                    val messageSequence = ++viewModel.eventSequence

                    parseJobs += viewModel.viewModelScope.launch(Dispatchers.Default) {
                        try {
                            val tree = viewModel.chatTree
                            // Every path that finds no text still enqueues an empty string for
                            // this sequence. A number never goes missing, so the messages queued
                            // behind it are not held back.
                            if (tree == null || tree.length() < 1) {
                                enqueueMessage(viewModel, handler, "", messageSequence)
                                return@launch
                            }

                            val treeSize = tree.length()
                            var currentNode = JSONObject(data)

                            // The tree lists keys from the outermost level inward. A key absent at
                            // some level is skipped and the current node stays the same. An absent
                            // last key queues an empty text for this sequence.
                            for (treeIndex in 0 until treeSize) {
                                // Example: with tree keys a then b and data {"a":[{"b":"hi"}]},
                                // index 0 finds a holding a non-empty array and moves into its
                                // first element. Index 1 is the last key, so "hi" is queued under
                                // this event's sequence.
                                val treeNode = tree.getJSONObject(treeIndex)
                                val nodeKey = treeNode.getString("key")

                                if (currentNode.has(nodeKey)) {
                                    if (treeIndex == treeSize - 1) {
                                        // Last node -- extract the message content
                                        val messageText = currentNode.getString(nodeKey).toString()
                                        enqueueMessage(viewModel, handler, messageText, messageSequence)
                                    } else {
                                        // Navigate deeper into the JSON tree
                                        val nestedArray = currentNode.optJSONArray(nodeKey)
                                        // An array steps only into its first element. Any other
                                        // value must be an object, because getJSONObject throws
                                        // otherwise, and the catch turns that into an empty text.
                                        currentNode = if (nestedArray != null && nestedArray.length() > 0) {
                                            nestedArray.getJSONObject(0)
                                        } else {
                                            currentNode.getJSONObject(nodeKey)
                                        }
                                    }
                                } else if (treeIndex == treeSize - 1) {
                                    enqueueMessage(viewModel, handler, "", messageSequence)
                                }
                            }
                        } catch (e: Exception) {
                            enqueueMessage(viewModel, handler, "", messageSequence)
                        }
                    }
                }

                override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
                    // Blocks the listener thread until every parse job has called enqueueMessage,
                    // so no job can add a message after the flush below.
                    runBlocking { parseJobs.joinAll() }
                    synchronized(viewModel.pendingMessages) {
                        // Sends messages in order from lastSentSequence + 1 and stops at the first
                        // missing number. clear then discards whatever is left, and both counters
                        // go back to -1, so the next stream numbers its events from 0 again.
                        while (viewModel.pendingMessages.isNotEmpty()) {
                            val nextSeq = viewModel.lastSentSequence + 1
                            val pendingMsg = viewModel.pendingMessages.remove(nextSeq) ?: break
                            handler.sendMessage(pendingMsg)
                            viewModel.lastSentSequence = nextSeq
                        }
                        viewModel.pendingMessages.clear()
                        viewModel.eventSequence = -1
                        viewModel.lastSentSequence = -1
                    }

                    // Sent only after the flush, so on the handler's queue it follows every text
                    // message of this stream.
                    handler.sendEmptyMessage(103)
                }

                override fun onClosed(eventSource: EventSource) {
                    // Same wait, flush and reset as onFailure; only the final message differs.
                    runBlocking { parseJobs.joinAll() }
                    synchronized(viewModel.pendingMessages) {
                        while (viewModel.pendingMessages.isNotEmpty()) {
                            val nextSeq = viewModel.lastSentSequence + 1
                            val pendingMsg = viewModel.pendingMessages.remove(nextSeq) ?: break
                            handler.sendMessage(pendingMsg)
                            viewModel.lastSentSequence = nextSeq
                        }
                        viewModel.pendingMessages.clear()
                        viewModel.eventSequence = -1
                        viewModel.lastSentSequence = -1
                    }

                    handler.sendEmptyMessage(102)
                }
            }

            val eventSourceRequest =
                builtRequest.newBuilder().apply {
                    // Accept is added only when the caller has not already set one.
                    if (builtRequest.headers["Accept"] == null) {
                        addHeader("Accept", "text/event-stream")
                    }
                }.build()

            val eventSourceInstance = RealEventSource(eventSourceRequest, eventSourceListener)
            // Enqueues the call on a copy of the client without event listeners
            eventSourceInstance.connect(streamingClient)

            viewModel.eventSource = eventSourceInstance
        }

        @JvmStatic
        fun enqueueMessage(viewModel: BotChatVm, handler: Handler, data: String, sequence: Int) {
            val bundle = Bundle()
            bundle.putString("data", data)

            val message = Message()
            message.what = 101
            message.data = bundle

            // Parse jobs call this from Dispatchers.Default in parallel, so the map and
            // lastSentSequence change only while the lock on pendingMessages is held.
            synchronized(viewModel.pendingMessages) {
                viewModel.pendingMessages[sequence] = message

                // Drain all consecutive messages starting from the next expected sequence
                while (viewModel.pendingMessages.containsKey(viewModel.lastSentSequence + 1)) {
                    val nextSeq = viewModel.lastSentSequence + 1
                    val readyMessage = viewModel.pendingMessages.remove(nextSeq) ?: break
                    handler.sendMessage(readyMessage)
                    viewModel.lastSentSequence = nextSeq
                }
            }
        }
    }

    val startChatResult = VfLiveData<Any?>()
    val historyChatResult = VfLiveData<Any?>()
    val chatUserInfoResult = VfLiveData<Any?>()
    val deleteChatResult = VfLiveData<Any?>()
    /**
     * Last sequence number handed out in the current stream; -1 means no event has been numbered
     * yet.
     */
    var eventSequence = -1
    /**
     * Parsed messages that are waiting for an earlier sequence, keyed by sequence number.
     */
    val pendingMessages = LinkedHashMap<Int, Message>()
    /**
     * Highest sequence already sent to the handler; the next one sent must be exactly one more.
     */
    var lastSentSequence = -1
    val translateResult = VfLiveData<Any?>()
    val firstPayResult = VfLiveData<Any?>()
    val lastChatIdResult = VfLiveData<Any?>()
    val chatImageResult = VfLiveData<Any?>()
    val newMsgCountResult = VfLiveData<Any?>()
    val enterChatResult = VfLiveData<Any?>()
    val doingTaskResult = VfLiveData<Any?>()
    val momentTaskResult = VfLiveData<Any?>()
    val deleteAllChatsResult = VfLiveData<Any?>()
    /**
     * Task ids that startTimeCheck polls on each pass.
     */
    val pendingTaskIds = ArrayList<Int>()
    val downloadTaskResult = VfLiveData<Any?>()
    val lastChatResult = VfLiveData<Any?>()
    val deleteResult2 = VfLiveData<Any?>()

    /**
     * Shows loading first. BotProfileSaveCallback receives the bot id and the new name, gender and
     * description along with the server's result.
     */
    fun changeChatUserInfo(botId: Int, gender: Int, name: String, desc: String) {
        showLoading()
        val requestParams = VfParams.create()
        requestParams.params["bot_id"] = botId
        requestParams.putString("chat_name", name)
        requestParams.params["chat_gender"] = gender
        requestParams.putString("chat_dec", desc)
        launchRequest({ api.editChatInfo(requestParams.toRequestBody()) },
            BotProfileSaveCallback(this, botId, name, gender, desc), BotChatVmCallback(this, 4))
    }

    fun swapSentMessageId(chatId: Int, type: Int) {
        val requestParams = VfParams.create()
        requestParams.params["chat_id"] = chatId
        // The server's type is the caller's value plus 2, so type 0 is sent as 2 and type 1 as 3.
        requestParams.params["type"] = type + 2
        launchRequest({ api.deleteChats(requestParams.toRequestBody()) },
            ChatSyncCallback(chatId, type), BotChatVmCallback(this, 9))
    }

    fun getFirstPay() {
        val requestParams = VfParams.create()
        // The result is posted unchanged to firstPayResult.
        launchRequest({ api.getPayList(requestParams.toRequestBody()) },
            { hideLoading(); firstPayResult.postValue(it) }, BotChatVmCallback(this, 8))
    }

    /**
     * A lastId of 0 or less asks for the newest page. last_id is left out of the server request,
     * and the local query gets Int.MAX_VALUE in its place.
     */
    fun getHistoryChat(botId: Int, lastId: Int, size: Int, scenarioId: Int, fromNet: Boolean) {
        val requestParams = VfParams.create()
        requestParams.params["bot_id"] = botId
        var dbLastId = lastId
        if (lastId > 0) {
            requestParams.params["last_id"] = lastId
        } else {
            dbLastId = Int.MAX_VALUE
        }
        requestParams.params["size"] = size
        requestParams.params["scenario_id"] = scenarioId

        viewModelScope.launch {
            // Local history is used first unless the server is asked for explicitly
            if (!fromNet) {
                val dbResult = withContext(Dispatchers.IO) {
                    VfDbHelper.getDatabase().chatDao()
                        .getHistoryChats(VfCoreData.getUserId().toInt(), botId, dbLastId, scenarioId, size)
                }
                // An empty local result falls through to the server request. A non-empty one is
                // wrapped in a BaseBean with code 1, so observers get the same shape as a server
                // reply.
                if (dbResult.isNotEmpty()) {
                    val bean = BaseBean<Any?>()
                    bean.code = 1
                    bean.data = dbResult
                    historyChatResult.postValue(bean)
                    // Only on the newest page, the id of the first local row is used to ask the
                    // server how many messages are newer.
                    if (lastId <= 0) {
                        checkNewMsg(botId, dbResult[0].id, scenarioId)
                    }
                    return@launch
                }
            }
            // Reached when fromNet is true or the local query returned no rows. The server reply
            // goes to BotChatResponseHandler with the scenario id.
            request({ api.chatHistory(requestParams.toRequestBody()) },
                BotChatResponseHandler(this@BotChatVm, scenarioId, 5), BotChatVmCallback(this@BotChatVm, 16))
        }
    }

    fun checkNewMsg(botId: Int, chatId: Int, scenarioId: Int) {
        val requestParams = VfParams.create()
        requestParams.params["bot_id"] = botId
        requestParams.params["chat_id"] = chatId
        requestParams.params["scenario_id"] = scenarioId
        launchRequest({ api.getNewBotMessageCount(requestParams.toRequestBody()) }, BotChatVmCallback(this, 13),
            { })
    }

    fun resetChat(botId: Int) {
        // Shows loading before the request. The reply goes to BotChatResponseHandler together with
        // the bot id.
        showLoading()
        val requestParams = VfParams.create()
        requestParams.params["bot_id"] = botId
        launchRequest({ api.deleteAllChats(requestParams.toRequestBody()) },
            BotChatResponseHandler(this, botId, 0), BotChatVmCallback(this, 1))
    }

    fun send(botId: Int, inputText: String, chatModel: Int, scenarioId: Int, girlHandler: Handler) {
        val prefs = Tools.getPrefs()
        val language = prefs.getString("lang_name", "English") ?: "English"

        // Both the URL building and connectEventSource run on the IO dispatcher, away from the
        // main thread.
        viewModelScope.launch(Dispatchers.IO) {
            // Only inputText is URI-encoded. The language comes from preferences and falls back to
            // English when unset.
            val requestBuilder =
                Request.Builder()
                    .url(System.getProperty("app.backend", "https://api.chatapp.example/honey/") + "bot/chat_new?q=${Uri.encode(inputText)}&bot_id=$botId&lang=$language&scenario_id=$scenarioId&chat_model=$chatModel")

            connectEventSource(this@BotChatVm, requestBuilder, girlHandler)
        }
    }

    fun reSend(chatId: Int, language: String, scenarioId: Int?, chatApiValue: Int, handler: Handler) {
        // A null scenario id is sent as 0.
        val targetScenarioId = scenarioId ?: 0

        viewModelScope.launch(Dispatchers.IO) {
            val requestBuilder =
                Request.Builder()
                    .url(System.getProperty("app.backend", "https://api.chatapp.example/honey/") + "bot/chat_stream_refresh?chat_id=$chatId&lang=$language&scenario_id=$targetScenarioId&chat_model=$chatApiValue")

            connectEventSource(this@BotChatVm, requestBuilder, handler)
        }
    }

    /**
     * Thin suspend wrappers around the API. The public functions of the same names build the
     * parameters and pass these to launchRequest.
     */
    suspend fun editLastChat(requestBody: RequestBody) = api.chat(requestBody)

    suspend fun deleteOneChat(requestBody: RequestBody) = api.deleteChats(requestBody)

    suspend fun translate(requestBody: RequestBody) = api.translateMsg(requestBody)

    suspend fun getLastChatId(requestBody: RequestBody) = api.getChatLast(requestBody)

    suspend fun getChatImage(requestBody: RequestBody) = api.getImage(requestBody)

    suspend fun enterChat(params: RequestBody) = api.enterBot(params)

    suspend fun getDoingTaskNumber(params: RequestBody) = api.moentImageDobuleTasks(params)

    suspend fun startDownloadChatHis(params: RequestBody) = api.postDownloadTask(params)

    /**
     * Sends bot_id and passes the API's reply to BotChatVmCallback.
     */
    fun enterChat(botId: Int) {
        val requestParams = VfParams.create()
        requestParams.params["bot_id"] = botId
        launchRequest({ enterChat(requestParams.toRequestBody()) }, BotChatVmCallback(this, 14), BotChatVmCallback(this, 15))
    }

    // The edit result goes to lastChatIdResult; code -1 there means too few coins.
    fun editLastChat(chatId: Int, text: String) {
        showLoading()
        val requestParams = VfParams.create()
        requestParams.params["chat_id"] = chatId
        requestParams.putString("reply", text)
        launchRequest({ editLastChat(requestParams.toRequestBody()) },
            { hideLoading(); lastChatIdResult.postValue(it) }, BotChatVmCallback(this, 10))
    }

    fun translate(chatId: Int, text: String) {
        val requestParams = VfParams.create()
        requestParams.params["chat_id"] = chatId
        requestParams.putString("text", text)
        // The reply goes to BotChatResponseHandler with the chat id, so the translation can be
        // matched to its message.
        launchRequest({ translate(requestParams.toRequestBody()) }, BotChatResponseHandler(this, chatId, 2), BotChatVmCallback(this, 11))
    }

    // Asked for once a streamed reply has ended, to learn the reply's id, the balance and any extra messages.
    fun getLastChatId(botId: Int, chatModel: Int) {
        val requestParams = VfParams.create()
        requestParams.params["bot_id"] = botId
        requestParams.params["chat_model"] = chatModel
        launchRequest({ getLastChatId(requestParams.toRequestBody()) }, BotChatResponseHandler(this, botId, 4), BotChatVmCallback(this, 12))
    }

    /**
     * Shows loading before the request. The reply goes to BotChatResponseHandler with the scenario
     * id.
     */
    fun getChatImage(botId: Int, scenarioId: Int) {
        showLoading()
        val requestParams = VfParams.create()
        requestParams.params["bot_id"] = botId
        requestParams.params["scenario_id"] = scenarioId
        launchRequest({ getChatImage(requestParams.toRequestBody()) }, BotChatResponseHandler(this, scenarioId, 1), BotChatVmCallback(this, 3))
    }

    fun getDoingTaskNumber(botId: Int) {
        val requestParams = VfParams.create()
        requestParams.params["role_id"] = botId
        // The raw result is posted to doingTaskResult.
        launchRequest({ getDoingTaskNumber(requestParams.toRequestBody()) }, { doingTaskResult.postValue(it) }, { })
    }

    fun startDownloadChatHis(botId: Int) {
        showLoading()
        val requestParams = VfParams.create()
        requestParams.params["bot_id"] = botId
        // Shows loading before the request. The result is posted to downloadTaskResult after
        // loading is hidden.
        launchRequest({ startDownloadChatHis(requestParams.toRequestBody()) },
            { hideLoading(); downloadTaskResult.postValue(it) }, BotChatVmCallback(this, 11))
    }

    /**
     * Checks one task and suspends until request returns. startTimeCheck awaits each call before
     * checking the next id.
     */
    suspend fun checkMomentTask(taskId: Int) {
        val requestParams = VfParams.create()
        requestParams.params["task_id"] = taskId
        request({ api.getMomentImageTasks(requestParams.toRequestBody()) },
            BotChatResponseHandler(this, taskId, 3), { })
    }

    // Polls the pending moment tasks every three seconds while the scope is active
    fun startTimeCheck() {
        // Each call launches a new polling loop. It ends only when viewModelScope is cancelled.
        viewModelScope.launch {
            while (isActive) {
                delay(3000)

                // Iterates a copy, so changes to pendingTaskIds during a pass do not disturb the
                // loop. Ids added meanwhile are picked up on the next pass, three seconds later.
                val currentTaskIds = pendingTaskIds.toList()
                currentTaskIds.forEach { taskId ->
                    checkMomentTask(taskId)
                }
            }
        }
    }
}
