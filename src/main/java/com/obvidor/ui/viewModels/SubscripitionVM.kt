/*
 * getSubscription passes the subscriptionResponse LiveData and a language code to
 * RetrofitFactory.getSubscriptions, so any result reaches observers through that LiveData rather
 * than as a return value.
 */
package com.obvidor.ui.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obvidor.models.subscription.SubscriptionResponse
import com.obvidor.utils.RetrofitFactory

class SubscripitionVM : ViewModel() {
    val repository: RetrofitFactory = RetrofitFactory()
    val subscriptionResponse = MutableLiveData<SubscriptionResponse>()

    fun getSubscription(langCode:String) {
        repository.getSubscriptions(subscriptionResponse, langCode)
    }


}
