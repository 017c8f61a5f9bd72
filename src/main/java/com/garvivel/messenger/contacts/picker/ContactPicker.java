/*
 * Shows a selectable list of contacts in a recycler view and carries the user's selection across a
 * saved Bundle. Model merges a contact source and a status source into a filtered, sorted list of
 * ContactItem values, and the fragment feeds that list into a ContactAdapter. setupPicker runs
 * from onBindingCreated: it applies the subclass filter, builds the adapter after configure(), and
 * restores any saved selection. V writes the selection under the same key setupPicker reads, using
 * one of three encodings chosen by the tracker's storage kind: plain strings, UUID strings, or
 * "<kind>:<payload>" strings for Suggestion keys.
 */
package com.garvivel.messenger.contacts.picker;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import base.BindingFragment;

import cl.v_2;

import contactlist.AdapterCallback;
import contactlist.BindingInflaters;
import contactlist.ContactAdapter;
import contactlist.ContactItem;

import contacts.ContactEntry;

import databinding.ContactPickerBinding;

import flows.FlowObserver;

import i5.a0_2;
import i5.t_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;

import observers.StateObserver;

import owners.OwnerProducer;

import com.garvivel.phonenumbers.PhoneNumbers;

import pl.g_2;
import pl.i1_2;
import pl.j1_2;
import pl.r1_2;

import producers.LazyProducer;

import repository.ContactStatus;
import repository.ContactStore;
import repository.StatusStore;

import sorting.ContactComparator;

import unnamed.ChildContactSuggestion;
import unnamed.ChildSuggestion;
import unnamed.ContactChildSuggestion;
import unnamed.ContactSuggestion;
import unnamed.PhoneSuggestion;
import suggestions.Suggestion;

import updates.AdapterUpdater;

import util.AvatarStore;
import util.Uuids;

import viewmodels.ExtrasProducer;
import viewmodels.FactoryProducer;
import viewmodels.StoreProducer;

import x9.x_2;

import y9.a9_2;
import y9.z9_2;

/**
 * Base fragment showing a selectable list of contacts.
 */
public abstract class ContactPicker extends BindingFragment {

    /**
     * Assigned in setupPicker and set back to null in O(), so it is null before setup and after
     * O() runs.
     */
    public ContactAdapter adapter;
    /**
     * Read only when the adapter is constructed, which happens after configure(), so a subclass
     * can assign it inside configure().
     */
    public AvatarStore avatarLoader;

    /**
     * Each use casts getValue() to Model; the value is computed on first access.
     */
    public final ViewModelLazy viewModel;

    public ContactPicker() {
        super(BindingInflaters.CONTACT_PICKER);
        // The view model is resolved lazily from its owner
        var ownerProducer = new OwnerProducer(9, this);
        var owner = a9_2.k(new LazyProducer(29, ownerProducer));
        // The store, extras and factory producers all share one lazily computed owner, so the
        // Model is looked up from a single owner.
        viewModel = x_2.k(this, v_2.a(Model.class), new StoreProducer(owner, 28),
                new ExtrasProducer(owner, 28), new FactoryProducer(this, owner, 28));
    }

    /**
     * Called once the adapter is attached to the list.
     */
    public void onAdapterReady(ContactAdapter adapter) {}

    /**
     * @return a filter applied to the contacts to show, or null to keep the current one
     */
    public bl.l_2 getFilter() {
        // Returning null leaves Model.filter unchanged; a new Model starts with
        // DefaultFilter.INSTANCE.
        return null;
    }

    /**
     * Configure the picker
     */
    public abstract void configure();

