/*
 * Saves a selection to a Bundle as a list of strings and rebuilds it from one, in one of two
 * formats chosen by kind. Kind 0, from the Class constructor, writes each suggestion as a prefixed
 * string under one key and parses the prefix back into the suggestion type. Kind 1, from the
 * no-arg constructor, writes Uuid entries with their toString plus a type marker and parses them
 * back. On restore, entries that fail to parse are dropped instead of failing the whole selection,
 * and order follows the saved list.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.uuid.Uuid;

public final class SelectionBundleCodec extends BaseDao {
    /**
     * 0 selects the suggestion format; 1, and any other value through default, selects the Uuid
     * format.
     */
    public final int kind;

    public SelectionBundleCodec() {
        super(7, Uuid.class);
        this.kind = 1;
    }

    @Override
    public final Bundle saveState(Selection2 selection) {
        switch (this.kind) {
            case 0:
                ArrayList<String> list = new ArrayList<String>(selection.size());
                // Iterates the LinkedHashSet, so the saved list keeps the selection's insertion
                // order.
                for (Suggestion2 element : (LinkedHashSet<Suggestion2>) selection.elements) {
                    element.getClass();
                    final String s;
                    if (element instanceof PhoneSuggestion) {
                        // Each type gets its own prefix before the first colon. The two-id forms
                        // join the ids with a second ':', and the phone form joins number and name
                        // with '•'.
                        s = UvmEntropyProvider.concatFour("phone:", ((PhoneSuggestion) element).phone, "•", ((PhoneSuggestion) element).name);
                    } else if (element instanceof ContactSuggestion) {
                        s = UvmEntropyProvider.concatUuid("contact:", ((ContactSuggestion) element).contactId);
                    } else if (element instanceof ContactChildSuggestion) {
                        s = "contact-child:" + ((ContactChildSuggestion) element).contactId + ':' + ((ContactChildSuggestion) element).childId;
                    } else if (element instanceof ChildSuggestion) {
                        s = UvmEntropyProvider.concatUuid("child:", ((ChildSuggestion) element).childId);
                    } else if (element instanceof ChildContactSuggestion) {
                        s = "child-contact:" + ((ChildContactSuggestion) element).childId + ':' + ((ChildContactSuggestion) element).contactId;
                    } else {
                        // Any other Suggestion2 subtype has no string form and goes to
                        // Unreachable.fail.
                        Unreachable.fail();
                        return null;
                    }
                    list.add(s);
                }
                final Bundle bundle = new Bundle();
                bundle.putStringArrayList("com.garvivel.suggestions", list);
                return bundle;
            default:
                ArrayList<String> list2 = new ArrayList<String>(selection.size());
                final Iterator iterator2 = selection.elements.iterator();
                while (iterator2.hasNext()) {
                    list2.add(((Uuid) iterator2.next()).toString());
                }
                final Bundle bundle2 = new Bundle();
                // restoreState checks this marker against the same "Uuid" string before reading
                // entries.
                bundle2.putString("com.garvivel.selection.type", "Uuid");
                bundle2.putStringArrayList("com.garvivel.selection.entries", list2);
                return bundle2;
        }
    }

    @Override
    public final Selection2 restoreState(Bundle savedState) {
        switch (this.kind) {
            case 0:
                final ArrayList<String> stringArrayList = savedState.getStringArrayList("com.garvivel.suggestions");
                Selection2 selection = null;
                // A missing key returns null rather than an empty selection.
                if (stringArrayList != null) {
                    final SelectionBuilder builder = new SelectionBuilder(0);
                    for (final String s : stringArrayList) {
                        int colon;
                        Suggestion2 suggestion = null;
                        // Needs a colon that is not the last character, so "child:" with nothing
                        // after it is dropped. The text before the colon picks the case, and an
                        // unknown prefix leaves suggestion null.
                        if ((colon = StringSplitter.indexOfString(s, ":", 0, false, 6)) >= 0 && colon != s.length() - 1) {
                            suggestion = null;
                            switch (StringSplitter.prefixBefore(colon, s)) {
                                case "phone": {
                                    final int start = colon + 1;
                                    final int separator = StringSplitter.indexOfChar(s, '•', start, 4);
                                    // The '•' must lie after the colon and before the last
                                    // character, so the name is never empty while the number may
                                    // be. For example, "phone:555•Ann" gives number "555" and name
                                    // "Ann".
                                    suggestion = (Suggestion2)((separator > colon && separator < s.length() - 1) ? new PhoneSuggestion(s.substring(start, separator), s.substring(separator + 1)) : null);
                                    break;
                                }
                                case "child": {
                                    final Uuid childId = UuidUtils.parse(s.substring(colon + 1));
                                    if (childId == null) {
                                        break;
                                    }
                                    suggestion = new ChildSuggestion(childId);
                                    break;
                                }
                                case "contact": {
                                    final Uuid contactId = UuidUtils.parse(s.substring(colon + 1));
                                    if (contactId == null) {
                                        break;
                                    }
                                    suggestion = new ContactSuggestion(contactId);
                                    break;
                                }
                                case "contact-child": {
                                    final int start = colon + 1;
                                    final int separator = StringSplitter.indexOfChar(s, ':', start, 4);
                                    // Splits at the next ':' after the prefix, and both halves
                                    // must parse as Uuid or the entry is dropped. For example,
                                    // "contact-child:X:Y" gives contact X and child Y, matching
                                    // the order saveState writes.
                                    if (separator > colon && separator < s.length() - 1) {
                                        final Uuid first = UuidUtils.parse(s.substring(start, separator));
                                        final Uuid second = UuidUtils.parse(s.substring(separator + 1));
                                        if (first != null && second != null) {
                                            suggestion = new ContactChildSuggestion(first, second);
                                            break;
                                        }
                                    }
                                    break;
                                }
                                case "child-contact": {
                                    final int start = colon + 1;
                                    final int separator = StringSplitter.indexOfChar(s, ':', start, 4);
                                    // Uses the same split as contact-child, with the child id
                                    // first to match how saveState writes it.
                                    if (separator > colon && separator < s.length() - 1) {
                                        final Uuid first = UuidUtils.parse(s.substring(start, separator));
                                        final Uuid second = UuidUtils.parse(s.substring(separator + 1));
                                        if (second != null && first != null) {
                                            suggestion = new ChildContactSuggestion(first, second);
                                            break;
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                        // Unparseable or unknown entries are skipped, so a partly bad list still
                        // restores the rest.
                        if (suggestion == null) {
                            continue;
                        }
                        builder.add(suggestion);
                    }
                    selection = (Selection2)builder;
                }
                return selection;
            default:
                Selection2 uuidSelection = null;
                // Restores only if the type marker is exactly "Uuid"; a missing marker or entry
                // list returns null, and strings that do not parse as Uuid are skipped.
                if ("Uuid".equals(savedState.getString("com.garvivel.selection.type", (String)null))) {
                    final ArrayList<String> stringArrayList3 = savedState.getStringArrayList("com.garvivel.selection.entries");
                    if (stringArrayList3 != null) {
                        final SelectionBuilder selectionBuilder = new SelectionBuilder(0);
                        for (final String s2 : stringArrayList3) {
                            s2.getClass();
                            final Uuid uuid = UuidUtils.parse(s2);
                            if (uuid == null) {
                                continue;
                            }
                            selectionBuilder.add(uuid);
                        }
                        uuidSelection = selectionBuilder;
                    }
                }
                return uuidSelection;
        }
    }

    /**
     * Builds the suggestion codec (kind 0) for the given element class.
     */
    public SelectionBundleCodec(Class type) {
        super(7, type);
        this.kind = 0;
    }
}
