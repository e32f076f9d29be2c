package com.obvidor

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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

/** The rows a list shows, by their tvName text, once it has laid them out. */
fun RecyclerView.rows(): Map<String, View> {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 5000)
    return (0 until childCount).map { getChildAt(it) }.associateBy { it.findViewById<TextView>(R.id.tvName).text.toString() }
}

/** Taps the row whose shown text starts with [name]. */
fun RecyclerView.tap(name: String, id: Int = R.id.tvAddress) {
    runUntil { rows().keys.any { it.startsWith(name) } }
    rows().entries.first { it.key.startsWith(name) }.value.findViewById<View>(id).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
