/*
 * Copies each of CallerIdentity's 23 fields into a public, mutable field. Callers overwrite only
 * the fields they want changed, and build() passes all 23 back to CallerIdentity's constructor.
 * Fields nobody touches keep the account's values. The original account is left as it was, except
 * for objects held by reference, such as the parents list.
 */
package unnamed;

import java.time.LocalDate;
import java.util.List;

import kotlin.uuid.Uuid;

/**
 * A mutable copy of the signed-in account (CallerIdentity): callers change the elements they need
 * (the profile, the parents, the verification flags ...) and build() gives the new account to save.
 */
public final class ApiParentInfoBuilder {
    public Uuid uuid;
    public String username;
    public String code;
    public String firstName;
    public ApiUserCodeValue gender;
    public LocalDate dateBirth;
    public long dateJoined;
    public BlobData profile;
    public boolean isValidated;
    public String phone;
    public String pendingPhone;
    public String email;
    public String pendingEmail;
    /**
     * Assigned by reference from the account. Changing this list's contents, rather than assigning
     * a new list, also changes the list the source account holds.
     */
    public List parents;
    public boolean isParentValidated;
    public boolean isParent;
    public boolean identityVerified;
    public boolean needsIdentityVerification;
    public boolean hasPassword;
    public ClassroomAccess classroomState;
    public ApiNameValidationState nameNotif;
    public boolean nameNotifIsRetry;
    public ChannelConfig preferences;

    /**
     * Every field is copied here, so a field added to CallerIdentity needs a line here and an
     * argument in build().
     */
    public ApiParentInfoBuilder(CallerIdentity account) {
        this.uuid = account.uuid;
        this.username = account.username;
        this.code = account.code;
        this.firstName = account.firstName;
        this.gender = account.gender;
        this.dateBirth = account.dateBirth;
        this.dateJoined = account.dateJoined;
        this.profile = account.profile;
        this.isValidated = account.isValidated;
        this.phone = account.phone;
        this.pendingPhone = account.pendingPhone;
        this.email = account.email;
        this.pendingEmail = account.pendingEmail;
        this.parents = account.parents;
        this.isParentValidated = account.isParentValidated;
        this.isParent = account.isParent;
        this.identityVerified = account.identityVerified;
        this.needsIdentityVerification = account.needsIdentityVerification;
        this.hasPassword = account.hasPassword;
        this.classroomState = account.classroomState;
        this.nameNotif = account.nameNotif;
        this.nameNotifIsRetry = account.nameNotifIsRetry;
        this.preferences = account.preferences;
    }

    /** The account with the current values of every element. */
    public final CallerIdentity build() {
        // Arguments are positional and must follow CallerIdentity's constructor order. Swapping
        // two booleans, such as isParentValidated and isParent, would still compile but build the
        // wrong account.
        return new CallerIdentity(uuid, username, code, firstName, gender, dateBirth, dateJoined, profile,
                isValidated, phone, pendingPhone, email, pendingEmail, parents, isParentValidated, isParent,
                identityVerified, needsIdentityVerification, hasPassword, classroomState, nameNotif,
                nameNotifIsRetry, preferences);
    }
}
