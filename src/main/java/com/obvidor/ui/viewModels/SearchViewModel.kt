/*
 * Backs the search screens with data from SearchRepository, which is built once in init from the
 * Room database held by the application object. Plain getters pass the repository's LiveData
 * straight through, and the two add methods write on viewModelScope. Each filter method sends a
 * wildcard pattern to a repository query, then wraps the resulting LiveData in Transformations.map
 * so that every new query result is filtered again in memory against each item's mExtendedData
 * map. The category and street filters also set each kept item's title, while the city filter
 * orders its results by place type.
 */
package com.obvidor.ui.viewModels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.obvidor.db.tables.CategoriesResult
import com.obvidor.db.tables.FavouriteLocation
import com.obvidor.db.tables.SearchHistoryModel
import com.obvidor.db.tables.SearchObjectModel
import com.obvidor.ui.repository.SearchRepository
import com.obvidor.utils.AppConstant
import com.obvidor.utils.Event
import com.obvidor.utils.MeriApp
import kotlinx.coroutines.launch

class SearchViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Assigned once in init; every read and write in this class goes through it.
     */
    val repository: SearchRepository
    val historyData = MutableLiveData<List<SearchHistoryModel>>()
    val _searchableData = MutableLiveData<List<SearchObjectModel>>()
    /**
     * Mutable backing fields; progress and error below expose them to observers as read-only
     * LiveData.
     */
    val _error = MutableLiveData<Event<String>>()
    val _progress = MutableLiveData<Event<Boolean>>()
    // The language code is read but never stored, so the value starts unset
    val language = MutableLiveData<String>().apply {
        AppConstant.AMHERIC_LANG_CODE
    }

    init {
        // Requires the Application to be a MeriApp; any other Application type fails this cast
        // with ClassCastException, so the ViewModel cannot be built.
        repository =
            SearchRepository(application, (application as MeriApp).roomDb)

    }

    val progress: LiveData<Event<Boolean>>
        get() = _progress

    val error: LiveData<Event<String>>
        get() = _error

    fun getRepositoryHistoryData(): LiveData<List<SearchHistoryModel>> {
        return repository.getHistoryData()
    }

    fun getFavouriteLocation(): LiveData<List<FavouriteLocation>> {
        return repository.getFavLocations()
    }

    fun getCategories(): LiveData<List<CategoriesResult>> {
        return repository.getAllCategories()
    }

    /**
     * Returns the repository's storedData as it is, with no filtering or title setting applied.
     */
    fun data(): LiveData<List<SearchObjectModel>> {
        return repository.storedData
    }

    fun addHistoryData(historyModel: SearchHistoryModel) {
        // Runs on viewModelScope, so the insert is cancelled if the ViewModel is cleared before it
        // finishes.
        viewModelScope.launch {
            repository.insertAddHistory(historyModel)
        }
    }

    fun addFavLocation(favModel: FavouriteLocation) {
        viewModelScope.launch {
            repository.addFavModel(favModel)
        }
    }

    fun getCategoryFilter(key: String, value: String): LiveData<List<SearchObjectModel>?> {
        // Both arguments are wrapped in % for a substring match. For example, key "amenity"
        // becomes "%amenity%", so the query returns rough candidates that categoryFilter then
        // narrows to exact, case-insensitive key and value matches.
        val allAddresses = repository.getCateFilter("%" + key + "%", "%" + value + "%")
        // allAddresses!! throws NullPointerException if the repository returns null. The mapping
        // runs again on each emission of the query while the result is observed.
        return Transformations.map(
            allAddresses!!
        ) { searchModel ->
            categoryFilter(
                searchModel, key, value
            )
        }
    }

    fun getCategoryFilter(value: String): LiveData<List<SearchObjectModel>?> {
        // Only a value is searched here. categoryFilterOneArguement keeps an item if any of its
        // extended entries holds that value, whatever the key.
        val allAddresses = repository.getCategoryFilter("%" + value + "%")
        return Transformations.map(
            allAddresses!!
        ) { searchModel ->
            categoryFilterOneArguement(
                searchModel, value
            )
        }
    }

    fun getCityFilter(key: String, value: String): LiveData<List<SearchObjectModel>?> {
        // Only the key pattern goes to the query; the check that the value is a known place type
        // happens afterwards in cityFilter.
        val allAddresses = repository.getCityFilter("%" + key + "%")
        return Transformations.map(
            allAddresses!!
        ) { searchModel ->
            cityFilter(
                searchModel, key, value
            )
        }
    }

    /**
     * Returns null when the query gave null or an empty list, and an empty list when items exist
     * but none match, so callers can tell these cases apart. An item is added once per matching
     * entry, so two keys that differ only in case and both match add it twice. Kept items are
     * changed in place through setTitle.
     */
    private fun categoryFilter(
        searchModel: List<SearchObjectModel>?,
        key: String,
        value: String
    ): List<SearchObjectModel>? {
        val result: MutableList<SearchObjectModel> = ArrayList()
        if (!searchModel.isNullOrEmpty()) {
            for (search in searchModel) {
                if (search.mExtendedData != null && search.mExtendedData!!.isNotEmpty()) {
                    for ((key1, value1) in search.mExtendedData!!) {
                        if (key1.equals(key, ignoreCase = true) &&
                            value1.equals(value, ignoreCase = true)
                        ) {
                            // The title comes from mName if it is non-empty, otherwise from the
                            // NAME entry, otherwise from the OPERATOR entry. An item with none of
                            // these is dropped even though it matched.
                            if (!search.mName.isNullOrEmpty()) {
                                search.setTitle(search.mName)
                                result.add(search)
                            } else if (search.mExtendedData!!.containsKey(AppConstant.NAME)) {
                                search.setTitle(search.mExtendedData!!.getValue(AppConstant.NAME))
                                result.add(search)
                            } else if (search.mExtendedData!!.containsKey(AppConstant.OPERATOR)) {
                                search.setTitle(search.mExtendedData!!.getValue(AppConstant.OPERATOR))
                                result.add(search)
                            }
                        }
                    }
                }
            }
            return result
        }
        return null
    }

    /**
     * Follows the same null and empty rules as categoryFilter, but it compares only values and has
     * no OPERATOR fallback. An item whose value appears under several keys is added once for each
     * such entry.
     */
    private fun categoryFilterOneArguement(
        searchModel: List<SearchObjectModel>?,
        value: String
    ): List<SearchObjectModel>? {
        val result: MutableList<SearchObjectModel> = ArrayList()
        if (!searchModel.isNullOrEmpty()) {
            for (search in searchModel) {
                if (search.mExtendedData != null && search.mExtendedData!!.isNotEmpty()) {
                    for ((_, value1) in search.mExtendedData!!) {
                        if (value1.equals(value, ignoreCase = true)) {
                            if (!search.mName.isNullOrEmpty()) {
                                search.setTitle(search.mName)
                                result.add(search)
                            } else if (search.mExtendedData!!.containsKey(AppConstant.NAME)) {
                                search.setTitle(search.mExtendedData!!.getValue(AppConstant.NAME))
                                result.add(search)
                            }
                        }
                    }
                }
            }
            return result
        }
        return null
    }

    /**
     * Keeps items that have an entry whose key equals key and whose value is one of the listed
     * place types, ignoring case. ONLY_CITY and COUNTRY matches go to the front and all others go
     * to the end, so A (town), B (city), C (country) come out as C, B, A. No title is set here,
     * and null or empty input gives null.
     */
    private fun cityFilter(
        searchModel: List<SearchObjectModel>?,
        key: String,
        value: String
    ): List<SearchObjectModel>? {
        val result: MutableList<SearchObjectModel> = ArrayList()
        if (!searchModel.isNullOrEmpty()) {
            for (search in searchModel) {
                if (search.mExtendedData != null && search.mExtendedData!!.isNotEmpty()) {
                    for ((key1, value1) in search.mExtendedData!!) {
                        if (key1.equals(key, ignoreCase = true) &&
                            value1.equals(AppConstant.ONLY_CITY, ignoreCase = true)
                        ) {
                            // Inserting at index 0 reverses the order among front-placed items, so
                            // the last city or country found ends up first.
                            result.add(0, search)
                        } else if (key1.equals(key, ignoreCase = true) &&
                            value1.equals(AppConstant.COUNTRY, ignoreCase = true)
                        ) {
                            result.add(0, search)
                        } else if (key1.equals(key, ignoreCase = true) &&
                            value1.equals(
                                AppConstant.PLACE_LOCALITY, ignoreCase = true
                            )
                        ) {
                            result.add(search)
                        } else if (key1.equals(key, ignoreCase = true) &&
                            value1.equals(
                                AppConstant.PLACE_DISTRICT, ignoreCase = true
                            )
                        ) {
                            result.add(search)
                        } else if (key1.equals(key, ignoreCase = true) &&
                            value1.equals(
                                AppConstant.PLACE_REGION, ignoreCase = true
                            )
                        ) {
                            result.add(search)
                        } else if (key1.equals(key, ignoreCase = true) &&
                            value1.equals(AppConstant.PLACE_TOWN, ignoreCase = true)
                        ) {
                            result.add(search)
                        } else if (key1.equals(key, ignoreCase = true) &&
                            value1.equals(
                                AppConstant.PLACE_STATE, ignoreCase = true
                            )
                        ) {
                            result.add(search)
                        } else if (key1.equals(key, ignoreCase = true) &&
                            value1.equals(
                                AppConstant.PLACE_MUNICIPALITY, ignoreCase = true
                            )
                        ) {
                            result.add(search)
                        } else if (key1.equals(key, ignoreCase = true) &&
                            value1.equals(AppConstant.PLACE_SUBURB, ignoreCase = true)
                        ) {
                            result.add(search)
                        } else if (key1.equals(key, ignoreCase = true) &&
                            value1.equals(
                                AppConstant.PLACE_NEIGHBOURHOOD, ignoreCase = true
                            )
                        ) {
                            result.add(search)
                        } else if (key1.equals(key, ignoreCase = true) &&
                            value1.equals(
                                AppConstant.PLACE_ISOLATED_DWELLING,
                                ignoreCase = true
                            )
                        ) {
                            result.add(search)
                        } else if (key1.equals(key, ignoreCase = true) &&
                            value1.equals(AppConstant.PLACE_VILLAGE, ignoreCase = true)
                        ) {
                            result.add(search)
                        } else if (key1.equals(key, ignoreCase = true) &&
                            value1.equals(AppConstant.PLACE_HAMLET, ignoreCase = true)
                        ) {
                            result.add(search)
                        } else if (key1.equals(key, ignoreCase = true) &&
                            value1.equals(AppConstant.PLACE_QUARTER, ignoreCase = true)
                        ) {
                            result.add(search)
                        } else if (key1.equals(key, ignoreCase = true) &&
                            value1.equals(
                                AppConstant.PLACE_CITY_BLOCK, ignoreCase = true
                            )
                        ) {
                            result.add(search)
                        } else if (key1.equals(key, ignoreCase = true) &&
                            value1.equals(AppConstant.PLACE_FARM, ignoreCase = true)
                        ) {
                            result.add(search)
                        } else if (key1.equals(key, ignoreCase = true) &&
                            value1.equals(
                                AppConstant.PLACE_ALLOTMENT, ignoreCase = true
                            )
                        ) {
                            result.add(search)
                        } else if (key1.equals(key, ignoreCase = true) &&
                            value1.equals(
                                AppConstant.PLACE_CONTINENT, ignoreCase = true
                            )
                        ) {
                            result.add(search)
                        } else if (key1.equals(key, ignoreCase = true) &&
                            value1.equals(AppConstant.PLACE_SQUARE, ignoreCase = true)
                        ) {
                            result.add(search)
                        }
                    }
                }
            }
            return result
        }
        return null
    }

    /**
     * The return type is a non-null list because streetFilter never returns null. allAddresses!!
     * still throws if the repository returns null.
     */
    fun getHighway(highway: String, isInCity: String): LiveData<List<SearchObjectModel>> {
        val allAddresses = repository.getStreet("%$highway%", "%$isInCity%")
        return Transformations.map(
            allAddresses!!
        ) { searchModel ->
            streetFilter(
                searchModel, highway
            )
        }
    }

    /**
     * Keeps only items with a non-empty mName and sets that name as their title. Null or empty
     * input gives an empty list rather than null.
     */
    fun streetFilter(
        searchModel: List<SearchObjectModel>?,
        searchKeyword: String
    ): List<SearchObjectModel> {
        val result: MutableList<SearchObjectModel> = ArrayList()
        if (!searchModel.isNullOrEmpty()) {
            for (search in searchModel) {
                if (!search.mName.isNullOrEmpty()) {
                    search.setTitle(search.mName)
                    result.add(search)
                }
            }
        }
        return result
    }
}
