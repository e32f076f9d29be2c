/*
 * Serves street search results and starts the map download for the main screen. downloadMap hands
 * the three SingleLiveEvent holders to the repository. Each search wraps its terms in % on both
 * sides, takes the repository's LiveData and maps every emitted list through a filter that keeps
 * only named entries.
 */
package com.obvidor.ui.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.obvidor.db.tables.SearchObjectModel
import com.obvidor.models.DownloadModel
import com.obvidor.ui.repository.SearchRepository
import com.obvidor.utils.SingleLiveEvent

class MainViewModel(
        val repository: SearchRepository
) : ViewModel() {


    /**
     * These three events go to repository.downloadMap in the order map, Graphhopper, JSON, which
     * differs from their declaration order here.
     */
    val downloadGraphhopperModel = SingleLiveEvent<DownloadModel>()
    val downloadMapModel = SingleLiveEvent<DownloadModel>()
    val downloadJSONModel = SingleLiveEvent<DownloadModel>()


    /**
     * Must be called from a coroutine, because it is a suspend function.
     */
    suspend fun downloadMap() {
        repository.downloadMap(downloadMapModel, downloadGraphhopperModel, downloadJSONModel)
    }

    /**
     * For example, "Main" becomes "%Main%". The !! throws NullPointerException if the repository
     * returns null instead of LiveData.
     */
    fun getHighway(highway: String, isInCity: String): LiveData<List<SearchObjectModel>> = Transformations.map(repository.getStreetOne("%$highway%", "%$isInCity%")!!) {
        streetFilter(it, highway)
    }

    /**
     * Keeps entries whose mName is non-null and non-empty, and sets title to mName on those same
     * objects. For example, [Oak, ""] gives [Oak with title "Oak"]. Null or empty input gives an
     * empty list.
     */
    fun streetFilter(searchModel: List<SearchObjectModel>?, searchKeyword: String): List<SearchObjectModel> {
        val result: ArrayList<SearchObjectModel> = ArrayList()
        if (searchModel != null && searchModel.isNotEmpty()) {
            for (search in searchModel) {
                if (!search.mName.isNullOrEmpty()) {
                    search.title = search.mName
                    result.add(search)
                }

            }
        }
        return result
    }

    /**
     * Same wrapping and !! rule as getHighway, but with a single term.
     */
    fun getStreetByName(streetname: String): LiveData<List<SearchObjectModel>> = Transformations.map(repository.getStreetByName("%$streetname%")!!) {
        streetDataFilter(it, streetname)
    }

    /**
     * Same rule as streetFilter.
     */
    fun streetDataFilter(searchModel: List<SearchObjectModel>?, searchKeyword: String): List<SearchObjectModel> {
        val result: ArrayList<SearchObjectModel> = ArrayList()
        if (searchModel != null && searchModel.isNotEmpty()) {
            for (search in searchModel) {
                if (!search.mName.isNullOrEmpty()) {
                    search.title = search.mName
                    result.add(search)
                }

            }
        }
        return result
    }


    /**
     * Applies exactly the streetFilter rule.
     */
    fun checkSubscriptionStatus(searchModel: List<SearchObjectModel>?, searchKeyword: String): List<SearchObjectModel> {
        val result: ArrayList<SearchObjectModel> = ArrayList()
        if (searchModel != null && searchModel.isNotEmpty()) {
            for (search in searchModel) {
                if (!search.mName.isNullOrEmpty()) {
                    search.title = search.mName
                    result.add(search)
                }

            }
        }
        return result
    }


}
