/*
 * Shows the wardrobe list and observes the device galleries together with the current room from
 * the activity-wide ChangeRoomViewModel, as well as the list of rooms. Its view model writes
 * wardrobe items into the repository's wardrobe table and records when an insert succeeds.
 */
package com.garvivel.messenger.changeroom.wardrobe

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import avatar.AvatarStore
import unnamed.WardrobeRepository
import com.garvivel.messenger.changeroom.ChangeRoomViewModel
import common.WardrobeBaseFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentWardrobeBinding
import decoration.SpacingItemDecoration
import app.utils.android.collectIn as infiniteObserve
import app.utils.android.collectIn as observe
import gallery.Galleries
import inventory.WardrobeItem
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import logging.Logs
import units.dp
import units.toPx
import util.encode

@AndroidEntryPoint
class WardrobeFragment : WardrobeBaseFragment<FragmentWardrobeBinding>(1, FragmentWardrobeBinding::inflate) {

    val viewModel: Model by viewModels()
    val changeRoomViewModel: ChangeRoomViewModel by activityViewModels()

    @Inject
    lateinit var loader: AvatarStore

    override fun onBindingCreated(binding: FragmentWardrobeBinding, savedInstanceState: Bundle?) {
        with(binding.recyclerView) {
            setHasFixedSize(true)
            // Converts 4 dp to pixels for the current screen density and applies that spacing on
            // two sides of each item, leaving the other two sides at zero.
            val spacing = toPx(binding.root.context, dp(4))
            addItemDecoration(SpacingItemDecoration(0, spacing, 0, spacing))
        }

        val galleries = Galleries.observe(requireContext())

        infiniteObserve(
            combine(galleries, changeRoomViewModel.observeCurrentRoom(), ::Pair),
            viewLifecycleOwner,
        ) { (galleries, avatar) ->
        }

        observe(changeRoomViewModel.rooms, viewLifecycleOwner) {
        }
    }

    class Model @Inject constructor(
        val repository: WardrobeRepository,
        val context: Context
    ) : ViewModel() {

        // Set to true whenever an item is added
        var added = false


        /**
         * Returns whether the DAO accepted the encoded item; only a successful insert sets added,
         * and a failed one leaves it as it was.
         */
        suspend fun insertItem(item: WardrobeItem, isFree: Boolean): Boolean {
            Logs.instance().log("insert item")
            val db = repository.database.wardrobeDao()
            return if (db.insert(encode(item), isFree) { item }) {
                added = true
                true
            } else {
                false
            }
        }

        /**
         * NONE skips synchronization, so this value must only be first read from a single thread.
         */
        val lazyHelper = lazy(LazyThreadSafetyMode.NONE) {
        }
    }
}
