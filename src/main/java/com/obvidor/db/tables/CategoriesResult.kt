/*
 * Represents one menu category that is both parsed from a Gson response and stored as a row of
 * menu_list_response. Room reads and writes the private fields through the matching getX/setX
 * pairs. The subcategory list is kept in a single column through a type converter.
 */
package com.obvidor.db.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

@Entity(tableName = "menu_list_response")
class CategoriesResult : Serializable {
    /**
     * The server-supplied id is the primary key, so categories with the same id replace each other
     * when saved.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    @SerializedName("id")
    @Expose
    private var id: Int? = null

    fun getId(): Int? {
        return id
    }

    fun setId(id: Int?) {
        this.id = id
    }

    @SerializedName("category")
    @Expose
    private var category: String? = null

    @SerializedName("amheric_name")
    @Expose
    private var amhericName: String? = null

    /**
     * The whole nested list is stored as one column of the category row.
     */
    @SerializedName("subcategory")
    @Expose
    var subcategory: ArrayList<SubCategoryModel>? = null

    fun getCategory(): String? {
        return category
    }

    fun setCategory(category: String?) {
        this.category = category
    }

    fun getAmhericName(): String? {
        return amhericName
    }

    fun setAmhericName(amhericName: String?) {
        this.amhericName = amhericName
    }
}
