/*
 * Holds the LiveData that RetrofitFactory fills for plan selection, order start and active-plan
 * status. Each method forwards the token, and the plan id where there is one, with its own result
 * holder and the shared errorResponse, so observers read successes and failures from separate
 * holders.
 */
package com.obvidor.ui.fragments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obvidor.models.subscription.SelectedSubscriptionResponse
import com.obvidor.models.subscription.SubscriptionResponse
import com.obvidor.ui.data.ErrorResponse
import com.obvidor.ui.data.OrderInitiateResposne
import com.obvidor.ui.data.StatusResultResponse
import com.obvidor.utils.RetrofitFactory

class SelectedPaymentTypeVM : ViewModel() {
    val repository :   RetrofitFactory =  RetrofitFactory()
    val subscriptionResponse = MutableLiveData<SubscriptionResponse>()
    val selectedSubscription = MutableLiveData<SelectedSubscriptionResponse>()
    val  intiatePaymentResponse=MutableLiveData<OrderInitiateResposne>()
    val  statusResponse = MutableLiveData<StatusResultResponse>()
    /**
     * All three requests report into this one holder, so its value alone does not tell which call
     * failed.
     */
    var errorResponse = MutableLiveData<ErrorResponse>()
    fun getSubscription() {
    }
    fun setSelectedPlan(id: Int?, token: String) {
        repository.setSubscriptionPlan(id, token, selectedSubscription,errorResponse)
    }
    fun initiateOrder(id:Int?, token: String){
        repository.initiateOrder(id,token,intiatePaymentResponse,errorResponse)
    }
    fun checkActivePlansStatus(token: String){
        repository.checkActivePlansStatus(token,statusResponse,errorResponse)
    }
}
