package com.obvidor

import android.content.Context
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.obvidor.stubs.server.BackendServer
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** The backend replacement on a free port, with the app's Api settings pointing at it. */
fun startBackend(): BackendServer {
    val server = BackendServer.start(0)
    System.setProperty("obvidor.api.url", "http://localhost:${server.port}/")
    System.setProperty("obvidor.amole.url", "http://localhost:${server.port}/amole/")
    return server
}

/** Runs the main looper, while real time passes for HTTP and background work, until done (60 s at most). */
fun runUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 60_000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    assertTrue(done())
}

/** Ids of the search-data imports WorkManager knows (it outlives one test's application). */
fun searchImports(context: Context, state: WorkInfo.State? = null): List<java.util.UUID> =
    WorkManager.getInstance(context).getWorkInfosForUniqueWork("CoroutineJSONWorker").get()
        .filter { state == null || it.state == state }.map { it.id }
