/*
 * Builds every requested ViewModel by calling the stored creator and casting its result, whatever
 * class is asked for.
 */
package com.weldemex.live.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BaseViewModelFactory<T>(val creator:()->T):ViewModelProvider.Factory {

    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        return creator.invoke() as VM
    }
}
