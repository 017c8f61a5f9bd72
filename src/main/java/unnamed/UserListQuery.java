/*
 * Database callback whose tag picks one of two prepared statements, both binding a classroom UUID
 * at parameter 1 and one parameter per member after it. Tag 0 reads each row into a
 * MemberWithExtra and returns the list. Any other tag binds ItemKey texts, steps once and returns
 * UnitValue. The statement is closed whether the work finishes or throws, and every throwable
 * leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;

public final class UserListQuery implements Function1 {
    /**
     * 0 selects the member-listing query. Every other value selects the single-step branch.
     */
    public final int tag;
    public final String query;
    public final Uuid classroom;
    /**
     * Iterated as Uuid values when tag is 0 and as ItemKey values otherwise, so its contents must
     * match the tag.
     */
    public final BatchRequest members;

    public UserListQuery(String query, Uuid classroom, BatchRequest members, int tag) {
        this.tag = tag;
        this.query = query;
        this.classroom = classroom;
        this.members = members;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String query = this.query;
            BatchRequest members = this.members;
            Uuid classroom = this.classroom;
            // member parameters are bound after the classroom parameter at index 1
            int index = 2;
            switch (this.tag) {
                case 0: {
                    SqlStatement statement = ((Database) obj).prepare(query);
                    ArrayList list;
                    try {
                        byte[] classroomBytes = null;
                        if (classroom != null) {
                            // A UUID becomes 16 bytes: the most significant long goes at offset 0
                            // and the least significant at offset 8. A null classroom is bound as
                            // SQL NULL instead.
                            byte[] result = new byte[16];
                            Divider.putLong(classroom.getMostSignificantBits(), 0, result);
                            Divider.putLong(classroom.getLeastSignificantBits(), 8, result);
                            classroomBytes = result;
                        }
                        if (classroomBytes == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindBlob(1, classroomBytes);
                        }
                        Iterator iterator = members.iterator();
                        while (iterator.hasNext()) {
                            Uuid member = (Uuid) iterator.next();
                            byte[] memberBytes = null;
                            if (member != null) {
                                byte[] result = new byte[16];
                                Divider.putLong(member.getMostSignificantBits(), 0, result);
                                Divider.putLong(member.getLeastSignificantBits(), 8, result);
                                memberBytes = result;
                            }
                            if (memberBytes == null) {
                                statement.bindNull(index);
                            } else {
                                statement.bindBlob(index, memberBytes);
                            }
                            // Parameters follow member order. For example, three members are bound
                            // at 2, 3 and 4, so the query needs that many placeholders after the
                            // first.
                            index++;
                        }
                        // Columns are looked up by name once, before stepping, and the indexes are
                        // reused for every row.
                        int uuidColumn = CursorUtils.getColumnIndex(statement, "uuid");
                        int usernameColumn = CursorUtils.getColumnIndex(statement, "username");
                        int firstNameColumn = CursorUtils.getColumnIndex(statement, "firstName");
                        int lastNameColumn = CursorUtils.getColumnIndex(statement, "lastName");
                        int genderColumn = CursorUtils.getColumnIndex(statement, "gender");
                        int avatarColumn = CursorUtils.getColumnIndex(statement, "xavatar");
                        int classroomStateColumn = CursorUtils.getColumnIndex(statement, "classroomState");
                        int classroomUuidColumn = CursorUtils.getColumnIndex(statement, "classroomUUID");
                        int dateJoinedColumn = CursorUtils.getColumnIndex(statement, "dateJoined");
                        int dateLeftColumn = CursorUtils.getColumnIndex(statement, "dateLeft");
                        int addedByColumn = CursorUtils.getColumnIndex(statement, "addedBy");
                        int quizRankingColumn = CursorUtils.getColumnIndex(statement, "quizRanking");
                        int quizMedalsColumn = CursorUtils.getColumnIndex(statement, "quizMedals");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            // A NULL classroomUUID, or a blob that UuidUtils.parse maps to null,
                            // throws and ends the whole read. The catch below closes the statement
                            // first.
                            byte[] classroomBlob = statement.isNull(classroomUuidColumn) ? null : statement.getBlob(classroomUuidColumn);
                            Uuid classroomUuid = classroomBlob != null ? UuidUtils.parse(classroomBlob) : null;
                            if (classroomUuid == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            long dateJoined = statement.getLong(dateJoinedColumn);
                            Long dateLeft = statement.isNull(dateLeftColumn) ? null : Long.valueOf(statement.getLong(dateLeftColumn));
                            byte[] addedByBlob = statement.isNull(addedByColumn) ? null : statement.getBlob(addedByColumn);
                            Uuid addedBy = addedByBlob != null ? UuidUtils.parse(addedByBlob) : null;
                            String quizRankingText = statement.isNull(quizRankingColumn) ? null : statement.getText(quizRankingColumn);
                            QuizRanking quizRank = null;
                            // Linear search over QuizRanking values by their value text. A NULL or
                            // unmatched text leaves the ranking null rather than failing.
                            if (quizRankingText != null) {
                                QuizRanking[] values = QuizRanking.values();
                                int length = values.length;
                                for (int i = 0; i < length; i++) {
                                    if (values[i].value.equals(quizRankingText)) {
                                        quizRank = values[i];
                                        break;
                                    }
                                }
                            }
                            String quizMedals = statement.getText(quizMedalsColumn);
                            byte[] uuidBlob = statement.isNull(uuidColumn) ? null : statement.getBlob(uuidColumn);
                            Uuid userUuid = uuidBlob != null ? UuidUtils.parse(uuidBlob) : null;
                            if (userUuid == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            String username = statement.isNull(usernameColumn) ? null : statement.getText(usernameColumn);
                            String firstName = statement.getText(firstNameColumn);
                            String lastName = statement.isNull(lastNameColumn) ? null : statement.getText(lastNameColumn);
                            String genderText = statement.isNull(genderColumn) ? null : statement.getText(genderColumn);
                            Gender gender;
                            // Only "male" and "female" map to a Gender. Any other text, including
                            // NULL, throws below.
                            if (ErrorHandler.isEqual(genderText, "male")) {
                                gender = Gender.Boy;
                            } else if (ErrorHandler.isEqual(genderText, "female")) {
                                gender = Gender.Girl;
                            } else {
                                gender = null;
                            }
                            if (gender == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.garvivel.messenger.model.messages.Gender', but it was NULL.");
                            }
                            byte[] avatar = statement.isNull(avatarColumn) ? null : statement.getBlob(avatarColumn);
                            String stateText = statement.getText(classroomStateColumn);
                            ClassroomAccess[] states = ClassroomAccess.values();
                            int length = states.length;
                            ClassroomAccess state = null;
                            for (int i = 0; i < length; i++) {
                                if (states[i].value.equals(stateText)) {
                                    state = states[i];
                                    break;
                                }
                            }
                            // An unmatched classroomState text falls back to Denied instead of
                            // failing.
                            if (state == null) {
                                state = ClassroomAccess.Denied;
                            }
                            ClassroomMember profile = new ClassroomMember(userUuid, username, firstName, lastName, gender, avatar, state);
                            list.add(new MemberWithExtra(classroomUuid, profile, dateJoined, dateLeft, addedBy, quizRank, quizMedals));
                        }
                    } catch (Throwable e) {
                        // Closing here and again after the try gives exactly one close on either
                        // path.
                        statement.close();
                        throw e;
                    }
                    statement.close();
                    return list;
                }
                default: {
                    // Binds the classroom exactly as tag 0 does, then binds each ItemKey's text
                    // from index 2 upward.
                    SqlStatement statement = ((Database) obj).prepare(query);
                    try {
                        byte[] classroomBytes = null;
                        if (classroom != null) {
                            byte[] result = new byte[16];
                            Divider.putLong(classroom.getMostSignificantBits(), 0, result);
                            Divider.putLong(classroom.getLeastSignificantBits(), 8, result);
                            classroomBytes = result;
                        }
                        if (classroomBytes == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindBlob(1, classroomBytes);
                        }
                        Iterator iterator = members.iterator();
                        while (iterator.hasNext()) {
                            String value = ((ItemKey) iterator.next()).value;
                            // A null value throws before step, so nothing runs with a partly bound
                            // statement.
                            if (value == null) {
                                throw new IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'ItemSlug' to a NOT NULL column.");
                            }
                            statement.bindText(index, value);
                            index++;
                        }
                        // Runs the statement once and ignores whether a row came back.
                        statement.step();
                    } catch (Throwable e) {
                        statement.close();
                        throw e;
                    }
                    statement.close();
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown as the same object, so invoke needs no
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked after erasure, so the original throwable propagates as it is. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...); it never
     * returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
