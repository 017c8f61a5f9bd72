/*
 * Phone suggestion content carrying a nullable number, parsed by a Moshi-generated adapter.
 */
package com.garvivel.messenger.model.messages

import domain.Content
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class `ApiSuggestion$Content$Phone`(val phoneNumber: String?) : Content
