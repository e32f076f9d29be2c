package com.obvidor

import java.nio.ByteBuffer
import org.oscim.renderer.GLMatrix
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stands in for VTM's native matrix library (libvtm-jni, built for Android devices only) on the
 * Robolectric host: each matrix is a plain buffer. With org.oscim instrumented, MapView then builds
 * and keeps positions, layers and gestures; nothing is rendered.
 */
@Implements(GLMatrix::class)
class ShadowGLMatrix {
    companion object {
        private val buffers = ArrayList<ByteBuffer>()

        @JvmStatic
        @Implementation
        fun alloc(): Long = buffers.run { add(ByteBuffer.allocateDirect(64)); size.toLong() }

        @JvmStatic
        @Implementation
        fun getBuffer(ptr: Long): ByteBuffer = buffers[ptr.toInt() - 1]
    }
}
