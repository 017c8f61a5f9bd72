/*
 * Builds the change-room control panel from three RecyclerViews, for items, colors and categories.
 * Each one gets its adapter, a spacing decoration sized from resources, and collectors on the
 * model obtained through parentViewModel. All collection is bound to viewLifecycleOwner rather
 * than to the screen itself. Items and colors both follow selectedItem, and colors are rebuilt
 * from snapshots combined with categories. Categories follow selectedCategory, and their clicks go
 * to CategoryClickListener.
 */
package com.garvivel.messenger.xavatar.changeroom

import android.os.Bundle
import android.view.View
import app.client.core.avatar.changeroom.CategoriesAdapter
import app.client.core.avatar.changeroom.CategoriesUpdater
import app.client.core.avatar.changeroom.CategoryClickListener
import app.client.core.avatar.changeroom.CategorySelectionUpdater
import app.client.core.avatar.changeroom.ColorEntriesCombiner
import app.client.core.avatar.changeroom.ColorSelectionUpdater
import app.client.core.avatar.changeroom.ColorsAdapter
import app.client.core.avatar.changeroom.ColorsUpdater
import app.client.core.avatar.changeroom.ItemSelectionUpdater
import app.client.core.avatar.changeroom.ItemsAdapter
import app.client.core.avatar.changeroom.ItemsUpdater
import unnamed.ChangeRoomControlsBinding
import app.client.core.model.xavatar.images.XavatarRequestOptions
import base.BindingFragment as OnboardingScreen
import app.client.core.ui.screen.SpacingItemDecoration
import app.client.core.util.parentViewModel
import app.utils.android.collectIn
import com.bumptech.glide.Glide
import com.garvivel.android.messenger.R
import kotlinx.coroutines.flow.combine

/**
 * A control panel for changing views of an xavatar.
 */
class ChangeRoomControls : OnboardingScreen<ChangeRoomControlsBinding>() {
    
    /**
     * The model.
     */
    val viewModel: ChangeRoomControlsModel by parentViewModel()
    
    /**
     * All wiring is repeated for each created view, because every collector is bound to the view
     * lifecycle owner and not to the screen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Inside this block the receiver is the Glide RequestManager, so a bare this means that
        // manager, and the screen has to be named as this@ChangeRoomControls.
        with(Glide.with(this)) {
            /* The items controls where users select various items of a view. */
            ItemsAdapter(XavatarRequestOptions.drawableRequest(this)).apply {
                binding.items.adapter = this
                // With no item animator, each change the updaters post is drawn at once instead of
                // being animated.
                binding.items.itemAnimator = null /* Disable animations. */
                // Fixed size tells RecyclerView that changes to the adapter's content never change
                // the list's own dimensions, so it can skip a full relayout on updates.
                binding.items.setHasFixedSize(true)
                
                // Both spacings are read as whole pixel sizes from dimension resources and
                // unpacked from a Pair in horizontal, then vertical, order.
                val (horizontalMargin, verticalMargin) = with(resources) {
                    getDimensionPixelSize(R.dimen.controls_item_hspacing) to
                            getDimensionPixelSize(R.dimen.controls_item_vspacing)
                }
                
                // This pixel pair goes to SpacingItemDecoration, and the colors and categories
                // lists below repeat the step with their own dimensions.
                binding.items.addItemDecoration(SpacingItemDecoration(horizontalMargin, verticalMargin))
                
                /* Collect items. */
                viewModel.items
                    .collectIn(viewLifecycleOwner, ItemsUpdater(this@ChangeRoomControls, this))
                
                /* Collect the selection. */
                viewModel.selectedItem.collectIn(viewLifecycleOwner,
                    ItemSelectionUpdater(this@ChangeRoomControls, this))
            }
            
            /* The colors controls where users change the colors of view items. */
            ColorsAdapter(requireContext()).apply {
                binding.colors.adapter = this
                binding.colors.itemAnimator = null /* Disable animations. */
                binding.colors.setHasFixedSize(true)
                
                val (horizontalMargin, verticalMargin) = with(resources) {
                    getDimensionPixelSize(R.dimen.controls_color_hspacing) to
                            getDimensionPixelSize(R.dimen.controls_color_vspacing)
                }
                
                binding.colors.addItemDecoration(SpacingItemDecoration(horizontalMargin, verticalMargin))
                
                // combine first emits only after both snapshots and categories have emitted, then
                // again on each new value from either. It passes the latest pair through
                // ColorEntriesCombiner before ColorsUpdater applies the result to the adapter.
                combine(
                    /* LHS */
                    viewModel.snapshots(),
                    /* RHS */
                    viewModel.categories,
                    ColorEntriesCombiner()
                ).collectIn(viewLifecycleOwner, ColorsUpdater(this@ChangeRoomControls, this))
                
                /* Also collect the selection for the colors. */
                viewModel.selectedItem
                    .collectIn(viewLifecycleOwner, ColorSelectionUpdater(this@ChangeRoomControls, this))
            }
            
            /* Categories of items to modify. */
            CategoriesAdapter(XavatarRequestOptions.drawableRequest(Glide.with(this@ChangeRoomControls))).apply {
                binding.categories.adapter = this
                binding.categories.itemAnimator = null /* Disable animations. */
                binding.categories.setHasFixedSize(true)
                
                val (horizontalMargin, verticalMargin) = with(resources) {
                    getDimensionPixelSize(R.dimen.controls_category_hspacing) to
                            getDimensionPixelSize(R.dimen.controls_category_vspacing)
                }
                
                binding.categories.addItemDecoration(SpacingItemDecoration(horizontalMargin, verticalMargin))
                
                // The category click listener is built from the screen, not from the adapter.
                clickListener = CategoryClickListener(this@ChangeRoomControls)
                
                /* Update the category items once they have changed. */
                viewModel.categories.collectIn(viewLifecycleOwner,
                    CategoriesUpdater(this@ChangeRoomControls, this))
                
                /* Select the appropriate category once its state is known. */
                viewModel.selectedCategory().collectIn(viewLifecycleOwner,
                    CategorySelectionUpdater(this@ChangeRoomControls, this))
            }
        }
    }
}
