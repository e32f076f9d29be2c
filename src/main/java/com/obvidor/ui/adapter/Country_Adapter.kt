/*
 * Lists countries with their dialling codes in a RecyclerView, filters them by name, and reports a
 * tapped row's code through GetCountryName. setData must be called first: it puts one list in both
 * the full list and the shown list. The nested ItemFilter builds a narrower list from the full
 * list and swaps it in as the shown list, so the shown list's size and order drive both binding
 * and click handling.
 */
package com.obvidor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obvidor.R
import com.obvidor.ui.data.CountryModel
import com.obvidor.ui.services.GetCountryName
import com.obvidor.utils.AppUtils

import java.util.Locale

class Country_Adapter(
    private val mContext: Context,
    private val getCountry: GetCountryName
) : RecyclerView.Adapter<Country_Adapter.ViewHolder>(), Filterable {
    /**
     * Full list that filtering reads; filtering builds new lists and never changes this one.
     */
    private var all_country_list: ArrayList<CountryModel>? = null
    /**
     * Rows currently shown; at first it is the same list object as all_country_list, and it is
     * replaced after each filter pass.
     */
    private var country_list: ArrayList<CountryModel>? = null
    private val mFilter = ItemFilter()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.adapter_country, parent, false)
        return ViewHolder(view);
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (country_list != null) {
            holder.tv_Name.text =
                country_list!![position].countryName
            holder.tvCountryCode.text =
                "(+" + country_list!![position].countryCode + ")"
        }
        // The click reads country_list when the tap happens, at the bound position, so it reports
        // that row's code in the list shown at that moment.
        holder.linear_Country.setOnClickListener { view ->
            AppUtils.hideKeyboard(mContext)
            getCountry.getCountryData(
                country_list!![position].countryCode,
                position
            )
        }
    }

    fun setData(country_list: ArrayList<CountryModel>) {
        this.country_list = country_list
        this.all_country_list = country_list
    }

    override fun getItemCount(): Int {
        // A null list, before setData, and an empty list both count as no rows.
        if (country_list != null && country_list!!.isNotEmpty()) {
            return country_list!!.size
        }
        return 0
    }

    override fun getFilter(): android.widget.Filter {
        return mFilter
    }

    inner class ViewHolder(itemView:View): RecyclerView.ViewHolder(itemView) {
        internal var tv_Name: TextView =
            itemView.findViewById(R.id.tv_dialogtext)
        internal var linear_Country: LinearLayout =
            itemView.findViewById(R.id.linear_Country)
        internal var tvCountryCode: TextView = itemView.findViewById(R.id.tvCountryCode)
    }

private inner class ItemFilter : android.widget.Filter() {
    protected override fun performFiltering(
        constraint: CharSequence?,
    ): FilterResults {
        val results = FilterResults()
        // A null or empty query skips matching and restores the whole list.
        if (constraint != null && constraint.isNotEmpty()) {
            // Both sides are lowercased with the default locale, so the match ignores case: "ind"
            // matches "India" and "Indonesia".
            val filterString = constraint.toString().lowercase(Locale.getDefault())
            val nlist = ArrayList<CountryModel>()
            // This needs setData to have been called; with no full list it throws.
            val allCountries = all_country_list!!
            val isize = allCountries.size
            var i = 0
            while (i < isize) {
                val filterableString = allCountries[i].countryName.lowercase(Locale.getDefault())
                // Substring test, so a match can fall anywhere in the name, not only at its start.
                if (filterableString.contains(filterString)) {
                    nlist.add(allCountries[i])
                }
                i++
            }
            results.values = nlist
            results.count = nlist.size
        } else {
            results.values = all_country_list
            results.count = all_country_list!!.size
        }
        return results
    }

    override fun publishResults(
        constraint: CharSequence,
        results: FilterResults
    ) {
        if (results.values != null) {
            // A null result keeps the current list, but the view is still told to refresh.
            country_list = results.values as ArrayList<CountryModel>
        }
        notifyDataSetChanged()
    }

}
}
