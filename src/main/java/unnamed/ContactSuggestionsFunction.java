/*
 * Builds the row list for a contact-suggestion screen from three inputs: picked phone contacts,
 * suggested contacts with their linked children, and candidate children with their contacts.
 * invoke copies the inputs into a fresh instance and runs invokeSuspend at once, which reads the
 * selection and the Context from the UserFormViewModel source. Rows come in up to three sections,
 * each led by a header and in a fixed order: picked phone contacts, suggested contacts, then
 * children. One shownIds set runs through the last two sections so that a user already listed is
 * not listed again by a later contact or link row. An audience group is attached only to users
 * that every selected child has as a contact.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.Intent;
import com.garvivel.android.messenger.R;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.uuid.Uuid;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.ResultKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;




/**
 * Variant 0 refuses both entry points with IllegalStateException; any other variant runs the
 * build. The three input fields are filled only on the copy that invoke creates.
 */
public final class ContactSuggestionsFunction extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Must be a UserFormViewModel at run time; invokeSuspend casts it and would throw
     * ClassCastException otherwise.
     */
    public final SuggestionSource source;
    public final int variant;
    /**
     * Suggested contacts for one run, read as ContactWithChildren items.
     */
    public Object suggestionInput;
    /**
     * Candidate children for one run, read as ChildWithContacts items.
     */
    public Object candidates;
    /**
     * Picked phone contacts, each later shown as a row with no group and no click handler.
     */
    public List existingContacts;

    public ContactSuggestionsFunction(final SuggestionSource source, final Continuation continuation, final int variant) {
        super(4, continuation);
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final int variant = this.variant;
        final kotlin.Unit instance = Unit.INSTANCE;
        final SuggestionSource source = this.source;
        switch (variant) {
            case 0:
                throw new IllegalStateException("ContactSuggestionsFunction kind " + variant);
            default: {
                // A new instance per call keeps each call's inputs in its own fields, so one call
                // never overwrites another's; variant 1 is fixed so the copy takes the building
                // path.
                final ContactSuggestionsFunction contactSuggestionsFunction2 = new ContactSuggestionsFunction(source, (Continuation) o4, 1);
                contactSuggestionsFunction2.existingContacts = (List) o;
                contactSuggestionsFunction2.suggestionInput = o2;
                contactSuggestionsFunction2.candidates = o3;
                // Unit counts as a successful result, so throwOnFailure lets the build run;
                // whatever invokeSuspend returns, null included, goes straight back to the caller.
                return contactSuggestionsFunction2.invokeSuspend(instance);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final int variant = this.variant;
        // Stays null on the debug-failure and unreachable-gender paths.
        ArrayList result = null;
        switch (variant) {
            case 0:
                throw new IllegalStateException("ContactSuggestionsFunction kind " + variant);
            default: {
                final Iterable pickedContacts = this.existingContacts;
                final Iterable contacts = (List) this.suggestionInput;
                List children = (List) this.candidates;
                // Rethrows if the resumed value is a failed Result; with Unit from invoke it
                // simply continues.
                ResultKt.throwOnFailure(o);
                final UserFormViewModel viewModel = (UserFormViewModel) this.source;
                final Context context = viewModel.context;
                final ArrayList rows = new ArrayList();
                final ArrayList selectedChildren = new ArrayList();
                // Selected children are those whose child id is in the view model's selectedIds,
                // kept in candidate order.
                final Iterator childIterator = children.iterator();
                while (childIterator.hasNext()) {
                    final Object next = childIterator.next();
                    if (viewModel.selectedIds.contains(((ChildWithContacts) next).ownedChild.getChildId())) {
                        selectedChildren.add(next);
                    }
                }
                // An empty selection goes to StateChecks.fail in debug builds; if that call
                // returns, null is the result. In other builds an empty selection skips every
                // section and an empty rows list is returned.
                if (PlatformCompat.isDebugBuild(context) && selectedChildren.isEmpty()) {
                    StateChecks.fail("Check failed.");
                } else {
                    if (!selectedChildren.isEmpty()) {
                        // Picked contacts are listed only if some installed activity can handle a
                        // phone-number pick; otherwise the header, the pick row and every picked
                        // contact are left out together.
                        final Intent intent = new Intent("android.intent.action.PICK").setType("vnd.android.cursor.dir/phone_v2");
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            rows.add(new SectionHeader(R.string.parent_suggestions_section_picked_phone_contacts));
                            rows.add(new PickPhoneContactRow());
                            for (final PickedContact pickedContact : (Iterable<PickedContact>) pickedContacts) {
                                // Picked contacts get no audience group and no click handler.
                                rows.add(new SuggestionRow(pickedContact, null, null));
                            }
                        }
                        final HashSet sharedIds = new HashSet();
                        AudienceGender group;
                        // Shared ids and the group are only worked out when every selected child is available.
                        boolean allAvailable = true;
                        // A single unavailable selected child leaves group null and sharedIds
                        // empty, so no later row can get a group.
                        final int selectedCount = selectedChildren.size();
                        for (int i = 0; i < selectedCount; i++) {
                            if (!((ChildWithContacts) selectedChildren.get(i)).ownedChild.child.isAvailable(context)) {
                                allAvailable = false;
                                break;
                            }
                        }
                        if (!allAvailable) {
                            group = null;
                        } else {
                            final ChildWithContacts first = (ChildWithContacts) CollectionsKt.firstOrNull(selectedChildren);
                            if (first != null) {
                                final Iterable links = first.contacts;
                                if (links != null) {
                                    for (final ChildContactWithUser link : (Iterable<ChildContactWithUser>) links) {
                                        final ChildContactRecord record = link.record;
                                        Uuid id;
                                        // A link that is hidden, not deleted and still reinvitable
                                        // does not count as a contact of this child, so its user
                                        // cannot enter sharedIds.
                                        if (record.isHidden && !record.isDeleted && record.canReinvite) {
                                            id = null;
                                        } else {
                                            id = link.user.id;
                                        }
                                        if (id != null) {
                                            sharedIds.add(id);
                                        }
                                    }
                                }
                                final Gender gender = first.ownedChild.getGender();
                                final Map mappings = GenderFilters.lookup;
                                int genderIndex;
                                // A missing gender makes the first child start from BoysAndGirls;
                                // switch-map index 1 gives Boys and index 2 gives Girls.
                                if (gender == null) {
                                    genderIndex = -1;
                                } else {
                                    genderIndex = ImageContentWhenMappings.$SwitchMap$unnamed$Gender[gender.ordinal()];
                                }
                                if (genderIndex != -1) {
                                    if (genderIndex != 1) {
                                        if (genderIndex != 2) {
                                            // Any other index ends the method through
                                            // IllegalStateHelper.unreachable, returning null if
                                            // that call returns.
                                            IllegalStateHelper.unreachable();
                                            return result;
                                        }
                                        group = AudienceGender.Girls;
                                    } else {
                                        group = AudienceGender.Boys;
                                    }
                                } else {
                                    group = AudienceGender.BoysAndGirls;
                                }
                            } else {
                                group = null;
                            }
                            // Each further selected child narrows sharedIds to the intersection
                            // and folds its gender into group. Example: first child contacts {a,
                            // b, c}, second {b, c, d} with c hidden and reinvitable on the second,
                            // gives sharedIds {b}.
                            for (final ChildWithContacts other : (List<ChildWithContacts>) CollectionsKt.drop(selectedChildren, 1)) {
                                final Iterable links = other.contacts;
                                Object otherIds;
                                if (links != null) {
                                    final HashSet ids = new HashSet();
                                    otherIds = ids;
                                    for (final ChildContactWithUser link : (Iterable<ChildContactWithUser>) links) {
                                        final ChildContactRecord record = link.record;
                                        Uuid id;
                                        if (record.isHidden && !record.isDeleted && record.canReinvite) {
                                            id = null;
                                        } else {
                                            id = link.user.id;
                                        }
                                        if (id != null) {
                                            ids.add(id);
                                        }
                                    }
                                } else {
                                    otherIds = null;
                                }
                                // A child with no contact list counts as an empty set, which
                                // empties sharedIds.
                                if (otherIds == null) {
                                    otherIds = SetsKt.emptySet();
                                }
                                sharedIds.retainAll((Collection) otherIds);
                                // The running group is combined with this child's gender, so the
                                // result depends on every selected child, not only the first.
                                group = GenderFilters.filterByGender(group, other.ownedChild.getGender());
                            }
                        }
                        // Seeded with the ids of all candidate children, selected or not, so the
                        // contacts section never adds a row for one of them.
                        final HashSet shownIds = new HashSet();
                        final Iterator shownIterator = children.iterator();
                        while (shownIterator.hasNext()) {
                            shownIds.add(((ChildWithContacts) shownIterator.next()).ownedChild.getChildId());
                        }
                        final ArrayList newContacts = new ArrayList();
                        // A suggested contact whose user is itself a candidate child is dropped
                        // here; candidate children are listed only in the children section.
                        for (final Object contact : contacts) {
                            if (!shownIds.contains(((ContactWithChildren) contact).contact.user.id)) {
                                newContacts.add(contact);
                            }
                        }
                        if (!newContacts.isEmpty()) {
                            rows.add(new SectionHeader(R.string.parent_suggestions_section_contacts));
                            final int contactCount = newContacts.size();
                            for (int i = 0; i < contactCount; i++) {
                                final ContactWithChildren suggested = (ContactWithChildren) newContacts.get(i);
                                final CallTarget info = suggested.contact;
                                final ChildInfo2 data = info.user;
                                final ContactLabel contactRow = new ContactLabel(info);
                                // A contact gets a group only when every selected child shares it,
                                // and that group is narrowed by the contact's own gender.
                                final AudienceGender contactGroup = sharedIds.contains(data.id) ? GenderFilters.filterByGender(group, data.gender) : null;
                                final RequestInitializer onClick = new RequestInitializer(11, suggested);
                                // A user id repeated in the contacts list gets one row, yet its
                                // linked children are still walked on each occurrence.
                                if (!shownIds.contains(data.id)) {
                                    rows.add(new SuggestionRow(contactRow, contactGroup, onClick));
                                }
                                shownIds.add(data.id);
                                for (final ChildInfo2 linked : (List<ChildInfo2>) suggested.children) {
                                    final Uuid linkedId = linked.id;
                                    // Linked children already shown, candidate children included,
                                    // are skipped; each new one is marked shown so a later contact
                                    // cannot add it again.
                                    if (shownIds.contains(linkedId)) {
                                        continue;
                                    }
                                    final ContactWithChild linkRow = new ContactWithChild(info, linked);
                                    final AudienceGender linkGroup = sharedIds.contains(linkedId) ? GenderFilters.filterByGender(group, linked.gender) : null;
                                    final RequestInitializer onLinkClick = new RequestInitializer(12, linked);
                                    rows.add(new SuggestionRow(linkRow, linkGroup, onLinkClick));
                                    shownIds.add(linkedId);
                                }
                            }
                        }
                        // With exactly one selected child, that child is taken out of the children
                        // section; with several selected, every candidate stays listed.
                        if (selectedChildren.size() == 1) {
                            final Uuid selectedId = ((ChildWithContacts) selectedChildren.get(0)).ownedChild.getChildId();
                            final ArrayList otherChildren = new ArrayList();
                            final Iterator otherIterator = children.iterator();
                            while (otherIterator.hasNext()) {
                                final Object next = otherIterator.next();
                                if (!Intrinsics.areEqual(((ChildWithContacts) next).ownedChild.getChildId(), selectedId)) {
                                    otherChildren.add(next);
                                }
                            }
                            children = otherChildren;
                        }
                        if (!children.isEmpty()) {
                            rows.add(new SectionHeader(R.string.parent_suggestions_section_children));
                            // Child rows are added without a shownIds check; only their contacts
                            // are filtered.
                            for (final ChildWithContacts child : (List<ChildWithContacts>) children) {
                                final ItemHolder item = child.ownedChild;
                                final ChildItem entryRow = new ChildItem(item);
                                final ChildEntry entry = item.child;
                                final ChildInfo2 data = entry.info;
                                // Child rows get a group on the same shared-id rule as contact
                                // rows.
                                final AudienceGender childGroup = sharedIds.contains(data.id) ? GenderFilters.filterByGender(group, data.gender) : null;
                                final RequestInitializer onClick = new RequestInitializer(13, child);
                                rows.add(new SuggestionRow(entryRow, childGroup, onClick));
                                // A child with no contact list adds only its own row.
                                List links = child.contacts;
                                if (links == null) {
                                    links = CollectionsKt.emptyList();
                                }
                                for (final ChildContactWithUser link : (List<ChildContactWithUser>) links) {
                                    final ChildInfo2 linkData = link.user;
                                    final Uuid linkId = linkData.id;
                                    // A contact already shown as a suggested contact or under an
                                    // earlier child is skipped, so a contact shared by two
                                    // children appears under the first one only.
                                    if (shownIds.contains(linkId)) {
                                        continue;
                                    }
                                    final ChildInfo2 ownerData = entry.info;
                                    final ChildContact linkRow = new ChildContact(ownerData, link);
                                    final AudienceGender linkGroup = sharedIds.contains(linkId) ? GenderFilters.filterByGender(group, linkData.gender) : null;
                                    final RequestInitializer onLinkClick = new RequestInitializer(14, link);
                                    rows.add(new SuggestionRow(linkRow, linkGroup, onLinkClick));
                                    shownIds.add(linkId);
                                }
                            }
                        }
                    }
                    result = rows;
                }
                return result;
            }
        }
    }
}
