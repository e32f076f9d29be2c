package com.obvidor.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.obvidor.ui.fragments.WalkThroughOneFragment
import com.obvidor.ui.fragments.WalkThroughTwoFragment

class Adapter_WalkThrough(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    /**
     * Must match the branches in getItem. A position without a branch leaves fragment null, and
     * the !! then throws.
     */
    private val PAGE_COUNT = 2

    override// returns an object of fragment
    // item at the ith index.
    fun getItem(position: Int): Fragment {
        var fragment: Fragment? = null
        when (position) {
            0 -> fragment = WalkThroughOneFragment.newInstance()
            1 -> fragment = WalkThroughTwoFragment.newInstance()
        }

        return fragment!!
    }

    override// returns the size of the adapter,
    // i.e number of fragments.
    fun getCount(): Int {
        return PAGE_COUNT
    }
}
