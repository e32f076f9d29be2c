/*
 * Shows search objects as a RecyclerView list, filters them by typed text, and sends taps either
 * to a subdivision search screen or to the map for navigation. setData points both the displayed
 * list (data) and the master list (list) at the same object. The Filter reads only the master list
 * and publishes its result into data, so clearing the query brings back every row. Tapping the
 * address text swaps in a subdivision fragment, and tapping the distance view saves a history
 * entry before opening MainActivity.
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
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.R
import com.obvidor.databinding.AdapterCategoriesBinding
import com.obvidor.db.tables.SearchHistoryModel
import com.obvidor.db.tables.SearchObjectModel
import com.obvidor.db.tables.StreetDataModel
import com.obvidor.ui.activities.FullSearchViewModel
import com.obvidor.ui.activities.MainActivity
import com.obvidor.ui.fragments.search.SearchSubDivistionFragment
import com.obvidor.utils.AppConstant
import com.obvidor.utils.AppUtils
import com.obvidor.utils.NoDataListener
import com.obvidor.utils.navigation.util.UnitCalculator
import java.util.Locale

class AdapterStreetAddress(
    private val mContext: FragmentActivity,
    val viewModel: FullSearchViewModel,
    val cityTitle: String?,
    val noData: NoDataListener,
    val selected: Boolean?,
    val language: MutableLiveData<String>
) :
    RecyclerView.Adapter<AdapterStreetAddress.ViewHolder>(), Filterable {
    /**
     * Rows are bound from this list, and getItemCount reports its size; publishResults replaces it
     * after each filter pass.
     */
    private var data: ArrayList<SearchObjectModel>? = null
    /**
     * Master list that filtering always starts from; only setData assigns it, so filter results
     * never shrink it.
     */
    private var list: ArrayList<SearchObjectModel>? = null
    private var category: String? = null

    inner class ViewHolder(val binding: AdapterCategoriesBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<AdapterCategoriesBinding>(
            layoutInflater, R.layout.adapter_categories, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItemCount returns 0 for a null or empty list, so this guard only matters if binding
        // happens anyway.
        if (data != null && data!!.isNotEmpty()) {
            holder.binding.imgNavigate.visibility = View.VISIBLE
            val model = data!![position]
            holder.binding.tvName.text = AppUtils.setNameByLanguage(mContext, language.value, model)
            // Clearing the text when distance is null keeps a recycled holder from showing the
            // previous row's distance.
            if (model.distance != null) {
                holder.binding.imgNavigate.visibility = View.VISIBLE
                holder.binding.imgNavigate.text =
                    UnitCalculator.getDistanceWithUnit(model.distance!!)
            } else {
                holder.binding.imgNavigate.text = ""
            }
            // The displayed, language-dependent name is passed as the street, and the model is
            // looked up again in data when the click happens.
            holder.binding.tvAddress.setOnClickListener {
                openSubDivision(
                    cityTitle, holder.binding.tvName.text.toString(), data!![position]
                )
            }
            // The model captured at bind time is what gets saved to history and sent to the map.
            holder.binding.imgNavigate.setOnClickListener {
                addMarker(model, holder.binding.tvName.text.toString())
            }
        }
    }


    override fun getItemCount(): Int {
        return if (data.isNullOrEmpty()) 0 else data!!.size
    }


    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<StreetDataModel> =
            object : DiffUtil.ItemCallback<StreetDataModel>() {
                override fun areItemsTheSame(
                    oldItem: StreetDataModel,
                    newItem: StreetDataModel
                ): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: StreetDataModel,
                    newItem: StreetDataModel
                ): Boolean {
                    return oldItem.id == newItem.id
                }
            }
    }

    /**
     * Assigning a new list here also drops any active filter, and notifyDataSetChanged rebinds
     * every visible row.
     */
    fun setData(newData: ArrayList<SearchObjectModel>?) {
        this.data = newData
        this.list = newData
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val charString = charSequence.toString()
                val filterResults = FilterResults()
                filterResults.values =
                    if (charString.isEmpty()) {
                        list
                    } else {
                        val filteredList = ArrayList<SearchObjectModel>()
                        list?.let {
                            if (it.isNotEmpty()) {
                                for (row in it) {
                                    if (!row.mName.isNullOrEmpty()) {
                                        // Both sides are lowercased and trimmed, then matched as a
                                        // substring ignoring case, so a name "Main Street "
                                        // matches the query " main".
                                        if (row.mName!!.lowercase(Locale.getDefault()).trim().toString()
                                                .contains(charString.lowercase(Locale.getDefault()).trim().toString(), true)
                                        ) {
                                            filteredList.add(row)
                                            // Skipping to the next row stops a name match from
                                            // being added again through the street entries below.
                                            continue
                                        }
                                    }
                                    // no name match: look at the street entries of the extended data
                                    if (row.mExtendedData != null && row.mExtendedData!!.isNotEmpty()) {
                                        for (entry in row.mExtendedData!!) {
                                            // Only extended-data entries whose key contains the
                                            // STREET constant are searched, using the same
                                            // lowercase, trimmed substring rule as the name.
                                            if (entry.key.contains(AppConstant.STREET)
                                            ) {
                                                if (entry.value.lowercase(Locale.getDefault()).trim().toString()
                                                        .contains(
                                                            charString.lowercase(Locale.getDefault()).trim().toString(),
                                                            true
                                                        )
                                                ) {
                                                    filteredList.add(row)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        filteredList
                    }
                // Android runs performFiltering on a worker thread, and publishResults later runs
                // on the main thread with these results.
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // A null result leaves data null, so the list shows no rows until the next setData
                // or filter pass.
                data = filterResults?.values as ArrayList<SearchObjectModel>?
                notifyDataSetChanged()
            }
        }

    }

    /**
     * Replaces the content of fullSearchContainer with a subdivision search for the tapped object,
     * passing the city title, the shown name and the selected flag, under the fragment's TAG.
     */
    private fun openSubDivision(
        city: String?,
        street: String?,
        searchObjModel: SearchObjectModel
    ) {
        AppUtils.setCurrentFragment(
            mContext,
            R.id.fullSearchContainer,
            SearchSubDivistionFragment.newInstance(
                searchObjModel,
                city,
                street, selected
            ),
            SearchSubDivistionFragment.TAG
        )
    }


    /**
     * Copies the object's name, description, geo data, bounding box and extended data into a
     * SearchHistoryModel, with the shown name as its title. It stores that entry through the view
     * model before starting MainActivity with the original object under MAP_MODEL and
     * IS_NAVIGATION set to true.
     */
    fun addMarker(searchObjectModel: SearchObjectModel, street: String) {
        val addressModel = SearchHistoryModel()
        addressModel.mExtendedData = searchObjectModel.mExtendedData
        addressModel.mName = searchObjectModel.mName
        addressModel.mDescription = searchObjectModel.mDescription
        addressModel.search_title = street
        addressModel.mGeoData = searchObjectModel.mGeoData
        addressModel.boundingBox = searchObjectModel.boundingBox
        viewModel.addHistoryData(addressModel)
        val intent = Intent(mContext, MainActivity::class.java)
        intent.putExtra(AppConstant.MAP_MODEL, searchObjectModel)
        intent.putExtra(AppConstant.IS_NAVIGATION, true)
        mContext.startActivity(intent)
    }

}
