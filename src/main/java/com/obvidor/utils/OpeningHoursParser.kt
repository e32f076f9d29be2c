package com.obvidor.utils

import java.text.DateFormatSymbols
import java.util.Calendar

/**
 * Reads the OSM opening_hours tag: rules separated by ";", each "24/7" or days ("Mo", "Mo-Fr",
 * "Mo,We,Fr-Su") followed by time ranges ("08:00-12:00,13:00-17:00"). Days alone mean the whole
 * day, times alone mean every day. A later rule replaces the earlier ones for the days it names.
 * Rules in any other form are left out.
 */
object OpeningHoursParser {

    private val DAYS = listOf("Mo", "Tu", "We", "Th", "Fr", "Sa", "Su")
    private const val DAY = "(Mo|Tu|We|Th|Fr|Sa|Su)"
    private const val TIME = "(\\d{1,2}):(\\d{2})-(\\d{1,2}):(\\d{2})"
    private val RULE = Regex("^($DAY(-$DAY)?(\\s*,\\s*$DAY(-$DAY)?)*)?\\s*($TIME(\\s*,\\s*$TIME)*)?$")
    private val DAY_RANGE = Regex("$DAY(-$DAY)?")
    private val TIME_RANGE = Regex(TIME)
    private const val DAY_MINUTES = 24 * 60

    fun parseOpenedHours(format: String): OpeningHours {
        val rules = ArrayList<OpeningHoursRule>()
        for (part in format.split(";")) {
            val text = part.trim()
            if (text.isEmpty()) continue
            val rule = parseRule(text, rules.size)
            if (rule != null) rules.add(rule)
        }
        return OpeningHours(rules)
    }

    private fun parseRule(text: String, index: Int): OpeningHoursRule? {
        if (text == "24/7") {
            return OpeningHoursRule(index, true, arrayListOf(0 to 6), arrayListOf(0 to DAY_MINUTES))
        }
        val match = RULE.matchEntire(text) ?: return null
        val dayPart = match.groupValues[1]
        val timePart = text.substring(dayPart.length)
        val days = ArrayList<Pair<Int, Int>>()
        for (d in DAY_RANGE.findAll(dayPart)) {
            val first = DAYS.indexOf(d.groupValues[1])
            days.add(first to if (d.groupValues[3].isEmpty()) first else DAYS.indexOf(d.groupValues[3]))
        }
        val times = ArrayList<Pair<Int, Int>>()
        for (t in TIME_RANGE.findAll(timePart)) {
            val v = t.groupValues
            val start = v[1].toInt() * 60 + v[2].toInt()
            var end = v[3].toInt() * 60 + v[4].toInt()
            if (start > DAY_MINUTES || end > DAY_MINUTES || v[2].toInt() > 59 || v[4].toInt() > 59) return null
            // an end at or before the start runs past midnight
            if (end <= start) end += DAY_MINUTES
            times.add(start to end)
        }
        if (days.isEmpty() && times.isEmpty()) return null
        if (times.isEmpty()) times.add(0 to DAY_MINUTES)
        return OpeningHoursRule(index, false, days, times)
    }

    class OpeningHours(val rules: ArrayList<OpeningHoursRule>) {

        fun isOpenedForTime(cal: Calendar): Boolean {
            val day = (cal.get(Calendar.DAY_OF_WEEK) + 5) % 7
            val minute = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)
            val today = ruleFor(day)
            val yesterday = ruleFor((day + 6) % 7)
            return (today != null && today.times.any { minute >= it.first && minute < it.second }) ||
                (yesterday != null && yesterday.times.any { minute + DAY_MINUTES < it.second })
        }

        private fun ruleFor(day: Int): OpeningHoursRule? = rules.lastOrNull { it.hasDay(day) }
    }

    /** One rule; [days] are index ranges over Mo..Su, [times] minute ranges from midnight. */
    class OpeningHoursRule(
        val sequenceIndex: Int,
        val isOpened24_7: Boolean,
        internal val days: List<Pair<Int, Int>>,
        internal val times: List<Pair<Int, Int>>
    ) {

        internal fun hasDay(day: Int): Boolean = days.isEmpty() || days.any { (first, last) ->
            if (first <= last) day in first..last else day >= first || day <= last
        }

        /** E.g. "Mo-Fr 08:00-17:00": every form but 24/7 ends in an "HH:mm-HH:mm" range. */
        fun toRuleString(): String = format(DAYS)

        /** As [toRuleString], with the default locale's short day names. */
        fun toLocalRuleString(): String {
            val names = DateFormatSymbols.getInstance().shortWeekdays
            return format(List(7) { names[(it + 1) % 7 + 1] })
        }

        private fun format(dayNames: List<String>): String {
            if (isOpened24_7) return "24/7"
            val dayText = days.joinToString(",") { (first, last) ->
                if (first == last) dayNames[first] else dayNames[first] + "-" + dayNames[last]
            }
            val timeText = times.joinToString(",") { (start, end) -> clock(start) + "-" + clock(if (end > DAY_MINUTES) end - DAY_MINUTES else end) }
            return if (dayText.isEmpty()) timeText else "$dayText $timeText"
        }

        private fun clock(minutes: Int) = "%02d:%02d".format(minutes / 60, minutes % 60)
    }
}
