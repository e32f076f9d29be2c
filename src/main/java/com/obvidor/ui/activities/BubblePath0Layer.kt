/*
 * Draws a route line whose tap, outside navigation and with directions on, makes its responsePath
 * the selected route. The handler removes both marker layers and every layer listed in
 * mainActivity.mPathLayers from the map. It then walks mainActivity.paths and passes each route's
 * middle point to createBubbleLayersPath0 for the tapped route or createBubbleLayersPath1 for the
 * others. The tapped route also becomes Navigator's ghResponse, and the map is asked to redraw.
 */
package com.obvidor.ui.activities

import com.graphhopper.ResponsePath
import com.obvidor.utils.navigation.util.NaviEngine
import com.obvidor.utils.navigation.util.Navigator
import com.obvidor.utils.navigation.util.Variable
import org.oscim.event.Gesture
import org.oscim.event.MotionEvent
import org.oscim.layers.PathLayer
import org.oscim.theme.styles.LineStyle

class BubblePath0Layer(style: LineStyle?, var mainActivity: MainActivity, var responsePath: ResponsePath, map: org.oscim.map.Map?) :
    PathLayer(map, style) {

    override fun onGesture(g: Gesture?, e: MotionEvent): Boolean {
        if (g is Gesture.Tap) {
            val x = e.x
            val y = e.y
            if (contains(x, y)) {

                if (!NaviEngine.getNaviEngine().isNavigating() && Variable.getVariable().isDirectionsON) {

                    if (mainActivity.paths != null) {

                        mainActivity.mapView?.map()?.layers()?.remove(mainActivity.markerLayerPath0)

                        mainActivity.mapView?.map()?.layers()?.remove(mainActivity.markerLayerPath1)

                        // Only the map's layer list changes here; mPathLayers itself is read but
                        // never modified in this handler.
                        for (drawPath in mainActivity.mPathLayers) {
                            mainActivity.mapView?.map()?.layers()?.remove(drawPath)
                        }

                        // redraw all paths, the tapped one as the selected path
                        if (mainActivity.paths != null && !mainActivity.paths!!.isEmpty()) {
                            for (pat in mainActivity.paths!!) {
                                if (pat == responsePath) {

                                    // The middle index uses integer division, e.g. 9 points give
                                    // index 4 and 8 points also give 4.
                                    var middle = pat.points.size / 2
                                    mainActivity.createBubbleLayersPath0(pat.getPoints().get(middle), pat)

                                    if (Variable.getVariable().isDirectionsON) {

                                        Navigator.getNavigator().ghResponse = pat

                                    }
                                } else {
                                    var middle = pat.points.size / 2
                                    mainActivity.createBubbleLayersPath1(pat.getPoints().get(middle), pat)
                                }
                            }


                        }

                    }
                    mainActivity.mapView!!.map().updateMap(true)
                }
                // A tap on this line is reported as handled even when navigation or the directions
                // setting blocks the redraw.
                return true
            }
        }
        return false
    }
}
