/*
 * Immutable contact record whose constructor takes a presence bitmask from the serializer: bit n
 * of flags marks field n, counting from uuid at bit 0 to classroomState at bit 18. Missing
 * required fields stop construction, and missing optional ones get defaults. equals, hashCode and
 * toString all cover the same 19 fields in declaration order, so contacts built from the same
 * values compare equal and hash alike. childSerializers follows that same field order.
 */
package unnamed;

import java.time.LocalDate;

import kotlin.uuid.Uuid;

@ComponentBinding
public final class ApiContact {
    /**
     * One slot per field in bit order. Only slot 15, the children list, has its own serializer;
     * the other 18 slots are null.
     */
    public static final LazyValue[] childSerializers;
    public static final ApiContactCompanion Companion = new ApiContactCompanion();
 
    public final Uuid uuid;
 
    public final String userCode;
 
    public final String firstName;
 
    public final ApiUserCodeValue gender;
 
    public final LocalDate dateOfBirth;
 
    public final long joinDate;
 
    public final ApiProfile profile;
 
    public final String name;
 
    public final boolean blocked;
 
    public final boolean hidden;
 
    public final boolean isDeleted;
 
    public final boolean canReinvite;
 
    public final boolean hasVoIPFeature;
 
    public final boolean hasVideoCallFeature;
 
    public final boolean isFamily;
 
    public final ItemList children;

    public final boolean hasGroupCall;
 
    public final long contactSince;
 
    public final ClassroomAccess classroomState;

    static {
        // The children list is serialized as a list whose items go through ApiUserSerializer.
        kotlin.jvm.functions.Function0 factory = () -> new ItemListSerializer(ApiUserSerializer.INSTANCE);
        childSerializers = new LazyValue[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                Lazies.create(LazyMode.PUBLICATION, factory), null, null, null};
    }

