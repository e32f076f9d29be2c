/*
 * Shows search results in a RecyclerView as one-line labels; tapping a row saves it to search
 * history and then either returns it as an activity result or opens MainActivity with it. setData
 * puts the rows in two fields: data, which is bound and counted, and list, the full set that the
 * filter searches. The filter narrows data to rows whose name or chosen extended-data fields
 * contain the query. Publishing replaces only data, so each later query still searches the full
 * set from the last setData. Row labels come from setPlaceName, which joins the name with matching
 * extended-data values.
 */
package com.obvidor.ui.adapter

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.R
import com.obvidor.databinding.AdapterCategoriesBinding
import com.obvidor.db.tables.SearchHistoryModel
import com.obvidor.db.tables.SearchObjectModel
import com.obvidor.ui.activities.FullSearchViewModel
import com.obvidor.ui.activities.MainActivity
import com.obvidor.utils.AppConstant
import com.obvidor.utils.Event

/**
 * isSelected picks what a tap does: true sends the row back to the calling activity and finishes
 * it; false starts MainActivity in navigation mode. viewModel receives the history records and the
 * no-data event.
 */
class AdapterSubAddressCategory(
    private val mContext: FragmentActivity,
    private val isSelected: Boolean,
    val viewModel: FullSearchViewModel
) :
    RecyclerView.Adapter<AdapterSubAddressCategory.ViewHolder>(),Filterable {

    /**
     * Rows currently shown. May be null, the full set or a filtered subset; every read in binding
     * and counting goes through this field.
     */
    private var data: ArrayList<SearchObjectModel>? = null

    /**
     * Full set from the last setData. The filter never changes it, so an empty query brings every
     * row back.
     */
    private var list: ArrayList<SearchObjectModel>? = null

    private var category: String? = null

    inner class ViewHolder(val binding: AdapterCategoriesBinding) :
        RecyclerView.ViewHolder(binding.root)



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater= LayoutInflater.from(parent.context)
        val binding: AdapterCategoriesBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.adapter_categories,
            parent,
            false
        )
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // getItemCount returns 0 when data is null or empty, so this guard is only a second check
        // against binding with no rows.
        if (data != null && data!!.isNotEmpty()) {

            // Rows with extended data get a composed label; rows without it show mName as it is,
            // which may be null and then shows no text.
            if (!data!![position].mExtendedData.isNullOrEmpty()) {

                setPlaceName(holder.binding, data!![position])

            } else {
                holder.binding.tvName.text = data!![position].mName
            }

            // The listener reads data!![position] when tapped, not when bound, so it uses whatever
            // list data holds at that moment.
            holder.binding.tvAddress.setOnClickListener {
                val historyModel = SearchHistoryModel()
                historyModel.mExtendedData = data!![position].mExtendedData
                historyModel.mName = data!![position].mName
                historyModel.mDescription = data!![position].mDescription
                // The title stored in history is the label on screen, so for rows with extended
                // data it is the joined string from setPlaceName, not mName.
                historyModel.search_title = holder.binding.tvName.text.toString()
                historyModel.mGeoData = data!![position].mGeoData
                historyModel.boundingBox = data!![position].boundingBox
                // History is written before either branch, so the row is recorded even when the
                // activity then finishes.
                viewModel.addHistoryData(historyModel)
                if (isSelected) {
                    val intent = Intent()
                    intent.putExtra(AppConstant.MAP_MODEL, data!![position])
                    // The caller gets the tapped row under MAP_MODEL, with
                    // PICK_LOCATION_TO_NAVIGATE as the result code.
                    mContext.setResult(AppConstant.PICK_LOCATION_TO_NAVIGATE, intent)
                    mContext.finish()
                } else {
                    // IS_NAVIGATION true goes with the row so MainActivity receives it in
                    // navigation mode.
                    val intent = Intent(mContext, MainActivity::class.java)
                    intent.putExtra(AppConstant.MAP_MODEL, data!![position])
                    intent.putExtra(AppConstant.IS_NAVIGATION, true)
                    mContext.startActivity(intent)
                }
            }
        }
    }

    /**
     * Builds the label: mName first if present, then the value of each extended-data entry whose
     * key contains one of the listed constants, joined with ", ". Values follow the map's
     * iteration order, and within one entry they follow the order of the checks below. Example:
     * mName "Cafe" and a map holding a STREET key with "main st" and then a CITY key with "rome"
     * give "Cafe, Main st, Rome".
     */
    private fun setPlaceName(binding: AdapterCategoriesBinding, data: SearchObjectModel) {

        val nameList = ArrayList<String>()
        if (data.mName != null && data.mName!!.isNotEmpty()) nameList.add(data.mName!!)
        // Callers reach this only when mExtendedData is non-null and non-empty, so the !! holds
        // here.
        for(entry in data.mExtendedData!!) {
           // NAME values are used only when mName is missing, so a present name is not shown
           // twice. Each check is a substring test on the key and the checks are independent, so a
           // key containing several constants adds its value once for each match.
           if (entry.key.contains(AppConstant.NAME) && (data.mName.isNullOrEmpty()))  nameList.add(entry.value.capitalize())
          if (entry.key.contains(AppConstant.HOUSE_NAME))  nameList.add(entry.value.capitalize())
            if (entry.key.contains(AppConstant.BRAND)) nameList.add(entry.value.capitalize())
            if (entry.key.contains(AppConstant.CUISINE)) nameList.add(entry.value.capitalize())
            if (entry.key.contains(AppConstant.HOUSE_NO)) nameList.add(entry.value.capitalize())
            if (entry.key.contains(AppConstant.STREET)) nameList.add(entry.value.capitalize())
           if (entry.key.contains(AppConstant.ADDR_FULL))  nameList.add(entry.value.capitalize())
            if (entry.key.contains(AppConstant.POSTAL_CODE)) nameList.add(entry.value.capitalize())
            if (entry.key.contains(AppConstant.CITY)) nameList.add(entry.value.capitalize())
            if (entry.key.contains(AppConstant.DISTRICT))  nameList.add(entry.value.capitalize())
            if (entry.key.contains(AppConstant.STATE)) nameList.add(entry.value.capitalize())
            if (entry.key.contains(AppConstant.PHONE))  nameList.add(entry.value.capitalize())
            if (entry.key.contains(AppConstant.HIGHWAY)) nameList.add(entry.value.capitalize())

        }
        // If nothing matched, nameList is empty and the label becomes an empty string.
        val str = TextUtils.join(", ", nameList)
        binding.tvName.text = str.trim()

    }

    override fun getItemCount(): Int {
        return if (data != null && data!!.isNotEmpty()) {
            data!!.size
        } else 0
    }

    /**
     * Both fields get the same reference, so until a filter publishes, data and list are one
     * object.
     */
    fun setData(it: ArrayList<SearchObjectModel>?) {
        data = it
        list = it
        notifyDataSetChanged()
    }

    fun setCategorySearch(category: String?) {
        this.category = category
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Matching ignores case and surrounding spaces on both sides. Example: the query "
             * Main " matches a street value "MAIN Street" because both become "main" and "main
             * street" before contains.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {

                val charString   = constraint.toString()
                val filterResults = FilterResults()
                // An empty query restores the full list and posts Event(true) to _showNoData. A
                // non-empty query posts nothing to it.
                if (charString.isEmpty()) {

                    filterResults.values = list
                    viewModel._showNoData.postValue(Event(true))
                } else {

                    // A new list is built for each query, so the filtered result never shares
                    // storage with list.
                    val filteredList = ArrayList<SearchObjectModel>()
                    if (!list.isNullOrEmpty()) {

                        // A row matches on its name or on any known address field of its extended data
                        rows@ for (row in list!!) {
                            // A name match adds the row at once and skips its extended data, so
                            // the row is added only once.
                            if (row.mName != null && row.mName!!.isNotEmpty()) {
                                if (row.mName!!.lowercase().trim()
                                        .contains(charString.lowercase().trim(), true)
                                ) {

                                    filteredList.add(row)
                                    // This is the inner loop of rows, so a plain continue moves to
                                    // the next row.
                                    continue
                                }
                            }
                            // Each branch below uses continue@rows on its first match, so a row
                            // matching in several fields is still added only once. Rows with
                            // neither a matching name nor a matching field are left out.
                            if (!row.mExtendedData.isNullOrEmpty()) {
                                for(entry in row.mExtendedData!!) {
                                    // Keys are compared by substring, as in setPlaceName.
                                    // Unlike that label, HIGHWAY entries are not searched.
                                    if (entry.key.contains(AppConstant.NAME)
                                    ) {
                                        if (entry.value.lowercase().trim().contains(
                                                charString.lowercase().trim(),
                                                true
                                            )
                                        ) {
                                            filteredList.add(row)
                                            continue@rows
                                        }
                                    }
                                    if (entry.key.contains(AppConstant.HOUSE_NAME)) {
                                        if (entry.value.lowercase().trim().contains(
                                                charString.lowercase().trim(),
                                                true
                                            )
                                        ) {
                                            filteredList.add(row)
                                            continue@rows
                                        }
                                    }
                                    if (entry.key.contains(AppConstant.BRAND)) {
                                        if (entry.value.lowercase().trim().contains(
                                                charString.lowercase().trim(),
                                                true
                                            )
                                        ) {
                                            filteredList.add(row)
                                            continue@rows
                                        }
                                    }
                                    if (entry.key.contains(AppConstant.CUISINE)) {
                                        if (entry.value.lowercase().trim().contains(
                                                charString.lowercase().trim(),
                                                true
                                            )
                                        ) {
                                            filteredList.add(row)
                                            continue@rows
                                        }
                                    }
                                    if (entry.key.contains(AppConstant.HOUSE_NO)) {
                                        if (entry.value.lowercase().trim().contains(
                                                charString.lowercase().trim(),
                                                true
                                            )
                                        ) {
                                            filteredList.add(row)
                                            continue@rows
                                        }
                                    }
                                    if (entry.key.contains(AppConstant.STREET)) {
                                        if (entry.value.lowercase().trim().contains(
                                                charString.lowercase().trim(),
                                                true
                                            )
                                        ) {
                                            filteredList.add(row)
                                            continue@rows
                                        }
                                    }
                                    if (entry.key.contains(AppConstant.ADDR_FULL)) {
                                        if (entry.value.lowercase().trim().contains(
                                                charString.lowercase().trim(),
                                                true
                                            )
                                        ) {
                                            filteredList.add(row)
                                            continue@rows
                                        }
                                    }
                                    if (entry.key.contains(AppConstant.POSTAL_CODE)) {
                                        if (entry.value.lowercase().trim().contains(
                                                charString.lowercase().trim(),
                                                true
                                            )
                                        ) {
                                            filteredList.add(row)
                                            continue@rows
                                        }
                                    }
                                    if (entry.key.contains(AppConstant.CITY)) {
                                        if (entry.value.lowercase().trim().contains(
                                                charString.lowercase().trim(),
                                                true
                                            )
                                        ) {
                                            filteredList.add(row)
                                            continue@rows
                                        }
                                    }
                                    if (entry.key.contains(AppConstant.DISTRICT)) {
                                        if (entry.value.lowercase().trim().contains(
                                                charString.lowercase().trim(),
                                                true
                                            )
                                        ) {
                                            filteredList.add(row)
                                            continue@rows
                                        }
                                    }
                                    if (entry.key.contains(AppConstant.STATE)) {
                                        if (entry.value.lowercase().trim().contains(
                                                charString.lowercase().trim(),
                                                true
                                            )
                                        ) {
                                            filteredList.add(row)
                                            continue@rows
                                        }
                                    }
                                    if (entry.key.contains(AppConstant.PHONE)) {
                                        if (entry.value.lowercase().trim().contains(
                                                charString.lowercase().trim(),
                                                true
                                            )
                                        ) {
                                            filteredList.add(row)
                                            continue@rows
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // If list is null or empty, this is an empty list, so the view shows no rows
                    // for any non-empty query.
                    filterResults.values = filteredList
                }
                return filterResults
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?)
            {

                // Only data is replaced; list keeps the full set. The cast admits null, and
                // getItemCount then reports 0.
                data     = filterResults?.values as ArrayList<SearchObjectModel>?
                notifyDataSetChanged()
            }
        }
    }
}
