package com.obvidor.utils.helpers

import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan

/**
 * Sunrise and sunset on the day of [date] in [timeZone] (NOAA solar equations), and whether [date]
 * lies between them. [longitude] is east of Greenwich, -180..180 or 0..360.
 */
class SunriseSunset(latitude: Double, longitude: Double, date: Date, timeZone: TimeZone) {

    val isDaytime: Boolean

    init {
        val lon = if (longitude > 180) longitude - 360 else longitude
        val local = Calendar.getInstance(timeZone)
        local.time = date
        // fractional year (radians) at noon of the local day
        val g = 2 * Math.PI / 365 * (local.get(Calendar.DAY_OF_YEAR) - 1)
        val eqTime = 229.18 * (0.000075 + 0.001868 * cos(g) - 0.032077 * sin(g) -
            0.014615 * cos(2 * g) - 0.040849 * sin(2 * g))
        val decl = 0.006918 - 0.399912 * cos(g) + 0.070257 * sin(g) - 0.006758 * cos(2 * g) +
            0.000907 * sin(2 * g) - 0.002697 * cos(3 * g) + 0.00148 * sin(3 * g)
        val lat = Math.toRadians(latitude)
        // hour angle of the sun's upper edge at the horizon, refraction included (90.833 degrees)
        val cosHa = cos(Math.toRadians(90.833)) / (cos(lat) * cos(decl)) - tan(lat) * tan(decl)
        isDaytime = when {
            cosHa > 1 -> false
            cosHa < -1 -> true
            else -> {
                val ha = Math.toDegrees(acos(cosHa))
                val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                utc.clear()
                utc.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH))
                val midnight = utc.timeInMillis
                val sunrise = midnight + ((720 - 4 * (lon + ha) - eqTime) * 60000).toLong()
                val sunset = midnight + ((720 - 4 * (lon - ha) - eqTime) * 60000).toLong()
                date.time in sunrise until sunset
            }
        }
    }
}
