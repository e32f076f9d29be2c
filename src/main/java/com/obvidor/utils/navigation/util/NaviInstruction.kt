package com.obvidor.utils.navigation.util

import com.graphhopper.util.Instruction
import com.graphhopper.util.InstructionList

/** The instruction at [index] of a route, the one after it, and the time left to the next stop. */
class NaviInstruction(instructions: InstructionList, index: Int) {

    val instruction: Instruction = instructions[index]

    val nextIn: Instruction? = if (index + 1 < instructions.size) instructions[index + 1] else null

    /** Route time in ms from this instruction to the next via point or the finish. */
    val fullTime: Long

    init {
        var time = 0L
        for (i in index until instructions.size) {
            val inst = instructions[i]
            time += inst.time
            if (inst.sign == Instruction.REACHED_VIA || inst.sign == Instruction.FINISH) break
        }
        fullTime = time
    }
}
