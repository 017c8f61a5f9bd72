/*
 * Function object mapping a country to its id string.
 */
package com.garvivel.messenger.settings.school

import com.garvivel.messenger.webservices.SchoolWebServices

object CountryNameSelector : (SchoolWebServices.Country) -> String {
    override fun invoke(country: SchoolWebServices.Country) = country.id
}
