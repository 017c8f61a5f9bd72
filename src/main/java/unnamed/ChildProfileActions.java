/*
 * Value type bundling a boolean flag with nine zero-argument callbacks, whose equality, hash and
 * text form cover all ten fields. Eight callbacks must be non-null at construction; showWishlist
 * alone may be null, and both equality and hashing allow for that.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ChildProfileActions {
    public final boolean isManageable;
    public final Function0 showWishlist;
    public final Function0 showContacts;
    public final Function0 suggestContacts;
    public final Function0 shareAppId;
    public final Function0 editProfile;
    public final Function0 editParents;
    public final Function0 signInOnNewDevice;
    public final Function0 resetAppID;
    public final Function0 deleteAccount;

    /**
     * Parameters map to the fields in order: z to isManageable, then callback2 through callback29
     * to showWishlist through deleteAccount.
     */
    public ChildProfileActions(boolean z, Function0 callback2, Function0 callback22, Function0 callback23, Function0 callback24, Function0 callback25, Function0 callback26, Function0 callback27, Function0 callback28, Function0 callback29) {
        // These null checks by dereference cover every callback except callback2, so a null
        // showWishlist is accepted while any other null callback throws here.
        callback22.getClass();
        callback23.getClass();
        callback24.getClass();
        callback25.getClass();
        callback26.getClass();
        callback27.getClass();
        callback28.getClass();
        callback29.getClass();
        this.isManageable = z;
        this.showWishlist = callback2;
        this.showContacts = callback22;
        this.suggestContacts = callback23;
        this.shareAppId = callback24;
        this.editProfile = callback25;
        this.editParents = callback26;
        this.signInOnNewDevice = callback27;
        this.resetAppID = callback28;
        this.deleteAccount = callback29;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChildProfileActions)) {
            return false;
        }
        ChildProfileActions childProfileActions = (ChildProfileActions) other;
        // Compares the flag first, then each callback in declaration order through the helper,
        // stopping at the first mismatch.
        return this.isManageable == childProfileActions.isManageable && Objects3.areEqual(this.showWishlist, childProfileActions.showWishlist) && Objects3.areEqual(this.showContacts, childProfileActions.showContacts) && Objects3.areEqual(this.suggestContacts, childProfileActions.suggestContacts) && Objects3.areEqual(this.shareAppId, childProfileActions.shareAppId) && Objects3.areEqual(this.editProfile, childProfileActions.editProfile) && Objects3.areEqual(this.editParents, childProfileActions.editParents) && Objects3.areEqual(this.signInOnNewDevice, childProfileActions.signInOnNewDevice) && Objects3.areEqual(this.resetAppID, childProfileActions.resetAppID) && Objects3.areEqual(this.deleteAccount, childProfileActions.deleteAccount);
    }

    public final int hashCode() {
        // 1231 and 1237 are the hashes java.lang.Boolean uses for true and false; each later field
        // is folded in by multiplying the running value by 31 and adding that field's hash.
        int i = (this.isManageable ? 1231 : 1237) * 31;
        Function0 wishlist = this.showWishlist;
        // A null showWishlist contributes 0, which keeps hashing consistent with its being the
        // only nullable field.
        return this.deleteAccount.hashCode() + ((this.resetAppID.hashCode() + ((this.signInOnNewDevice.hashCode() + ((this.editParents.hashCode() + ((this.editProfile.hashCode() + ((this.shareAppId.hashCode() + ((this.suggestContacts.hashCode() + ((this.showContacts.hashCode() + ((i + (wishlist == null ? 0 : wishlist.hashCode())) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "ChildProfileActions(isManageable=" + this.isManageable + ", showWishlist=" + this.showWishlist + ", showContacts=" + this.showContacts + ", suggestContacts=" + this.suggestContacts + ", shareAppId=" + this.shareAppId + ", editProfile=" + this.editProfile + ", editParents=" + this.editParents + ", signInOnNewDevice=" + this.signInOnNewDevice + ", resetAppID=" + this.resetAppID + ", deleteAccount=" + this.deleteAccount + ")";
    }
}
