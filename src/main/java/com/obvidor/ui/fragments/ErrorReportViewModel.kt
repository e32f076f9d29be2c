/*
 * Passes report requests to MainRepository together with three LiveData holders for the repository
 * to fill: the response, progress events and error events. The fragment observes only the response
 * and progress holders.
 */
package com.obvidor.ui.fragments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obvidor.ui.data.ForgotPasswordResponse
import com.obvidor.ui.repository.MainRepository
import com.obvidor.utils.Event

class ErrorReportViewModel : ViewModel() {

    val repo = MainRepository()
    val _error = MutableLiveData<Event<String>>()
    val response = MutableLiveData<ForgotPasswordResponse>()
    val _progress = MutableLiveData<Event<Boolean>>()


    fun reportError(token:String,title: String, description: String) {

        repo.reportError(token,title, description,response,_progress,_error)

    }



}
