/*
 * True only when countries are loaded and no load is running.
 */
package com.garvivel.messenger.settings.school

import app.shared.core.data.search.SearchState

suspend fun CountryLoadedPredicate(countries: SearchState, isLoading: Boolean) =
    countries is SearchState.Loaded && !isLoading
