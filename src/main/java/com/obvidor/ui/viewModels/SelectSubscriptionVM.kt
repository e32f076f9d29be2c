/*
 * Gives subscription-selection screens a SearchRepository bound to the app's Room database, which
 * requires the Application to be a MeriApp.
 */
package com.obvidor.ui.viewModels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.obvidor.ui.repository.SearchRepository
import com.obvidor.utils.MeriApp

class SelectSubscriptionVM(application: Application) : AndroidViewModel(application) {
    val repository: SearchRepository =
        SearchRepository(application, (application as MeriApp).roomDb)
}
