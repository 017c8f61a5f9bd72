/*
 * Runs database work as a Function1 over a SupportDatabase: it compiles sql, binds each uuid in
 * list order as a 16-byte blob or NULL, and then acts according to mode. Mode 0 turns each row
 * into an ItemHolder describing a child user with profile data, flags and parent relation. Mode 1
 * turns each row into an OrderEntry of item id, status and flag. Any other mode steps the
 * statement once and returns Unit. Each branch closes its statement in a finally block, including
 * when a row fails to convert and throws.
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;



public final class UserQueryTask implements Function1 {
    public final List uuids;
    public final String sql;
    public final int mode;

    /**
     * The constructor keeps the caller's list itself, so later changes to it affect what the next
     * invoke binds. Binding fills positions 1 through uuids.size() in order, so sql is expected to
     * have that many placeholders.
     */
    public UserQueryTask(int mode, String sql, List uuids) {
        this.mode = mode;
        this.sql = sql;
        this.uuids = uuids;
    }

    @Override
    public final Object invoke(Object db) {
        Object result;
        String profileFirstName;
        String profileLastName;
        Gender gender;
        LocalDate birthDate;
        Uuid classroom;
        byte[] uuidBytes;
        byte[] uuidBlob;
        Uuid userUuid;
        String genderText;
        String relationText;
        String statusText;
        byte[] xavatar;
        byte[] encoded;
        byte[] classroomBlob;
        switch (this.mode) {
            case 0:
                SqlStatement statement = ((SupportDatabase) db).compileStatement(this.sql);
                try {
                    // SQL parameter positions start at 1, not 0.
                    int index = 1;
                    for (Uuid uuid : (List<Uuid>) this.uuids) {
                        if (uuid == null) {
                            uuidBytes = null;
                        } else {
                            // Encodes the UUID into 16 bytes, with the most significant 64 bits at
                            // offset 0 and the least significant at offset 8. Rows are decoded
                            // with UuidUtils.fromBytes, which is expected to read back this same
                            // layout.
                            encoded = new byte[16];
                            ByteBufferUtils.putLongAt(uuid.getMostSignificantBits(), 0, encoded);
                            uuidBytes = encoded;
                            ByteBufferUtils.putLongAt(uuid.getLeastSignificantBits(), 8, uuidBytes);
                        }
                        // A null uuid still takes up its position, as SQL NULL, so the uuids after
                        // it stay aligned with their placeholders.
                        if (uuidBytes == null) {
                            statement.bindNull(index);
                        } else {
                            statement.bindBlob(index, uuidBytes);
                        }
                        index++;
                    }
                    // Columns are looked up by name once, before any row is read, and the
                    // positions are reused for every row.
                    int uuidColumn = CursorUtil.getColumnIndexOrThrow(statement, "uuid");
                    int usernameColumn = CursorUtil.getColumnIndexOrThrow(statement, "username");
                    int firstNameColumn = CursorUtil.getColumnIndexOrThrow(statement, "firstName");
                    int genderColumn = CursorUtil.getColumnIndexOrThrow(statement, "gender");
                    int birthDateColumn = CursorUtil.getColumnIndexOrThrow(statement, "birthDate");
                    int joinDateColumn = CursorUtil.getColumnIndexOrThrow(statement, "joinDate");
                    int profileFirstNameColumn = CursorUtil.getColumnIndexOrThrow(statement, "profile_firstName");
                    int profileLastNameColumn = CursorUtil.getColumnIndexOrThrow(statement, "profile_lastName");
                    int profileXavatarColumn = CursorUtil.getColumnIndexOrThrow(statement, "profile_xavatar");
                    int profileClassroomColumn = CursorUtil.getColumnIndexOrThrow(statement, "profile_classroom");
                    int isValidatedColumn = CursorUtil.getColumnIndexOrThrow(statement, "isValidated");
                    int isCoppaColumn = CursorUtil.getColumnIndexOrThrow(statement, "isCoppa");
                    int userIdColumn = CursorUtil.getColumnIndexOrThrow(statement, "userId");
                    int isMainColumn = CursorUtil.getColumnIndexOrThrow(statement, "isMain");
                    int isAdminColumn = CursorUtil.getColumnIndexOrThrow(statement, "isAdmin");
                    int relationColumn = CursorUtil.getColumnIndexOrThrow(statement, "relation");
                    ArrayList arrayList = new ArrayList();
                    // Each step moves to the next row; when the query matches nothing the loop
                    // never runs and an empty list is returned.
                    while (statement.step()) {
                        boolean isAdmin = true;
                        // Integer columns are read as booleans, where any non-zero value means
                        // true.
                        boolean isMain = ((int) statement.getLong(isMainColumn)) != 0;
                        if (((int) statement.getLong(isAdminColumn)) == 0) {
                            isAdmin = false;
                        }
                        if (statement.isNull(relationColumn)) {
                            relationText = null;
                        } else {
                            relationText = statement.getText(relationColumn);
                        }
                        // The relation text is compared with each ParentRelation.value; NULL or a
                        // text that matches none of them leaves relation null rather than failing
                        // the row.
                        ParentRelation relation = null;
                        if (relationText != null) {
                            for (ParentRelation parentRelation : ParentRelation.values()) {
                                if (parentRelation.value.equals(relationText)) {
                                    relation = parentRelation;
                                    break;
                                }
                            }
                        }
                        Boolean isValidated = Boolean.valueOf(((int) statement.getLong(isValidatedColumn)) != 0);
                        Boolean isCoppa = Boolean.valueOf(((int) statement.getLong(isCoppaColumn)) != 0);
                        String userId = statement.getText(userIdColumn);
                        if (statement.isNull(uuidColumn)) {
                            uuidBlob = null;
                        } else {
                            uuidBlob = statement.getBlob(uuidColumn);
                        }
                        if (uuidBlob == null) {
                            userUuid = null;
                        } else {
                            userUuid = UuidUtils.fromBytes(uuidBlob);
                        }
                        // The uuid column is required: NULL there throws, which discards the rows
                        // already read, while finally still closes the statement.
                        if (userUuid == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        }
                        String username = statement.getText(usernameColumn);
                        String firstName = statement.getText(firstNameColumn);
                        if (statement.isNull(genderColumn)) {
                            genderText = null;
                        } else {
                            genderText = statement.getText(genderColumn);
                        }
                        // Only the exact texts male and female map to Boy and Girl; NULL or any
                        // other text gives a null gender.
                        if (Objects3.equal(genderText, "male")) {
                            gender = Gender.Boy;
                        } else {
                            if (Objects3.equal(genderText, "female")) {
                                gender = Gender.Girl;
                            } else {
                                gender = null;
                            }
                        }
                        String birthDateText = statement.getText(birthDateColumn);
                        // An empty or unparsable birth date leaves birthDate null
                        birthDate = null;
                        if (!(birthDateText.length() == 0)) {
                            try {
                                birthDate = LocalDate.parse(birthDateText);
                            } catch (Throwable e) {
                                // A parse failure is logged and not rethrown, so control still
                                // reaches the null check below.
                                Log2.logError("model", e);
                            }
                        }
                        // A row must have a birth date: LocalDate.parse accepts ISO text such as
                        // 2015-03-07, but text like 07/03/2015 leaves birthDate null, and the else
                        // branch then throws and abandons the whole list.
                        if (birthDate != null) {
                            // joinDate is passed on as the raw stored long, with no conversion.
                            long joinDate = statement.getLong(joinDateColumn);
                            if (statement.isNull(profileFirstNameColumn)) {
                                profileFirstName = null;
                            } else {
                                profileFirstName = statement.getText(profileFirstNameColumn);
                            }
                            if (statement.isNull(profileLastNameColumn)) {
                                profileLastName = null;
                            } else {
                                profileLastName = statement.getText(profileLastNameColumn);
                            }
                            if (statement.isNull(profileXavatarColumn)) {
                                xavatar = null;
                            } else {
                                xavatar = statement.getBlob(profileXavatarColumn);
                            }
                            if (statement.isNull(profileClassroomColumn)) {
                                classroomBlob = null;
                            } else {
                                classroomBlob = statement.getBlob(profileClassroomColumn);
                            }
                            // The classroom is optional: a NULL blob gives a null classroom, and a
                            // stored blob is decoded back into a Uuid.
                            if (classroomBlob == null) {
                                classroom = null;
                            } else {
                                classroom = UuidUtils.fromBytes(classroomBlob);
                            }
                            // Nests the row into its model: profile fields form ProfileData, which
                            // joins the core user fields in ChildInfo2. ChildEntry then adds the
                            // validation, COPPA and userId values, and ItemHolder adds the main
                            // and admin flags and the relation.
                            ProfileData profileData = new ProfileData(profileFirstName, profileLastName, xavatar, classroom);
                            ChildInfo2 childInfo = new ChildInfo2(userUuid, username, firstName, gender, birthDate, joinDate, profileData);
                            ChildEntry childEntry = new ChildEntry(childInfo, isValidated.booleanValue(), isCoppa.booleanValue(), userId);
                            arrayList.add(new ItemHolder(childEntry, isMain, isAdmin, relation));
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                        }
                    }
                    result = arrayList;
                    return result;
                } finally {
                    statement.close();
                }
            case 1:
                // Mode 1 binds the uuids exactly as mode 0 does, then reads the rows differently.
                statement = ((SupportDatabase) db).compileStatement(this.sql);
                try {
                    int index = 1;
                    for (Uuid uuid : (List<Uuid>) this.uuids) {
                        if (uuid == null) {
                            uuidBytes = null;
                        } else {
                            encoded = new byte[16];
                            ByteBufferUtils.putLongAt(uuid.getMostSignificantBits(), 0, encoded);
                            uuidBytes = encoded;
                            ByteBufferUtils.putLongAt(uuid.getLeastSignificantBits(), 8, uuidBytes);
                        }
                        if (uuidBytes == null) {
                            statement.bindNull(index);
                        } else {
                            statement.bindBlob(index, uuidBytes);
                        }
                        index++;
                    }
                    ArrayList orders = new ArrayList();
                    while (statement.step()) {
                        boolean flag = true;
                        // Columns are read by fixed position, 0 item id, 1 status text, 2 flag, so
                        // the query's select list must keep that order.
                        String itemId = statement.getText(0);
                        if (statement.isNull(1)) {
                            statusText = null;
                        } else {
                            statusText = statement.getText(1);
                        }
                        OrderStatus orderStatus = null;
                        if (statusText != null) {
                            for (OrderStatus candidate : OrderStatus.values()) {
                                if (candidate.value.equals(statusText)) {
                                    orderStatus = candidate;
                                    break;
                                }
                            }
                        }
                        // Unlike relation in mode 0, a NULL or unknown status is fatal: the row
                        // throws and all orders read so far are lost.
                        if (orderStatus != null) {
                            // The flag stays true unless column 2 holds zero.
                            if (((int) statement.getLong(2)) == 0) {
                                flag = false;
                            }
                            orders.add(new OrderEntry(itemId, orderStatus, flag));
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'com.garvivel.messenger.xavatar.store.OrderStatus', but it was NULL.");
                        }
                    }
                    result = orders;
                    return result;
                } finally {
                    statement.close();
                }
            default:
                SqlStatement execStatement = ((SupportDatabase) db).compileStatement(this.sql);
                try {
                    int index = 1;
                    for (Uuid uuid : (List<Uuid>) this.uuids) {
                        if (uuid == null) {
                            uuidBytes = null;
                        } else {
                            // Uses the same 16-byte layout as the other modes, written straight
                            // into the new array.
                            uuidBytes = new byte[16];
                            ByteBufferUtils.putLongAt(uuid.getMostSignificantBits(), 0, uuidBytes);
                            ByteBufferUtils.putLongAt(uuid.getLeastSignificantBits(), 8, uuidBytes);
                        }
                        if (uuidBytes == null) {
                            execStatement.bindNull(index);
                        } else {
                            execStatement.bindBlob(index, uuidBytes);
                        }
                        index++;
                    }
                    // A single step executes the statement; no row is read, and Unit only signals
                    // that the work finished.
                    execStatement.step();
                    return Unit.INSTANCE;
                } finally {
                    execStatement.close();
                }
        }
    }
}
