package com.obvidor.ui.fragments.payment

/**
 * These keys are private to this file, so CardPaymentFragment cannot read them.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
