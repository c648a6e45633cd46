/*
 * Backs the login screen by sending login requests through the repository and exposing the stored
 * user preference as LiveData. saveUser writes a user to preferences on viewModelScope.
 */
package com.elnevik.marijayasales.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.elnevik.core.data.MarijayaRepository
import com.elnevik.core.data.Resource
import com.elnevik.core.data.local.preferences.User
import com.elnevik.core.data.remote.request.LoginRequest
import com.elnevik.core.data.remote.response.LoginResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(
    private val repository: MarijayaRepository
): ViewModel() {

    var getUser: LiveData<User> = repository.getUserPref().asLiveData()

    fun login(data: LoginRequest): LiveData<Resource<LoginResponse>> = repository.login(data).asLiveData()

    /**
     * The write runs on viewModelScope, so it is cancelled if the ViewModel is cleared first. The
     * returned Job lets callers wait for it or check whether it finished.
     */
    fun saveUser(user: User): Job = viewModelScope.launch {
        repository.saveUserPref(user)
    }
}
