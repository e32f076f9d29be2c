package com.obvidor.utils.navigation.util

/** Navigation settings shared by the routing and path-drawing code. */
class Variable private constructor() {

    /** Turn instructions are computed with each route and the selected route is kept for navigation. */
    var directionsON = true

    val isDirectionsON: Boolean
        get() = directionsON

    companion object {
        // Profile names registered in AppUtils.setProfiles. CheckViaPath sends the vehicle as the
        // profile name, so each vehicle is also a registered profile.
        const val carName = "car"
        const val carVehicle = "car"
        const val footName = "foot"
        const val footVehicle = "foot"

        private val variable = Variable()

        @JvmStatic
        fun getVariable(): Variable = variable
    }
}
