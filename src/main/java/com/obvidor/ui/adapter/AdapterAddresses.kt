/*
 * Lists search results as rows showing a language-specific name, an optional place type and a
 * distance, and can filter them by name. setData stores one list as both the displayed data and
 * the filter source. The filter builds a new list from the source, and publishResults swaps it
 * into the displayed data, so the source keeps the full set. Tapping a row hands the model and its
 * shown name to NoDataListener.onObjectClick.
 */
package com.obvidor.ui.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.R
import com.obvidor.databinding.AdapterCityBinding
import com.obvidor.db.tables.SearchObjectModel
import com.obvidor.ui.activities.FullSearchActivity
import com.obvidor.ui.viewModels.SearchViewModel
import com.obvidor.utils.AppConstant
import com.obvidor.utils.AppUtils
import com.obvidor.utils.NoDataListener
import com.obvidor.utils.navigation.util.UnitCalculator

class AdapterAddresses(
    private val mContext: FragmentActivity,
    val viewModel: SearchViewModel,
    val noData: NoDataListener,
    val selected: Boolean,
    val language: MutableLiveData<String>
) : RecyclerView.Adapter<AdapterAddresses.ViewHolder>(), Filterable {
    /**
     * Rows currently displayed, which may be a filtered subset of list, or null.
     */
    private var data: ArrayList<SearchObjectModel>? = null
    /**
     * Unfiltered source that every filter pass searches, and it is set only by setData.
     */
    private var list: ArrayList<SearchObjectModel>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            DataBindingUtil.inflate<AdapterCityBinding>(
                layoutInflater,
                R.layout.adapter_city,
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItemCount returns 0 for null or empty data, so this is a guard rather than the normal
        // path.
        if (data.isNullOrEmpty())
            return
        // Holders are recycled, so visibilities are reset on every bind instead of relying on the
        // previous row's state.
        holder.binding.icImg.visibility = View.VISIBLE
        holder.binding.imgNavigate.visibility = View.VISIBLE
        val model = data!![position]
        holder.binding.tvName.text =
            AppUtils.setNameByLanguage(mContext, language.value, model)
        // Hidden first, so that a recycled row which showed a place type does not keep it when
        // this model has no PLACE entry.
        holder.binding.tvsubTitle.visibility = View.GONE
        if (model.mExtendedData != null && !model.mExtendedData!!.isEmpty()) {
            if (model.mExtendedData!!.containsKey(AppConstant.PLACE)) {
                holder.binding.tvsubTitle.text = AppUtils.getPlaceType(
                    mContext, model
                        .mExtendedData!!
                        .getValue(AppConstant.PLACE)
                )
                holder.binding.tvsubTitle.visibility = View.VISIBLE
            }
        }

        val distance = model.distance
        // The distance label shows the model's distance, and is emptied when it has none.
        if (distance != null) {
            holder.binding.imgNavigate.text = UnitCalculator.getDistanceWithUnit(distance)
        } else {
            holder.binding.imgNavigate.text = ""
        }
        // The row goes to the fragment's listener with the shown, language-specific name as the
        // city instead of the raw model name.
        holder.binding.tvAddress.setOnClickListener {
            noData.onObjectClick(data!![position], holder.binding.tvName.text.toString(), null)
        }

    }

    override fun getItemCount(): Int {
        return if (data.isNullOrEmpty()) 0
        else data!!.size

    }

    /**
     * The same reference goes to both fields, so later filtering replaces data but leaves list as
     * passed here.
     */
    fun setData(data: ArrayList<SearchObjectModel>?) {
        this.data = data
        list = data
        notifyDataSetChanged()

    }

    /**
     * Builds an address search in FullSearchActivity carrying the model, the title text and the
     * pick flag.
     */
    private fun openStreetSearch(value: String, searchObjModel: SearchObjectModel) {
        val fullSearchIntent = Intent(mContext, FullSearchActivity::class.java)
        fullSearchIntent.putExtra(AppConstant.SEARCH_INTENT, AppConstant.SEARCH_BY_ADDRESS)
        fullSearchIntent.putExtra(AppConstant.SEARCH_ADDRESS_MODEL, searchObjModel)
        fullSearchIntent.putExtra(AppConstant.SEARCH_ADDRESS_TITLE, value)
        fullSearchIntent.putExtra(AppConstant.PICK_LOCATION, selected)
        // When selected, the search is started for a result under PICK_LOCATION_TO_NAVIGATE so the
        // picked location comes back to mContext.
        if (selected)
            mContext.startActivityForResult(fullSearchIntent, AppConstant.PICK_LOCATION_TO_NAVIGATE)
        else mContext.startActivity(fullSearchIntent)

    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val charString = charSequence.toString()
                val filterResults = FilterResults()
                // An empty query restores the full source list, while any other query builds a
                // fresh list.
                if (charString.isEmpty()) {
                    filterResults.values = list//if no filter is applied, set full list to adapter
                } else {
                    val filteredList = ArrayList<SearchObjectModel>()//else get filtered list to show
                    if (!list.isNullOrEmpty())
                        for (search in list!!) {
                            if (!search.mName.isNullOrEmpty()) {
                                // Matching is a case-insensitive substring test on trimmed text,
                                // e.g. " Ber " matches "Berlin" and "Oberhausen". Items with a
                                // null or empty mName never match a non-empty query.
                                val listName = search.mName.toString().trim().toLowerCase()

                                val stringCharSequence = charString.trim().toLowerCase()
                                if (listName.contains(stringCharSequence, true)
                                ) {
                                    filteredList.add(search)
                                }
                            }
                        }
                    filterResults.values = filteredList
                }
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence?,
                filterResults: FilterResults?
            ) {
                //list filters after searching and setting it to current adapter
                this@AdapterAddresses.data = filterResults?.values as ArrayList<SearchObjectModel>?
                this@AdapterAddresses.notifyDataSetChanged()
            }
        }
    }

    /**
     * Holds only the row binding, and binds are done by the adapter through it.
     */
    inner class ViewHolder(val binding: AdapterCityBinding) :
        RecyclerView.ViewHolder(binding.root)


}
