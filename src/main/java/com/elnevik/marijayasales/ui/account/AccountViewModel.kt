/*
 * Exposes the repository's profile stream to the account screen as LiveData and forwards the
 * logout call that clears stored user preferences.
 */
package com.elnevik.marijayasales.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.elnevik.core.data.MarijayaRepository
import com.elnevik.core.data.Resource
import com.elnevik.core.data.remote.response.ProfileResponse
import javax.inject.Inject

class AccountViewModel @Inject constructor(private val repository: MarijayaRepository) : ViewModel() {

    private lateinit var _profile: LiveData<Resource<ProfileResponse>>
    val profile get() = _profile

    init {
        loadProfile()
    }

    /**
     * Builds a new LiveData over the repository flow, which collects while the LiveData is
     * observed.
     */
    fun loadProfile() {
        _profile = repository.getProfile().asLiveData()
    }



    suspend fun deleteUserPref() {
        return repository.deleteUserPref()
    }
}