    /**
     * Sets up the list, observes the picker data and restores the saved selection.
     */
    public void setupPicker(ContactPickerBinding binding, Bundle savedInstanceState) {

        // Set up the filter
        var filter = getFilter();
        // buildItems reads Model.filter each time it builds a list, so this assignment only
        // affects lists built after it.
        if(filter != null) {
            ((Model) viewModel.getValue()).filter = filter;
        }

        // Collect the picker state
        FlowObserver.observe((g_2) ((Model) viewModel.getValue()).state.getValue(), A(),
                new StateObserver(1, null));

        // Set up the recycler view
        var view = binding.recyclerView;
        view.setHasFixedSize(true);
        y9.b2_2.f(view);
        var viewLifecycleOwner = A();
        viewLifecycleOwner.e();
        var lifecycle = viewLifecycleOwner.g0;

        // Runs before the adapter is constructed, so fields set here, such as avatarLoader, are
        // already in place when the ContactAdapter reads them.
        configure();

        var adapter = new ContactAdapter(lifecycle, avatarLoader);

        view.setAdapter(adapter);
        adapter.addCallback(new AdapterCallback(0, view, true));

        // The field is assigned before onAdapterReady, so subclass code can reach the adapter
        // either through the argument or through the field.
        this.adapter = adapter;
        onAdapterReady(adapter);

        // Feed the adapter with the picker items
        FlowObserver.observe(((Model) viewModel.getValue()).results, A(), new AdapterUpdater(adapter, null, 7));

        // Restore the saved selection
        if (savedInstanceState != null) {
            var tracker = adapter.getSelectionTracker();

            // Built the same way as the key in V(), so a bundle written there is found here; a
            // missing bundle means nothing is restored.
            var bundleKey =  "androidx.recyclerview.selection:" + tracker.i;
            var state = savedInstanceState.getBundle(bundleKey);

            if (state != null) {

                a0_2 theSelection = null;

                // The storage kind in b decides the encoding: 0 for string keys, 1 for UUID keys,
                // and any other value for Suggestion keys. It must match the switch in V().
                var keys = (i5.e0_2) tracker.e;

                switch(keys.b) {
                    case 0:
                        var type = state.getString("androidx.recyclerview.selection.type", null);
                        // Restores only when the saved type name equals the canonical name of the
                        // current key class; a mismatch leaves theSelection null, so nothing is
                        // applied.
                        if (type != null && type.equals(keys.a.getCanonicalName())) {
                            var selection =
                                    state.getStringArrayList("androidx.recyclerview.selection.entries");
                            if (selection != null) {
                                var builder = new a0_2();
                                builder.X.addAll(selection);
                                theSelection = builder;
                            }
                        }
                        break;
                    case 1:
                        var selectionType = state.getString("com.garvivel.selection.type", null);
                        // The stored type must equal "UUID", the value V() writes for this kind.
                        if (selectionType != null && selectionType.equals(UUID.class.getSimpleName())) {
                            var selection =
                                    state.getStringArrayList("com.garvivel.selection.entries");
                            if (selection != null) {
                                var builder = new t_2();
                                theSelection = builder;
                                for (var val : selection) {
                                    // Entries that do not parse as UUIDs are skipped, so one bad
                                    // entry does not stop the others from being restored.
                                    var id = Uuids.parseOrNull(val);
                                    if (id != null) {
                                        builder.n(id);
                                    }
                                }
                            }
                        }
                         break;

                    default:
                        var entries = state.getStringArrayList("com.garvivel.suggestions");
                        if(entries != null) {
                            var suggestions = new t_2();
                            for(var val: entries) {
                                // Entries are "<kind>:<payload>", see V()
                                var separator = val.indexOf(":");
                                Suggestion suggestion = null;
                                // Requires a colon that is not the last character, so "contact:"
                                // (separator 7, length 8) and strings with no colon yield no
                                // suggestion.
                                if (separator >= 0 && separator != val.length() - 1) {
                                    switch (val.substring(0, separator)) {
                                        case "contact-child": {
                                            var start = separator + 1;
                                            var end = val.indexOf(':', start);
                                            // Because the search starts at separator+1, a found
                                            // colon is always past the separator, and -1 fails the
                                            // test. end < length-1 rejects an empty second id. For
                                            // "contact-child:X:Y", separator is 13 and end is 14
                                            // plus the length of X.
                                            if (end > separator && end < val.length() - 1) {
                                                var contactId = Uuids.parseOrNull(val.substring(start, end));
                                                // In this encoding the contact id comes first and
                                                // the child id second; child-contact uses the
                                                // reverse order, matching V().
                                                var childId = Uuids.parseOrNull(val.substring(end + 1));
                                                if (contactId != null && childId != null) {
                                                    suggestion = new ContactChildSuggestion(contactId, childId);
                                                }
                                            }
                                            break;
                                        }
                                        case "child-contact": {
                                            var start = separator + 1;
                                            var end = val.indexOf(':', start);
                                            if (end > separator && end < val.length() - 1) {
                                                var childId = Uuids.parseOrNull(val.substring(start, end));
                                                var contactId = Uuids.parseOrNull(val.substring(end + 1));
                                                if (contactId != null && childId != null) {
                                                    suggestion = new ChildContactSuggestion(childId, contactId);
                                                }
                                            }
                                            break;
                                        }
                                        case "child": {
                                            var childId = Uuids.parseOrNull(val.substring(separator + 1));
                                            if (childId != null) {
                                                suggestion = new ChildSuggestion(childId);
                                            }
                                            break;
                                        }
                                        case "phone": {
                                            var start = separator + 1;
                                            // The formatted number ends at the first bullet
                                            // character, and the rest is the label. The label may
                                            // be empty because its length is not checked, and an
                                            // entry with no bullet is dropped.
                                            var end = val.indexOf('\u2022', start);
                                            if (end > separator) {
                                                var number = PhoneNumbers.parse(val.substring(start, end), "ZZ");
                                                if (number != null) {
                                                    suggestion = new PhoneSuggestion(number, val.substring(end + 1));
                                                }
                                            }
                                            break;
                                        }
                                        case "contact": {
                                            var contactId = Uuids.parseOrNull(val.substring(separator + 1));
                                            if (contactId != null) {
                                                suggestion = new ContactSuggestion(contactId);
                                            }
                                            break;
                                        }
                                        // Unknown kind prefixes produce no suggestion and are
                                        // skipped.
                                        default:
                                            break;
                                    }
                                }
                                if(suggestion != null) {
                                    suggestions.n(suggestion);
                                }
                            }
                            theSelection = suggestions;
                        }
                        break;
                } // switch

                // An empty or absent selection leaves the tracker untouched. Otherwise the keys
                // are handed to the tracker, then every entry in tracker.b gets e() called,
                // walking from last to first.
                if (theSelection != null && !theSelection.isEmpty()) {
                    tracker.p(theSelection.X);
                    var observers = tracker.b;
                    for(var i = observers.size()-1; i >= 0; i--) {
                        ((i5.d0_2) observers.get(i)).e();
                    }
                }
            }
        }
    }

