/*
 * Gives the search screens LiveData backed by SearchRepository: the stored searchable objects,
 * street and house queries, and inserts into search history. The underscored MutableLiveData
 * fields are public, so the activity can post to them directly. Query results pass through
 * Transformations.map filters, which keep named entries and copy mName into title.
 */
package com.obvidor.ui.activities

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.obvidor.db.tables.SearchHistoryModel
import com.obvidor.db.tables.SearchObjectModel
import com.obvidor.ui.repository.SearchRepository
import com.obvidor.utils.AppConstant
import com.obvidor.utils.Event
import com.obvidor.utils.MeriApp
import kotlinx.coroutines.launch

class FullSearchViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The application must be a MeriApp, because its roomDb is handed to the repository; any other
     * Application type fails the cast with a ClassCastException.
     */
    val repository: SearchRepository =
        SearchRepository(application, (application as MeriApp).roomDb)

    val _progress = MutableLiveData<Event<Boolean>>()
    val _searchableData = MutableLiveData<List<SearchObjectModel>>()
    val _error = MutableLiveData<Event<String>>()
    val language = MutableLiveData<String>().apply { AppConstant.AMHERIC_LANG_CODE }
    val _showNoData = MutableLiveData<Event<Boolean>>()

    val progress: LiveData<Event<Boolean>>
        get() = _progress
    val error: LiveData<Event<String>>
        get() = _error
    val searchableData: LiveData<List<SearchObjectModel>>
        get() = _searchableData

    val showNoData: LiveData<Event<Boolean>>
        get() = _showNoData

    /** Searching **/
    fun data(): LiveData<List<SearchObjectModel>> {
        return repository.storedData
    }

    /**
     * Returns the same repository LiveData as data(); FullSearchActivity observes this one.
     */
    fun getDataForSearch(): LiveData<List<SearchObjectModel>> {
        return repository.storedData
    }

    fun addHistoryData(historyModel: SearchHistoryModel){
        // The insert runs in viewModelScope, so it is cancelled if the view model is cleared
        // first.
        viewModelScope.launch {
            repository.insertAddHistory(historyModel)
        }
    }

    /** Address Search **/
    fun getHighway(highway: String, isInCity: String): LiveData<List<SearchObjectModel>> {
        // Both arguments are wrapped in % wildcards before they reach the repository, for example
        // "Bole" becomes "%Bole%". In a SQL LIKE pattern this matches any value that contains the
        // text.
        return Transformations.map(repository.getStreet("%$highway%", "%$isInCity%")!!){
            streetFilter(it,highway)
        }
    }


    /**
     * Returns a new list of only the entries whose mName is non-empty, and sets each one's title
     * to mName on the original objects. A null or empty input gives an empty list.
     */
    fun streetFilter(searchModel:List<SearchObjectModel>?,searchKeyword:String):List<SearchObjectModel>{
        val result= ArrayList<SearchObjectModel>()
        if(!searchModel.isNullOrEmpty()){
            for (search in searchModel){
                if(!search.mName.isNullOrEmpty()){
                    search.title=search.mName
                    result.add(search)
                }
            }
        }
        return result
    }

    fun getHouseAddress(cityTitle: String?, streetTitle: String?): LiveData<List<SearchObjectModel>> {
        // A null cityTitle or streetTitle is interpolated as the text "null", giving the pattern
        // "%null%".
        return Transformations.map(repository.getStreet("%$streetTitle%", "%$cityTitle%")!!){
            houseFilter(it,cityTitle,streetTitle)
        }
    }

    private fun houseFilter(searchModel:List<SearchObjectModel>?,cityTitle: String?, streetTitle: String?):List<SearchObjectModel>{
        val result= ArrayList<SearchObjectModel>()
        if(!searchModel.isNullOrEmpty()){
            for (search in searchModel){
                if(!search.mName.isNullOrEmpty()){
                    search.title=search.mName
                    result.add(search)
                }
            }
        }
        return result
    }
}
