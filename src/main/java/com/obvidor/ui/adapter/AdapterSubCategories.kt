/*
 * Shows search results as a filterable list of places. A tap either returns the picked place to
 * the calling activity or starts navigation in MainActivity. setData stores one list as both the
 * unfiltered source (list) and the displayed rows (data). getFilter searches the source and
 * publishes its matches into data, which onBindViewHolder and getItemCount read. Each tap also
 * stores a SearchHistoryModel through the app-wide search repository before leaving the screen.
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
import com.obvidor.databinding.AdapterCategoriesBinding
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
 * isSelect chooses what a tap does: true hands the place back as an activity result, false opens
 * MainActivity for navigation. langCode is read when a row is bound, so each name follows the
 * language value current at that moment.
 */
class AdapterSubCategories(
    private val mContext: FragmentActivity,
    private val isSelect: Boolean,
    val viewModel: SearchViewModel?,
    val langCode: MutableLiveData<String>
) : RecyclerView.Adapter<AdapterSubCategories.ViewHolder>(), Filterable {

    /**
     * Rows actually shown. After a filter pass it holds the matches, or null when the query was
     * empty.
     */
    private var data: ArrayList<SearchObjectModel>? = null
    /**
     * Unfiltered source that every filter pass searches. Only setData changes it.
     */
    private var list: ArrayList<SearchObjectModel>? = null
    private var category: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: AdapterCategoriesBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.adapter_categories,
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (!data.isNullOrEmpty()) {

            val model = data?.get(position)

            // Places with extended data get a language-dependent name from
            // AppUtils.setNameByLanguage; the others show the plain mName.
            val mExtendedData = data!![position].mExtendedData
            if (!mExtendedData.isNullOrEmpty()) {
                setPlaceName(holder.binding, data!![position])
            } else {
                holder.binding.tvName.text = data!![position].mName
            }

            // Hidden first because holders are reused; without this reset, a row with no distance
            // would keep the previous row's distance label.
            holder.binding.imgNavigate.visibility = View.GONE
            model?.distance?.let {
                holder.binding.imgNavigate.visibility = View.VISIBLE
                holder.binding.imgNavigate.text = UnitCalculator.getDistanceWithUnit(it)
            }

            holder.binding.tvAddress.setOnClickListener {

                // The history record copies the name as displayed, already resolved for the
                // language, into both mName and search_title.
                val historyModel = SearchHistoryModel()
                historyModel.mExtendedData = data!![position].mExtendedData
                historyModel.mName = holder.binding.tvName.text.toString()
                historyModel.mDescription = data!![position].mDescription
                historyModel.search_title = holder.binding.tvName.text.toString()
                historyModel.mGeoData = data!![position].mGeoData
                historyModel.boundingBox = data!![position].boundingBox
                // Run on the app-wide applicationScope so the insert is not bound to the adapter's
                // activity, which finish() below may close right away.
                MeriApp.instance.applicationScope.launch {
                    MeriApp.instance.searchRepository.insertAddHistory(historyModel)
                }
                // Picker mode returns the chosen place to the caller under the
                // PICK_LOCATION_TO_NAVIGATE result code. The other mode opens MainActivity with
                // IS_NAVIGATION set to true. The keyboard is hidden in both cases before the
                // screen changes.
                if (isSelect) {
                    val intent = Intent()

                    intent.putExtra(AppConstant.MAP_MODEL, data!![position])
                    mContext.setResult(AppConstant.PICK_LOCATION_TO_NAVIGATE, intent)
                    AppUtils.hideKeyboard(mContext)
                    mContext.finish()
                } else {
                    val intent = Intent(mContext, MainActivity::class.java)
                    intent.putExtra(AppConstant.MAP_MODEL, data!![position])
                    intent.putExtra(AppConstant.IS_NAVIGATION, true)
                    AppUtils.hideKeyboard(mContext)
                    mContext.startActivity(intent)
                }
            }

        }
    }

    /**
     * A null result from the helper clears the text. trim drops leading and trailing whitespace
     * from the resolved name.
     */
    private fun setPlaceName(binding: AdapterCategoriesBinding, data: SearchObjectModel) {
        val str = AppUtils.setNameByLanguage(mContext, langCode.value, data)

        binding.tvName.text = str?.trim()
    }

    override fun getItemCount(): Int {
        // Returns 0 while data is null, for example before setData or after an empty query is
        // published.
        return data?.size ?: 0
    }

    inner class ViewHolder(val binding: AdapterCategoriesBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Both fields point to the same list until a filter pass replaces data with a new list of
     * matches.
     */
    fun setData(items: ArrayList<SearchObjectModel>?) {
        this.list = items
        this.data = items
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Under the Filter contract this runs on a worker thread, and publishResults runs
             * afterwards on the UI thread.
             */
            override fun performFiltering(charString: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                if (charString.isNullOrEmpty()) {
                    // An empty or null query publishes null rather than the full list, so the
                    // adapter shows no rows until setData is called again.
                    filterResults.values = null
                } else {
                    val filteredList = ArrayList<SearchObjectModel>()
                    // Fields are tried in order: name, then description, then extended data. The
                    // continue after a hit adds each model at most once. Matching ignores case, so
                    // a query "main" matches the name "Main Street".
                    if (!list.isNullOrEmpty())
                        for (listModel in list!!) {
                            if (!listModel.mName.isNullOrEmpty()) {
                                if (listModel.mName!!.lowercase()
                                        .contains(charString.toString().lowercase(), true)
                                ) {
                                    filteredList.add(listModel)
                                    continue
                                }
                            }
                            if (!listModel.mDescription.isNullOrEmpty()) {
                                if (listModel.mDescription!!.lowercase()
                                        .contains(charString.toString().lowercase(), true)
                                ) {
                                    filteredList.add(listModel)
                                    continue
                                }
                            }
                            if (!listModel.mExtendedData.isNullOrEmpty()) {
                                // An entry matching the query counts only if its key is an address or contact field
                                for (listExtendedData in listModel.mExtendedData!!.entries) {
                                    // Both key and value are compared in lower case, so a hit can
                                    // come from the key text itself as well as from the value.
                                    if (listExtendedData.key.lowercase()
                                            .contains(charString.toString().lowercase()) ||
                                        listExtendedData.value.lowercase()
                                            .contains(charString.toString().lowercase())
                                    ) {
                                        // The key is compared against each AppConstant name in its
                                        // original case. break ends the entry loop at the first
                                        // qualifying entry, so a model is added at most once.
                                        if (listExtendedData.key.contains(AppConstant.HOUSE_NAME)) {
                                            filteredList.add(listModel)
                                            break
                                        }
                                        if (listExtendedData.key.contains(AppConstant.BRAND)) {
                                            filteredList.add(listModel)
                                            break
                                        }
                                        if (listExtendedData.key.contains(AppConstant.CUISINE)) {
                                            filteredList.add(listModel)
                                            break
                                        }
                                        if (listExtendedData.key.contains(AppConstant.HOUSE_NO)) {
                                            filteredList.add(listModel)
                                            break
                                        }
                                        if (listExtendedData.key.contains(AppConstant.STREET)) {
                                            filteredList.add(listModel)
                                            break
                                        }
                                        if (listExtendedData.key.contains(AppConstant.ADDR_FULL)) {
                                            filteredList.add(listModel)
                                            break
                                        }
                                        if (listExtendedData.key.contains(AppConstant.POSTAL_CODE)) {
                                            filteredList.add(listModel)
                                            break
                                        }
                                        if (listExtendedData.key.contains(AppConstant.CITY)) {
                                            filteredList.add(listModel)
                                            break
                                        }
                                        if (listExtendedData.key.contains(AppConstant.DISTRICT)) {
                                            filteredList.add(listModel)
                                            break
                                        }
                                        if (listExtendedData.key.contains(AppConstant.STATE)) {
                                            filteredList.add(listModel)
                                            break
                                        }
                                        if (listExtendedData.key.contains(AppConstant.PHONE)) {
                                            filteredList.add(listModel)
                                            break
                                        }
                                    }
                                }
                            }
                        }
                    // The result is a new list, so the source list stays unchanged for later
                    // passes.
                    filterResults.values = filteredList
                }
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // A null value, from an empty query or a null result, sets data to null and leaves
                // the adapter with 0 rows.
                data = filterResults?.values as ArrayList<SearchObjectModel>?
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Replaces only the displayed rows and leaves list, the filter's source, unchanged. No redraw
     * is requested here.
     */
    fun setTagData(list: ArrayList<SearchObjectModel>) {
        this.data = list
    }

}
