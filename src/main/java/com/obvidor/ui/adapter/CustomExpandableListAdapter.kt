/*
 * Shows categories as groups and their subcategories as children in an ExpandableListView. setData
 * stores a header list and a map from each header object to its subcategories. Each count and text
 * lookup goes from a position to a header, then through the map to its children. The language
 * string picks which name field is shown: "en" gives the English names, and any other value,
 * including null, gives the other name fields.
 */
package com.obvidor.ui.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView

import com.obvidor.R
import com.obvidor.db.tables.CategoriesResult
import com.obvidor.db.tables.SubCategoryModel

class CustomExpandableListAdapter(
    private val context: Context,
    language: String?,
) : BaseExpandableListAdapter() {

    private var headers: List<CategoriesResult>? = null
    /**
     * Subcategories are found by using the header object itself as the map key, so each header in
     * headers needs its own entry here.
     */
    private var data: HashMap<CategoriesResult, List<SubCategoryModel>>? = null

    val language = language

    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
        // Ids are just positions, which matches hasStableIds returning false.
        return expandedListPosition.toLong()
    }

    override fun getChildView(listPosition: Int, expandedListPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val expandedListText = getChild(listPosition, expandedListPosition)
        // A new row is inflated only when there is no recycled view to reuse.
        if (convertView == null) {
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = layoutInflater.inflate(R.layout.expandable_subgroup, null)
        }
        val expandedListTextView = convertView?.findViewById<View>(R.id.expandedListItem) as TextView
        expandedListTextView.text = expandedListText
        return convertView
    }
    override fun getChildrenCount(groupPosition: Int): Int {
        // A header with no map entry, or an empty list, gets zero children. This still needs
        // setData to have been called.
        if (data!![headers!![groupPosition]]!= null && data!![headers!![groupPosition]]!!.isNotEmpty()){
            return data!![headers!![groupPosition]]!!.size
        }else{
            return 0
        }

    }

    override fun getChild(groupPosition: Int, childPosition: Int): String {
        if (language == "en") {
            return data!![headers!![groupPosition]]!![childPosition].subcategoryName.toString()
        }else {
            return data!![headers!![groupPosition]]!![childPosition].subcatAmhericName.toString()
        }
    }


    override fun getGroupCount(): Int {
        // Before setData, or with an empty header list, no groups are shown.
        if (headers!= null && headers!!.isNotEmpty()){
            return headers!!.size
        }else{
            return 0
        }
    }

    override fun getGroupId(listPosition: Int): Long {
        return listPosition.toLong()
    }

    override fun getGroupView(listPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        // The title comes from getGroup, so it follows the same language choice as the children.
        val listTitle= getGroup(listPosition) as String
        if (convertView == null) {
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = layoutInflater.inflate(R.layout.adapter_category, null)
        }
        val listTitleTextView = convertView?.findViewById<View>(R.id.tvName) as TextView
        listTitleTextView.setTypeface(null, Typeface.BOLD)
        listTitleTextView.text = listTitle
        return convertView
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroup(groupPosition: Int): String? {
        if (language == "en") {
            return headers!![groupPosition].getCategory()
        }else {
            return headers!![groupPosition].getAmhericName()
        }
    }

    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean {
        return true
    }

    fun setData(
        headerList: ArrayList<CategoriesResult>,
        expandableListDetail: HashMap<CategoriesResult, List<SubCategoryModel>>
    ) {
        // Stores the caller's lists as they are; nothing here tells the view that the data
        // changed.
        headers = headerList
        data = expandableListDetail
    }
}
