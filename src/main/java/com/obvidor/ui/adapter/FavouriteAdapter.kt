/*
 * Shows saved favourite locations as RecyclerView rows, each with a title, a subtitle and two tap
 * targets. Tapping the address turns the FavouriteLocation into a SearchObjectModel with a
 * one-point geo list built from the stored latitude and longitude. Depending on selected, that
 * model is returned as the activity result or handed to a newly started MainActivity. The more
 * icon opens a dialog that edits title and name in place, saves through the search repository on
 * the application coroutine scope and refreshes the row title. Rows appear only after setData and
 * a notify from the caller.
 */
package com.obvidor.ui.adapter

import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.obvidor.R
import com.obvidor.databinding.AdapterFavBinding
import com.obvidor.db.tables.FavouriteLocation
import com.obvidor.db.tables.SearchObjectModel
import com.obvidor.ui.activities.MainActivity
import com.obvidor.utils.AppConstant
import com.obvidor.utils.AppUtils
import com.obvidor.utils.MeriApp

import kotlinx.coroutines.launch

import org.osmdroid.util.GeoPoint

/**
 * selected decides what an address tap does: true returns the location to the caller and finishes
 * mContext, false starts MainActivity. language is read only through its current value during
 * binding, so a row keeps the language that was set when it was last bound.
 */
class FavouriteAdapter(
    private val mContext: FragmentActivity,
    val selected: Boolean,
    val language: MutableLiveData<String>,
) : RecyclerView.Adapter<FavouriteAdapter.ViewHolder>() {

    /**
     * Null and empty both count as zero rows, and both onBindViewHolder and getItemCount check for
     * this before using the list.
     */
    private var data: List<FavouriteLocation>? = null
    private var searchableData: List<FavouriteLocation>? = null

    inner class ViewHolder(val binding: AdapterFavBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: AdapterFavBinding = DataBindingUtil.inflate(
            inflater, R.layout.adapter_fav, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (data != null && data!!.isNotEmpty()) {
            val model = data!![position]
            if (model.title.isNullOrEmpty()) {
                holder.binding.tvName.text = model.title
            } else {
                holder.binding.tvName.text = model.title
            }

            // A favourite without mName is labelled as a dropped marker, the same fallback text
            // the edit dialog puts into its location field.
            if (model.mName.isNullOrEmpty()) {
                holder.binding.tvSubCategory.text =
                    mContext.resources.getString(R.string.marker_dropped)
            } else {
                holder.binding.tvSubCategory.text =
                    AppUtils.setNameByLanguage(mContext, language.value, model)
            }
            // The row's binding is passed along so the dialog can write the new title straight
            // into this row without a rebind.
            holder.binding.icMore.setOnClickListener {
                alertUpdateLoc(model, holder.binding)
            }
            // Hand the favourite over as a search result: either back to the caller or to a new navigation screen
            holder.binding.tvAddress.setOnClickListener {
                // A tap on a favourite missing either coordinate does nothing, and no intent is
                // built.
                if (!model.latitude.isNullOrEmpty() && !model.longitude.isNullOrEmpty()) {
                    val searchModel = SearchObjectModel()
                    searchModel.mGeoData = model.mGeoData
                    searchModel.boundingBox = model.boundingBox
                    searchModel.title = model.title
                    searchModel.mName = model.mName
                    searchModel.mDescription = model.mDescription
                    searchModel.mExtendedData = model.mExtendedData
                    if (!model.latitude.isNullOrEmpty() && !model.longitude.isNullOrEmpty()) {
                        val mGeolist = ArrayList<GeoPoint>()
                        val pointShowRoute = GeoPoint(
                            model.latitude!!.toDouble(),
                            model.longitude!!.toDouble()
                        )
                        mGeolist.add(pointShowRoute)
                        searchModel.mGeoData = mGeolist
                    }
                    // The location is sent back with PICK_LOCATION_TO_NAVIGATE as the result code,
                    // and this activity finishes.
                    if (selected) {
                        // An intent with no target only carries the result extras back to
                        // whichever activity started mContext.
                        val intent = Intent()
                        intent.putExtra(AppConstant.MAP_MODEL, searchModel)
                        mContext.setResult(AppConstant.PICK_LOCATION_TO_NAVIGATE, intent)
                        mContext.finish()
                    } else {
                        // MainActivity is started with IS_NAVIGATION set to true, and mContext
                        // stays on the back stack.
                        val intent = Intent(mContext, MainActivity::class.java)
                        intent.putExtra(AppConstant.MAP_MODEL, searchModel)
                        intent.putExtra(AppConstant.IS_NAVIGATION, true)
                        mContext.startActivity(intent)
                    }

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
     * Replaces the list reference without notifying RecyclerView, so the caller must signal the
     * change, for example with notifyDataSetChanged, before the new rows are drawn.
     */
    fun setData(items: List<FavouriteLocation>?) {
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

    fun alertUpdateLoc(favModel: FavouriteLocation, binding: AdapterFavBinding) {
        val builder = AlertDialog.Builder(mContext)
        val inflater: LayoutInflater = mContext.layoutInflater
        builder.setTitle(R.string.add_location)

        val dialogLayout = inflater.inflate(R.layout.alrt_add_title, null)
        // findViewById returns null if alrt_add_title lacks these ids, and the !! on the next
        // lines would then throw.
        val etTitle = dialogLayout.findViewById<TextInputEditText>(R.id.etTitle)
        val etLocation = dialogLayout.findViewById<TextInputEditText>(R.id.etLocation)
        // The location field starts as mName, or as the marker_dropped text when there is none.
        // Saving stores that text unless the user edits it.
        etLocation!!.setText(if (favModel.mName.isNullOrEmpty()) mContext.getString(R.string.marker_dropped) else favModel.mName)
        etTitle!!.setText(favModel.title)
        builder.setView(dialogLayout)
        // An empty title only shows a toast, and nothing is written to favModel or to the
        // repository.
        builder.setPositiveButton(mContext.resources.getString(R.string.ok),
            DialogInterface.OnClickListener { dialogInterface, i ->
                if (etTitle.text.isNullOrEmpty()) {
                    AppUtils.toastMessage(
                        mContext,
                        mContext.resources.getString(R.string.plz_enter_location_title), Toast.LENGTH_SHORT
                    )
                } else {
                    // favModel is the same object held in data, so these assignments change the
                    // in-memory list before the database write runs.
                    favModel.title = etTitle.text.toString()
                    favModel.mName = etLocation.text.toString()
                    // The update runs on the application-wide scope, so it is not tied to this
                    // activity's lifetime. It is also not awaited, so the row title below is set
                    // before the write finishes.
                    MeriApp.instance.applicationScope.launch {
                        MeriApp.instance.searchRepository.updateFavModel(favModel)
                    }
                    binding.tvName.text = favModel.title
                    dialogInterface.dismiss()
                }

            })

        builder.show()
    }
}
