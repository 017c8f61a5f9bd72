/*
 * A Function1 that runs one SQL statement against the SupportDatabase passed to invoke. The
 * statement text and the argument list are fixed at construction. kind decides how each argument
 * is bound to the statement's parameters, starting at index 1. Most kinds execute the statement
 * with a single step and return Unit2.INSTANCE. Kind 3 instead steps through every result row and
 * builds a list of CallTarget objects. In every branch the compiled statement is closed in a
 * finally block, so it is released even when binding, stepping or row mapping throws.
 */
package unnamed;

import java.time.LocalDate;

import java.util.ArrayList;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;

public final class DatabaseAction implements Function1 {
    /**
     * Selects the branch in invoke. Kinds 0, 1, 5 and 8 bind Numbers as longs. Kinds 2, 4, 6 and 7
     * bind Uuids as 16-byte blobs. Kind 3 binds Uuids and reads rows. Any other value binds
     * Strings.
     */
    public final int kind;
    public final String sql;
    /**
     * Elements are bound in list order to parameters 1, 2, 3 and so on. Each element must be the
     * type the kind casts to. An empty list binds nothing and runs the statement as written.
     */
    public final ArrayList args;

    public DatabaseAction(String sql, ArrayList args, int kind) {
        this.kind = kind;
        this.sql = sql;
        this.args = args;
    }

