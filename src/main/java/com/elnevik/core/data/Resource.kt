package com.elnevik.core.data

/**
 * The state of one call: Loading first, then Success with its data or Error with a message.
 */
sealed class Resource<out T> {
    object Loading : Resource<Nothing>()
    data class Success<out T>(val data: T) : Resource<T>()
    data class Error(val message: String) : Resource<Nothing>()
}