    @Override
    public final void O() {
        // The field is cleared before the superclass call; setupPicker assigns it again the next
        // time a binding is created.
        adapter = null;
        super.O();
    }

    @Override
    public final void V(Bundle outState) {
        super.V(outState);

        var binding = (ContactPickerBinding) getBinding();
        // If the binding or its recycler view is null, viewAdapter is null and nothing is written
        // to outState.
        var viewAdapter = binding != null && binding.recyclerView != null ? binding.recyclerView.getAdapter() : null;

        if (viewAdapter != null) {
            var tracker = ((ContactAdapter) viewAdapter).getSelectionTracker();

            var selection = tracker.a;
            // An empty selection writes no bundle, and setupPicker then finds null under the key
            // and skips restoring.
            if (!selection.isEmpty()) {
                var key = "androidx.recyclerview.selection:" + tracker.i;

                Bundle b0;
                Set<?> keys = selection.X;
                var storage = (i5.e0_2) tracker.e;

                // Mirrors the restore switch in setupPicker; each branch writes the type marker
                // and entry keys that the matching restore branch checks.
                switch(storage.b) {
                    case 0:
                        b0 = new Bundle();
                        b0.putString("androidx.recyclerview.selection.type",
                                storage.a.getCanonicalName());
                        var thekeys = new ArrayList<String>(selection.size());
                        // Kind 0 assumes the selection keys are Strings, and they are stored as
                        // they are.
                        thekeys.addAll((Set<String>) keys);
                        b0.putStringArrayList("androidx.recyclerview.selection.entries", thekeys);
                        break;

                    case 1:
                        var variant = new ArrayList<String>(selection.size());
                        for (UUID k : (Set<UUID>) keys) {
                            // toString output is what Uuids.parseOrNull reads back on restore.
                            variant.add(k.toString());
                        }
                        b0 = new Bundle();
                        b0.putString("com.garvivel.selection.type", UUID.class.getSimpleName());
                        b0.putStringArrayList("com.garvivel.selection.entries", variant);
                        break;

                    default:
                        var entries = new ArrayList<String>(selection.size());
                        for(var suggestion: (Set<Suggestion>) keys) {
                            String value;
                            if(suggestion instanceof PhoneSuggestion) {
                                var phone = (PhoneSuggestion) suggestion;
                                // Produces "phone:<formatted number>•<label>". On restore the
                                // number is cut at the first bullet and parsed with region "ZZ".
                                var value1 = "phone:" + PhoneNumbers.format(phone.number, 1);
                                value = value1 + '\u2022' + phone.label;
                            } else if(suggestion instanceof ContactSuggestion) {
                                value = "contact:" + ((ContactSuggestion) suggestion).contactId;
                            } else if(suggestion instanceof ContactChildSuggestion) {
                                var contactChild = (ContactChildSuggestion) suggestion;
                                // The contact id is written before the child id, while
                                // child-contact below writes the child id first. Each order
                                // matches its restore case in setupPicker.
                                value = "contact-child:" + contactChild.contactId + ':' + contactChild.childId;
                            } else if(suggestion instanceof ChildSuggestion) {
                                value = "child:" + ((ChildSuggestion) suggestion).childId;
                            } else if(suggestion instanceof ChildContactSuggestion) {
                                var childContact = (ChildContactSuggestion) suggestion;
                                value = "child-contact:" + childContact.childId + ':' + childContact.contactId;
                            } else {
                                // Each subtype handled above has a matching prefix case in
                                // setupPicker. Any other Suggestion subtype throws here, and the
                                // exception leaves V().
                                throw new NoWhenBranchMatchedException();
                            }
                            entries.add(value);
                        } // for
                        b0 = new Bundle();
                        b0.putStringArrayList("com.garvivel.suggestions", entries);
                        break;
                } // switch
                // The encoded entries go in a nested bundle, so they do not collide with other
                // keys in outState.
                outState.putBundle(key, b0);
            }
        }
    }

