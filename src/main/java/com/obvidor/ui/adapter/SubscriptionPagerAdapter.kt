/*
 * Feeds a ViewPager2 with one SubscriptionFragment per SubscriptionModel, and each fragment gets
 * the same isFirstTime PayModel. setData updates the page count and the list together, then tells
 * the pager to reload.
 */
package com.obvidor.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.obvidor.models.subscription.SubscriptionModel
import com.obvidor.ui.data.PayModel
import com.obvidor.ui.fragments.SubscriptionFragment

class SubscriptionPagerAdapter(fm: FragmentActivity, val isFirstTime: PayModel?) :
    FragmentStateAdapter(fm) {

    var subscriptionList: List<SubscriptionModel>? = null

    var NUM_PAGES = 0


    override fun getItemCount(): Int {
        return NUM_PAGES
    }

    override fun createFragment(position: Int): Fragment {
        var fragment = Fragment()
        // Returns a blank Fragment when no list has been set.
        if (subscriptionList?.isNotEmpty() == true)
            fragment = SubscriptionFragment.newInstance(subscriptionList!![position], isFirstTime)
        return fragment

    }

    fun setData(subscription: List<SubscriptionModel>?) {
        // Null or empty input is ignored, so the pager keeps its previous pages.
        if (subscription?.isNotEmpty() == true) {
            NUM_PAGES = subscription.size
            this.subscriptionList = subscription
            notifyDataSetChanged()
        }
    }
}
