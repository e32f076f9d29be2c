/*
 * Suspending helper that saves a payment status record through the app-wide search repository, so
 * it must be called from a coroutine.
 */
package com.obvidor.utils

import com.obvidor.db.tables.PaymentStatusModel

suspend fun savePaymentDetail(paymentdetail: PaymentStatusModel) {

  val searchRepository = MeriApp.instance.searchRepository
  searchRepository.setPaymentDetail(paymentdetail)
}
