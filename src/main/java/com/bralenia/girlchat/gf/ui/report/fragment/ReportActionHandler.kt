package com.bralenia.girlchat.gf.ui.report.fragment

/**
 * Told the position of the report reason the user picked, after ReportReasonAdapter selected it.
 */
typealias ReportActionHandler = (Int) -> Unit
