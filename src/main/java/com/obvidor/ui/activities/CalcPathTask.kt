/*
 * Routes between two coordinates off the main thread with mainActivity's hopper and profile, and
 * records the elapsed seconds in time. When routing fails or no hopper exists, a TargetDirComputer
 * response replaces the route. onPostExecute filters out the detoured path, stores the routes in
 * mainActivity.paths, passes the selected and alternative routes to mainActivity's bubble
 * builders, and finally resets the calculate-path and detour flags.
 */
package com.obvidor.ui.activities

import android.os.AsyncTask
import android.widget.Toast
import com.graphhopper.GHRequest
import com.graphhopper.GHResponse
import com.graphhopper.util.StopWatch
import com.obvidor.R
import com.obvidor.utils.AppUtils
import com.obvidor.utils.navigation.util.NaviEngine
import com.obvidor.utils.navigation.util.Navigator
import com.obvidor.utils.navigation.util.TargetDirComputer
import com.obvidor.utils.navigation.util.Variable
import java.util.Arrays

/* Calculates alternative routes in the background and draws them on the map */
class CalcPathTask(private val fromLat: Double, private val fromLon: Double, private val toLat: Double, private val toLon: Double, private val mainActivity: MainActivity) :
    AsyncTask<Void, Void, GHResponse>() {

    /**
     * Holds the seconds spent in doInBackground, and is set only after routing or the fallback has
     * finished.
     */
    var time = 0f
    override fun doInBackground(vararg v: Void?): GHResponse {
        val sw = StopWatch().start()
        val req: GHRequest
        // Caps the alternative route algorithm at two paths and switches off contraction
        // hierarchies through ch.disable. Instructions are only requested while directions are on.
        req = GHRequest(fromLat, fromLon, toLat, toLon).setAlgorithm("alternative_route")
        req.hints.putObject("alternative_route.max_paths", "2")
        req.hints.putObject("ch.disable", true)

        req.hints.putObject("instructions", Variable.getVariable().directionsON)
        req.profile = mainActivity.profile.name

        val profileName = "alexProfile>" + mainActivity.profile.name
        println(profileName)
        var resp: GHResponse? = null
        if (mainActivity.hopper != null) {
            // Path details are requested only when a hopper exists; without one, resp stays null
            // and the fallback below is taken.
            req.pathDetails = Arrays.asList("max_speed", "average_speed", "surface", "edge_id")

            resp = mainActivity.hopper!!.route(req)
        }
        if (resp != null && !resp.hasErrors()) {
            // NaviEngine's direct-target flag is false for a routed result and true when the
            // TargetDirComputer response is used.
            NaviEngine.getNaviEngine().setDirectTargetDir(false)
        } else {

            NaviEngine.getNaviEngine().setDirectTargetDir(true)
            val e = if (resp != null) resp.errors[0] else NullPointerException("Hopper is null!!!")
            // no route found: fall back to a direct response towards the target
            resp = TargetDirComputer.getInstance().createTargetdirResponse(fromLat, fromLon, toLat, toLon)
        }

        time = sw.stop().seconds

        return resp!!
    }

    override fun onPostExecute(ghResp: GHResponse) {

        if (!ghResp.hasErrors()) {

            // Only reached for a detour; pathResponseDetour must then be set or the !! throws.
            if (mainActivity.isDetour) {

                // drop the path that is being detoured from
                val pathiterator = ghResp.all.iterator()
                // Paths are removed through the iterator so the list can shrink while it is
                // walked. Paths are matched by equal point lists, so every path with the detoured
                // geometry is dropped.
                while (pathiterator.hasNext()) {
                    val path = pathiterator.next()
                    val points = path.getPoints()
                    if (points == mainActivity.pathResponseDetour!!.getPoints()) {
                        pathiterator.remove()
                    }

                }
            }

            val all = ghResp.all
            // If the detour filter removed every path, this toast is shown and nothing is drawn.
            if (all == null || all.isEmpty()) {
                AppUtils.toastMessage(mainActivity, mainActivity.resources.getString(R.string.no_routefound), Toast.LENGTH_SHORT)
            } else {

                mainActivity.paths = ghResp.all


                val resp = ghResp.best

                // Outside navigation every route is drawn: index 0 as selected, with the best path
                // sent to Navigator and the arrow icon, and the rest as alternatives. While
                // navigating, both following branches end in break, so only index 0 is examined.
                for (i in 0 until ghResp.all.size) {
                    val pat = ghResp.all.get(i)

                    if (!NaviEngine.getNaviEngine().isNavigating()) {
                        if (i == 0) {
                            // The bubble goes at size / 2, e.g. a 9-point route puts it at point
                            // 4.
                            val middle = pat.points.size / 2
                            mainActivity.createBubbleLayersPath0(pat.getPoints().get(middle), pat)

                            for (instructions in pat.instructions) {
                            }

                            if (Variable.getVariable().isDirectionsON) {
                                Navigator.getNavigator().ghResponse = resp

                                mainActivity.setArrowOnIcon(resp)

                            }
                        } else {
                            val middle = ghResp.all.get(i).points.size / 2
                            mainActivity.createBubbleLayersPath1(pat.getPoints().get(middle), pat)
                        }
                        continue
                    }

                    if (mainActivity.pathResponse != null) {
                        if (!mainActivity.pathResponse!!.getPoints().isEmpty()) {
                            // The route already being followed stays selected when its points
                            // equal this path's points.
                            if (mainActivity.pathResponse!!.getPoints() == pat.getPoints()) {
                                var middle = pat.points.size / 2
                                mainActivity.createBubbleLayersPath0(pat.getPoints().get(middle), pat)

                                if (Variable.getVariable().isDirectionsON) {
                                    Navigator.getNavigator().ghResponse = resp
                                }
                                break
                            }
                        }
                    }

                    // Otherwise the bubble is placed at the best path's middle point, while pat is
                    // passed as the route.
                    var middle = resp.points.size / 2
                    mainActivity.createBubbleLayersPath0(resp.points.get(middle), pat)

                    if (Variable.getVariable().isDirectionsON) {
                        Navigator.getNavigator().ghResponse = resp
                    }
                    break
                }

                if (mainActivity.mCurrentLocation != null) {
                }
            }
        }

        // Runs even when the response has errors. A detour, while navigating or not, also clears
        // the detour flag, and only the plain case passes true as the second argument.
        if (NaviEngine.getNaviEngine().isNavigating) {
            mainActivity.setCalculatePath(false, false)
            mainActivity.setDetour(false)

        } else if (mainActivity.isDetour) {
            mainActivity.setCalculatePath(false, false)
            mainActivity.setDetour(false)
        } else
            mainActivity.setCalculatePath(false, true)
    }


}
