/*
 * Holds an optional date range; without annotations, Gson keys each field by property name.
 */
package com.elnevik.core.data.remote.request

import java.util.Date

data class InvoiceFilterRequest(
	val startDate: Date?,
	val endDate: Date?,
)
