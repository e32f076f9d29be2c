/*
 * Runs payment OTP, card payment and subscription requests: each method gives the repository a
 * LiveData for its result plus the shared _progress and _error LiveData, so observers of those two
 * see every request's state. Payment details are saved locally through a separate repository on
 * the Room database.
 */
package com.obvidor.ui.fragments

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obvidor.db.tables.PaymentStatusModel
import com.obvidor.models.AmoleDataModel
import com.obvidor.models.AmolePayResponse
import com.obvidor.models.SetSubscriptionPlanModel
import com.obvidor.ui.data.OtpResponse
import com.obvidor.ui.repository.MainRepository
import com.obvidor.ui.repository.SearchRepository
import com.obvidor.utils.Event
import com.obvidor.utils.MeriApp

import java.util.ArrayList

import kotlinx.coroutines.launch

class PaymentOtpViewModel(val applicaton: Application) : AndroidViewModel(applicaton) {
    /**
     * One instance serves all three network calls for this ViewModel's lifetime.
     */
    val repository = MainRepository()

    val amoleOtpResponse = MutableLiveData<ArrayList<AmolePayResponse>>()
    fun sendOtp(amoleModel: AmoleDataModel?) {
        repository.generateAmoleOtp(amoleModel, amoleOtpResponse, _progress, _error)
    }

    val amoleResponse = MutableLiveData<ArrayList<AmolePayResponse>>()
    fun amolePay(amoleModel: AmoleDataModel?) {
        repository.amolePayViaCard(amoleModel, amoleResponse, _progress, _error)
    }

    val subscriptionResponse = MutableLiveData<OtpResponse?>()
    fun setUserSubscription(mToken: String?,amoleModel: SetSubscriptionPlanModel?) {
        repository.setUserSubscription(mToken,amoleModel, subscriptionResponse, _progress, _error)
    }

    // Stores the payment detail in the local Room database
    fun setPaymentDetail(paymentdetail: PaymentStatusModel) {
        // viewModelScope cancels the save if the ViewModel is cleared before it finishes.
        viewModelScope.launch {
            // Throws ClassCastException unless the Application is a MeriApp, and builds a new
            // repository on each call.
            val repository = SearchRepository(applicaton, (applicaton as MeriApp).roomDb)
            repository.setPaymentDetail(paymentdetail)
        }
    }

    /**
     * These are initialized during construction, so they are set before any method can pass them
     * on.
     */
    val _error = MutableLiveData<Event<String>>()
    val _progress = MutableLiveData<Event<Boolean>>()
}
