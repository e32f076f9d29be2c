package com.obvidor.utils.navigation.util

import com.graphhopper.ResponsePath

/** Holds the selected route, the source of the instructions and path details while navigating. */
class Navigator private constructor() {

    lateinit var ghResponse: ResponsePath

    companion object {
        private val navigator = Navigator()

        @JvmStatic
        fun getNavigator(): Navigator = navigator
    }
}
