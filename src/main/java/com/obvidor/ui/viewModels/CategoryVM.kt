/*
 * Gives category screens a language value that they can observe as LiveData.
 */
package com.obvidor.ui.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.obvidor.utils.AppConstant

class CategoryVM : ViewModel() {

    val language = MutableLiveData<String>().apply {
        AppConstant.AMHERIC_LANG_CODE
    }


}
