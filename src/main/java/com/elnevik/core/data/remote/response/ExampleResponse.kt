/*
 * Reads response_field1 and response_field2 from JSON into field1 and field2 through Gson.
 */
package com.elnevik.core.data.remote.response

import com.google.gson.annotations.SerializedName

data class ExampleResponse(
	@SerializedName("response_field1")
	val field1: String,
	@SerializedName("response_field2")
	val field2: String,
)
