package com.obvidor.utils.navigation.util

import kotlin.math.roundToInt

object UnitCalculator {

    /** A distance label: whole metres under 1 km, e.g. "850 m", else km with one decimal, e.g. "1.2 km". */
    fun getDistanceWithUnit(meters: Double): String {
        val m = meters.roundToInt()
        return if (m < 1000) "$m m" else "%.1f km".format(meters / 1000.0)
    }
}
