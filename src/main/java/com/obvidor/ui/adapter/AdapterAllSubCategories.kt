/*
 * Shows a list of places with their names and distances, lets the user narrow it with a text
 * query, and acts on a tapped row. setData loads items into a full list and a shown list, ordered
 * by distance. getFilter matches queries against the full list, and publishResults swaps in the
 * shown list. Binding and the item count read only the shown list, so rows follow whichever of
 * setData or the filter ran last. A tap saves the place to search history, then either returns it
 * to the calling activity or opens MainActivity for navigation, depending on isSelected.
 */
package com.obvidor.ui.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.R
import com.obvidor.databinding.AdapterSubCategoryBinding
import com.obvidor.db.tables.SearchHistoryModel
import com.obvidor.db.tables.SearchObjectModel
import com.obvidor.ui.activities.MainActivity
import com.obvidor.ui.viewModels.SearchViewModel
import com.obvidor.utils.AppConstant
import com.obvidor.utils.AppUtils
import com.obvidor.utils.MeriApp
import com.obvidor.utils.navigation.util.UnitCalculator
import kotlinx.coroutines.launch

/**
 * isSelected decides what a tap does: true hands the place back as an activity result, false
 * starts navigation. viewModel supplies the display language; when it is null, a null language is
 * passed to AppUtils.setNameByLanguage.
 */
