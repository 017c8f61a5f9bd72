package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.Iterator;
import java.util.List;
import kotlin.uuid.Uuid;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;



/*
 * ContactSuggestionsFunction's kind 0 (the chat-members split: the chat's members as
 * ContactSuggestionItem rows, self / account / visible / hidden, sorted), set aside: this file
 * stays out of the build (not in build/sources.txt). Nothing creates kind 0 (grep of
 * "ContactSuggestionsFunction(" over src and stubs, Java and Kotlin: UserFormViewModel creates
 * kind 1 only; the class's own invoke copy path does not count). It needs classes whose content
 * nothing shows: ContactSuggestionItem, ChatMembers, SuggestionKind and its kinds (SelfKind,
 * ExistingKind, NewKind, OptionalKind), MappedItem, ReadFlags, ContactCandidate, and the
 * obfuscated ie8/n73/edf. The lines below are ContactSuggestionsFunction's own, unchanged;
 * ContactSuggestionsFunction throws IllegalStateException for kind 0.
 */
final class ContactSuggestionsFunctionSetAside {
    private ContactSuggestionsFunctionSetAside() {
    }

    // The set-aside branch of public final Object invoke(Object o, Object o2, Object o3, Object o4).
    static Object invokeKind0(ContactSuggestionsFunction contactSuggestionsFunctionThis, Object o, Object o2, Object o3, Object o4) {
        switch (variant) {
            case 0: {
                final ContactSuggestionsFunction contactSuggestionsFunction = new ContactSuggestionsFunction(source, (Continuation) o4, 0);
                contactSuggestionsFunction.suggestionInput = o;
                contactSuggestionsFunction.candidates = o2;
                contactSuggestionsFunction.existingContacts = (List) o3;
                return contactSuggestionsFunction.invokeSuspend(instance);
            }
        }
    }

    // The set-aside branch of public final Object invokeSuspend(Object o).
    static Object invokeSuspendKind0(ContactSuggestionsFunction contactSuggestionsFunctionThis, Object o) {
        switch (variant) {
            case 0: {
                final ChatInfo2 chatInfo = (ChatInfo2) this.suggestionInput;
                final CallerIdentity account = (CallerIdentity) this.candidates;
                final List existingContacts = this.existingContacts;
                ResultKt.throwOnFailure(o);
                final Uuid accountId = account.uuid;
                final List members = chatInfo.members;
                int flaggedCount;
                if (members.isEmpty()) {
                    flaggedCount = 0;
                } else {
                    final Iterator iterator = members.iterator();
                    flaggedCount = 0;
                    while (iterator.hasNext()) {
                        final MappedItem member = (MappedItem) iterator.next();
                        // Counts selected members with flags; the negative check only trips on int
                        // overflow.
                        if (member.selected && member.flags != null && ++flaggedCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // Optional entries are marked as required only when at least two selected members
                // carry flags.
                final boolean several = flaggedCount >= 2;
                final ie8 visibleItems = new ie8();
                final ie8 hiddenItems = new ie8();
                final List memberList = chatInfo.members;
                final int size = memberList.size();
                ContactSuggestionItem selfItem = null;
                ContactSuggestionItem accountItem = null;
                for (int i = 0; i < size; i++) {
                    final MappedItem member = (MappedItem) memberList.get(i);
                    if (!member.selected) {
                        continue;
                    }
                    final ChildData data = member.data;
                    final ReadFlags flags = member.flags;
                    SuggestionKind kind;
                    // The account's own member is classed first, before matching existing
                    // contacts, so it never counts as existing.
                    if (Intrinsics.areEqual(accountId, data.id)) {
                        kind = SelfKind.INSTANCE;
                    } else {
                        boolean existing = false;
                        for (final Object candidate : existingContacts) {
                            if (Intrinsics.areEqual(((ContactCandidate) candidate).args.id, data.id)) {
                                existing = true;
                                break;
                            }
                        }
                        if (existing) {
                            kind = ExistingKind.INSTANCE;
                        } else if (flags != null && !flags.hidden) {
                            kind = new NewKind(flags.pinned);
                        } else {
                            // Members without flags are treated as required, as are those whose
                            // flags say so, but only when several is true.
                            kind = new OptionalKind(several && (flags == null || flags.required));
                        }
                    }
                    final boolean isSelf = Intrinsics.areEqual(data.id, chatInfo.self.id);
                    final ContactSuggestionItem item = new ContactSuggestionItem(member, isSelf, kind);
                    // The chat's self member and the account member are kept out of both lists,
                    // even if their flags would place them in one.
                    if (isSelf) {
                        selfItem = item;
                    } else if (Intrinsics.areEqual(item.getId(), accountId)) {
                        accountItem = item;
                    } else if (flags != null && !flags.hidden) {
                        visibleItems.b(item);
                    } else {
                        hiddenItems.b(item);
                    }
                }
                final ItemComparator comparator = new ItemComparator(16);
                n73.v(new SortAction(1, comparator), visibleItems.e());
                final ItemComparator comparator2 = new ItemComparator(17);
                n73.v(new SortAction(2, comparator2), hiddenItems.e());
                return new ChatMembers(selfItem, accountItem, visibleItems, hiddenItems);
            }
        }
    }
}
