/*
 * Routes through a list of via points with bidirectional A*. When a route comes back, its best
 * path is drawn as the selected route. With directions on, that path is also handed to Navigator
 * and the arrow icon. mainActivity.update is then called.
 */
package com.obvidor.ui.activities

import com.graphhopper.GHRequest
import com.graphhopper.GHResponse
import com.graphhopper.util.StopWatch
import com.graphhopper.util.shapes.GHPoint
import com.obvidor.utils.navigation.util.NaviEngine
import com.obvidor.utils.navigation.util.Navigator
import com.obvidor.utils.navigation.util.Variable
import java.util.Arrays

suspend fun checkViaPath(points: ArrayList<GHPoint>, mainActivity: MainActivity) {

    val sw = StopWatch().start()
    val req: GHRequest

    req = GHRequest(points).setAlgorithm("astarbi")

    req.hints.putObject("instructions", Variable.getVariable().directionsON)
    // The profile's vehicle is used here, whereas CalcPathTask uses the profile's name.
    req.profile = mainActivity.profile.vehicle


    var resp: GHResponse? = null
    if (mainActivity.hopper != null) {
        // When the graph storage is closed, it is reloaded instead of routed, so this call ends
        // with resp null and draws nothing.
        if (!mainActivity.hopper!!.graphHopperStorage.isClosed) {
            req.pathDetails = Arrays.asList("max_speed")
            resp = mainActivity.hopper!!.route(req)
        } else {
            mainActivity.loadGraphStorage()
        }
    }



    // On failure NaviEngine switches to direct-target mode, but unlike CalcPathTask no fallback
    // response is drawn.
    if (resp != null && !resp.hasErrors()) {
        NaviEngine.getNaviEngine().setDirectTargetDir(false)
    } else {
        NaviEngine.getNaviEngine().setDirectTargetDir(true)

        val e = if (resp != null) resp.errors[0] else NullPointerException("Hopper is null!!!")
    }

    val time = sw.stop().seconds

    var all = if (resp != null) resp.all else null

    println(all)

    if (resp != null) {
        if (!resp.all.isNullOrEmpty()) {

            val pat = resp.best!!

            // For example, a best path of 5 points gets its bubble at index 2.
            var middle = pat.points.size / 2
            mainActivity.createBubbleLayersPath0(pat.getPoints().get(middle), pat)

            if (Variable.getVariable().isDirectionsON) {
                Navigator.getNavigator().ghResponse = pat

                mainActivity.setArrowOnIcon(pat)
            }

            mainActivity.update()
        }
    }


}
