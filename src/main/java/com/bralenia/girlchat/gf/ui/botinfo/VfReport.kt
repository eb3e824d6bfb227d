package com.bralenia.girlchat.gf.ui.botinfo

/**
 * A report of a bot built by the profile's report icon: the bot it is about and the page it was
 * made from. BotInfoVm.getReportData hands it to the profile screen, which opens the report page.
 */
class VfReport {
    var bean: RecommendDealBean? = null
    var path = ""
    var listener = false

    fun setRecommendDealAdvertBean(bean: RecommendDealBean) { this.bean = bean }
    fun setReportPath(path: String) { this.path = path }
    fun setReportListener(listener: Boolean) { this.listener = listener }
}

/** The bot a report is about. */
data class RecommendDealBean(var bot_id: Int = 0)

object ReportParams {
    /** The report was made from a bot's profile page. */
    const val REPORT_PATH_PROFILE = "profile"
}
