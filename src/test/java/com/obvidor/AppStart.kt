package com.obvidor

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start on its host: `mvn -B test -Dtest=AppStart` (not part of the test run).
 * The backend replacement starts first, on a free port that the app's Api settings point at.
 * Robolectric creates the manifest's application and this launches the launcher activity the way
 * a phone does, then lets the app's own delayed routing run. For each activity that comes up it
 * prints the class name and the texts it shows, and writes a PNG of it under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class AppStart {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            startBackend()
        }
    }

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // a phone's id, which the sign-in screens read
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a1f3c9e7b2d4f60")
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen = 0
        while (intent != null && screen < 10) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            show(++screen, activity)
            intent = nextStartedActivity(app)
        }
    }

    // Runs the main looper's clock forward, for up to 10 s, until the app starts another activity.
    private fun nextStartedActivity(app: Application): Intent? {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            shadowOf(app).nextStartedActivity?.let { return it }
        }
        return null
    }

    private fun show(screen: Int, activity: Activity) {
        val root = activity.window.decorView
        println("== screen $screen: ${activity.javaClass.name}")
        texts(root).forEach { println("   $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$screen-${activity.javaClass.simpleName}.png")
        file.parentFile!!.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   (${file.path})")
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