    /**
     * Fields outside the mask 0x673df are optional: joinDate (0x20), isDeleted (0x400),
     * canReinvite (0x800), children (0x8000) and hasGroupCall (0x10000). Their arguments are
     * ignored when the bit is clear.
     */
    public ApiContact(int flags, Uuid uuid, String userCode, String firstName,
                      ApiUserCodeValue gender, LocalDate dateOfBirth, long joinDate,
                      ApiProfile profile, String name, boolean blocked, boolean hidden,
                      boolean isDeleted, boolean canReinvite, boolean hasVoIPFeature,
                      boolean hasVideoCallFeature, boolean isFamily, ItemList children,
                      boolean hasGroupCall, long contactSince, ClassroomAccess classroomState) {
        // Every required bit must be set. For example, flags 0x673de lacks bit 0 (uuid), so the
        // masked value differs from 0x673df and missingFields gets the flags, the mask and the
        // descriptor.
        if ((flags & 0x673df) != 0x673df) {
            SerializationErrors.missingFields(flags, 0x673df, ApiContactSerializer.INSTANCE.getDescriptor());
            // If missingFields returned instead of throwing, throw null would raise a
            // NullPointerException, so construction never continues with a required field absent.
            throw null;
        }
        
        this.uuid = uuid;
        this.userCode = userCode;
        this.firstName = firstName;
        this.gender = gender;
        this.dateOfBirth = dateOfBirth;
        
        // With flags exactly 0x673df, every optional branch takes its default: joinDate 0;
        // isDeleted, canReinvite and hasGroupCall false; children ItemLists.EMPTY.
        if ((flags & 0x20) == 0)
            this.joinDate = 0;
        else
            this.joinDate = joinDate;
        
        this.profile = profile;
        this.name = name;
        this.blocked = blocked;
        this.hidden = hidden;
        
        if ((flags & 0x400) == 0)
            this.isDeleted = false;
        else
            this.isDeleted = isDeleted;
        
        if ((flags & 0x800) == 0)
            this.canReinvite = false;
        else
            this.canReinvite = canReinvite;
        
        this.hasVoIPFeature = hasVoIPFeature;
        this.hasVideoCallFeature = hasVideoCallFeature;
        this.isFamily = isFamily;
        
        // An absent children list becomes the ItemLists.EMPTY constant rather than whatever was
        // passed in.
        if ((flags & 0x8000) == 0)
            this.children = ItemLists.EMPTY;
        else
            this.children = children;
        
        if ((flags & 0x10000) == 0)
            this.hasGroupCall = false;
        else
            this.hasGroupCall = hasGroupCall;
        
        // contactSince is required, unlike joinDate, so it has no default.
        this.contactSince = contactSince;
        this.classroomState = classroomState;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApiContact)) return false;
        ApiContact contact = (ApiContact) other;
        
        if (!Objects3.areEqual(this.uuid, contact.uuid)) return false;
        if (!Objects3.areEqual(this.userCode, contact.userCode)) return false;
        if (!Objects3.areEqual(this.firstName, contact.firstName)) return false;
        // gender and classroomState are compared by reference, the other object fields through
        // Objects3.areEqual, and primitives by value.
        if (this.gender != contact.gender) return false;
        if (!Objects3.areEqual(this.dateOfBirth, contact.dateOfBirth)) return false;
        if (this.joinDate != contact.joinDate) return false;
        if (!Objects3.areEqual(this.profile, contact.profile)) return false;
        if (!Objects3.areEqual(this.name, contact.name)) return false;
        if (this.blocked != contact.blocked) return false;
        if (this.hidden != contact.hidden) return false;
        if (this.isDeleted != contact.isDeleted) return false;
        if (this.canReinvite != contact.canReinvite) return false;
        if (this.hasVoIPFeature != contact.hasVoIPFeature) return false;
        if (this.hasVideoCallFeature != contact.hasVideoCallFeature) return false;
        if (this.isFamily != contact.isFamily) return false;
        if (!Objects3.areEqual(this.children, contact.children)) return false;
        if (this.hasGroupCall != contact.hasGroupCall) return false;
        if (this.contactSince != contact.contactSince) return false;
        return this.classroomState == contact.classroomState;
    }

    @Override
    public int hashCode() {
        // Folds fields in the same order as equals, as running = (running + fieldHash) * 31, the
        // form combineHash uses for children. uuid, gender, dateOfBirth, profile and
        // classroomState are dereferenced directly, so this needs them non-null.
        int result = HashUtils.mix(HashUtils.mix(uuid.hashCode() * 31, 31, userCode), 31, firstName);
        result = (gender.hashCode() + result) * 31;
        result = (dateOfBirth.hashCode() + result) * 31;
        result = (AnchorTypes.hashLong(joinDate) + result) * 31;
        result = HashUtils.mix((profile.hashCode() + result) * 31, 31, name);
        result = (AnchorTypes.hashBoolean(blocked) + result) * 31;
        result = (AnchorTypes.hashBoolean(hidden) + result) * 31;
        result = (AnchorTypes.hashBoolean(isDeleted) + result) * 31;
        result = (AnchorTypes.hashBoolean(canReinvite) + result) * 31;
        result = (AnchorTypes.hashBoolean(hasVoIPFeature) + result) * 31;
        result = (AnchorTypes.hashBoolean(hasVideoCallFeature) + result) * 31;
        result = CameraHelpers.combineHash((AnchorTypes.hashBoolean(isFamily) + result) * 31, 31, children);
        result = (AnchorTypes.hashBoolean(hasGroupCall) + result) * 31;
        result = (AnchorTypes.hashLong(contactSince) + result) * 31;
        // The last field is added without a final multiply by 31.
        return classroomState.hashCode() + result;
    }

    @Override
    public String toString() {
        // userCode is printed through UserCode.format rather than as stored, so the text can
        // differ from the field value.
        String humanCode = UserCode.format(userCode);
        StringBuilder sb = ModifierPadding.buildUuidPrefix("ApiContact(uuid=", uuid, ", userCode=", humanCode, ", firstName=");
        sb.append(firstName);
        sb.append(", gender=");
        sb.append(gender);
        sb.append(", dateOfBirth=");
        sb.append(dateOfBirth);
        sb.append(", joinDate=");
        sb.append(joinDate);
        sb.append(", profile=");
        sb.append(profile);
        sb.append(", name=");
        sb.append(name);
        LayoutUtils.appendFlagsAndStrings(sb, ", blocked=", blocked, ", hidden=", hidden);
        LayoutUtils.appendFlagsAndStrings(sb, ", isDeleted=", isDeleted, ", canReinvite=", canReinvite);
        LayoutUtils.appendFlagsAndStrings(sb, ", hasVoIPFeature=", hasVoIPFeature, ", hasVideoCallFeature=", hasVideoCallFeature);
        sb.append(", isFamily=");
        sb.append(isFamily);
        sb.append(", children=");
        sb.append(children);
        sb.append(", hasGroupCall=");
        sb.append(hasGroupCall);
        sb.append(", contactSince=");
        sb.append(contactSince);
        sb.append(", classroomState=");
        sb.append(classroomState);
        return sb.append(")").toString();
    }
}
