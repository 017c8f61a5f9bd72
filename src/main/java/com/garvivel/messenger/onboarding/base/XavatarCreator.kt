/*
 * Abstract onboarding fragment that shows the avatar catalog as a horizontal list, filtered by the
 * stored gender, and records the tapped item in an activity-scoped model. Each headsetVersion
 * emission from ChangeRoomViewModel rebuilds the list adapter and fills it with the current
 * gender's items. A separate collector resubmits the items whenever the gender preference changes.
 * Reset clears the selection, and skip and continue only log analytics events. Subclasses provide
 * onAvatarBytes.
 */
package com.garvivel.messenger.onboarding.base

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import choices.ItemChoice
import choices.ItemSelection
import com.garvivel.android.messenger.R
import com.garvivel.messenger.changeroom.ChangeRoomViewModel
import core.PreferenceKey
import databinding.XavatarCreatorBinding
import app.messenger.core.util.launchAndCollect as launchCollect
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import unnamed.Gender
import repository.XavatarRepository
import screens.BindingFragment
import unnamed.Analytics
import util.buildChoices
import util.setAction
import util.setupToolbar

abstract class XavatarCreator:
    BindingFragment<XavatarCreatorBinding>(0, XavatarCreatorBinding::bind)
{
    @Inject
    lateinit var analytics: Analytics

    /**
     * Holds the repository and the current selection. Because it is obtained with
     * activityViewModels, it is shared across fragments of the same activity.
     */
    class Model(val xavatars: XavatarRepository): ViewModel() {
        /**
         * The last item tapped in the list. It is null before any tap and again after reset.
         */
        var selectedItem : ItemSelection? = null

        var loaded = false

        /**
         * Takes only the first catalog emission and keeps the items for the given gender, passing
         * null through to itemsFor. Each item is wrapped as ItemChoice(it, 0), and the result is
         * handed to buildChoices.
         */
        suspend fun fetchItems(context: Gender?) =
            with(xavatars.catalog().first()) {
                buildChoices(
                    this,
                    context,
                    itemsFor(context).map { ItemChoice(it, 0) },
                    0
                )
            }
    }

    val model: Model by activityViewModels()

    /**
     * This model is fragment-scoped, unlike model. Its headsetVersion flow decides when the
     * adapter is rebuilt.
     */
    private val changeRoomViewModel by viewModels<ChangeRoomViewModel>()

    override fun setupViews(binding: XavatarCreatorBinding, savedInstanceState: Bundle?) {
        // toolbar
        setupToolbar(binding.toolbar, this, getString(R.string.onboarding_xavatar_title))
        // buttons / clicks
        binding.resetButton.setOnClickListener {
            // Only the stored choice is cleared; the list is not resubmitted.
            model.selectedItem = null
        }
        binding.skipButton.setOnClickListener {
            analytics.logEvent(
                "Setup",
                "SkippedAvatarMaking",
                "completion"
            )
        }
        // list
        changeRoomViewModel.headsetVersion.launchCollect(
            viewLifecycleOwner
        ) {
            // Runs on each headsetVersion emission, replacing the adapter, then resubmits the
            // items for the currently stored gender.
            with(binding.list) {
                // A new adapter starts empty, so the current gender's items are submitted again
                // right after this block.
                adapter = XavatarAdapter(
                    requireContext(),
                    viewLifecycleOwner.lifecycleScope,
                    onClick = { item ->
                        model.selectedItem = item
                    },
                )
                // Horizontal list, not reversed.
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            }
            (binding.list.adapter as? XavatarAdapter)?.submitList(model.fetchItems(preferences().observe(PreferenceKey.GENDER).first()))
        }
        // next screen
        with (binding.next) {
            // The continue action's body only logs the completion event.
            setAction(R.string.continue_) {
                analytics.logEvent(
                    "Setup",
                    "CreatedAvatar",
                    "completion"
                )
            }
        }
        // reload the catalog whenever the stored gender changes
        preferences().observe(PreferenceKey.GENDER).launchCollect(
            viewLifecycleOwner
        ) { gender ->
            (binding.list.adapter as? XavatarAdapter)?.submitList(model.fetchItems(gender))
        }
    }

    /**
     * Each concrete creator must implement this to handle the avatar bytes.
     */
    abstract fun onAvatarBytes(bytes: ByteArray)

}
