/*
 * Runs one prepared SQL statement against the database passed to invoke and chooses the work by
 * mode. Mode 0 maps each row to a contact call target, mode 1 collects the uuids of the first
 * column, and any other mode binds numbers and steps once for a write, returning Unit2.INSTANCE.
 * In every mode the arguments are bound in iteration order starting at parameter 1, and the
 * statement is closed whether the work succeeds or throws. Failures, checked ones included, leave
 * invoke unchanged through sneakyThrow.
 */
package unnamed;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatabaseQuery implements Function1 {
    /**
     * Selects the branch in invoke: 0 reads contact rows, 1 reads a uuid list, and any other value
     * runs a write.
     */
    public final int mode;
    public final String sql;
    /**
     * The bound values are uuids, with null allowed and bound as SQL NULL, for modes 0 and 1, and
     * Number values for the write mode.
     */
    public final UuidCollection arguments;

    public DatabaseQuery(String sql, UuidCollection arguments, int mode) {
        this.mode = mode;
        this.sql = sql;
        this.arguments = arguments;
    }

    @Override
    public final Object invoke(Object obj) {
        // Catches every throwable, including those from close, and rethrows the same object so
        // callers see the original exception type.
        try {
            switch (this.mode) {
                case 0: {
                    // Loads the contacts whose uuids are bound as arguments
                    SupportDatabase db = (SupportDatabase) obj;
                    SqlStatement statement = db.prepare(this.sql);
                    try {
                        // The iterator is cast to CollectionIterator on each pass, so the
                        // collection's iterator must be of that type or a ClassCastException ends
                        // the query.
                        Iterator iterator = this.arguments.iterator();
                        // SQL parameters are numbered from 1, so the first argument binds to the
                        // first placeholder.
                        int argumentIndex = 1;
                        while (true) {
                            CollectionIterator it = (CollectionIterator) iterator;
                            if (!it.hasNext()) {
                                break;
                            }
                            Uuid argument = (Uuid) it.next();
                            byte[] bytes;
                            if (argument != null) {
                                // Packs the uuid into 16 bytes, with the high 64 bits at offset 0
                                // and the low 64 bits at offset 8.
                                bytes = new byte[16];
                                ByteUtils.putLong(argument.getMostSignificantBits(), 0, bytes);
                                ByteUtils.putLong(argument.getLeastSignificantBits(), 8, bytes);
                            } else {
                                bytes = null;
                            }
                            if (bytes == null) {
                                statement.bindNull(argumentIndex);
                            } else {
                                statement.bindBlob(argumentIndex, bytes);
                            }
                            argumentIndex++;
                        }
                        // Column positions are resolved by name once, before stepping, so each row
                        // reads by stored index and does not look names up again.
                        int uuidIndex = ApiUserId.columnIndex(statement, "uuid");
                        int usernameIndex = ApiUserId.columnIndex(statement, "username");
                        int firstNameIndex = ApiUserId.columnIndex(statement, "firstName");
                        int genderIndex = ApiUserId.columnIndex(statement, "gender");
                        int birthDateIndex = ApiUserId.columnIndex(statement, "birthDate");
                        int joinDateIndex = ApiUserId.columnIndex(statement, "joinDate");
                        int profileFirstNameIndex = ApiUserId.columnIndex(statement, "profile_firstName");
                        int profileLastNameIndex = ApiUserId.columnIndex(statement, "profile_lastName");
                        int profileAvatarIndex = ApiUserId.columnIndex(statement, "profile_xavatar");
                        int profileClassroomIndex = ApiUserId.columnIndex(statement, "profile_classroom");
                        int nameIndex = ApiUserId.columnIndex(statement, "name");
                        int blockedIndex = ApiUserId.columnIndex(statement, "blocked");
                        int hiddenIndex = ApiUserId.columnIndex(statement, "hidden");
                        int isDeletedIndex = ApiUserId.columnIndex(statement, "isDeleted");
                        int canReinviteIndex = ApiUserId.columnIndex(statement, "canReinvite");
                        int hasAudioIndex = ApiUserId.columnIndex(statement, "hasAudio");
                        int hasVideoIndex = ApiUserId.columnIndex(statement, "hasVideo");
                        int isFamilyIndex = ApiUserId.columnIndex(statement, "isFamily");
                        int hasGroupCallIndex = ApiUserId.columnIndex(statement, "hasGroupCall");
                        int classroomStateIndex = ApiUserId.columnIndex(statement, "classroomState");
                        int contactSinceIndex = ApiUserId.columnIndex(statement, "contactSince");
                        int birthdayIndex = ApiUserId.columnIndex(statement, "birthday");
                        ArrayList arrayList = new ArrayList();
                        // Each step yields one row. A row that breaks a non-null rule throws and
                        // aborts the whole query, and no partial list is returned.
                        while (statement.step()) {
                            String birthday = statement.getText(birthdayIndex);
                            byte[] uuidBlob = statement.isNull(uuidIndex) ? null : statement.getBlob(uuidIndex);
                            Uuid uuid = uuidBlob != null ? UuidUtils.fromBytes(uuidBlob) : null;
                            // The uuid is mandatory: SQL NULL in this column raises
                            // IllegalStateException.
                            if (uuid == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            String username = statement.getText(usernameIndex);
                            String firstName = statement.getText(firstNameIndex);
                            String genderText = statement.isNull(genderIndex) ? null : statement.getText(genderIndex);
                            // Gender is null unless the stored text is male or female; SQL NULL
                            // also gives null.
                            Gender gender = ObjectUtils.areEqual(genderText, "male") ? Gender.Boy : ObjectUtils.areEqual(genderText, "female") ? Gender.Girl : null;
                            String birthDateText = statement.getText(birthDateIndex);
                            LocalDate date;
                            // Empty text skips parsing. Both empty and unparseable text end as
                            // null and then fail the row below, and a parse error is logged under
                            // the model tag first.
                            if (birthDateText.length() != 0) {
                                try {
                                    // LocalDate.parse expects ISO-8601 year-month-day text.
                                    date = LocalDate.parse(birthDateText);
                                } catch (Throwable e) {
                                    Logger.log("model", e);
                                    date = null;
                                }
                            } else {
                                date = null;
                            }
                            if (date == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                            }
                            long joinDate = statement.getLong(joinDateIndex);
                            String profileFirstName = statement.isNull(profileFirstNameIndex) ? null : statement.getText(profileFirstNameIndex);
                            String profileLastName = statement.isNull(profileLastNameIndex) ? null : statement.getText(profileLastNameIndex);
                            byte[] avatarBlob = statement.isNull(profileAvatarIndex) ? null : statement.getBlob(profileAvatarIndex);
                            byte[] classroomBlob = statement.isNull(profileClassroomIndex) ? null : statement.getBlob(profileClassroomIndex);
                            ChildInfo2 childInfo2 = new ChildInfo2(uuid, username, firstName, gender, date, joinDate, new ProfileData(profileFirstName, profileLastName, avatarBlob, classroomBlob != null ? UuidUtils.fromBytes(classroomBlob) : null));
                            String name = statement.getText(nameIndex);
                            // Flag columns hold integers, and any nonzero value reads as true; for
                            // example, 1 gives true and 0 gives false.
                            boolean blocked = ((int) statement.getLong(blockedIndex)) != 0;
                            boolean hidden = ((int) statement.getLong(hiddenIndex)) != 0;
                            boolean isDeleted = ((int) statement.getLong(isDeletedIndex)) != 0;
                            boolean canReinvite = ((int) statement.getLong(canReinviteIndex)) != 0;
                            boolean hasAudio = ((int) statement.getLong(hasAudioIndex)) != 0;
                            boolean hasVideo = ((int) statement.getLong(hasVideoIndex)) != 0;
                            boolean isFamily = ((int) statement.getLong(isFamilyIndex)) != 0;
                            boolean hasGroupCall = ((int) statement.getLong(hasGroupCallIndex)) != 0;
                            String classroomStateText = statement.getText(classroomStateIndex);
                            // Searches the ClassroomAccess constants in order for the one whose
                            // key equals the stored text, and the first match wins.
                            ClassroomAccess[] states = ClassroomAccess.values();
                            int length = states.length;
                            int i = 0;
                            ClassroomAccess classroomState;
                            while (true) {
                                if (i < length) {
                                    classroomState = states[i];
                                    if (classroomState.key.equals(classroomStateText)) {
                                        break;
                                    }
                                    i++;
                                } else {
                                    // No match, which includes NULL text because equals(null) is
                                    // false, leaves null here, and null becomes
                                    // ClassroomAccess.Denied below.
                                    classroomState = null;
                                    break;
                                }
                            }
                            // Assembles the contact from the user and profile data, a record
                            // holding the flags, classroom state and contactSince, and the
                            // birthday text read at the start of the row.
                            arrayList.add(new CallTarget(childInfo2, new ContactInfoRecord(name, blocked, hidden, isDeleted, canReinvite, hasAudio, hasVideo, isFamily, hasGroupCall, classroomState == null ? ClassroomAccess.Denied : classroomState, statement.getLong(contactSinceIndex)), birthday));
                        }
                        // The statement is closed before returning on success, and the catch below
                        // closes it on failure.
                        statement.close();
                        return arrayList;
                    } catch (Throwable th) {
                        statement.close();
                        throw th;
                    }
                }
                case 1: {
                    // Loads the uuids of the first column
                    SupportDatabase db = (SupportDatabase) obj;
                    SqlStatement statement = db.prepare(this.sql);
                    try {
                        Iterator iterator = this.arguments.iterator();
                        int argumentIndex = 1;
                        while (true) {
                            CollectionIterator it = (CollectionIterator) iterator;
                            if (!it.hasNext()) {
                                break;
                            }
                            Uuid argument = (Uuid) it.next();
                            byte[] bytes;
                            if (argument != null) {
                                bytes = new byte[16];
                                ByteUtils.putLong(argument.getMostSignificantBits(), 0, bytes);
                                ByteUtils.putLong(argument.getLeastSignificantBits(), 8, bytes);
                            } else {
                                bytes = null;
                            }
                            if (bytes == null) {
                                statement.bindNull(argumentIndex);
                            } else {
                                statement.bindBlob(argumentIndex, bytes);
                            }
                            argumentIndex++;
                        }
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            // Reads column 0: result columns are numbered from 0, while parameters
                            // start at 1.
                            byte[] blob = statement.isNull(0) ? null : statement.getBlob(0);
                            Uuid uuid = blob != null ? UuidUtils.fromBytes(blob) : null;
                            if (uuid == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            arrayList.add(uuid);
                        }
                        statement.close();
                        return arrayList;
                    } catch (Throwable th) {
                        statement.close();
                        throw th;
                    }
                }
                default: {
                    // Executes the statement with the numbers bound as arguments
                    SupportDatabase db = (SupportDatabase) obj;
                    SqlStatement statement = db.prepare(this.sql);
                    try {
                        Iterator iterator = this.arguments.iterator();
                        int argumentIndex = 1;
                        while (true) {
                            CollectionIterator it = (CollectionIterator) iterator;
                            if (!it.hasNext()) {
                                break;
                            }
                            // Each argument must be a Number and is bound as its long value, so a
                            // fractional Double loses its fraction.
                            statement.bindLong(argumentIndex, ((Number) it.next()).longValue());
                            argumentIndex++;
                        }
                        // A single step runs the statement; its boolean result is ignored and no
                        // rows are read.
                        statement.step();
                    } finally {
                        // Closes the statement even when binding or stepping throws.
                        statement.close();
                    }
                    return Unit2.INSTANCE;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Rethrows any throwable unchecked: the cast to T is erased at run time, so a checked
     * exception passes without being declared. It never returns normally, and the RuntimeException
     * return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
