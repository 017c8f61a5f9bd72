/*
 * Composer-and-flags callback that draws a ContactsListFragment's ContactsList. Variant 0, from
 * the one-argument constructor, lets Compose skip the call when the flags allow. Other variants
 * always call ContactsList with flags from IntUtil.markChanged(1).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposeGuard implements Function2 {
    public final int variant;
    public final ContactsListFragment fragment;

    public ComposeGuard(ContactsListFragment contactsListFragment) {
        this.variant = 0;
        this.fragment = contactsListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        kotlin.Unit unit = Unit2.INSTANCE;
        ContactsListFragment fragment = this.fragment;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (variant) {
            case 0:
                {
                    int changedValue = changed;
                    // The first argument is true unless the two low bits are exactly 2, and bit 0
                    // goes along as the second. For changed = 2 it passes false and 0, so the
                    // composer may skip to the group end.
                    if (composer.shouldExecute((changedValue & 3) != 2, changedValue & 1)) {
                        fragment.ContactsList(0, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Only null-checks the incoming Integer; its value is not used.
                    changed.getClass();
                    fragment.ContactsList(IntUtil.markChanged(1), composer);
                    return unit;
                }
            default:
                {
                    changed.getClass();
                    fragment.ContactsList(IntUtil.markChanged(1), composer);
                    return unit;
                }
        }
    }

    public ComposeGuard(ContactsListFragment contactsListFragment, int unused, int variant) {
        this.variant = variant;
        this.fragment = contactsListFragment;
    }
}
