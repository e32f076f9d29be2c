/*
 * A RecyclerView adapter that shows search results as one text row each. Tapping a row's address
 * view sends the chosen item back to the calling activity as its result, records it as a history
 * entry through the view model, and closes the activity. It keeps two lists: `list` is the full
 * set given to `setData`, and `data` is what is actually displayed. `data` is filled only by the
 * filter's `publishResults` or by `setTagData`, so `setData` alone shows no rows until a filter
 * runs.
 */
package com.obvidor.ui.adapter

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.R
import com.obvidor.databinding.AdapterCategoriesBinding
import com.obvidor.db.tables.SearchHistoryModel
import com.obvidor.db.tables.SearchObjectModel
import com.obvidor.ui.activities.FullSearchViewModel
import com.obvidor.utils.AppConstant

class AdapterPoiAddress(
    private val mContext: FragmentActivity,
    private val etSourceDestination: Int,
    val viewModel: FullSearchViewModel,
) : RecyclerView.Adapter<AdapterPoiAddress.ViewHolder>() {

    /**
     * The unfiltered source that `performFiltering` searches; it is never bound to rows directly.
     */
    private var list: List<SearchObjectModel>? = null
    private var category: String? = null
    /**
     * The rows shown; when it is null or empty, `getItemCount` returns 0 and nothing is bound.
     */
    private var data: List<SearchObjectModel>? = null

    inner class ViewHolder(val binding: AdapterCategoriesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<AdapterCategoriesBinding>(
            layoutInflater,
            R.layout.adapter_categories,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (data?.isNotEmpty() == true && data != null) {
            // Items with extended data get a composed label from `setPlaceName`; other items show
            // only `mName`.
            if (data!![position].mExtendedData?.isNotEmpty() == true) {
                setPlaceName(holder.binding, data!![position])
            } else {
                holder.binding.tvName.text = data!![position].mName
            }
            // The listener is set on `tvAddress` rather than the whole row, and it captures
            // `position` at bind time.
            holder.binding.tvAddress.setOnClickListener {
                val intent = Intent()
                intent.putExtra(AppConstant.MAP_MODEL, data!![position])
                when (etSourceDestination) {
                    1 -> {
                        mContext.setResult(AppConstant.ET_SOURCE, intent)
                    }
                    2 -> {
                        mContext.setResult(AppConstant.ET_DESTINATION, intent)
                    }
                    else -> {
                        mContext.setResult(AppConstant.MAP_DATA_MODEL, intent)
                    }
                }
                // `search_title` takes the label currently shown, so for items with extended data
                // it stores the composed label, not just `mName`.
                val historyModel = SearchHistoryModel()
                historyModel.mExtendedData = data!![position].mExtendedData
                historyModel.mName = data!![position].mName
                historyModel.mDescription = data!![position].mDescription
                historyModel.search_title = holder.binding.tvName.text.toString()
                historyModel.mGeoData = data!![position].mGeoData
                historyModel.boundingBox = data!![position].boundingBox
                viewModel.addHistoryData(historyModel)
                // `setResult` runs before `finish` so the chosen item reaches the caller.
                mContext.finish()
            }
        }
    }

    /**
     * Builds a comma-separated label. `mName` comes first if non-empty, then the capitalized value
     * of each extended entry whose key contains one of the listed constants, in the map's
     * iteration order. Values whose key matches NAME are used only when `mName` is null or empty.
     * A key matching several constants adds its value once per match. For example, `mName` "Cafe"
     * plus entries matching BRAND ("acme") and CITY ("paris") gives "Cafe, Acme, Paris".
     */
    private fun setPlaceName(binding: AdapterCategoriesBinding, data: SearchObjectModel) {
        val nameList = arrayListOf<String>()
        if (data.mName?.isNotEmpty() == true) {
            nameList.add(data.mName!!)
        }
        data.mExtendedData!!.forEach {
            if (it.key.contains(AppConstant.NAME)) {
                if (data.mName.isNullOrEmpty())
                    nameList.add(it.value.capitalize())
            }
            if (it.key.contains(AppConstant.HOUSE_NAME))
                nameList.add(it.value.capitalize())
            if (it.key.contains(AppConstant.BRAND))
                nameList.add(it.value.capitalize())
            if (it.key.contains(AppConstant.CUISINE))
                nameList.add(it.value.capitalize())
            if (it.key.contains(AppConstant.HOUSE_NO))
                nameList.add(it.value.capitalize())
            if (it.key.contains(AppConstant.STREET))
                nameList.add(it.value.capitalize())
            if (it.key.contains(AppConstant.ADDR_FULL))
                nameList.add(it.value.capitalize())
            if (it.key.contains(AppConstant.POSTAL_CODE))
                nameList.add(it.value.capitalize())
            if (it.key.contains(AppConstant.CITY))
                nameList.add(it.value.capitalize())
            if (it.key.contains(AppConstant.DISTRICT))
                nameList.add(it.value.capitalize())
            if (it.key.contains(AppConstant.STATE))
                nameList.add(it.value.capitalize())
            if (it.key.contains(AppConstant.PHONE))
                nameList.add(it.value.capitalize())

            // The text is rewritten on every iteration, so the last pass leaves the full label. If
            // no key matches, the label is `mName` alone, or empty when `mName` is also empty.
            val str = TextUtils.join(", ", nameList)
            binding.tvName.text = str.trim().toString()
        }
    }

    /**
     * Counts `data`, not `list`, so the count reflects the last filter result or `setTagData`
     * call.
     */
    override fun getItemCount(): Int {
        if (data?.isNotEmpty() == true && data != null) {
            return data!!.size
        } else return 0
    }

    fun setData(list: List<SearchObjectModel>?) {
        this.list = list
        notifyDataSetChanged()
    }

    fun setCategorySearch(category: String?) {
        this.category = category
    }

    /**
     * Android's Filter runs `performFiltering` on a worker thread and `publishResults` on the main
     * thread.
     */
    fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charString: CharSequence?): FilterResults {
                val filterResult = FilterResults()
                // An empty or null query publishes null, which clears the displayed rows rather
                // than showing everything.
                if (charString == null || charString.isEmpty()) {
                    filterResult.values = null
                } else {
                    val filteredList = arrayListOf<SearchObjectModel>()
                    if (list?.isNotEmpty() == true && list != null) {
                        for (listModel in list!!) {
                            // Matching is a case-insensitive substring test on `mName`, then
                            // `mDescription`, then each extended key or value. The `continue` and
                            // `break` statements ensure each item is added at most once.
                            if (listModel.mName?.isNotEmpty() == true && listModel.mName != null) {
                                if (listModel.mName!!.toLowerCase()
                                        .contains(charString.toString().toLowerCase(), true)
                                ) {
                                    filteredList.add(listModel)
                                    continue
                                }
                            }
                            if (listModel.mDescription?.isNotEmpty() == true && listModel.mDescription != null) {
                                if (listModel.mDescription!!.toLowerCase()
                                        .contains(charString.toString().toLowerCase(), true)
                                ) {
                                    filteredList.add(listModel)
                                    continue
                                }
                            }
                            if (listModel.mExtendedData?.isNotEmpty() == true && listModel.mExtendedData != null) {
                                val mExtendedData = listModel.mExtendedData!!
                                // Stops at the first entry whose key or value contains the query.
                                for (entry in mExtendedData) {
                                    if (entry.key.toLowerCase()
                                            .contains(charString.toString().toLowerCase())
                                    ) {
                                        filteredList.add(listModel)
                                        break
                                    } else if (entry.value.toLowerCase()
                                            .contains(charString.toString().toLowerCase())
                                    ) {
                                        filteredList.add(listModel)
                                        break
                                    }
                                }
                            }
                        }
                    }
                    filterResult.values = filteredList

                }
                return filterResult
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // A null result, from an empty query, sets `data` to null, so the list shows zero
                // rows.
                data = filterResults?.values as ArrayList<SearchObjectModel>?
                notifyDataSetChanged()
            }

        }
    }

    /**
     * Replaces the displayed rows directly, bypassing the filter and leaving `list` untouched.
     */
    fun setTagData(list: ArrayList<SearchObjectModel>) {
        data = list
    }

}
