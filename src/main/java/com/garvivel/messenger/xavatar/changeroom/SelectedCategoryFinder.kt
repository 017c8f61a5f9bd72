/*
 * Returns the first category whose key equals the given selected element id, or null if none does.
 */
package com.garvivel.messenger.xavatar.changeroom

import app.messenger.core.catalog.Category

class SelectedCategoryFinder : suspend (List<Category>, String?) -> Category? {

    override suspend fun invoke(
        categories: List<Category>,
        selectedElementId: String?,
    ): Category? {
        return categories.firstOrNull { it.key == selectedElementId }
    }
}
