/*
 * Lists search history entries in a RecyclerView and turns a tap on an entry into a navigation
 * request. Each entry is copied into a SearchObjectModel, with search_title as its title when
 * present and mName otherwise. The model is then either returned as the activity result with
 * PICK_LOCATION_TO_NAVIGATE or passed to a newly started MainActivity, as isSelected chooses. Rows
 * appear only after setData and a notify from the caller.
 */
package com.obvidor.ui.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.obvidor.R
import com.obvidor.databinding.AdapterHistoryBinding
import com.obvidor.db.tables.SearchHistoryModel
import com.obvidor.db.tables.SearchObjectModel
import com.obvidor.ui.activities.MainActivity
import com.obvidor.utils.AppConstant

/**
 * isSelected set to true means the hosting activity was opened to pick a location and finishes
 * after a tap. false keeps it open and starts MainActivity.
 */
class HistoryAdapter(
    private val mContext: FragmentActivity,
    val isSelected: Boolean
) : RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {

    /**
     * Null and empty both count as zero rows.
     */
    private var data: List<SearchHistoryModel>? = null
    private var searchableData: List<SearchHistoryModel>? = null

    inner class ViewHolder(val binding: AdapterHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: AdapterHistoryBinding = DataBindingUtil.inflate(
            inflater, R.layout.adapter_history, parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * The label falls back to mName when search_title is null or empty. An entry with search_title
     * "Office" shows Office, and one with "" shows its mName.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (data != null && data!!.isNotEmpty()) {
            val model = data!![position]
            if (model.search_title.isNullOrEmpty()) {
                holder.binding.tvName.text = model.mName
            } else {
                holder.binding.tvName.text = model.search_title
            }

            // Hand the history entry over as a search result: either back to the caller or to a new navigation screen
            holder.binding.tvAddress.setOnClickListener {
                // No coordinate check is made here, so mGeoData is passed on as stored, even when
                // it is null or empty.
                val searchModel = SearchObjectModel()
                searchModel.mGeoData = model.mGeoData
                searchModel.boundingBox = model.boundingBox
                searchModel.title = model.search_title
                // This is the same fallback as the row label, so the result carries the text the
                // user tapped.
                if (model.search_title.isNullOrEmpty()){
                    searchModel.title = model.mName
                }
                searchModel.mName = model.mName
                searchModel.mDescription = model.mDescription
                searchModel.mExtendedData = model.mExtendedData
                // The entry is sent back with PICK_LOCATION_TO_NAVIGATE as the result code, and
                // this activity finishes.
                if (isSelected) {
                    val intent = Intent()
                    intent.putExtra(AppConstant.MAP_MODEL, searchModel)
                    mContext.setResult(AppConstant.PICK_LOCATION_TO_NAVIGATE, intent)
                    mContext.finish()
                } else {
                    // MainActivity is started on top with IS_NAVIGATION set, and mContext is not
                    // finished.
                    val intent = Intent(mContext, MainActivity::class.java)
                    intent.putExtra(AppConstant.MAP_MODEL, searchModel)
                    intent.putExtra(AppConstant.IS_NAVIGATION, true)
                    mContext.startActivity(intent)
                }

            }

        }
    }

    private fun setAddressData(tvName: TextView, model: SearchObjectModel) {
        if (model.mid.isNullOrEmpty()) {
        }
        tvName.text = model.mName
    }


    override fun getItemCount(): Int {
        return if (data != null && data!!.isNotEmpty()) data!!.size else 0
    }

    /**
     * Takes a non-null list and does not notify RecyclerView, so the caller must trigger the
     * refresh.
     */
    fun setData(items: List<SearchHistoryModel>) {
        data = items
        searchableData = items
    }

    private fun manipulateData(items: List<SearchObjectModel>?): List<SearchObjectModel> {
        val list = mutableListOf<SearchObjectModel>()
        if (items != null && items.isNotEmpty()) {
            for (data in items) {
                if (data.mExtendedData != null && data.mExtendedData!!.isNotEmpty()) {
                    if (data.mExtendedData!!.containsKey(AppConstant.CITY) || data.mExtendedData!!.containsKey(
                            AppConstant.IS_IN_CITY
                        )
                    ) {
                        list.add(data)
                    }
                }
            }
        }
        return list
    }
}
