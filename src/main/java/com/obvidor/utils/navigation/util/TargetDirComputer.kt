/*
 * Builds a one-leg GraphHopper response that runs straight from a start point to a target, for use
 * where no road route is available. The distance is the great-circle distance between the two
 * points, and the time is that distance covered at walking speed. The single path holds one
 * continue instruction at the start and a finish instruction at the target. Callers reach the
 * shared instance through getInstance.
 */
package com.obvidor.utils.navigation.util

import com.graphhopper.GHResponse
import com.graphhopper.ResponsePath
import com.graphhopper.util.DistanceCalcEarth
import com.graphhopper.util.FinishInstruction
import com.graphhopper.util.Instruction
import com.graphhopper.util.InstructionAnnotation
import com.graphhopper.util.InstructionList
import com.graphhopper.util.PointList

/** Builds a straight-line route to the target, used when no road route can be found. */
class TargetDirComputer private constructor() {

    fun createTargetdirResponse(fromLat: Double, fromLon: Double, toLat: Double, toLon: Double): GHResponse {
        // Room for two points, without elevation: the start and the target.
        val points = PointList(2, false)
        points.add(fromLat, fromLon)
        points.add(toLat, toLon)
        val distance = DistanceCalcEarth.DIST_EARTH.calcDist(fromLat, fromLon, toLat, toLon)
        // Worked example: 1000 m at 5/3.6 ≈ 1.389 m/s takes 720 s, which is stored as 720000 ms.
        val time = (distance / SPEED_MS * 1000).toLong()

        val start = PointList(1, false)
        start.add(fromLat, fromLon)
        val instructions = InstructionList(null)
        instructions.add(Instruction(Instruction.CONTINUE_ON_STREET, "", InstructionAnnotation.EMPTY, start)
            .setDistance(distance).setTime(time))
        // The finish instruction takes its position from index 1 of points, which is the target.
        instructions.add(FinishInstruction(points, 1))

        // The path repeats the instruction's distance and time, so the route totals and the single
        // leg agree.
        val path = ResponsePath().setPoints(points).setDistance(distance).setTime(time)
        path.setInstructions(instructions)
        val response = GHResponse()
        response.add(path)
        return response
    }

    companion object {
        // Off the road graph the line is taken on foot: 5 km/h
        private const val SPEED_MS = 5.0 / 3.6

        private val instance = TargetDirComputer()

        @JvmStatic
        fun getInstance(): TargetDirComputer = instance
    }
}
