/*
 * Serves searchable place objects: init builds a SearchRepository from the MeriApp application and
 * its Room database, data() passes the repository's stored objects through, and addHistoryData
 * saves a history entry in a coroutine. Progress and error values reach observers as read-only
 * LiveData of Event. searchFilter matches a query over a list it is given, trying name, then
 * description, then extended data, and it touches no shared state.
 */
package com.obvidor.ui.activities

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obvidor.db.tables.SearchHistoryModel
import com.obvidor.db.tables.SearchObjectModel
import com.obvidor.ui.repository.SearchRepository
import com.obvidor.utils.AppConstant
import com.obvidor.utils.Event
import com.obvidor.utils.MeriApp

import kotlinx.coroutines.launch

class ChooseLocationVM(application: Application) : AndroidViewModel(application) {
    val repository: SearchRepository
    val _searchableData = MutableLiveData<List<SearchObjectModel>>()
    val _error = MutableLiveData<Event<String>>()
    val _progress = MutableLiveData<Event<Boolean>>()
    /**
     * These are read-only views of _progress and _error, so code holding these properties cannot
     * post values through them.
     */
    val progress: LiveData<Event<Boolean>>
        get() = _progress
    val error: LiveData<Event<String>>
        get() = _error


    init {
        // The Application must be MeriApp, because its roomDb is passed to the repository on the
        // next line.
        val application = getApplication<MeriApp>()
        repository = SearchRepository(application, application.roomDb)
    }

    /**
     * Returns the repository's storedData object itself with no filtering; searchFilter is not
     * applied here.
     */
    fun data(): LiveData<List<SearchObjectModel>> {
        return repository.storedData
    }


    /**
     * Matches [charString] against name, description and selected extended data fields.
     * Returns null when [searchModel] is null or empty.
     */
    private fun searchFilter(
            searchModel: List<SearchObjectModel>?,
            charString: String
    ): List<SearchObjectModel>? {
        val result = ArrayList<SearchObjectModel>()

        if (!searchModel.isNullOrEmpty()) {
            for (model in searchModel) {
                val text = model.mName
                // Example: the query "CAF" matches the name "Blue Cafe", so the model is added and
                // continue skips the later tests. An empty query is contained in every string, so
                // it adds each model with a non-empty name.
                if (!text.isNullOrEmpty() && text.lowercase().contains(charString.lowercase(),true)) {
                    result.add(model)
                    continue
                }
                val des = model.mDescription
                if (!des.isNullOrEmpty() && des.lowercase()
                                .contains(charString.lowercase(),true)) {
                    result.add(model)
                    continue
                }
                val extend = model.mExtendedData
                if (!extend.isNullOrEmpty()) {
                    // This loop has no continue or break, so each entry whose key and value both
                    // match adds the model again, and one model can appear several times in the
                    // result.
                    for ((key, value) in extend) {
                        // This check and each branch below ignore case, so a value "Cafe"
                        // matches the query "cafe".
                        if (value.lowercase().contains(charString.lowercase())) {
                            // Keys match by substring, so any key containing one of these
                            // AppConstant values qualifies. All branches add the same model, so
                            // their order does not change the result. A key that contains none of
                            // them adds nothing, even if its value matches.
                            if (key.contains(AppConstant.HOUSE_NAME) && value.contains(charString, true)) {
                                result.add(model)
                            } else if (key.contains(AppConstant.BRAND) && value.contains(charString, true)) {
                                result.add(model)
                            } else if (key.contains(AppConstant.CUISINE) && value.contains(charString, true)) {
                                result.add(model)
                            } else if (key.contains(AppConstant.HOUSE_NO) && value.contains(charString, true)) {
                                result.add(model)
                            } else if (key.contains(AppConstant.STREET) && value.contains(charString, true)) {
                                result.add(model)
                            } else if (key.contains(AppConstant.ADDR_FULL) && value.contains(charString, true)) {
                                result.add(model)
                            } else if (key.contains(AppConstant.POSTAL_CODE) && value.contains(charString, true)) {
                                result.add(model)
                            } else if (key.contains(AppConstant.CITY) && value.contains(charString, true)) {
                                result.add(model)
                            } else if (key.contains(AppConstant.DISTRICT) && value.contains(charString, true)) {
                                result.add(model)
                            } else if (key.contains(AppConstant.STATE) && value.contains(charString, true)) {
                                result.add(model)
                            } else if (key.contains(AppConstant.PHONE) && value.contains(charString, true)) {
                                result.add(model)
                            } else if (key.contains(AppConstant.HIGHWAY) && value.contains(
                                            charString, true
                                    )
                            ) {
                                result.add(model)
                            } else if (key.contains(AppConstant.PLACE) && value.contains(charString, true)) {
                                result.add(model)
                            }
                        }
                    }
                }
            }
        } else {
            return null
        }

        // A non-empty input with no matches returns an empty list, not null, so callers must
        // handle both cases.
        return result
    }

    fun addHistoryData(historyModel: SearchHistoryModel) {
        // Runs the insert on viewModelScope, so this call returns before the insert completes, and
        // clearing the ViewModel cancels it.
        viewModelScope.launch { repository.insertAddHistory(historyModel) }
    }

}
