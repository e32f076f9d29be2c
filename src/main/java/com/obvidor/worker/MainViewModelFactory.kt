/*
 * Supplies ViewModelProvider with a MainViewModel built on the given SearchRepository. A request
 * is served when MainViewModel is assignable to the asked class; any other class throws
 * IllegalArgumentException.
 */
package com.obvidor.worker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.obvidor.ui.activities.MainViewModel
import com.obvidor.ui.repository.SearchRepository

@Suppress("UNCHECKED_CAST")
class MainViewModelFactory(
    val repository: SearchRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MainViewModel::class.java)) {
            return MainViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
