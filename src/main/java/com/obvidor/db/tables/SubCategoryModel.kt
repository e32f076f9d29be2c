/*
 * Holds one subcategory inside CategoriesResult.subcategory. It is not a Room entity, so it is
 * saved only as part of its category's row.
 */
package com.obvidor.db.tables

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SubCategoryModel {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("subcategory_name")
    @Expose
    var subcategoryName: String? = null

    @SerializedName("subcat_amheric_name")
    @Expose
    var subcatAmhericName: String? = null

    @SerializedName("tags")
    @Expose
    var tags: String? = null

    var subcategory: List<SubCategoryModel>? = null


}
