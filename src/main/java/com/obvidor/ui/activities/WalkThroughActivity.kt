/*
 * Sets up the walk-through screen as a ViewPager whose pages come from Adapter_WalkThrough on the
 * support fragment manager. The pager gets a small density-scaled gap between pages and keeps
 * neighbouring pages alive. onBackStackChanged stores the fragment currently found in
 * container_WalkThrough in mFragment.
 */
package com.obvidor.ui.activities

import android.os.Bundle
import android.util.TypedValue
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.obvidor.R
import com.obvidor.databinding.ActivityWalkThroughBinding
import com.obvidor.ui.adapter.Adapter_WalkThrough

class WalkThroughActivity : LocalizationActivity(), FragmentManager.OnBackStackChangedListener {
    private var mFragment: Fragment? = null
    lateinit var binding: ActivityWalkThroughBinding
    private lateinit var adapter: Adapter_WalkThrough

    override fun onBackStackChanged() {
        mFragment = supportFragmentManager.findFragmentById(R.id.container_WalkThrough)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityWalkThroughBinding>(
            this,
            R.layout.activity_walk_through
        )
        adapter = Adapter_WalkThrough(supportFragmentManager)
        initViewPager()
    }

    private fun initViewPager() {
        binding.containerWalkThrough.adapter = adapter
        // Converts 3dp to whole pixels for this screen, e.g. at density 2.0 it gives 6 px, and the
        // fraction is truncated by toInt.
        val pageMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 3f,
            resources.displayMetrics
        ).toInt()
        binding.containerWalkThrough.pageMargin = pageMargin
        // Keeps up to three pages on each side of the current one alive, so swiping nearby does
        // not recreate their fragments.
        binding.containerWalkThrough.offscreenPageLimit = 3
    }


}
