/*
 * Drives the language screen and then the category search and plan screens in the same Robolectric
 * app. It checks that their text follows the language chosen. choose clicks a language view and
 * Continue. firstCategory opens SearchActivity, carries the intent its categories row starts into
 * SearchPOIActivity, and polls until the category list has groups. One BackendServer serves the
 * whole class: it is started before the first test and stopped after the last.
 */
package com.obvidor.ui.fragments

import android.os.Looper
import android.view.View
import android.widget.ExpandableListView
import com.google.android.material.tabs.TabLayout
import com.obvidor.R
import com.obvidor.runUntil
import com.obvidor.startBackend
import com.obvidor.stubs.server.BackendServer
import com.obvidor.ui.activities.LanguageActivity
import com.obvidor.ui.activities.SearchActivity
import com.obvidor.ui.activities.SearchPOIActivity
import com.obvidor.ui.activities.SignInActivity
import com.obvidor.ui.activities.SubscriptionActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The language picked on the first-launch screen is the one the category and plan screens show. */
@RunWith(RobolectricTestRunner::class)
class LanguageFragmentTest {

    companion object {
        private lateinit var server: BackendServer

        // up before the app starts, which syncs the categories
        @BeforeClass
        @JvmStatic
        fun backend() {
            server = startBackend()
        }

        @AfterClass
        @JvmStatic
        fun stop() = server.stop()
    }

    /** Taps a language, then Continue, which goes on to sign-in. */
    private fun choose(language: Int) {
        val controller = Robolectric.buildActivity(LanguageActivity::class.java).setup()
        controller.get().findViewById<View>(language).performClick()
        // Idles the main looper so work posted by the language click runs before Continue is
        // pressed.
        shadowOf(Looper.getMainLooper()).idle()
        val screen = controller.get()
        screen.findViewById<View>(R.id.btnContinue).performClick()
        assertEquals(SignInActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    private fun firstCategory(): Any? {
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        search.findViewById<View>(R.id.llCategories).performClick()
        // The intent the categories row started is passed on, so SearchPOIActivity gets whatever
        // extras SearchActivity put in it.
        val poi = Robolectric.buildActivity(SearchPOIActivity::class.java, shadowOf(search).nextStartedActivity).setup().get()
        val groups = poi.findViewById<ExpandableListView>(R.id.rcvCategory)
        // The adapter may still be null or have no groups right after setup; the ?: 0 treats a
        // missing adapter as empty while polling.
        runUntil { (groups.expandableListAdapter?.groupCount ?: 0) > 0 }
        // Group 0 is compared as the category's display text, for example "Food and Drink" after
        // English was chosen.
        return groups.expandableListAdapter.getGroup(0)
    }

    @Test
    fun englishPickedShowsCategoriesAndPlansInEnglish() {
        choose(R.id.englishLanguage)
        assertEquals("Food and Drink", firstCategory())
        val plans = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        val tabs = plans.findViewById<TabLayout>(R.id.tabLayout)
        // The plan tabs also fill in after setup, hence the wait before tab 0 is read.
        runUntil { tabs.tabCount > 0 }
        assertEquals("Monthly", tabs.getTabAt(0)!!.text.toString())
    }

    @Test
    fun amharicPickedShowsCategoriesInAmharic() {
        choose(R.id.amhericLanguage)
        assertEquals("ምግብና መጠጥ", firstCategory())
    }
}
