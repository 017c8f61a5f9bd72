/*
 * Shows contacts in a grid so the user can pick some, fed by a view model that merges the contact
 * list with per-contact statuses. The model combines both repository flows into a SearchState of
 * list items, rebuilding a friends header plus filtered contact rows on each emission.
 * onViewCreated passes the subclass filter to the model, then collects entries into the adapter
 * from createAdapter and sets its span lookup. The adapter field is held only between
 * onViewCreated and onDestroyView.
 */
package com.garvivel.messenger.contacts

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.annotation.CallSuper
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager

import app.utils.android.collectWith as observeIn
import app.messenger.core.avatars.AvatarProvider
import app.messenger.core.contacts.ContactEntry
import unnamed.ContactRepository
import databinding.FragmentActionPickContactsBinding
import app.messenger.core.listing.ContactAdapter
import app.messenger.core.listing.ContactItem
import app.messenger.core.listing.EntryFlow
import app.messenger.core.listing.HeaderItem
import app.messenger.core.listing.ListItem
import app.messenger.core.status.ContactStatus
import app.messenger.core.status.ContactStatusRepository
import base.BindingFragment
import app.messenger.core.util.common.SearchState

import com.garvivel.android.messenger.R

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * A base fragment showing contacts and allows the user to pick some of them
 */
abstract class ContactPicker : BindingFragment<FragmentActionPickContactsBinding>() {

    /**
     * Field-injected, so it must be set before onViewCreated calls createAdapter, or reading it
     * throws.
     */
    @Inject
    lateinit var xavatars: AvatarProvider

    private val viewModel: Model by viewModels()
    private var adapter: ContactAdapter? = null

    val model get() = viewModel

    /**
     * Subclasses override this to supply their own adapter; the default passes no group callbacks.
     */
    open fun createAdapter() = ContactAdapter(
        avatars = xavatars,
        onGroupContactRequest = null,
        onGroupContactDemand = null,
    )

    override fun onDestroyView() {
        // Drops the adapter reference so the fragment does not hold it beyond the view's lifetime.
        adapter = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Selection is read from the adapter attached to the list; with no adapter or no selection
        // tracker, nothing is written to the bundle.
        whenViewBindingIsSet {
            (binding.list.adapter as ContactAdapter?)?.let { adapter ->
                // Store the current selection so it can be restored later
                adapter.selectionTracker?.onSaveInstanceState(outState)
            }
        }
    }

    /**
     * Returns the predicate used to filter contacts that will be displayed in the picker.
     * Not used if null.
     */
    open fun contactFilter(): ((ContactEntry) -> Boolean)? = null

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When a subclass returns null, the model keeps its accept-all default.
        contactFilter()?.let { viewModel.filter = it }

        // Keep the model's lazily built flow collected while the view exists.
        viewModel.groupAdapter.value.observeIn(viewLifecycleOwner) {}

        val adapter = createAdapter().also { this.adapter = it }

        // Each emission submits the list carried by the state, which can be null, as in the
        // initial Loading(null).
        viewModel.entries.observeIn(viewLifecycleOwner) {
            adapter.submitList(it.value)
        }

        // The cast requires the list's layout manager to be a GridLayoutManager.
        with(binding.list.layoutManager as GridLayoutManager) {
            spanSizeLookup = ContactAdapter.SpanLookup(adapter, spanCount)
        }

        binding.list.adapter = adapter
        binding.list.setHasFixedSize(true)
    }

    class Model(
        private val context: Context,
        status: ContactStatusRepository,
        contactRepository: ContactRepository
    ) : ViewModel() {
        /**
         * Built on the first read of value, which happens in onViewCreated.
         */
        val groupAdapter = lazy { EntryFlow(entries) }

        /**
         * Read on every rebuild, so assigning it affects only lists built afterwards.
         */
        var filter: (ContactEntry) -> Boolean = { true }

        /**
         * Emits only after both sources have emitted; Loading and Error keep any earlier contacts,
         * rebuilt with the latest statuses, and collection starts as soon as the model is created.
         */
        val entries: StateFlow<SearchState<List<ListItem>>> = combine(
            contactRepository.contacts(),
            status.statuses(),
        ) { groups, status ->
            when (groups) {
                is SearchState.Loading -> SearchState.Loading(
                    groups.value?.let { buildGroups(it, status) }
                )
                is SearchState.Success -> SearchState.Success(
                    buildGroups(groups.data, status)
                )
                is SearchState.Error -> SearchState.Error(
                    groups.message,
                    groups.code,
                    groups.value?.let { buildGroups(it, status) }
                )
            }
        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            SearchState.Loading(null)
        )

        /**
         * Builds the displayed entries: a friends header followed by the contacts accepted by
         * [filter], each with its status.
         */
        private fun buildGroups(
            contacts: List<ContactEntry>,
            statusMap: Map<UUID, ContactStatus>
        ) = mutableListOf<ListItem>().apply {
            add(HeaderItem(context.getString(R.string.group_friends)))
            // Output order follows the repository's order for the contacts that pass the filter.
            contacts.filter(filter).forEach {
                // A contact whose user id is absent from the status map is shown as OFFLINE.
                add(
                    ContactItem(
                        it,
                        status = statusMap[it.contact.user.id] ?: ContactStatus.OFFLINE,
                        isGhost = false
                    )
                )
            }
        }
    }
}
