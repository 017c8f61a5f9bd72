/*
 * Finds which of the builder's elements is selected for a category and wraps the builder, category
 * and that element (or null) in an ItemSelection. Elements are scanned in order while a bitmask of
 * their id values is accumulated.
 */
package com.garvivel.messenger.xavatar.changeroom

import app.messenger.core.avatar.model.Avatar
import app.messenger.core.avatar.model.ElementId
import app.messenger.core.catalog.Category
import unnamed.XavatarBuilder

class SelectedItemFinder :
    suspend (Avatar, XavatarBuilder, Category) -> ChangeRoomControlsModel.ItemSelection {

    override suspend fun invoke(
        avatar: Avatar,
        builder: XavatarBuilder,
        category: Category
    ): ChangeRoomControlsModel.ItemSelection {
        // elements whose bits are already taken by an earlier element are skipped
        var occupiedPositions = 0L
        val currentlySelectedItem = builder.elements.find { item ->
            if (ElementId(item.id.value()).isBitSet(occupiedPositions)) {
                false
            } else {
                // Only elements that pass the check add their bits, and because find stops at the
                // first match, the mask never includes elements after it.
                occupiedPositions = occupiedPositions or item.id.value()
                item.id.name == category.key
            }
        }
        return ChangeRoomControlsModel.ItemSelection(builder, category, currentlySelectedItem)
    }
}
