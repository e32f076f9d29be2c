/*
 * Checks OpeningHoursParser on opening-hours strings of the "Mo-Fr 08:00-17:00" form. It covers
 * which times count as open, how each rule prints back, the order rules are kept in, and how later
 * rules override earlier ones.
 */
package com.obvidor.utils

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class OpeningHoursParserTest {

    // 2024-06-10 is a Monday
    private fun at(day: Int, hour: Int, minute: Int = 0): Calendar =
        Calendar.getInstance().apply { clear(); set(2024, Calendar.JUNE, 10 + day, hour, minute) }

    @Test
    fun daysAndTimesDecideOpenAndTheRuleStringsEndInATimeRange() {
        val hours = OpeningHoursParser.parseOpenedHours("Mo-Fr 8:00-17:00; Sa 09:00-12:00,13:00-15:30; Su")
        assertTrue(hours.isOpenedForTime(at(2, 8)))
        // End times are exclusive: 17:00 is closed. Saturday 12:30 lies in the gap between the two
        // ranges.
        assertFalse(hours.isOpenedForTime(at(2, 17)))
        assertFalse(hours.isOpenedForTime(at(5, 12, 30)))
        assertTrue(hours.isOpenedForTime(at(5, 15, 29)))
        // Su with no time is open the whole day, printed as 00:00-24:00. An hour like 8:00 prints
        // padded as 08:00.
        assertTrue(hours.isOpenedForTime(at(6, 23, 59)))
        assertEquals(
            listOf("Mo-Fr 08:00-17:00", "Sa 09:00-12:00,13:00-15:30", "Su 00:00-24:00"),
            hours.rules.map { it.toRuleString() })
        assertEquals(listOf(0, 1, 2), hours.rules.map { it.sequenceIndex })
    }

    @Test
    fun laterRuleReplacesEarlierDaysAndLateHoursRunPastMidnight() {
        val hours = OpeningHoursParser.parseOpenedHours("Mo-Su 08:00-18:00; We 10:00-12:00; Fr-Sa 20:00-02:00; PH off")
        // The later We rule replaces Wednesday's 08:00-18:00, so 09:00 is closed there while
        // Tuesday stays open.
        assertFalse(hours.isOpenedForTime(at(2, 9)))
        assertTrue(hours.isOpenedForTime(at(1, 9)))
        // Sunday 01:30 is open because Saturday's 20:00-02:00 runs past midnight.
        assertTrue(hours.isOpenedForTime(at(6, 1, 30)))
        // Friday 09:00 is closed because Fr-Sa replaces Mo-Su on those days.
        assertFalse(hours.isOpenedForTime(at(4, 9)))
        // The four ;-separated parts must yield three rules.
        assertEquals(3, hours.rules.size)
    }

    @Test
    fun allTheTime() {
        val hours = OpeningHoursParser.parseOpenedHours("24/7")
        assertTrue(hours.rules.single().isOpened24_7)
        assertTrue(hours.isOpenedForTime(at(6, 3)))
    }
}
