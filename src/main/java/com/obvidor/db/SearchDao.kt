/*
 * Declares every read and write the app runs against the six tables; Room generates the
 * implementation. LiveData queries run off the caller's thread and emit again whenever their table
 * changes. The other methods block, and the builder does not allow main-thread queries, so they
 * must be called from a background thread. Most searches match substrings with LIKE '%' || arg ||
 * '%'. An empty argument therefore matches every row whose column is non-null, and a NULL column
 * never matches.
 */
package com.obvidor.db

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.obvidor.db.tables.CategoriesResult
import com.obvidor.db.tables.FavouriteLocation
import com.obvidor.db.tables.PaymentStatusModel
import com.obvidor.db.tables.SearchHistoryModel
import com.obvidor.db.tables.SearchObjectModel
import com.obvidor.db.tables.StreetDataModel
import java.util.ArrayList

@Dao
interface SearchDao {

    /**
     * With REPLACE, a row whose primary key already exists is deleted and inserted again. Room
     * inserts the whole list in a single transaction.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addAddressToDb(arrayList: ArrayList<SearchObjectModel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addHighways(arrayList: ArrayList<StreetDataModel>)

    /**
     * Searches StreetDataModel.title, which is stored in street_title. The result is a paging
     * DataSource.Factory, not a list, so rows are loaded page by page as they are needed.
     */
    @Query(
        "SELECT * FROM street_table WHERE street_title LIKE '%' || :searchTitle || '%'"
    )
    fun getHighwayData(searchTitle: String): DataSource.Factory<Int, StreetDataModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addSingleData(searchObject: SearchObjectModel)

    @Query("SELECT * FROM search_table ORDER by isMain")
    fun getStoredData(): LiveData<List<SearchObjectModel>>

    /**
     * object_type is compared for exact equality with filter, and at most five rows come back.
     */
    @Query("SELECT * FROM search_table Where object_type=:filter ORDER by isMain LIMIT 5")
    fun getFilterStoredData(filter: String): LiveData<List<SearchObjectModel>>

    /**
     * Empties search_table only; the other five tables keep their rows.
     */
    @Query("Delete from search_table")
    fun deleteAllPOI()

    @Query("SELECT * FROM search_table WHERE in_city LIKE '%' || :city || '%'  ORDER by isMain")
    fun getCities(city: String): LiveData<List<SearchObjectModel>>

    @Query("SELECT * FROM search_table WHERE highway LIKE '%' || :highway || '%' AND in_city LIKE '%' || :inCity || '%' ORDER by isMain")
    fun getStreet(highway: String, inCity: String): LiveData<List<SearchObjectModel>>

    /**
     * Runs the same filter as getStreet but keeps at most one row. The result is still a list, and
     * it is empty when nothing matches.
     */
    @Query("SELECT * FROM search_table WHERE highway LIKE '%' || :highway || '%' AND in_city LIKE '%' || :inCity || '%' ORDER by isMain LIMIT 1")
    fun getStreetOne(highway: String, inCity: String): LiveData<List<SearchObjectModel>>

    /**
     * A row matches if searchTitle appears in its title, its house number or its house name.
     */
    @Query("SELECT * FROM search_table WHERE title LIKE '%' || :searchTitle || '%' OR addr_housenumber LIKE '%' || :searchTitle || '%' OR addr_housename LIKE '%' || :searchTitle || '%' ORDER by isMain")
    fun getStreetByName(searchTitle: String): LiveData<List<SearchObjectModel>>

    /**
     * The highway argument is matched against category and inCity against h_number, and at most
     * two rows come back.
     */
    @Query("SELECT * FROM search_table WHERE category LIKE '%' || :highway || '%' AND h_number LIKE '%' || :inCity || '%' ORDER by isMain LIMIT 2")
    fun cate(highway: String, inCity: String): LiveData<List<SearchObjectModel>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addToHistory(history: SearchHistoryModel)

    /**
     * Returns the ten highest ids first, which are the most recently inserted entries.
     */
    @Query("SELECT * FROM search_history ORDER by id DESC LIMIT 10")
    fun getStoredHistory(): LiveData<List<SearchHistoryModel>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addFavLocation(favourite: FavouriteLocation)

    /**
     * In this table the column named id is FavouriteLocation.mid, a String, not the favId key.
     * Results are therefore sorted by that text, not by insertion order.
     */
    @Query("SELECT * FROM search_history_fav ORDER by id DESC")
    fun getFavLocations(): LiveData<List<FavouriteLocation>>

    @Update
    fun updateFavLocation(favourite: FavouriteLocation)

    @Delete
    fun deleteFav(favourite: FavouriteLocation)

    /**
     * No ORDER BY is given, so which five rows come back is not fixed.
     */
    @Query("SELECT * FROM search_history_fav Where title LIKE '%' || :title || '%' OR body LIKE '%' || :title || '%' LIMIT 5")
    fun getFav(title: String): LiveData<List<FavouriteLocation>>

    @Query("SELECT * FROM search_table Where category LIKE '%' || :title || '%' OR title LIKE '%' || :title || '%' OR category_am LIKE '%' || :title || '%' OR body LIKE '%' || :title || '%' ORDER by isMain LIMIT 5")
    fun getCategoryFilter(title: String): LiveData<List<SearchObjectModel>>

    /**
     * The LiveData emits null when no payment row has this userid.
     */
    @Transaction
    @Query("SELECT * FROM payment_table WHERE userId=:userid")
    fun getPaymentDetailById(userid: String): LiveData<PaymentStatusModel>

    /**
     * userId is the primary key, so saving again for the same user overwrites that user's row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addPaymentDetail(arrayList: PaymentStatusModel)

    /**
     * Changes only remainingDays; nothing happens when no row has this userId.
     */
    @Query("UPDATE payment_table SET remainingDays = :days WHERE userId = :userId")
    fun updateRemainingDays(userId: Int, days: Long)

    @Query("DELETE FROM payment_table")
    fun clearPaymentData()

    @Query("SELECT * FROM menu_list_response")
    fun getAllCategories(): LiveData<List<CategoriesResult>>

    /**
     * REPLACE keyed on the category id means a refreshed list overwrites the stored categories
     * with the same ids.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAllCategories(arrayList: List<CategoriesResult>)
}
