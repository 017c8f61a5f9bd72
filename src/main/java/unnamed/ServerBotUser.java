/*
 * Serializable model of a bot user. The constructor receives a bitmask of the fields that were
 * present. The low five bits (31) are required, and bits 0x20 and 0x40 mark isSubscribable and
 * subscribed as optional. equals, hashCode and toString all treat the avatar bytes by content, so
 * two instances holding equal arrays match.
 */
package unnamed;

import java.util.Arrays;

import kotlin.uuid.Uuid;

@ComponentBinding
public final class ServerBotUser {
    /**
     * Serializer companion used by the serialization framework.
     */
    public static final ThemeSerializer Companion = new ThemeSerializer();

    public final Uuid uuid;
    public final String userCode;
    public final String screenName;
    public final ApiUserCodeValue gender;
    public final byte[] xavatar;
    public final boolean isSubscribable;
    public final Boolean subscribed;

    /**
     * If any of the five required bits is missing, missing-field reporting runs; for example, mask
     * 0x0f lacks bit 0x10. Mask 0x5f passes: subscribed is taken from the arguments, and
     * isSubscribable defaults to false because bit 0x20 is clear.
     */
    public ServerBotUser(int i, Uuid uuid, String userCode, String screenName, ApiUserCodeValue gender, byte[] xavatar, boolean isSubscribable, Boolean subscribed) {
        if (31 != (i & 0x1f)) {
            SerializationErrors.throwMissingFields(i, 31, ApiBotUserSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.uuid = uuid;
        this.userCode = userCode;
        this.screenName = screenName;
        this.gender = gender;
        this.xavatar = xavatar;
        if ((i & 0x20) == 0) {
            this.isSubscribable = false;
        } else {
            this.isSubscribable = isSubscribable;
        }
        if ((i & 0x40) == 0) {
            this.subscribed = null;
        } else {
            this.subscribed = subscribed;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class cls = obj != null ? obj.getClass() : null;
        // Requires exactly this class, so obj must be a ServerBotUser and not null.
        if (!ServerBotUser.class.equals(cls)) {
            return false;
        }
        obj.getClass();
        ServerBotUser apiBotUser = (ServerBotUser) obj;
        if (this.isSubscribable != apiBotUser.isSubscribable) {
            return false;
        }
        if (!ErrorHandler.areEqual(this.subscribed, apiBotUser.subscribed)) {
            return false;
        }
        if (!ErrorHandler.areEqual(this.uuid, apiBotUser.uuid)) {
            return false;
        }
        if (!ErrorHandler.areEqual(this.userCode, apiBotUser.userCode)) {
            return false;
        }
        if (!ErrorHandler.areEqual(this.screenName, apiBotUser.screenName)) {
            return false;
        }
        // gender is compared by reference, not with equals.
        if (this.gender != apiBotUser.gender) {
            return false;
        }
        // The avatar is compared by content, matching Arrays.hashCode in hashCode.
        if (!Arrays.equals(this.xavatar, apiBotUser.xavatar)) {
            return false;
        }
        return true;
    }

    /**
     * Mixes isSubscribable, subscribed (0 when null), uuid, userCode, screenName, gender and the
     * avatar contents with multiplier 31. gender must be non-null here.
     */
    public final int hashCode() {
        int hash = AnchorTypes.hashBoolean(this.isSubscribable) * 31;
        Boolean bool = this.subscribed;
        return Arrays.hashCode(this.xavatar)
                + (this.gender.hashCode() + ReflectionUtils.hashString(
                        ReflectionUtils.hashString(
                                CameraHelpers.combineUuidHash(
                                        (hash + (bool != null ? AnchorTypes.hashBoolean(bool.booleanValue()) : 0)) * 31,
                                        31,
                                        this.uuid),
                                31,
                                this.userCode),
                        31,
                        this.screenName)) * 31;
    }

    /**
     * The label is printed as "ApiBotUser". userCode is passed through UserCode.format, and the
     * avatar is listed byte by byte.
     */
    public final String toString() {
        String userCode = UserCode.format(this.userCode);
        String avatarText = Arrays.toString(this.xavatar);
        return ModifierPadding.buildUuidPrefix(
                "ApiBotUser(uuid=",
                this.uuid,
                ", userCode=",
                userCode,
                ", screenName=")
                .append(this.screenName).append(", gender=").append(this.gender)
                .append(", xavatar=").append(avatarText)
                .append(", isSubscribable=").append(this.isSubscribable)
                .append(", subscribed=").append(this.subscribed)
                .append(")").toString();
    }
}
