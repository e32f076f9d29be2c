/*
 * Checks that TargetDirComputer turns a start and a target into a straight two-point path, with
 * its distance, its walking time and a closing FINISH instruction. It also checks how
 * NaviInstruction reads that instruction list.
 */
package com.obvidor.utils.navigation.util

import com.graphhopper.util.Instruction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class TargetDirComputerTest {

    @Test
    fun straightLineToTheTargetWithAFinishInstruction() {
        val resp = TargetDirComputer.getInstance().createTargetdirResponse(9.0, 38.75, 10.0, 38.75)
        assertFalse(resp.hasErrors())
        val path = resp.best
        // one degree of latitude on a 6371 km sphere
        assertEquals(111195.0, path.distance, 1.0)
        assertEquals(2, path.points.size)
        assertEquals(10.0, path.points.getLat(1), 0.0)
        // walked at 5 km/h
        assertEquals(80060.0, path.time / 1000.0, 1.0)
        val finish = path.instructions.last()
        assertEquals(Instruction.FINISH, finish.sign)
        assertEquals(10.0, finish.points.getLat(0), 0.0)

        val first = NaviInstruction(path.instructions, 0)
        assertEquals(path.time, first.fullTime)
        assertEquals(finish, first.nextIn)
        // The last instruction has no next one, so its nextIn is null.
        assertNull(NaviInstruction(path.instructions, 1).nextIn)
    }
}
