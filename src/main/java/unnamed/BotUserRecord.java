/*
 * Value record for a bot user made of an id, account id, gender and screen name, with
 * field-by-field equality and a toString that formats the account id first.
 */
package unnamed;

import kotlin.uuid.Uuid;

public final class BotUserRecord {
    public final Uuid id;
    public final String accountId;
    public final Gender gender;
    public final String screenName;

    public BotUserRecord(Uuid id, String accountId, Gender gender, String screenName) {
        // getClass() on screenName throws NullPointerException for a null name before any field is
        // set.
        screenName.getClass();
        this.id = id;
        this.accountId = accountId;
        this.gender = gender;
        this.screenName = screenName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BotUserRecord)) {
            return false;
        }
        BotUserRecord botUserRecord = (BotUserRecord) obj;
        // gender is compared by reference, while id and accountId use equals.
        return this.id.equals(botUserRecord.id) && this.accountId.equals(botUserRecord.accountId) && this.gender == botUserRecord.gender && Objects3.equal(this.screenName, botUserRecord.screenName);
    }

    @Override
    public final int hashCode() {
        // This mixes the hashes of all four fields that equals compares, so equal records hash
        // alike.
        return this.screenName.hashCode() + ((this.gender.hashCode() + ReflectionUtils.hashString(this.id.hashCode() * 31, 31, this.accountId)) * 31);
    }

    @Override
    public final String toString() {
        // The account id is shown in its IdFormatter form, not as the raw stored string.
        String formatted = IdFormatter.format(this.accountId);
        StringBuilder uuidPrefix = ModifierPadding.buildUuidPrefix("BotUser(id=", this.id, ", accountId=", formatted, ", gender=");
        uuidPrefix.append(this.gender);
        uuidPrefix.append(", screenName=");
        uuidPrefix.append(this.screenName);
        uuidPrefix.append(")");
        return uuidPrefix.toString();
    }
}