class AdapterAllSubCategories(
    private val mContext: FragmentActivity,
    private val isSelected: Boolean,
    val viewModel: SearchViewModel?
) : RecyclerView.Adapter<AdapterAllSubCategories.ViewHolder>(), Filterable {

    /**
     * The rows on screen, which publishResults replaces on each filter pass.
     */
    private var data = ArrayList<SearchObjectModel>()
    /**
     * Every loaded item, which the filter always searches. setData appends to this list alongside
     * data.
     */
    private var list = ArrayList<SearchObjectModel>()
    private var category: String? = null

    inner class ViewHolder(val binding: AdapterSubCategoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            DataBindingUtil.inflate<AdapterSubCategoryBinding>(
                layoutInflater,
                R.layout.adapter_sub_category,
                parent,
                false
            )

        return ViewHolder(binding)
    }


    /**
     * The empty check keeps binding from touching an empty list.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if (data.isNotEmpty()) {

            holder.binding.tvName.text = AppUtils.setNameByLanguage(
                mContext,
                viewModel?.language?.value,
                data[position]
            )

            // Rows are recycled, so the distance label is hidden first. Without this, a row for a
            // place with no distance would keep the previous place's distance.
            holder.binding.imgNavigate.visibility = View.GONE
            data[position].distance?.let {
                holder.binding.imgNavigate.visibility = View.VISIBLE
                holder.binding.imgNavigate.text = UnitCalculator.getDistanceWithUnit(it)
            }
            holder.binding.llName.setOnClickListener {

                // The history record copies the place's fields and takes its title from the name
                // text already bound to the row. That means it is saved in the same language the
                // user saw.
                val searchHistoryModel = SearchHistoryModel()
                searchHistoryModel.mExtendedData = data[position].mExtendedData
                searchHistoryModel.mName = data[position].mName
                searchHistoryModel.mDescription = data[position].mDescription
                searchHistoryModel.search_title = holder.binding.tvName.text.toString()
                searchHistoryModel.mGeoData = data[position].mGeoData
                searchHistoryModel.boundingBox = data[position].boundingBox

                // The insert runs on the application-wide scope rather than a screen scope, so
                // finishing or leaving the activity just below does not cancel the save.
                MeriApp.instance.applicationScope.launch {
                    MeriApp.instance.searchRepository.insertAddHistory(searchHistoryModel)
                }

                if (isSelected) {
                    val intent = Intent()
                    // The place goes back to the caller under PICK_LOCATION_TO_NAVIGATE, and the
                    // activity closes.
                    intent.putExtra(AppConstant.MAP_MODEL, data[position])
                    mContext.setResult(AppConstant.PICK_LOCATION_TO_NAVIGATE, intent)
                    mContext.finish()
                } else {
                    // Otherwise MainActivity opens with the place and IS_NAVIGATION set to true.
                    val intent = Intent(mContext, MainActivity::class.java)


                    intent.putExtra(AppConstant.MAP_MODEL, data[position])
                    intent.putExtra(AppConstant.IS_NAVIGATION, true)
                    mContext.startActivity(intent)
                }
            }
        }

    }

    /**
     * The label is picked in priority order: mName, then title, then extended data. From extended
     * data, every entry whose key contains AppConstant.NAME is used, capitalized and joined with
     * ", ". For example, such entries with values "park" and "lake" give "Park, Lake". If nothing
     * qualifies, the label is empty.
     */
    private fun setPlaceName(binding: AdapterSubCategoryBinding, data: SearchObjectModel) {
        val nameList = ArrayList<String>()
        if (data.mName.isNullOrEmpty().not()) {
            nameList.add(data.mName!!)
        } else if (data.title.isNullOrEmpty().not()) {
            nameList.add(data.title!!)
        } else if (data.mExtendedData.isNullOrEmpty().not()) {
            for (entry in data.mExtendedData!!.entries) {
                when {
                    entry.key.contains(AppConstant.NAME) -> {
                        if (data.mName.isNullOrEmpty())
                            nameList.add(entry.value.capitalize())
                    }
                }
            }
        }
        val joinedString: String = TextUtils.join(", ", nameList)
        binding.tvName.text = joinedString.trim()
    }

    override fun getItemCount(): Int {
        return if (data.isNotEmpty()) data.size else 0
    }

    /**
     * Non-empty items are added to both lists. A null or empty argument adds nothing but still
     * re-sorts and refreshes.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(items: ArrayList<SearchObjectModel>?) {
        if (items.isNullOrEmpty().not()) {
            list.addAll(items!!)
            data.addAll(items)
        }
        // sortedBy returns a new list, and its result is copied back into data. Its comparison
        // puts places with a null distance before all others. For example, distances 300, null and
        // 120 come out as null, 120, 300.
        data.sortedBy { it.distance }.apply {
            data.clear()
            data.addAll(this)
        }
        notifyDataSetChanged()
    }

    /**
     * Only stores the category.
     */
    fun setCategorySearch(category: String?) {
        this.category = category
    }

    fun setTagData(list: HashSet<SearchObjectModel>) {

    }

    /**
     * The filter work runs off the main thread in performFiltering. The UI update happens in
     * publishResults on the main thread.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            // Matching always runs against the full list and never against the shown one, so
            // narrowing and widening the query both work from every loaded item. An empty or null
            // query restores every loaded item, nearest first as setData shows them.
            override fun performFiltering(charString: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                if (charString.isNullOrEmpty()) {
                    filterResults.values = ArrayList(list.sortedBy { it.distance })
                } else {
                    val filteredList: ArrayList<SearchObjectModel> = ArrayList()
                    if (list.isNotEmpty()) {
                        for (listModel in list) {
                            // Name and description are checked ignoring case, in an else-if chain,
                            // so each place is added to the result at most once.
                            if (listModel.mName.isNullOrEmpty().not() && listModel.mName!!.lowercase()
                                    .contains(charString.toString().lowercase(),true)
                            ) {
                                filteredList.add(listModel)
                            } else if (listModel.mDescription.isNullOrEmpty().not() && listModel.mDescription!!.lowercase()
                                    .contains(charString.toString().lowercase(),true)
                            ) {
                                filteredList.add(listModel)
                            } else if (listModel.mExtendedData.isNullOrEmpty().not()) {
                                for (listExtendedData in listModel.mExtendedData!!.entries) {
                                    when {
                                        listExtendedData.key.lowercase().contains(
                                            charString.toString().lowercase()
                                        ) || listExtendedData.value.lowercase()
                                            .contains(charString.toString().lowercase()) -> {
                                            // Each matching branch adds the place and stops
                                            // scanning its entries, so several matching fields on
                                            // one place do not add it twice.
                                            if (listExtendedData.key.contains(AppConstant.HOUSE_NAME)) {
                                                filteredList.add(listModel)
                                                break
                                            } else if (listExtendedData.key.contains(AppConstant.BRAND)) {
                                                filteredList.add(listModel)
                                                break
                                            } else if (listExtendedData.key.contains(AppConstant.CUISINE)) {
                                                filteredList.add(listModel)
                                                break
                                            } else if (listExtendedData.key.contains(AppConstant.HOUSE_NO)) {
                                                filteredList.add(listModel)
                                                break
                                            } else if (listExtendedData.key.contains(AppConstant.STREET)) {
                                                filteredList.add(listModel)
                                                break
                                            } else if (listExtendedData.key.contains(AppConstant.ADDR_FULL)) {
                                                filteredList.add(listModel)
                                                break
                                            } else if (listExtendedData.key.contains(AppConstant.POSTAL_CODE)) {
                                                filteredList.add(listModel)
                                                break
                                            } else if (listExtendedData.key.contains(AppConstant.CITY)) {
                                                filteredList.add(listModel)
                                                break
                                            } else if (listExtendedData.key.contains(AppConstant.DISTRICT)) {
                                                filteredList.add(listModel)
                                                break
                                            } else if (listExtendedData.key.contains(AppConstant.STATE)) {
                                                filteredList.add(listModel)
                                                break
                                            } else if (listExtendedData.key.contains(AppConstant.PHONE)) {
                                                filteredList.add(listModel)
                                                break
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // A new list is handed on here, so the full list behind it is never modified by
                    // filtering.
                    filterResults.values = filteredList
                }
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence?,
                filterResults: FilterResults?
            ) {
                // The filter's list becomes the shown list as-is; a null result empties the shown
                // rows.
                if (filterResults!!.values != null) {
                    data = filterResults.values as ArrayList<SearchObjectModel>
                } else {
                    data.clear()
                }

                // A full refresh is needed because the whole list object may have changed.
                notifyDataSetChanged()
            }
        }
    }


}
