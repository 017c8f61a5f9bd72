/*
 * Label entry for a child: the title is a fixed localized string and the summary is the display
 * name of the held child's profile. Equality and hashing depend only on the held ItemHolder.
 */
package unnamed;

import android.content.Context;

import com.garvivel.android.messenger.R;

public final class ChildItem extends LabelBase {
    public final ItemHolder ownedChild;

    public ChildItem(ItemHolder childOwnership) {
        // A null argument throws NullPointerException here, before the field is set.
        childOwnership.getClass();
        this.ownedChild = childOwnership;
    }

    @Override public CharSequence getTitle(Context context) {
        CharSequence text = context.getText(R.string.parent_suggestions_section_children);
        text.getClass();
        return text;
    }

    @Override public String getSummary(Context context) {
        // Follows child.info.profile, so a null link anywhere on that path throws.
        return Contacts.displayName(ownedChild.child.info.profile);
    }

    @Override public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChildItem)) {
            return false;
        }

        if (!Objects3.equal(this.ownedChild, ((ChildItem) obj).ownedChild)) {
            return false;
        }

        return true;
    }

    @Override public int hashCode() {
        return this.ownedChild.hashCode();
    }

    @Override public String toString() {
        return "Child(ownedChild=" + this.ownedChild + ")";
    }
}
