/*
 * View model that exposes subscription data as LiveData. It hands plan selection to
 * RetrofitFactory along with its own selectedSubscription and errorResponse, so the outcome
 * reaches observers only through those two objects.
 */
package com.obvidor.ui.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.obvidor.models.subscription.SelectedSubscriptionResponse
import com.obvidor.models.subscription.SubscriptionResponse
import com.obvidor.ui.data.ErrorResponse
import com.obvidor.utils.RetrofitFactory

class SubscriptionVM: ViewModel() {

    val repository = RetrofitFactory()
    val subscriptionResponse = MutableLiveData<SubscriptionResponse>()
    val selectedSubscription = MutableLiveData<SelectedSubscriptionResponse>()

    var errorResponse = MutableLiveData<ErrorResponse>()

    fun getSubscription() {
    }

    fun setSelectedPlan(id: Int?, token: String) {
        // A null id is passed on unchanged together with the token.
        repository.setSubscriptionPlan(id, token, selectedSubscription, errorResponse)
    }
}
