/*
 * Implements one Function1 whose behavior is chosen by opcode, each branch applying the stored
 * string arg to the receiver passed to invoke. The branches form three groups: Compose semantics
 * setters, single-column writes to ContentValuesWriter or InsertBuilder, and SQL statements run on
 * a SupportDatabase with arg bound as a text parameter. Query branches map the first matching row
 * into a model object or boolean, and return null or false when nothing matches. The statement is
 * closed in a finally block on every path, and any exception leaves invoke unchanged through
 * rethrow.
 */
package unnamed;

import com.garvivel.messenger.setup.webservices.BasicUserDetails;

import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;

import java.time.LocalDate;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class SlugLambda implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 through 28 have their own case; any other value,
     * including a negative one, takes the default InsertBuilder branch.
     */
    public final int opcode;
    /**
     * The one input every branch uses: a title, description, text, column value or SQL parameter,
     * depending on opcode. Cases 4, 6, 7, 16 and 19 reject null before binding.
     */
    public final String arg;

    /**
     * Parameters come in (arg, opcode) order, the reverse of the field order.
     */
    public SlugLambda(String arg, int opcode) {
        this.opcode = opcode;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object target) {
        try {
            int opcode = this.opcode;
            // Both Gender constants are read once up front for the row mappers in cases 4 and 7.
            Gender girl = Gender.Girl;
            Gender boy = Gender.Boy;
            switch (opcode) {
                case 0: {
                    SemanticsPropertyReceiver $this$data = (SemanticsPropertyReceiver) target;
                    // Case 0 sets only the pane title from arg.
                    SemanticsPropertiesKt.setPaneTitle($this$data, this.arg);
                    return Unit.INSTANCE;
                }
                case 1: {
                    SemanticsPropertyReceiver $this$data = (SemanticsPropertyReceiver) target;
                    // Case 1 sets the flag with value 1 before setting the pane title.
                    DataProperties.setFlag($this$data, 1);
                    SemanticsPropertiesKt.setPaneTitle($this$data, this.arg);
                    return Unit.INSTANCE;
                }
                case 2: {
                    SemanticsPropertyReceiver $this$data = (SemanticsPropertyReceiver) target;
                    // Case 2 uses arg as the content description.
                    SemanticsPropertiesKt.setContentDescription($this$data, this.arg);
                    return Unit.INSTANCE;
                }
                case 3: {
                    SemanticsPropertyReceiver $this$data = (SemanticsPropertyReceiver) target;
                    SemanticsPropertiesKt.setPaneTitle($this$data, this.arg);
                    // Case 3 pairs the pane title with traversal index 0.0.
                    SemanticsPropertiesKt.setTraversalIndex($this$data, 0.0F);
                    return Unit.INSTANCE;
                }
                case 4: {
                    SupportDatabase $this$rawQuery = (SupportDatabase) target;
                    // Case 4 looks up a parent by phone number and maps only the first row step
                    // returns.
                    SqlStatement _stmt = $this$rawQuery.query("SELECT * FROM Parent WHERE phoneNumber = ?");
                    ApiParentInfo2 parent;
                    try {
                        // A null arg throws before binding, and the finally block still closes the
                        // statement.
                        if (this.arg == null) {
                            throw new IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'E164PhoneNumber' to a NOT NULL column.");
                        }
                        _stmt.bindText(1, this.arg);
                        // Columns are located by name, so the mapping follows the column names
                        // rather than their position in the table.
                        int uuidColumn = StatementUtils.columnIndex(_stmt, "uuid");
                        int emailColumn = StatementUtils.columnIndex(_stmt, "email");
                        int phoneNumberColumn = StatementUtils.columnIndex(_stmt, "phoneNumber");
                        int isSelfColumn = StatementUtils.columnIndex(_stmt, "isSelf");
                        int profileUsernameColumn = StatementUtils.columnIndex(_stmt, "profile_username");
                        int profileFirstNameColumn = StatementUtils.columnIndex(_stmt, "profile_firstName");
                        int profileLastNameColumn = StatementUtils.columnIndex(_stmt, "profile_lastName");
                        int profileGenderColumn = StatementUtils.columnIndex(_stmt, "profile_gender");
                        int profileXavatarColumn = StatementUtils.columnIndex(_stmt, "profile_xavatar");
                        if (_stmt.step()) {
                            byte[] uuidBytes;
                            if (_stmt.isNull(uuidColumn)) {
                                uuidBytes = null;
                            } else {
                                uuidBytes = _stmt.getBlob(uuidColumn);
                            }
                            Uuid uuid;
                            if (uuidBytes != null) {
                                uuid = UuidUtils.fromBytes(uuidBytes);
                            } else {
                                uuid = null;
                            }
                            // A NULL uuid blob makes the whole row fail rather than yield a
                            // partial parent.
                            if (uuid == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            String email = _stmt.isNull(emailColumn) ? null : _stmt.getText(emailColumn);
                            String e164PhoneNumber;
                            if (_stmt.isNull(phoneNumberColumn)) {
                                e164PhoneNumber = null;
                            } else {
                                e164PhoneNumber = _stmt.getText(phoneNumberColumn);
                            }
                            // Integer columns hold booleans: any nonzero value, such as 1, reads
                            // as true, and 0 reads as false.
                            boolean isSelf = ((int) _stmt.getLong(isSelfColumn)) != 0;
                            BasicUserDetails profile;
                            // The embedded profile is null only when all five profile columns are
                            // NULL. A single non-null column, such as a first name alone, builds a
                            // profile with the other fields null.
                            if (_stmt.isNull(profileUsernameColumn) && _stmt.isNull(profileFirstNameColumn) && _stmt.isNull(profileLastNameColumn)
                                    && _stmt.isNull(profileGenderColumn) && _stmt.isNull(profileXavatarColumn)) {
                                profile = null;
                            } else {
                                String profileUsername = _stmt.getText(profileUsernameColumn);
                                String profileFirstName = _stmt.isNull(profileFirstNameColumn) ? null : _stmt.getText(profileFirstNameColumn);
                                String profileLastName;
                                if (_stmt.isNull(profileLastNameColumn)) {
                                    profileLastName = null;
                                } else {
                                    profileLastName = _stmt.getText(profileLastNameColumn);
                                }
                                String genderText;
                                if (_stmt.isNull(profileGenderColumn)) {
                                    genderText = null;
                                } else {
                                    genderText = _stmt.getText(profileGenderColumn);
                                }
                                Gender gender;
                                // Only the exact strings male and female map to Boy and Girl; any
                                // other text, or NULL, gives a null gender.
                                if (Intrinsics.areEqual(genderText, "male")) {
                                    gender = boy;
                                } else if (Intrinsics.areEqual(genderText, "female")) {
                                    gender = girl;
                                } else {
                                    gender = null;
                                }
                                byte[] xavatar = _stmt.isNull(profileXavatarColumn) ? null : _stmt.getBlob(profileXavatarColumn);
                                profile = new BasicUserDetails(profileUsername, profileFirstName, profileLastName, gender, xavatar);
                            }
                            parent = new ApiParentInfo2(uuid, email, e164PhoneNumber, isSelf, profile);
                        } else {
                            parent = null;
                        }
                    } finally {
                        // Runs on success, when no row is found, and on each throw above.
                        _stmt.close();
                    }
                    return parent;
                }
                case 5: {
                    ContentValuesWriter $this$contentValues = (ContentValuesWriter) target;
                    $this$contentValues.put("username", this.arg);
                    return Unit.INSTANCE;
                }
                case 6: {
                    SupportDatabase $this$rawQuery = (SupportDatabase) target;
                    // Case 6 returns true when no friend row carries this username. Hidden rows
                    // are not counted, and neither are deleted rows that cannot be reinvited.
                    SqlStatement _stmt = $this$rawQuery.query("SELECT COUNT(*) == 0 FROM FriendData JOIN User USING(uuid) WHERE username = ? AND NOT hidden AND NOT (isDeleted AND NOT canReinvite)");
                    boolean result;
                    try {
                        if (this.arg == null) {
                            throw new IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'ApiUserCode' to a NOT NULL column.");
                        }
                        _stmt.bindText(1, this.arg);
                        // If step yields no row the result is false; otherwise the single column
                        // is read, and any nonzero value means true.
                        result = _stmt.step() && (int) _stmt.getLong(0) != 0;
                    } finally {
                        _stmt.close();
                    }
                    return result;
                }
                case 7: {
                    SupportDatabase $this$rawQuery = (SupportDatabase) target;
                    // Case 7 builds a call target from the first contact row with this username,
                    // combining child fields, contact flags and the birthday text.
                    SqlStatement _stmt = $this$rawQuery.query("SELECT * FROM Contact WHERE username = ?");
                    try {
                        if (this.arg == null) {
                            throw new IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'ApiUserCode' to a NOT NULL column.");
                        }
                        _stmt.bindText(1, this.arg);
                        int uuidColumn = StatementUtils.columnIndex(_stmt, "uuid");
                        int usernameColumn = StatementUtils.columnIndex(_stmt, "username");
                        int firstNameColumn = StatementUtils.columnIndex(_stmt, "firstName");
                        int genderColumn = StatementUtils.columnIndex(_stmt, "gender");
                        int birthDateColumn = StatementUtils.columnIndex(_stmt, "birthDate");
                        int joinDateColumn = StatementUtils.columnIndex(_stmt, "joinDate");
                        int profileFirstNameColumn = StatementUtils.columnIndex(_stmt, "profile_firstName");
                        int profileLastNameColumn = StatementUtils.columnIndex(_stmt, "profile_lastName");
                        int profileXavatarColumn = StatementUtils.columnIndex(_stmt, "profile_xavatar");
                        int profileClassroomColumn = StatementUtils.columnIndex(_stmt, "profile_classroom");
                        int nameColumn = StatementUtils.columnIndex(_stmt, "name");
                        int blockedColumn = StatementUtils.columnIndex(_stmt, "blocked");
                        int hiddenColumn = StatementUtils.columnIndex(_stmt, "hidden");
                        int isDeletedColumn = StatementUtils.columnIndex(_stmt, "isDeleted");
                        int canReinviteColumn = StatementUtils.columnIndex(_stmt, "canReinvite");
                        int hasAudioColumn = StatementUtils.columnIndex(_stmt, "hasAudio");
                        int hasVideoColumn = StatementUtils.columnIndex(_stmt, "hasVideo");
                        int isFamilyColumn = StatementUtils.columnIndex(_stmt, "isFamily");
                        int hasGroupCallColumn = StatementUtils.columnIndex(_stmt, "hasGroupCall");
                        int classroomStateColumn = StatementUtils.columnIndex(_stmt, "classroomState");
                        int contactSinceColumn = StatementUtils.columnIndex(_stmt, "contactSince");
                        int birthdayColumn = StatementUtils.columnIndex(_stmt, "birthday");
                        if (_stmt.step()) {
                            // The birthday text is read before any check and passed unchanged to
                            // CallTarget.
                            String birthday = _stmt.getText(birthdayColumn);
                            byte[] uuidBytes;
                            if (_stmt.isNull(uuidColumn)) {
                                uuidBytes = null;
                            } else {
                                uuidBytes = _stmt.getBlob(uuidColumn);
                            }
                            Uuid uuid;
                            if (uuidBytes != null) {
                                uuid = UuidUtils.fromBytes(uuidBytes);
                            } else {
                                uuid = null;
                            }
                            if (uuid == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            String username = _stmt.getText(usernameColumn);
                            String firstName = _stmt.getText(firstNameColumn);
                            String genderText;
                            if (_stmt.isNull(genderColumn)) {
                                genderText = null;
                            } else {
                                genderText = _stmt.getText(genderColumn);
                            }
                            Gender gender = Intrinsics.areEqual(genderText, "male") ? boy : Intrinsics.areEqual(genderText, "female") ? girl : null;
                            String birthDateText = _stmt.getText(birthDateColumn);
                            LocalDate birthDate;
                            // An empty birth date string skips parsing. Either that or a parse
                            // failure, which is logged under the model tag, leaves birthDate null,
                            // and the check below then throws. LocalDate.parse accepts only the
                            // ISO yyyy-MM-dd form, so text in any other layout ends up failing the
                            // row.
                            if (birthDateText.length() != 0) {
                                try {
                                    birthDate = LocalDate.parse(birthDateText);
                                } catch (Throwable e) {
                                    Log2.logError("model", e);
                                    birthDate = null;
                                }
                            } else {
                                birthDate = null;
                            }
                            if (birthDate == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                            }
                            // joinDate and contactSince are kept as raw long values without
                            // conversion.
                            long joinDate = _stmt.getLong(joinDateColumn);
                            String profileFirstName = _stmt.isNull(profileFirstNameColumn) ? null : _stmt.getText(profileFirstNameColumn);
                            String profileLastName = _stmt.isNull(profileLastNameColumn) ? null : _stmt.getText(profileLastNameColumn);
                            byte[] xavatar = _stmt.isNull(profileXavatarColumn) ? null : _stmt.getBlob(profileXavatarColumn);
                            byte[] classroomBytes;
                            if (_stmt.isNull(profileClassroomColumn)) {
                                classroomBytes = null;
                            } else {
                                classroomBytes = _stmt.getBlob(profileClassroomColumn);
                            }
                            // The classroom uuid is optional: a NULL blob gives a profile with no
                            // classroom rather than an error.
                            Uuid classroom = classroomBytes != null ? UuidUtils.fromBytes(classroomBytes) : null;
                            ProfileData profile = new ProfileData(profileFirstName, profileLastName, xavatar, classroom);
                            ChildInfo2 child = new ChildInfo2(uuid, username, firstName, gender, birthDate, joinDate, profile);
                            String name = _stmt.getText(nameColumn);
                            boolean blocked = ((int) _stmt.getLong(blockedColumn)) != 0;
                            boolean hidden = ((int) _stmt.getLong(hiddenColumn)) != 0;
                            boolean isDeleted = ((int) _stmt.getLong(isDeletedColumn)) != 0;
                            boolean canReinvite = ((int) _stmt.getLong(canReinviteColumn)) != 0;
                            boolean hasAudio = ((int) _stmt.getLong(hasAudioColumn)) != 0;
                            boolean hasVideo = ((int) _stmt.getLong(hasVideoColumn)) != 0;
                            boolean isFamily = ((int) _stmt.getLong(isFamilyColumn)) != 0;
                            boolean hasGroupCall = ((int) _stmt.getLong(hasGroupCallColumn)) != 0;
                            String classroomStateText = _stmt.getText(classroomStateColumn);
                            // Linear search over all ClassroomAccess constants, comparing each
                            // value to the column text. NULL text never equals a value, so it also
                            // reaches the fallback below.
                            ClassroomAccess[] states = ClassroomAccess.values();
                            int length = states.length;
                            int index = 0;
                            ClassroomAccess found;
                            while (true) {
                                if (index >= length) {
                                    found = null;
                                    break;
                                }
                                found = states[index];
                                if (found.value.equals(classroomStateText)) {
                                    break;
                                }
                                index++;
                            }
                            // Unknown states fall back to Denied
                            ClassroomAccess classroomState = found == null ? ClassroomAccess.Denied : found;
                            long contactSince = _stmt.getLong(contactSinceColumn);
                            ContactInfoRecord contact = new ContactInfoRecord(name, blocked, hidden, isDeleted, canReinvite, hasAudio, hasVideo, isFamily, hasGroupCall, classroomState, contactSince);
                            // Returning inside try still runs the finally block, so the statement
                            // is closed before the result leaves.
                            return new CallTarget(child, contact, birthday);
                        }
                        // No matching contact gives null.
                        return null;
                    } finally {
                        _stmt.close();
                    }
                }
                case 8: {
                    SemanticsPropertyReceiver $this$data = (SemanticsPropertyReceiver) target;
                    // Cases 8 and 10 set the flag with value 0 and use arg as the content
                    // description.
                    DataProperties.setFlag($this$data, 0);
                    SemanticsPropertiesKt.setContentDescription($this$data, this.arg);
                    return Unit.INSTANCE;
                }
                case 9: {
                    SemanticsPropertyReceiver $this$data = (SemanticsPropertyReceiver) target;
                    // Case 9 sets only the pane title.
                    SemanticsPropertiesKt.setPaneTitle($this$data, this.arg);
                    return Unit.INSTANCE;
                }
                case 10: {
                    SemanticsPropertyReceiver $this$data = (SemanticsPropertyReceiver) target;
                    DataProperties.setFlag($this$data, 0);
                    SemanticsPropertiesKt.setContentDescription($this$data, this.arg);
                    return Unit.INSTANCE;
                }
                case 11: {
                    SemanticsPropertyReceiver $this$data = (SemanticsPropertyReceiver) target;
                    // Cases 11 and 12 wrap arg as an AnnotatedString with empty span and paragraph
                    // style lists, then set the count to 0.
                    SemanticsPropertiesKt.setText($this$data, new AnnotatedString(this.arg, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
                    DataProperties.setCount($this$data, 0);
                    return Unit.INSTANCE;
                }
                case 12: {
                    SemanticsPropertyReceiver $this$data = (SemanticsPropertyReceiver) target;
                    SemanticsPropertiesKt.setText($this$data, new AnnotatedString(this.arg, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
                    DataProperties.setCount($this$data, 0);
                    return Unit.INSTANCE;
                }
                case 13: {
                    SupportDatabase $this$rawQuery = (SupportDatabase) target;
                    // Case 13 is true when at least one dependency row names arg as its
                    // prerequisite, and false when none does or step yields no row.
                    SqlStatement _stmt = $this$rawQuery.query("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                    boolean result;
                    try {
                        _stmt.bindText(1, this.arg);
                        result = _stmt.step() && (int) _stmt.getLong(0) != 0;
                    } finally {
                        _stmt.close();
                    }
                    return result;
                }
                case 14: {
                    SupportDatabase $this$rawQuery = (SupportDatabase) target;
                    // Case 14 is true when the work spec arg has no prerequisite whose workspec
                    // state differs from 2. A spec with no dependency rows at all also counts 0
                    // and yields true.
                    SqlStatement _stmt = $this$rawQuery.query("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                    boolean result;
                    try {
                        _stmt.bindText(1, this.arg);
                        result = _stmt.step() && (int) _stmt.getLong(0) != 0;
                    } finally {
                        _stmt.close();
                    }
                    return result;
                }
                case 15: {
                    ContentValuesWriter $this$contentValues = (ContentValuesWriter) target;
                    $this$contentValues.put("display_name", this.arg);
                    return Unit.INSTANCE;
                }
                case 16: {
                    SupportDatabase $this$rawQuery = (SupportDatabase) target;
                    // Case 16 reads the friend request joined to the user whose username is arg.
                    // Columns are read by position 0 to 6, matching the order of the outer SELECT
                    // list, so that list and the indexes must change together.
                    SqlStatement _stmt = $this$rawQuery.query("SELECT `id`, `uuid`, `owned`, `date`, `displayName`, `origin`, `byPhone` FROM (SELECT * FROM FriendRequestData JOIN User USING(uuid) WHERE user.username = ?)");
                    FriendRequestData request;
                    try {
                        if (this.arg == null) {
                            throw new IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'ApiUserCode' to a NOT NULL column.");
                        }
                        _stmt.bindText(1, this.arg);
                        if (_stmt.step()) {
                            long id = _stmt.getLong(0);
                            byte[] uuidBytes;
                            if (_stmt.isNull(1)) {
                                uuidBytes = null;
                            } else {
                                uuidBytes = _stmt.getBlob(1);
                            }
                            Uuid uuid;
                            if (uuidBytes != null) {
                                uuid = UuidUtils.fromBytes(uuidBytes);
                            } else {
                                uuid = null;
                            }
                            if (uuid == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            boolean owned = ((int) _stmt.getLong(2)) != 0;
                            long date = _stmt.getLong(3);
                            String displayName = _stmt.isNull(4) ? null : _stmt.getText(4);
                            String originText;
                            if (_stmt.isNull(5)) {
                                originText = null;
                            } else {
                                originText = _stmt.getText(5);
                            }
                            // origin is null when the column is NULL or its text matches no
                            // ItemSlugValue slug; unlike case 7, there is no fallback constant.
                            ItemSlugValue origin;
                            if (originText != null) {
                                ItemSlugValue[] origins = ItemSlugValue.values();
                                int length = origins.length;
                                int index = 0;
                                while (true) {
                                    if (index >= length) {
                                        origin = null;
                                        break;
                                    }
                                    origin = origins[index];
                                    if (origin.slug.equals(originText)) {
                                        break;
                                    }
                                    index++;
                                }
                            } else {
                                origin = null;
                            }
                            Integer byPhoneValue;
                            if (_stmt.isNull(6)) {
                                byPhoneValue = null;
                            } else {
                                byPhoneValue = (int) _stmt.getLong(6);
                            }
                            // byPhone keeps three states: a NULL column gives null, 0 gives false
                            // and any other integer gives true.
                            Boolean byPhone = byPhoneValue != null ? Boolean.valueOf(byPhoneValue.intValue() != 0) : null;
                            request = new FriendRequestData(id, uuid, owned, date, displayName, origin, byPhone);
                        } else {
                            request = null;
                        }
                    } finally {
                        _stmt.close();
                    }
                    return request;
                }
                case 17: {
                    SupportDatabase $this$rawQuery = (SupportDatabase) target;
                    // Cases 17 to 20 each run one UPDATE or DELETE by slug with a single step and
                    // return Unit; the number of rows changed is not reported.
                    SqlStatement _stmt = $this$rawQuery.query("UPDATE Happening SET played = 1 WHERE slug = ?");
                    try {
                        _stmt.bindText(1, this.arg);
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    SupportDatabase $this$rawQuery = (SupportDatabase) target;
                    // Case 18 removes every Happening row with this slug.
                    SqlStatement _stmt = $this$rawQuery.query("DELETE FROM Happening WHERE slug = ?");
                    try {
                        _stmt.bindText(1, this.arg);
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    return Unit.INSTANCE;
                }
                case 19: {
                    SupportDatabase $this$rawQuery = (SupportDatabase) target;
                    // Parameter 1 is bound to 0 before parameter 2 gets the slug, so every
                    // matching row gets isNew set to 0. A null slug throws after the first
                    // binding, and finally still closes the statement.
                    SqlStatement _stmt = $this$rawQuery.query("UPDATE XavatarItemFlags SET isNew = ? WHERE slug = ?");
                    try {
                        _stmt.bindLong(1, 0L);
                        if (this.arg == null) {
                            throw new IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'ItemSlug' to a NOT NULL column.");
                        }
                        _stmt.bindText(2, this.arg);
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    return Unit.INSTANCE;
                }
                case 20: {
                    SupportDatabase $this$rawQuery = (SupportDatabase) target;
                    // Case 20 sets acknowledged to 1 on every UserItem row with this slug.
                    SqlStatement _stmt = $this$rawQuery.query("UPDATE UserItem SET acknowledged = 1 WHERE slug = ?");
                    try {
                        _stmt.bindText(1, this.arg);
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    SupportDatabase $this$rawQuery = (SupportDatabase) target;
                    // Case 21 loads link metadata by lookup key and maps the first row by column
                    // name.
                    SqlStatement _stmt = $this$rawQuery.query("SELECT * FROM LinkMetaDataEntity WHERE lookupKey = ?");
                    LinkMetaDataEntity entity;
                    try {
                        _stmt.bindText(1, this.arg);
                        int idColumn = StatementUtils.columnIndex(_stmt, "id");
                        int lookupKeyColumn = StatementUtils.columnIndex(_stmt, "lookupKey");
                        int dateColumn = StatementUtils.columnIndex(_stmt, "date");
                        int filteredColumn = StatementUtils.columnIndex(_stmt, "filtered");
                        int metaColumn = StatementUtils.columnIndex(_stmt, "meta");
                        int statusColumn = StatementUtils.columnIndex(_stmt, "status");
                        if (_stmt.step()) {
                            long id = _stmt.getLong(idColumn);
                            String lookupKey = _stmt.getText(lookupKeyColumn);
                            long date = _stmt.getLong(dateColumn);
                            boolean filtered = ((int) _stmt.getLong(filteredColumn)) != 0;
                            String metaText;
                            if (_stmt.isNull(metaColumn)) {
                                metaText = null;
                            } else {
                                metaText = _stmt.getText(metaColumn);
                            }
                            ApiLinkMetaData meta;
                            if (metaText == null) {
                                meta = null;
                            } else {
                                try {
                                    // meta is stored as JSON text and decoded with the shared json
                                    // configuration. A decoding error is logged under model and
                                    // leaves meta null, so one bad value does not stop the row
                                    // from loading.
                                    meta = (ApiLinkMetaData) SerializationConfig.json.decodeFromString(ApiLinkMetaData.Companion.serializer(), metaText);
                                } catch (Throwable ex) {
                                    Log2.logError("model", ex);
                                    meta = null;
                                }
                            }
                            // status is narrowed from long to int.
                            int status = (int) _stmt.getLong(statusColumn);
                            entity = new LinkMetaDataEntity(id, lookupKey, date, filtered, meta, status);
                        } else {
                            entity = null;
                        }
                    } finally {
                        _stmt.close();
                    }
                    return entity;
                }
                case 22: {
                    ContentValuesWriter $this$contentValues = (ContentValuesWriter) target;
                    // Cases 22 to 25, like 5 and 15, write arg under one fixed column name into
                    // the content values.
                    $this$contentValues.put("url", this.arg);
                    return Unit.INSTANCE;
                }
                case 23: {
                    ContentValuesWriter $this$contentValues = (ContentValuesWriter) target;
                    $this$contentValues.put("name", this.arg);
                    return Unit.INSTANCE;
                }
                case 24: {
                    ContentValuesWriter $this$contentValues = (ContentValuesWriter) target;
                    $this$contentValues.put("icon", this.arg);
                    return Unit.INSTANCE;
                }
                case 25: {
                    ContentValuesWriter $this$contentValues = (ContentValuesWriter) target;
                    $this$contentValues.put("reason", this.arg);
                    return Unit.INSTANCE;
                }
                case 26: {
                    SemanticsPropertyReceiver $this$loaderFor = (SemanticsPropertyReceiver) target;
                    // Case 26 marks the node as an email address field and describes it with arg.
                    SemanticsPropertiesKt.setContentType($this$loaderFor, ContentType.Companion.getEmailAddress());
                    SemanticsPropertiesKt.setContentDescription($this$loaderFor, this.arg);
                    return Unit.INSTANCE;
                }
                case 27: {
                    InsertBuilder $this$insert = (InsertBuilder) target;
                    // Cases 27 and 28 bind arg under keys from RouteArgs and SignInArgs; the
                    // default binds it under Config.userCodeKey.
                    $this$insert.bindValue(RouteArgs.TAG_ARG, this.arg);
                    return Unit.INSTANCE;
                }
                case 28: {
                    InsertBuilder $this$insert = (InsertBuilder) target;
                    $this$insert.bindValue(SignInArgs.ID, this.arg);
                    return Unit.INSTANCE;
                }
                // Every opcode without its own case lands here.
                default: {
                    InsertBuilder $this$insert = (InsertBuilder) target;
                    $this$insert.bindValue(Config.userCodeKey, this.arg);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same sneaky rethrow as in the iterator: T is inferred as RuntimeException, so checked
     * exceptions from the database or parsing calls escape invoke without being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