    @Override
    public void onBindingCreated(c6.a_2 binding, Bundle savedInstanceState) {
        // The cast assumes the binding comes from BindingInflaters.CONTACT_PICKER, the inflater
        // passed to the superclass constructor.
        setupPicker((ContactPickerBinding) binding, savedInstanceState);
    }

    /**
     * The viewmodel
     */
    public static final class Model extends ViewModel {

        public final ok.h_2 state;
        public final i1_2 results;
        /**
         * A predicate whose b(item) result is cast to Boolean in buildItems. Only contacts for
         * which it returns true are listed.
         */
        public bl.l_2 filter;

        /**
         * results joins filters.observe(false) with the statuses wrapped in j1_2 through
         * ItemsCombiner, which receives this model. setupPicker observes the resulting flow to
         * update the adapter.
         */
        public Model(StatusStore status, ContactStore filters) {

            this.state = new ok.h_2(new StateFactory(this));
            this.filter = DefaultFilter.INSTANCE;

            // Combine both sources into the shared list of items
            this.results = z9_2.F(z9_2.d(z9_2.t(
                                    filters.observe(false),
                                    new j1_2(status.statuses),
                                    new ItemsCombiner(this, null)),
                            -1),
                    x.d_2.D(this),
                    r1_2.b);
        }

        /**
         * Builds the list in four passes: drop hidden contacts, keep those the filter accepts,
         * sort with ContactComparator(6), then pair each contact with its status from the map
         * keyed by info.id. For example, with contacts [A hidden, B, C], a filter that accepts
         * all, and a map holding only C, the result is items for B with NONE and C with its mapped
         * status, in comparator order.
         */
        public static final ArrayList buildItems(
                Model model, List<ContactEntry> contacts, Map<?, ?> filters) {
            var filteredContacts = new ArrayList<ContactEntry>();
            for (var contact : contacts) {
                // Hidden contacts are removed before the filter runs, so the filter never sees
                // them.
                if (!contact.settings.hidden) {
                    filteredContacts.add(contact);
                }
            }
            var itemsOfContacts = new ArrayList<ContactEntry>();
            for (var item : filteredContacts) {
                if ((Boolean) model.filter.b(item)) {
                    itemsOfContacts.add(item);
                }
            }
            var sortedContacts = (Iterable<ContactEntry>) pk.o_2.J0(
                    itemsOfContacts, new ContactComparator(6));
            var arraylistWithItemsAndFilter = new ArrayList<ContactItem>(pk.l_2.e0(sortedContacts, 10));
            for (var contact : sortedContacts) {
                var filter = (ContactStatus) filters.get(contact.info.id);
                // A contact with no entry in the map gets ContactStatus.NONE, so every ContactItem
                // has a non-null status.
                if (filter == null) {
                    filter = ContactStatus.NONE;
                }
                arraylistWithItemsAndFilter.add(new ContactItem(contact, filter));
            }
            return arraylistWithItemsAndFilter;
        }
    }
}
