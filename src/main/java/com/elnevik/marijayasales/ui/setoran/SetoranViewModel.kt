/*
 * Hands the chosen image to the repository's setoran call and exposes the resulting flow as
 * LiveData, so that SetoranActivity can observe the loading, success and error states.
 */
package com.elnevik.marijayasales.ui.setoran

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.elnevik.core.data.MarijayaRepository
import com.elnevik.core.data.Resource
import com.elnevik.core.data.remote.response.ServerResponse
import java.io.File
import javax.inject.Inject

class SetoranViewModel @Inject constructor(
    private val repository: MarijayaRepository
): ViewModel() {

    fun setoran(image: File): LiveData<Resource<ServerResponse>> = repository.setoran(image).asLiveData()
}
