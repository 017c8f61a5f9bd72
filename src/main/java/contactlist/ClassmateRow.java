package contactlist;

import unnamed.CallTarget;
import unnamed.DiffItem;
import unnamed.ListRow;

/**
 * A row of AddClassmateFragment's contact list (ClassmateAdapter): one candidate contact (a Contact row,
 * unnamed.CallTarget). Two rows are the same row when they hold the same user, and look the same when the
 * contacts are equal.
 */
public final class ClassmateRow extends ListRow {
    public final CallTarget contact;

    public ClassmateRow(CallTarget contact) {
        this.contact = contact;
    }

    /** The row's selection key: the contact's user uuid as text (the tracker's keys are Strings). */
    public String key() {
        return contact.user.uuid.toString();
    }

    @Override
    public Object getValue() {
        return contact.user.uuid;
    }

    @Override
    public int getSize() {
        return 1;
    }

    @Override
    public boolean isSameContent(DiffItem other) {
        return other instanceof ClassmateRow && contact.equals(((ClassmateRow) other).contact);
    }

    @Override
    public int viewType() {
        return 0;
    }
}
