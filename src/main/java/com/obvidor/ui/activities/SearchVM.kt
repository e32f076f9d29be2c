/*
 * Feeds a search screen with places stored in the local Room database through SearchRepository.
 * getFilterStoredData asks the repository for rows matching the query wrapped in % signs. It then
 * maps that LiveData through searchFilter, which rechecks each row in memory against its name,
 * description and chosen extended-data fields. data() exposes all stored rows unfiltered, and
 * addHistoryData writes a history entry from viewModelScope.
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

class SearchVM(application: Application) : AndroidViewModel(application) {
    /**
     * Built once in init from the MeriApp Room database; every read and insert in this class goes
     * through it.
     */
    val repository: SearchRepository
    val _error = MutableLiveData<Event<String>>()
    val error: LiveData<Event<String>> = _error
    val language = MutableLiveData<String>()
    val _progress = MutableLiveData<Event<Boolean>>()
    val progress: LiveData<Event<Boolean>> = _progress

    init {
        AppConstant.AMHERIC_LANG_CODE
        // The cast requires the Application to be a MeriApp; any other Application class makes
        // ViewModel creation throw ClassCastException.
        repository = SearchRepository(application, (application as MeriApp).roomDb)
    }

    fun data(): LiveData<List<SearchObjectModel>> {
        return repository.storedData
    }

    fun getFilterStoredData(query: String): LiveData<List<SearchObjectModel>?> {
        // A search for "main" reaches the repository as "%main%". The !! on the next line throws
        // if the repository returns null.
        val allAddresses = repository.getFilterStoredData("%$query%")
        // Transformations.map reruns searchFilter each time the stored rows change, so the
        // filtered list follows the database while it is observed.
        return Transformations.map(allAddresses!!) { searchModel -> searchFilter(searchModel, query) }
    }

    // Search Filter in local db
    private fun searchFilter(searchModel: List<SearchObjectModel>?, charString: String?): List<SearchObjectModel>? {
        // Returns null, not an empty list, when the input is null or empty; otherwise it returns
        // the matching rows, possibly none. Each row is tested by name, then description, then
        // extended data, and a name or description hit skips the later checks through continue.
        val result = ArrayList<SearchObjectModel>()
        if (!searchModel.isNullOrEmpty()) {

            for (search in searchModel) {
                if (!search.mName.isNullOrEmpty()) {
                    if (search.mName!!.toLowerCase().contains(charString.toString().toLowerCase(), ignoreCase = true)) {
                        result.add(search)
                        continue
                    }
                }
                if (!search.mDescription.isNullOrEmpty()) {
                    if (search.mDescription!!.toLowerCase().contains(charString.toString().toLowerCase(), ignoreCase = true)) {
                        result.add(search)
                        continue
                    }
                }
                // Extended data is reached only when neither name nor description matched. Each
                // matching entry adds the row again, so a row whose city and street both contain
                // the query appears twice.
                if (!search.mExtendedData.isNullOrEmpty()) {

                    for ((key, value) in search.mExtendedData!!) {
                        // This outer test and each key branch below ignore case, so query
                        // "main" matches "Main St".
                        if (value.toLowerCase().contains(charString.toString().toLowerCase())) {
                            // Keys are compared by substring against the constants in this order,
                            // and the first constant the key contains picks the branch. A key
                            // containing none of them adds nothing.
                            if (key.contains(AppConstant.HOUSE_NAME) && value.contains(charString.toString(), ignoreCase = true)) {
                                result.add(search)

                            } else if (key.contains(AppConstant.BRAND) && value.contains(charString.toString(), ignoreCase = true)) {
                                result.add(search)

                            } else if (key.contains(AppConstant.CUISINE) && value.contains(charString.toString(), ignoreCase = true)) {
                                result.add(search)

                            } else if (key.contains(AppConstant.HOUSE_NO) && value.contains(charString.toString(), ignoreCase = true)) {
                                result.add(search)

                            } else if (key.contains(AppConstant.STREET) && value.contains(charString.toString(), ignoreCase = true)) {
                                result.add(search)

                            } else if (key.contains(AppConstant.ADDR_FULL) && value.contains(charString.toString(), ignoreCase = true)) {
                                result.add(search)

                            } else if (key.contains(AppConstant.POSTAL_CODE) && value.contains(charString.toString(), ignoreCase = true)) {
                                result.add(search)

                            } else if (key.contains(AppConstant.CITY) && value.contains(charString.toString(), ignoreCase = true)) {
                                result.add(search)
                            } else if (key.contains(AppConstant.DISTRICT) && value.contains(charString.toString(), ignoreCase = true)) {
                                result.add(search)
                            } else if (key.contains(AppConstant.STATE) && value.contains(charString.toString(), ignoreCase = true)) {
                                result.add(search)
                            } else if (key.contains(AppConstant.PHONE) && value.contains(charString.toString(), ignoreCase = true)) {
                                result.add(search)
                            } else if (key.contains(AppConstant.HIGHWAY) && value.contains(charString.toString(), ignoreCase = true)) {
                                // A highway entry counts only for rows with a non-empty name. For
                                // example, query "ring" with name "Park" and highway "Ring Rd"
                                // adds the row, while the same entry on a nameless row does not.
                                if (!search.mName.isNullOrEmpty()) {
                                    result.add(search)
                                }
                            } else if (key.contains(AppConstant.PLACE) && value.contains(charString.toString(), ignoreCase = true)) {
                                result.add(search)
                            }
                        }
                    }
                }
            }
        } else {
            return null
        }

        return result
    }

    fun addHistoryData(historyModel: SearchHistoryModel) {
        // Returns at once; the insert is cancelled if the ViewModel is cleared before it finishes.
        viewModelScope.launch {
            repository.insertAddHistory(historyModel)
        }
    }
}
