/*
 * Draws a route line whose tap, outside navigation and with directions on, promotes its
 * responsePath to the selected route. All marker layers and the layers in mainActivity.mPathLayers
 * are taken off the map first. Each route in mainActivity.paths is then rebuilt at its midpoint,
 * through createBubbleLayersPath0 when it equals responsePath and through createBubbleLayersPath1
 * otherwise. The promoted route is stored as Navigator's ghResponse before the map redraws. Unlike
 * BubblePath0Layer, the map argument is non-null.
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

class BubblePath1Layer(style: LineStyle?, var mainActivity: MainActivity, var responsePath: ResponsePath, map: org.oscim.map.Map) :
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

                        // Only the map loses these layers; the mPathLayers list is iterated
                        // without being changed.
                        for (drawPath in mainActivity.mPathLayers) {
                            mainActivity.mapView?.map()?.layers()?.remove(drawPath)
                        }

                        // redraw all paths, the tapped one as the selected path
                        if (mainActivity.paths != null && !mainActivity.paths!!.isEmpty()) {
                            for (pat in mainActivity.paths!!) {
                                // The route equal to this layer's responsePath is drawn as
                                // selected, and every other route is drawn as an alternative.
                                if (pat == responsePath) {

                                    var middle = pat.points.size / 2
                                    mainActivity.createBubbleLayersPath0(pat.getPoints().get(middle), pat)

                                    if (Variable.getVariable().isDirectionsON) {

                                        Navigator.getNavigator().ghResponse = pat

                                    }
                                } else {
                                    // For example, a 6-point route gets its bubble at index 3.
                                    var middle = pat.points.size / 2
                                    mainActivity.createBubbleLayersPath1(pat.getPoints().get(middle), pat)
                                }
                            }


                        }

                    }
                    mainActivity.mapView!!.map().updateMap(true)
                }
                return true
            }
        }
        return false
    }
}
