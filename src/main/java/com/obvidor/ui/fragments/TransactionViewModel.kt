package com.obvidor.ui.fragments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obvidor.models.subscription.SubscriptionResponse
import com.obvidor.models.subscription.TransactionResponse
import com.obvidor.utils.RetrofitFactory

/**
 * transactionResponse holds the TransactionResponse fetched by getTransactions; no error holder
 * is passed, so only that result is observable.
 */
class TransactionViewModel : ViewModel() {
    val repository = RetrofitFactory()
    val subscriptionResponse = MutableLiveData<SubscriptionResponse>()
    val transactionResponse = MutableLiveData<TransactionResponse>()
    fun setSelectedPlan(id: Int?, token: String) {
    }

    fun getTransactions(token: String?) {
        repository.getTransactions(token, transactionResponse)
    }


}
