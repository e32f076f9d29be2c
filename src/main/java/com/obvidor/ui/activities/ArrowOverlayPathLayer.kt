/*
 * Redraws the map when the user taps this path line while directions are shown and no navigation
 * is running, and consumes any tap that lands on the line.
 */
package com.obvidor.ui.activities

import com.obvidor.utils.navigation.util.NaviEngine
import com.obvidor.utils.navigation.util.Variable
import org.oscim.event.Gesture
import org.oscim.event.MotionEvent
import org.oscim.layers.PathLayer
import org.oscim.theme.styles.LineStyle

class ArrowOverlayPathLayer(style: LineStyle?, var mainActivity: MainActivity, map: org.oscim.map.Map?) :
    PathLayer(map, style) {

    override fun onGesture(g: Gesture?, e: MotionEvent): Boolean {
        if (g is Gesture.Tap) {
            val x = e.x
            val y = e.y
            // contains tests the tap's screen coordinates against this drawn line, so only taps
            // that hit it get past this check.
            if (contains(x, y)) {
                if (!NaviEngine.getNaviEngine().isNavigating() && Variable.getVariable().isDirectionsON) {
                    mainActivity.mapView!!.map().updateMap(true)
                }
                // Taps on the line count as handled; other gestures and taps elsewhere fall through.
                return true
            }
        }
        return false
    }
}
