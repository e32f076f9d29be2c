/*
 * Checks SunriseSunset.isDaytime at local clock times on either side of sunrise or sunset. It uses
 * one place in Ethiopia and one in New York, the latter with its longitude given east of
 * Greenwich.
 */
package com.obvidor.utils.helpers

import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SunriseSunsetTest {

    private fun daytime(lat: Double, lon: Double, zone: String, hour: Int, minute: Int): Boolean {
        val tz = TimeZone.getTimeZone(zone)
        // The calendar is built in the place's zone, so hour and minute are local time there.
        val cal = Calendar.getInstance(tz).apply { clear(); set(2024, Calendar.MARCH, 1, hour, minute) }
        return SunriseSunset(lat, lon, cal.time, tz).isDaytime
    }

    @Test
    fun addisAbabaDayAndNight() {
        // sunrise about 06:35, sunset about 18:35 local time
        assertTrue(daytime(9.03, 38.74, "Africa/Addis_Ababa", 6, 50))
        assertFalse(daytime(9.03, 38.74, "Africa/Addis_Ababa", 6, 20))
        assertFalse(daytime(9.03, 38.74, "Africa/Addis_Ababa", 18, 50))
    }

    @Test
    fun westLongitudeGivenAs0To360East() {
        // New York, 74 W passed as 286: noon is day, 20:00 is night
        assertTrue(daytime(40.71, 286.0, "America/New_York", 12, 0))
        assertFalse(daytime(40.71, 286.0, "America/New_York", 20, 0))
    }
}
