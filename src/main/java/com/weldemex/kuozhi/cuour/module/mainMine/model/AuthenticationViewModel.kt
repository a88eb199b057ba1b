/*
 * Shared state for the authentication screen: subscribers fill typeList and push results, messages
 * and a loading flag through the LiveData fields.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.weldemex.kuozhi.cuour.module.mainMine.bean.AuthState

class AuthenticationViewModel : ViewModel() {

    val typeList: MutableMap<Int, String> = mutableMapOf()

    val authStateLiveData = MutableLiveData<AuthState>()
    val messageLiveData = MutableLiveData<String>()
    val loadingLiveData = MutableLiveData<Boolean>()

}
