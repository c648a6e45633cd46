/*
 * Exposes the repository's stored user to the UI and launches saves and deletes in viewModelScope,
 * so they are cancelled when the ViewModel is cleared.
 */
package com.elnevik.marijayasales.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.elnevik.core.data.MarijayaRepository
import com.elnevik.core.data.local.preferences.User
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel  @Inject constructor(private val repository: MarijayaRepository) : ViewModel(){
    fun saveUser(user: User) = viewModelScope.launch {
        repository.saveUserPref(user)
    }
    fun deleteUser() = viewModelScope.launch {
        repository.deleteUserPref()
    }
    /**
     * Built once per ViewModel, so it survives rotation; the repository flow is collected only
     * while an observer is active.
     */
    var getUser: LiveData<User> = repository.getUserPref().asLiveData()
}
