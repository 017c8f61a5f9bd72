/*
 * Shows a dialog with a catalog grid and five wishlist slots above it. The cached catalog is
 * merged with the wishlist and the inventory stock, and buildItems flattens the result into slug
 * headers, each followed by its item rows, for the adapter. The view model owns the wishlist: it
 * loads the saved list on creation, removes items when the adapter reports a slug, and writes the
 * list back when cleared if the ids changed.
 */
package com.garvivel.messenger.changeroom.useritems

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import base.ChildBaseDialog
import catalog.CatalogItem
import com.garvivel.android.messenger.R
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.HiltViewModel
import databinding.DialogWishlistCatalogBinding
import extensions.GlobalLayoutObserver
import images.PictureLoader
import inventory.StockEntry
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import useritems.CatalogAdapter
import useritems.CatalogHeader
import useritems.CatalogItemRow
import useritems.CatalogSettings
import useritems.CatalogSpanSizeLookup
import useritems.WishlistRepository
import util.cachedFlow

@AndroidEntryPoint
class WishlistCatalogDialog : ChildBaseDialog<DialogWishlistCatalogBinding>(2, DialogWishlistCatalogBinding::inflate) {

    @Inject
    lateinit var loader: PictureLoader

    val model: Model by viewModels()

    override fun onBindingCreated(binding: DialogWishlistCatalogBinding, savedInstanceState: Bundle?) {
        // Discard with Cancel button
        binding.cancelButton.setOnClickListener { dismiss() }

        // The Catalog is a grid with items of two different types:
        // 1. A header with the slug that groups the items below it
        // 2. A catalog item
        val adapter = CatalogAdapter(viewLifecycleOwner.lifecycle, { slug -> model.removeItemsBySlug(slug) }, 0)

        with(binding.recyclerView) {

            itemAnimator = null

            setHasFixedSize(true)

            this.adapter = adapter

            // Manage responsive grid
            val grid = layoutManager as GridLayoutManager

            val observer = viewTreeObserver
            // Recomputes the column count from the laid-out width: a 1080 px wide list with a 300
            // px item width gives 3 columns, and a list narrower than one item still gets 1
            // column.
            observer.addOnGlobalLayoutListener(GlobalLayoutObserver(this, observer) {
                grid.spanCount = maxOf(
                    1,
                    binding.recyclerView.width / resources.getDimensionPixelSize(R.dimen.wishlist_catalog_item_width),
                )
            })

            grid.spanSizeLookup = CatalogSpanSizeLookup(adapter, grid)
        }

        val repository = model.repository
        // Builds the catalog flow from the locally observed catalog, a cache expiry based on
        // CatalogSettings.REFRESH_INTERVAL, a fetch step and a save step for fetched results.
        val catalog = cachedFlow(
            { repository.observeCatalog() },
            repository.cache.expiresAfter(CatalogSettings.REFRESH_INTERVAL),
            { repository.fetchCatalog() },
            { repository.saveCatalog(it) },
        )
        // Rebuilds the grid list whenever the catalog, the wishlist or the stock changes; conflate
        // drops intermediate lists when the adapter lags, and replay 1 hands the latest list to
        // each restarted collector.
        val catalogItems = combine(
            catalog,
            model.items,
            repository.inventory.state.map { it.stock },
        ) { sneakers, cart, stock ->
            Model.buildItems(model, sneakers, cart, stock)
        }
            .conflate()
            .shareIn(viewLifecycleOwner.lifecycleScope, SharingStarted.Eagerly, replay = 1)

        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and resumes on restart, so the
            // adapter is not updated while the dialog is hidden.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                catalogItems.collect { adapter.submitList(it) }
            }
        }

        // Wishlist slots at the top of the dialog
        val slots = arrayOf(binding.slot1, binding.slot2, binding.slot3, binding.slot4, binding.slot5)
        val wishlist = model.visibleItems
        val slotsOwner = viewLifecycleOwner
        slotsOwner.lifecycleScope.launch {
            slotsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Slot positions map to list positions; with three wishlist entries, slots 4 and 5
                // are bound with null through getOrNull.
                wishlist.collect { entries ->
                    slots.forEachIndexed { index, slot -> slot.bind(entries.getOrNull(index), loader) }
                }
            }
        }
    }

    @HiltViewModel
    class Model @Inject constructor(
        val repository: WishlistRepository,
        val loader: PictureLoader,
    ) : ViewModel() {

        /**
         * Holds the current wishlist; it stays empty until the saved list finishes loading in
         * init.
         */
        val items: MutableStateFlow<List<CatalogItem>> = MutableStateFlow(emptyList())

        // Wishlist items paired with their stock entry
        val visibleItems = combine(items, repository.inventory.state.map { it.stock }) { list, stock ->
            list.map { it to stock[it.id] }
        }

        // The backup list in order to check if the items changed
        var lastItems: List<String> = emptyList()

        init {
            // Records the loaded ids before publishing the list, so onCleared compares against
            // what was loaded.
            viewModelScope.launch {
                val saved = repository.loadWishlist()
                lastItems = saved.map { it.id }
                items.value = saved
            }
        }

        override fun onCleared() {
            // Compares ids in order, so removing or reordering items triggers a save, while an
            // unchanged list skips the repository write.
            if (lastItems != items.value.map { it.id }) {
                repository.update(items.value)
            }
        }

        fun removeItemsBySlug(slug: String) {
            val currentItems = items.value
            val mutableItems = currentItems.toMutableList()
            // Removes every item carrying the slug; the flow is only given a new list when at
            // least one item matched.
            val modifiedList = mutableItems.removeIf { it.slug == slug }
            if (modifiedList) {
                items.value = mutableItems
            }
        }

        companion object {
            @JvmStatic
            fun buildItems(
                model: Model,
                sneakers: List<CatalogItem>,
                cart: List<CatalogItem>,
                stock: Map<String, StockEntry>
            ): ArrayList<Any> {
                val items: ArrayList<Any> = ArrayList()
                // A LinkedHashMap keeps slugs in the order they first appear: catalog items A(x),
                // B(y), C(x) produce header x, A, C, header y, B.
                val inCategory = LinkedHashMap<String, MutableList<CatalogItem>>()
                for (item in sneakers) {
                    inCategory.getOrPut(item.slug) { ArrayList() }.add(item)
                }
                val inCart: HashSet<String> = cart.map { it.id }.toHashSet()
                val categories = inCategory.keys.toList()
                for (category in categories) {
                    items.add(CatalogHeader(category))
                    val sneakersInCat = inCategory[category] ?: continue
                    for (sneaker in sneakersInCat) {
                        // Items without a size are left out, although their slug header is still
                        // added.
                        val size = sneaker.size ?: continue
                        val userSize = stock[sneaker.id]?.size
                        items.add(
                            CatalogItemRow(
                                sneaker, size, sneaker.id in inCart,
                                userSize, model.loader
                            )
                        )
                    }
                }

                return items
            }
        }
    }
}
