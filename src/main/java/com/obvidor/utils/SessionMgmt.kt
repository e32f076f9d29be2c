/*
 * Decides whether two periods have run out by comparing a day count from AppUtils with the limits
 * below.
 */
package com.obvidor.utils

import android.content.Context
import java.text.ParseException

const val FREE_PERIOD = 3
const val FREE_SESSION_PERIOD = 5

@Throws(ParseException::class)
fun threeDaysTrailPeriod(str: String): Boolean {
    val startPeriod = AppUtils.getDaysFromCreatedAt(str)
    println("Alex:threeDaysTrailPeriod:$startPeriod")
    // The comparison is strict: a count of exactly 3 gives false, and 4 gives true.
    return startPeriod>FREE_PERIOD
}

fun isSessionExpired(mContext: Context): Boolean {
    val lastSessionDate = AppUtils.getPrefLong(AppConstant.LAST_SESSION_DATE, mContext)
    val startPeriod = AppUtils.getDaysFromCreatedAt(lastSessionDate)
    println("Alex:isSessionExpired:$startPeriod")
    return startPeriod>FREE_SESSION_PERIOD
}
