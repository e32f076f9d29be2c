/*
 * Holds and displays an editable route as rows: one start row, one destination row, and any stops
 * between them. Each row shows a geopoint, a search result or a placeholder title. When a start or
 * destination row has a location, binding it calls back into MainActivity to set the route start
 * or to compute the route to the end, passing the stop points when there are more than two rows.
 * The public mutators change the shared `data` list in place and then notify the adapter, so the
 * next bind runs the routing calls again. setInitialValue must run before addNewLocationField,
 * which inserts before the last row.
 */
package com.obvidor.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.R
import com.obvidor.databinding.AdapterSelectLocBinding
import com.obvidor.db.tables.SearchObjectModel
import com.obvidor.models.AddFromToModel
import com.obvidor.ui.activities.MainActivity
import com.obvidor.utils.AppConstant
import com.obvidor.utils.AppUtils
import org.oscim.core.GeoPoint

/**
 * mContext is cast to MainActivity in every bind and click path, so passing any other
 * FragmentActivity fails with a ClassCastException there.
 */
class AdapterNavigationInput(private val mContext: FragmentActivity) :
    RecyclerView.Adapter<AdapterNavigationInput.ViewHolder>() {

    /**
     * List order is display order: after setInitialValue the start row is first and the
     * destination row is last. The picker dialog and AppUtils.getGHpoints receive this list object
     * itself.
     */
    val data = arrayListOf<AddFromToModel>()

    inner class ViewHolder(val binding: AdapterSelectLocBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: AdapterSelectLocBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.adapter_select_loc,
                parent, false
            )
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItemCount returns 0 for an empty list, so a bind never reaches an empty list here.
        if (data.isNotEmpty()) {
            val model = data[position]

            // 1 marks the start field, 2 the destination, anything else an intermediate stop. A row
            // recycled from a stop loses its letter and clear button first.
            holder.binding.subTitle.text = null
            holder.binding.clear.setImageDrawable(null)
            holder.binding.clear.setOnClickListener(null)
            when {
                model.isFirstLast == 2 -> {
                    holder.binding.subTitle.background = mContext.getDrawable(R.drawable.ic_flag)
                }
                model.isFirstLast == 1 -> {
                    holder.binding.subTitle.background = mContext.getDrawable(R.drawable.circle_dot)
                }
                else -> {
                    holder.binding.subTitle.background =
                        mContext.getDrawable(R.drawable.gray_circle)
                    holder.binding.subTitle.text = model.subTitle
                    holder.binding.clear.setImageResource(R.drawable.ic_clear_24dp)
                    holder.binding.clear.setOnClickListener {
                        data.remove(model)
                        // The position is read when the click happens, so it stays correct after
                        // earlier rows have moved. remove drops the first entry equal to model.
                        notifyItemRemoved(holder.bindingAdapterPosition)
                    }
                }
            }


            if (model.geopoint != null) {
                // Coordinates are shown raw as "latitude/longitude", for example 52.52/13.405.
                holder.binding.tvName.text = "${model.geopoint!!.latitude}/${model.geopoint!!.longitude}"

                if (model.isFirstLast == 1) {
                    (mContext as MainActivity).calculateFromNavigation(model.geopoint!!,false)
                } else if (model.isFirstLast == 2) {
                    // More than two rows means at least one stop. For example, [start, stop,
                    // destination] has size 3, so the whole list goes to getGHpoints and the via
                    // flag is true. With only [start, destination], no points are passed.
                    if (data.size > 2) {
                        (mContext as MainActivity).calculateToNavigation(
                            model.geopoint!!,
                            true,
                            true,
                            AppUtils.getGHpoints(data)
                        )
                    } else {
                        (mContext as MainActivity).calculateToNavigation(
                            model.geopoint!!,
                            true,
                            false,
                            null
                        )
                    }
                }

            } else if (model.searchObjectModel != null) {
                // Only the first entry of mGeoData supplies coordinates. The label comes from the
                // name fields.
                setSearchModelData(holder.binding.tvName, model.searchObjectModel!!)

                if (model.isFirstLast == 1) {
                    val fromList = model.searchObjectModel!!.mGeoData
                    // If mGeoData is null or empty, no routing call is made, but the row still
                    // gets its label.
                    if (!fromList.isNullOrEmpty()) {
                        (mContext as MainActivity).calculateFromNavigation(
                            GeoPoint(fromList[0].latitude,fromList[0].longitude),false
                        )
                    }
                } else if (model.isFirstLast == 2) {
                    val toList = model.searchObjectModel!!.mGeoData
                    if (!toList.isNullOrEmpty()) {
                        if (data.size > 2) {
                            (mContext as MainActivity).calculateToNavigation(
                                GeoPoint(toList[0].latitude,toList[0].longitude),
                                true,
                                true,
                                AppUtils.getGHpoints(data)
                            )
                        } else {
                            (mContext as MainActivity).calculateToNavigation(
                                GeoPoint(toList[0].latitude,toList[0].longitude),
                                true,
                                false,
                                null
                            )
                        }
                    }
                }

            } else {
                // A row with neither a point nor a search result shows its placeholder title, such
                // as the etfrom string for a fresh start row.
                holder.binding.tvName.text = model.title
            }


            // The dialog receives this row's model and the whole list, so it can identify which
            // row was tapped.
            holder.binding.tvName.setOnClickListener {
                (mContext as MainActivity).dialogPickLocation(1, model, data)
            }

        }
    }

    /**
     * Builds a comma-separated label. mName comes first when present; otherwise every
     * extended-data value whose key contains AppConstant.NAME is added, capitalized. For example,
     * with no mName and two matching values "alpha" and "beta", the label is "Alpha, Beta". The
     * text is rewritten after each entry, so it ends up holding the full join.
     */
    private fun setPlaceName(tvName: TextView, data: SearchObjectModel) {
        val nameList = ArrayList<String>()
        if (!data.mName.isNullOrEmpty()) {
            nameList.add(data.mName!!)
        }
        for (entry in data.mExtendedData!!.entries) {
            if (entry.key.contains(AppConstant.NAME)) {
                if (data.mName.isNullOrEmpty()) {
                    nameList.add(entry.value.capitalize())
                }
            }
            val joinedString: String = TextUtils.join(", ", nameList)
            tvName.text = joinedString.trim()
        }
    }

    /**
     * Label precedence is extended data, then mName, then title. If mGeoData is null or empty, the
     * label is left untouched.
     */
    private fun setSearchModelData(tvName: TextView, searchObj: SearchObjectModel) {
        if (!searchObj.mGeoData.isNullOrEmpty()) {
            if (!searchObj.mExtendedData.isNullOrEmpty()) {
                setPlaceName(tvName, searchObj)
            } else if (!searchObj.mName.isNullOrEmpty()) {
                tvName.text = searchObj.mName
            } else if (!searchObj.title.isNullOrEmpty()) {
                tvName.text = searchObj.title
            }
        }
    }

    override fun getItemCount(): Int {
        return if (data.isNotEmpty()) data.size else 0
    }

    /**
     * Inserts before the last row so the destination stays last. For example, [start, destination]
     * has size 2, so the new row goes to index 1. The list must already hold the destination row;
     * on an empty list the index would be -1 and add throws.
     */
    fun addNewLocationField(it: AddFromToModel) {
        val size = data.size - 1
        data.add(size, it)
        // AppUtils.getABCD runs over the whole list after every insertion.
        AppUtils.getABCD(data)
        notifyItemInserted(size)
    }

    /**
     * Appends without checking, so a second call would add a second start row and a second
     * destination row.
     */
    fun setInitialValue() {
        data.add(
            AddFromToModel(
                mContext.resources.getString(R.string.etfrom),
                1,
                null,
                null
            )
        )
        data.add(
            AddFromToModel(
                mContext.resources.getString(R.string.to_location),
                2,
                null,
                null
            )
        )
    }

    fun setSelectedData(
        geoPoint: GeoPoint?,
        searchObj: SearchObjectModel?,
        addFromToModel: AddFromToModel?
    ) {

        // A search result takes precedence over a point and replaces an earlier point. The target
        // is found with ==, and only the first equal entry is updated.
        if (searchObj != null) {
            for (model in data) {
                if (model == addFromToModel) {
                    model.geopoint = null
                    model.searchObjectModel = searchObj
                    break
                }
            }
        } else if (geoPoint != null) {
            for (model in data) {
                if (model == addFromToModel) {
                    // The row's existing searchObjectModel is kept. onBindViewHolder checks
                    // geopoint first, so the new point is what gets shown and routed.
                    model.geopoint = geoPoint
                    break
                }
            }
        }

        // A full rebind calls the routing methods again for the start and destination rows.
        notifyDataSetChanged()
    }

    /**
     * Only the first start row is updated. A null point changes nothing but still triggers a
     * rebind.
     */
    fun setFromData(geoPoint: GeoPoint?) {
        if (geoPoint != null) {
            for (model in data) {
                if (model.isFirstLast == 1) {
                    model.geopoint = geoPoint
                    break
                }
            }
        }
        notifyDataSetChanged()
    }

    fun setToData(searchObj: SearchObjectModel?) {
        if (searchObj != null) {
            for (model in data) {
                if (model.isFirstLast == 2) {
                    // geopoint is not cleared here, so if the destination row already has a point,
                    // that point still takes precedence when the row is bound.
                    model.searchObjectModel = searchObj
                    break
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Keeps every row, including stops, and resets each one to its placeholder title with no
     * location. After the rebind no routing calls are made, because only rows with a location
     * trigger them.
     */
    fun clearData() {
        val size = data.size
        for (d in 0 until size) {
            if (data[d].isFirstLast == 1) {
                data[d].title = mContext.resources.getString(R.string.etfrom)
            } else if (data[d].isFirstLast == 2) {
                data[d].title = mContext.resources.getString(R.string.to_location)
            } else {
                data[d].title = mContext.resources.getString(R.string.add_stop)
            }
            data[d].geopoint = null
            data[d].searchObjectModel = null
        }
        AppUtils.getABCD(data)
        notifyDataSetChanged()
    }

}
