package com.obvidor.utils

import android.app.Dialog
import android.content.Context

/*
A modal spinner shown while a request runs: AppUtils.progressDialog under the name most callers use.
The caller must dismiss it: Back and outside taps do not close it.
 */
object ProgressDialog {

    fun progressDialog(context: Context): Dialog = AppUtils.progressDialog(context)
}