    @Override
    public final Object invoke(Object db) {
        int k = kind;
        ArrayList a = args;
        String q = sql;
        switch (k) {
            case 0: {
                SupportDatabase db0 = (SupportDatabase) db;
                // getClass() on a null db throws NullPointerException before any statement is
                // compiled.
                db0.getClass();
                SqlStatement compileStatement = db0.compileStatement(q);
                // Binding and stepping stay inside try, so the finally block closes the statement
                // even if a cast or bind throws partway through the list.
                try {
                    int index = 1;
                    for (Object arg : a) {
                        // Each argument must be a Number. longValue truncates fractions, so 2.9
                        // binds as 2. A null element throws NullPointerException.
                        compileStatement.bindLong(index++, ((Number) arg).longValue());
                    }
                    // Only one step is taken; any rows the statement would produce are never read.
                    compileStatement.step();
                } finally {
                    compileStatement.close();
                }
                return Unit2.INSTANCE;
            }

            // Same long binding and single step as kind 0.
            case 1: {
                SupportDatabase db0 = (SupportDatabase) db;
                db0.getClass();
                SqlStatement compileStatement = db0.compileStatement(q);
                try {
                    int index = 1;
                    for (Object arg : a) {
                        compileStatement.bindLong(index++, ((Number) arg).longValue());
                    }
                    compileStatement.step();
                } finally {
                    compileStatement.close();
                }
                return Unit2.INSTANCE;
            }

            case 2: {
                SupportDatabase db0 = (SupportDatabase) db;
                db0.getClass();
                SqlStatement compileStatement = db0.compileStatement(q);
                try {
                    int index = 1;
                    for (Object arg : a) {
                        Uuid l = (Uuid) arg;
                        byte[] data;
                        // A Uuid becomes 16 bytes: writeLong puts the most significant half at
                        // offset 0 and the least significant half at offset 8.
                        if (l != null) {
                            long high = l.getMostSignificantBits();
                            long low = l.getLeastSignificantBits();
                            data = new byte[16];
                            ByteBufferUtils.writeLong(high, 0, data);
                            ByteBufferUtils.writeLong(low, 8, data);
                        } else {
                            data = null;
                        }
                        // A null Uuid binds SQL NULL instead of a blob, so null list elements are
                        // allowed in this kind.
                        if (data == null) {
                            compileStatement.bindNull(index++);
                        } else {
                            compileStatement.bindBlob(index++, data);
                        }
                    }
                    // Executes once after all parameters are bound; the result is not inspected.
                    compileStatement.step();
                } finally {
                    compileStatement.close();
                }
                return Unit2.INSTANCE;
            }

            // Binds Uuids exactly as kind 2 does, then reads every row into a CallTarget made of a
            // ChildInfo2 and a ContactInfoRecord.
            case 3: {
                SupportDatabase db0 = (SupportDatabase) db;
                db0.getClass();
                SqlStatement compileStatement = db0.compileStatement(q);
                try {
                    int index = 1;
                    for (Object arg : a) {
                        Uuid u = (Uuid) arg;
                        byte[] data;
                        if (u != null) {
                            long high = u.getMostSignificantBits();
                            long low = u.getLeastSignificantBits();
                            data = new byte[16];
                            ByteBufferUtils.writeLong(high, 0, data);
                            ByteBufferUtils.writeLong(low, 8, data);
                        } else {
                            data = null;
                        }
                        if (data == null) compileStatement.bindNull(index++);
                        else compileStatement.bindBlob(index++, data);
                    }

                    // Column positions are looked up by name once, before the first step. The
                    // SELECT order therefore does not matter, but the result's column labels must
                    // match these names.
                    int uuidIdx = CursorUtil.getColumnIndex(compileStatement, "uuid");
                    int usernameIdx = CursorUtil.getColumnIndex(compileStatement, "username");
                    int firstNameIdx = CursorUtil.getColumnIndex(compileStatement, "firstName");
                    int genderIdx = CursorUtil.getColumnIndex(compileStatement, "gender");
                    int birthDateIdx = CursorUtil.getColumnIndex(compileStatement, "birthDate");
                    int joinDateIdx = CursorUtil.getColumnIndex(compileStatement, "joinDate");
                    int profileFirstNameIdx = CursorUtil.getColumnIndex(compileStatement, "profile_firstName");
                    int profileLastNameIdx = CursorUtil.getColumnIndex(compileStatement, "profile_lastName");
                    int profileXavatarIdx = CursorUtil.getColumnIndex(compileStatement, "profile_xavatar");
                    int profileClassroomIdx = CursorUtil.getColumnIndex(compileStatement, "profile_classroom");
                    int nameIdx = CursorUtil.getColumnIndex(compileStatement, "name");
                    int isBlockedIdx = CursorUtil.getColumnIndex(compileStatement, "blocked");
                    int isHiddenIdx = CursorUtil.getColumnIndex(compileStatement, "hidden");
                    int isDeletedIdx = CursorUtil.getColumnIndex(compileStatement, "isDeleted");
                    int canReinviteIdx = CursorUtil.getColumnIndex(compileStatement, "canReinvite");
                    int hasAudioIdx = CursorUtil.getColumnIndex(compileStatement, "hasAudio");
                    int hasVideoIdx = CursorUtil.getColumnIndex(compileStatement, "hasVideo");
                    int isFamilyIdx = CursorUtil.getColumnIndex(compileStatement, "isFamily");
                    int hasGroupCallIdx = CursorUtil.getColumnIndex(compileStatement, "hasGroupCall");
                    int classroomStateIdx = CursorUtil.getColumnIndex(compileStatement, "classroomState");
                    int contactSinceIdx = CursorUtil.getColumnIndex(compileStatement, "contactSince");
                    int birthdayIdx = CursorUtil.getColumnIndex(compileStatement, "birthday");
                    ArrayList callTargets = new ArrayList();
                    // Each true step yields one row and adds one CallTarget; the loop ends when
                    // step returns false. A query with no rows returns an empty list.
                    while (compileStatement.step()) {
                        String birthday = compileStatement.getString(birthdayIdx);
                        byte[] uuidBytes = null;
                        if (!compileStatement.isNull(uuidIdx)) uuidBytes = compileStatement.getBlob(uuidIdx);
                        Uuid uuid = uuidBytes != null ? UuidUtils.fromBytes(uuidBytes) : null;
                        // The uuid column must hold a blob. A NULL in it aborts the whole read
                        // with IllegalStateException, and the rows gathered so far are discarded.
                        if (uuid == null)
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        String username = compileStatement.getString(usernameIdx);
                        // getClass() makes a NULL username throw NullPointerException.
                        username.getClass();
                        String firstName = compileStatement.getString(firstNameIdx);
                        String genderValue = compileStatement.isNull(genderIdx) ? null : compileStatement.getString(genderIdx);
                        // Only the exact strings "male" and "female" map to Boy and Girl; NULL or
                        // any other text gives a null gender.
                        Gender gender = Objects3.safeEquals(genderValue, "male") ? Gender.Boy : Objects3.safeEquals(genderValue, "female") ? Gender.Girl : null;
                        String birthDateValue = compileStatement.getString(birthDateIdx);
                        birthDateValue.getClass();
                        LocalDate localDate = null;
                        // An empty birthDate skips parsing, and a text that does not parse is
                        // logged. In both cases localDate stays null and the next check throws.
                        // For example, "2015-03-07" parses, while "07/03/2015" is logged and then
                        // throws.
                        if (birthDateValue.length() != 0) {
                            try {
                                localDate = LocalDate.parse(birthDateValue);
                            } catch (Throwable tr) {
                                Log2.error("model", tr);
                            }
                        }
                        if (localDate == null)
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                        long joinDate = compileStatement.getLong(joinDateIdx);
                        String profileFirstName = compileStatement.isNull(profileFirstNameIdx) ? null : compileStatement.getString(profileFirstNameIdx);
                        String profileLastName = compileStatement.isNull(profileLastNameIdx) ? null : compileStatement.getString(profileLastNameIdx);
                        // All four profile columns may be NULL. A non-NULL classroom blob is
                        // turned back into a Uuid by UuidUtils.fromBytes.
                        byte[] avatar = compileStatement.isNull(profileXavatarIdx) ? null : compileStatement.getBlob(profileXavatarIdx);
                        byte[] classroomBytes = compileStatement.isNull(profileClassroomIdx) ? null : compileStatement.getBlob(profileClassroomIdx);
                        Uuid classroomId = classroomBytes != null ? UuidUtils.fromBytes(classroomBytes) : null;
                        ProfileData profileData = new ProfileData(profileFirstName, profileLastName, avatar, classroomId);
                        ChildInfo2 childInfo = new ChildInfo2(uuid, username, firstName, gender, localDate, joinDate, profileData);
                        String name = compileStatement.getString(nameIdx);
                        // Each flag column counts as true when non-zero. The long is narrowed to
                        // int first, so only its low 32 bits take part in the test.
                        boolean isBlocked = (int) compileStatement.getLong(isBlockedIdx) != 0;
                        boolean isHidden = (int) compileStatement.getLong(isHiddenIdx) != 0;
                        boolean isDeleted = (int) compileStatement.getLong(isDeletedIdx) != 0;
                        boolean canReinvite = (int) compileStatement.getLong(canReinviteIdx) != 0;
                        boolean hasAudio = (int) compileStatement.getLong(hasAudioIdx) != 0;
                        boolean hasVideo = (int) compileStatement.getLong(hasVideoIdx) != 0;
                        boolean isFamily = (int) compileStatement.getLong(isFamilyIdx) != 0;
                        boolean hasGroupCall = (int) compileStatement.getLong(hasGroupCallIdx) != 0;
                        String classroomState = compileStatement.getString(classroomStateIdx);
                        // A NULL classroomState throws NullPointerException here, before the enum
                        // lookup runs.
                        classroomState.getClass();
                        ClassroomAccess[] values = ClassroomAccess.values();
                        ClassroomAccess state = null;
                        // Linear search over ClassroomAccess.values(), matching each constant's
                        // value field by exact string equality.
                        for (ClassroomAccess candidate : values) {
                            if (candidate.value.equals(classroomState)) {
                                state = candidate;
                                break;
                            }
                        }
                        // Text with no matching constant falls back to Denied rather than failing
                        // the read.
                        if (state == null) state = ClassroomAccess.Denied;
                        long contactSince = compileStatement.getLong(contactSinceIdx);
                        ContactInfoRecord contactInfoRecord = new ContactInfoRecord(name, isBlocked, isHidden, isDeleted, canReinvite, hasAudio, hasVideo, isFamily, hasGroupCall, state, contactSince);
                        callTargets.add(new CallTarget(childInfo, contactInfoRecord, birthday));
                    }
                    // The list is returned from inside try, and the finally block still closes the
                    // statement before the caller gets it.
                    return callTargets;
                } finally {
                    compileStatement.close();
                }
            }

            // Same Uuid blob-or-NULL binding and single step as kind 2.
            case 4: {
                SupportDatabase db0 = (SupportDatabase) db;
                db0.getClass();
                SqlStatement compileStatement = db0.compileStatement(q);
                try {
                    int index = 1;
                    for (Object arg : a) {
                        Uuid l = (Uuid) arg;
                        byte[] data;
                        if (l != null) {
                            long high = l.getMostSignificantBits();
                            long low = l.getLeastSignificantBits();
                            data = new byte[16];
                            ByteBufferUtils.writeLong(high, 0, data);
                            ByteBufferUtils.writeLong(low, 8, data);
                        } else {
                            data = null;
                        }
                        if (data == null) {
                            compileStatement.bindNull(index++);
                        } else {
                            compileStatement.bindBlob(index++, data);
                        }
                    }
                    compileStatement.step();
                } finally {
                    compileStatement.close();
                }
                return Unit2.INSTANCE;
            }

            // Same long binding and single step as kind 0.
            case 5: {
                SupportDatabase db0 = (SupportDatabase) db;
                db0.getClass();
                SqlStatement compileStatement = db0.compileStatement(q);
                try {
                    int index = 1;
                    for (Object arg : a) {
                        compileStatement.bindLong(index++, ((Number) arg).longValue());
                    }
                    compileStatement.step();
                } finally {
                    compileStatement.close();
                }
                return Unit2.INSTANCE;
            }

            // Same Uuid blob-or-NULL binding and single step as kind 2.
            case 6: {
                SupportDatabase db0 = (SupportDatabase) db;
                db0.getClass();
                SqlStatement compileStatement = db0.compileStatement(q);
                try {
                    int index = 1;
                    for (Object arg : a) {
                        Uuid l = (Uuid) arg;
                        byte[] data;
                        if (l != null) {
                            long high = l.getMostSignificantBits();
                            long low = l.getLeastSignificantBits();
                            data = new byte[16];
                            ByteBufferUtils.writeLong(high, 0, data);
                            ByteBufferUtils.writeLong(low, 8, data);
                        } else {
                            data = null;
                        }
                        if (data == null) {
                            compileStatement.bindNull(index++);
                        } else {
                            compileStatement.bindBlob(index++, data);
                        }
                    }
                    compileStatement.step();
                } finally {
                    compileStatement.close();
                }
                return Unit2.INSTANCE;
            }

            // Same Uuid blob-or-NULL binding and single step as kind 2.
            case 7: {
                SupportDatabase db0 = (SupportDatabase) db;
                db0.getClass();
                SqlStatement compileStatement = db0.compileStatement(q);
                try {
                    int index = 1;
                    for (Object arg : a) {
                        Uuid l = (Uuid) arg;
                        byte[] data;
                        if (l != null) {
                            long high = l.getMostSignificantBits();
                            long low = l.getLeastSignificantBits();
                            data = new byte[16];
                            ByteBufferUtils.writeLong(high, 0, data);
                            ByteBufferUtils.writeLong(low, 8, data);
                        } else {
                            data = null;
                        }
                        if (data == null) {
                            compileStatement.bindNull(index++);
                        } else {
                            compileStatement.bindBlob(index++, data);
                        }
                    }
                    compileStatement.step();
                } finally {
                    compileStatement.close();
                }
                return Unit2.INSTANCE;
            }

            // Same long binding and single step as kind 0.
            case 8: {
                SupportDatabase db0 = (SupportDatabase) db;
                db0.getClass();
                SqlStatement compileStatement = db0.compileStatement(q);
                try {
                    int index = 1;
                    for (Object arg : a) {
                        compileStatement.bindLong(index++, ((Number) arg).longValue());
                    }
                    compileStatement.step();
                } finally {
                    compileStatement.close();
                }
                return Unit2.INSTANCE;
            }

            // Reached for every kind not listed above, that is any value outside 0 to 8.
            default: {
                SupportDatabase db0 = (SupportDatabase) db;
                db0.getClass();
                SqlStatement compileStatement = db0.compileStatement(q);
                try {
                    int index = 1;
                    for (Object arg : a) {
                        // Each element must be a String, or the cast throws ClassCastException.
                        String s = (String) arg;
                        compileStatement.bindString(index++, s);
                    }
                    compileStatement.step();
                } finally {
                    compileStatement.close();
                }
                return Unit2.INSTANCE;
            }
        }
    }
}
