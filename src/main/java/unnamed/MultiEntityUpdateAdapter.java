/*
 * Builds and fills parameterized SQLite statements for one table, chosen by the integer given at
 * construction. Types 0 to 15 give UPDATE OR ABORT statements that rewrite every column of a row
 * found by its key. Type 16 deletes a SurveyQuestion by id, and every other value deletes a row of
 * the default event table by internalId. createQuery returns the SQL text and bind writes one
 * entity's fields into that text's numbered placeholders; both switch on the same final type, so
 * the placeholder order in one always matches the other. Uuids are stored as 16-byte blobs,
 * booleans as 1 or 0, dates as ISO text and enums as their text values, and types 1, 3 and 6 share
 * one User statement and identical binding code.
 */
package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import kotlin.uuid.Uuid;
import androidx.sqlite.SQLiteStatement;

/**
 * One instance serves a single table for its whole life, because type is fixed at construction.
 * Callers must hand bind an entity of the class that the chosen branch casts to, or the cast
 * throws ClassCastException before any parameter is bound.
 */
public final class MultiEntityUpdateAdapter extends UpdateAdapterBase {
    /**
     * Selects the branch in both createQuery and bind. Because it is final and set once, the SQL
     * an instance returns and the parameters it binds cannot disagree. There is no range check, so
     * 17 or -1 both reach the default DELETE branches.
     */
    public final int type;

    /**
     * Stores the value as given without validation. An unexpected number does not fail here; it
     * quietly selects the default DELETE pair in both methods.
     */
    public MultiEntityUpdateAdapter(int i) {
        this.type = i;
    }

    /**
     * Each UPDATE lists every column in SET and then repeats the key column or columns in WHERE.
     * The placeholder count is therefore the column count plus the key count: Chat has 10 columns
     * and 1 key, giving 11 placeholders that bind fills from 1 to 11. OR ABORT makes SQLite stop
     * the statement on a constraint violation and undo that statement's own changes.
     */
    @Override
    public final String createQuery() {
        switch (this.type) {
            case 0:
                // 11 placeholders, with id bound at 1 for SET and again at 11 for WHERE.
                return "UPDATE OR ABORT `Chat` SET `id` = ?,`name` = ?,`unread` = ?,`isPrivate` = ?,`isManagedChat` = ?,`admin` = ?,`isMuted` = ?,`isArchived` = ?,`isActive` = ?,`isAccepted` = ? WHERE `id` = ?";
            case 1:
                // Types 1, 3 and 6 return this exact text. It has 11 placeholders, with uuid at 1
                // and 11, and the profile_ columns are filled from the entity's nested profile.
                return "UPDATE OR ABORT `User` SET `uuid` = ?,`username` = ?,`firstName` = ?,`gender` = ?,`birthDate` = ?,`joinDate` = ?,`profile_firstName` = ?,`profile_lastName` = ?,`profile_xavatar` = ?,`profile_classroom` = ? WHERE `uuid` = ?";
            case 2:
                // Composite key: 13 placeholders, where contactId fills 1 and 12 and childId fills
                // 2 and 13, so both parts of the key must match for a row to change.
                return "UPDATE OR ABORT `ChildContact` SET `contactId` = ?,`childId` = ?,`name` = ?,`isFamily` = ?,`isBlocked` = ?,`isHidden` = ?,`isDeleted` = ?,`canReinvite` = ?,`contactSince` = ?,`commonContactCount` = ?,`isAccountDeleted` = ? WHERE `contactId` = ? AND `childId` = ?";
            case 3:
                return "UPDATE OR ABORT `User` SET `uuid` = ?,`username` = ?,`firstName` = ?,`gender` = ?,`birthDate` = ?,`joinDate` = ?,`profile_firstName` = ?,`profile_lastName` = ?,`profile_xavatar` = ?,`profile_classroom` = ? WHERE `uuid` = ?";
            case 4:
                // 7 placeholders, with id at 1 and 7.
                return "UPDATE OR ABORT `SharedChildRequest` SET `id` = ?,`childId` = ?,`displayName` = ?,`date` = ?,`status` = ?,`discarded` = ? WHERE `id` = ?";
            case 5:
                // 11 placeholders, with id at 1 and 11.
                return "UPDATE OR ABORT `PendingChildRequest` SET `id` = ?,`displayName` = ?,`date` = ?,`ownerId` = ?,`school` = ?,`classroom` = ?,`parentId` = ?,`parentPhone` = ?,`parentRelation` = ?,`declined` = ? WHERE `id` = ?";
            case 6:
                return "UPDATE OR ABORT `User` SET `uuid` = ?,`username` = ?,`firstName` = ?,`gender` = ?,`birthDate` = ?,`joinDate` = ?,`profile_firstName` = ?,`profile_lastName` = ?,`profile_xavatar` = ?,`profile_classroom` = ? WHERE `uuid` = ?";
            case 7:
                // 5 placeholders, with uuid at 1 and 5.
                return "UPDATE OR ABORT `ChildData` SET `uuid` = ?,`isValidated` = ?,`isCoppa` = ?,`garvivelId` = ? WHERE `uuid` = ?";
            case 8:
                // 10 placeholders. The five profile_ columns are taken from an optional nested
                // profile and are all NULL when it is absent.
                return "UPDATE OR ABORT `Parent` SET `uuid` = ?,`email` = ?,`phoneNumber` = ?,`isSelf` = ?,`profile_username` = ?,`profile_firstName` = ?,`profile_lastName` = ?,`profile_gender` = ?,`profile_xavatar` = ? WHERE `uuid` = ?";
            case 9:
                // 10 placeholders, with uuid at 1 and 10.
                return "UPDATE OR ABORT `Classroom` SET `uuid` = ?,`school` = ?,`name` = ?,`year` = ?,`yearMin` = ?,`yearMax` = ?,`createdBy` = ?,`dateUpdate` = ?,`quizRankingDate` = ? WHERE `uuid` = ?";
            case 10:
                // 8 placeholders, with uuid at 1 and 8.
                return "UPDATE OR ABORT `ClassroomMember` SET `uuid` = ?,`username` = ?,`firstName` = ?,`lastName` = ?,`gender` = ?,`xavatar` = ?,`classroomState` = ? WHERE `uuid` = ?";
            case 11:
                // Composite key of messageId and user: 6 placeholders, with messageId at 1 and 5
                // and user at 2 and 6.
                return "UPDATE OR ABORT `Reaction` SET `messageId` = ?,`user` = ?,`icon` = ?,`pending` = ? WHERE `messageId` = ? AND `user` = ?";
            case 12:
                // 6 placeholders, with uuid at 1 and 6.
                return "UPDATE OR ABORT `OrderWithFlags` SET `uuid` = ?,`status` = ?,`creationDate` = ?,`updateDate` = ?,`user` = ? WHERE `uuid` = ?";
            case 13:
                // 11 placeholders, with uuid at 1 and 11.
                return "UPDATE OR ABORT `Quiz` SET `uuid` = ?,`startDate` = ?,`endDate` = ?,`closed` = ?,`success` = ?,`countOfCorrectAnswers` = ?,`completionDate` = ?,`prizeType` = ?,`prizeValue` = ?,`medal` = ? WHERE `uuid` = ?";
            case 14:
                // 9 placeholders, with id at 1 and 9.
                return "UPDATE OR ABORT `QuizQuestion` SET `id` = ?,`quizId` = ?,`text` = ?,`multiple` = ?,`choices` = ?,`answers` = ?,`isCorrect` = ?,`answerDate` = ? WHERE `id` = ?";
            case 15:
                // The WHERE clause uses id, not questionId, even though questionId is the first
                // SET column. Here id is bound at 2 and 8.
                return "UPDATE OR ABORT `QuizAttachment` SET `questionId` = ?,`id` = ?,`fileUrl` = ?,`fileName` = ?,`fileSize` = ?,`fileType` = ?,`fileDuration` = ? WHERE `id` = ?";
            case 16:
                // A DELETE with one placeholder, so branch 16 of bind fills only index 1.
                return "DELETE FROM `SurveyQuestion` WHERE `id` = ?";
            default:
                // Reached by every type outside 0 to 16, and matched by the default branch of
                // bind, which binds internalId at 1.
                return "DELETE FROM `WysistatEvent` WHERE `internalId` = ?";
        }
    }

    /**
     * Binds in the same order as the SQL from createQuery, using SQLite's 1-based indices: first
     * each SET column, then the key again for WHERE. It does not run the statement. Each branch
     * returns right after its last bind; a failing guard returns early, leaving later indices
     * unbound.
     */
    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        int i = this.type;
        // Default gender text shared by the User and Parent branches. Label 1 keeps it, label 2
        // overwrites it with "female", and a null gender sets it to null so that NULL is bound. It
        // is a local that is reset on every call, so a previous call's "female" never carries
        // over.
        String str = "male";
        switch (i) {
            case 0: {
                Chat chat = (Chat) entity;
                // id is read once and bound at both 1 and 11. SET therefore rewrites the key to
                // its own value, and the row stays under the same id.
                long id = chat.id;
                statement.bindLong(1, id);
                String name = chat.name;
                // An absent name is stored as NULL instead of being passed to bindText.
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, name);
                }
                // unread is bound as an integer count with no range check.
                statement.bindLong(3, chat.unread);
                // Each boolean column is stored as an integer: true binds 1 and false binds 0.
                statement.bindLong(4, chat.isPrivate ? 1 : 0);
                statement.bindLong(5, chat.isManagedChat ? 1 : 0);
                Uuid admin = chat.admin;
                byte[] adminBytes;
                // admin is optional. When it is null no array is built, and the null check below
                // binds NULL at 6.
                if (admin != null) {
                    // Uuid as 16 big-endian bytes, most significant half first
                    adminBytes = new byte[16];
                    ByteArrays.putLong(admin.getMostSignificantBits(), 0, adminBytes);
                    ByteArrays.putLong(admin.getLeastSignificantBits(), 8, adminBytes);
                } else {
                    adminBytes = null;
                }
                if (adminBytes == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindBlob(6, adminBytes);
                }
                statement.bindLong(7, chat.isMuted ? 1 : 0);
                statement.bindLong(8, chat.isArchived ? 1 : 0);
                statement.bindLong(9, chat.isActive ? 1 : 0);
                statement.bindLong(10, chat.isAccepted ? 1 : 0);
                // The WHERE key is bound from the same id read at the top, which keeps SET and
                // WHERE in step.
                statement.bindLong(11, id);
                return;
            }
            case 1: {
                // The same body appears under types 1, 3 and 6. A change to the User columns or
                // their encoding has to be made in all three branches to keep them in step.
                ChildInfo2 user = (ChildInfo2) entity;
                Uuid uuid = user.uuid;
                byte[] uuidBytes;
                // A null uuid binds NULL at 1 and, further down, at 11 too. Since = with NULL is
                // never true in SQL, such an update matches no row.
                if (uuid != null) {
                    uuidBytes = new byte[16];
                    ByteArrays.putLong(uuid.getMostSignificantBits(), 0, uuidBytes);
                    ByteArrays.putLong(uuid.getLeastSignificantBits(), 8, uuidBytes);
                } else {
                    uuidBytes = null;
                }
                if (uuidBytes == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindBlob(1, uuidBytes);
                }
                String username = user.username;
                // A null username is rejected through Failures.fail before any later column is
                // bound. Only the uuid at 1 has been bound at that point.
                if (username != null) {
                    // username is guaranteed non-null in this block. firstName is bound directly
                    // with no null branch, unlike the profile names below.
                    statement.bindText(2, username);
                    statement.bindText(3, user.firstName);
                    Gender gender2 = user.gender;
                    if (gender2 != null) {
                        // The enum ordinal plus one gives the case label, where 1
                        // stays "male" and 2 means "female". Any other label calls noBranchMatched
                        // and returns, leaving columns 4 to 11 unbound.
                        switch (gender2.ordinal() + 1) {
                            case 1:
                                break;
                            // Worked case: a gender whose ordinal is 1 gives label 2, so str
                            // becomes "female"; ordinal 0 gives label 1, and str keeps "male".
                            case 2:
                                str = "female";
                                break;
                            default:
                                Failures.noWhenBranchMatched();
                                return;
                        }
                    } else {
                        // A missing gender clears str so that column 4 is bound as NULL instead of
                        // "male".
                        str = null;
                    }
                    if (str == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindText(4, str);
                    }
                    // birthDate is required: it is formatted with no null check as ISO text, a
                    // four-digit year with two-digit month and day joined by hyphens.
                    statement.bindText(5, user.birthDate.format(DateTimeFormatter.ISO_LOCAL_DATE));
                    // joinDate is stored as an integer value as is.
                    statement.bindLong(6, user.joinDate);
                    // The three profile_ name and avatar columns read through user.profile. Unlike
                    // the Parent branch, there is no check for a null profile here.
                    String profileFirstName = user.profile.firstName;
                    if (profileFirstName == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindText(7, profileFirstName);
                    }
                    String profileLastName = user.profile.lastName;
                    if (profileLastName == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindText(8, profileLastName);
                    }
                    // The avatar bytes are stored unchanged as a blob, or as NULL when absent.
                    byte[] xavatar = user.profile.xavatar;
                    if (xavatar == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindBlob(9, xavatar);
                    }
                    // The profile classroom Uuid gets the same 16-byte encoding as the key, and a
                    // null classroom binds NULL at 10.
                    Uuid classroom = user.profile.classroom;
                    byte[] classroomBytes;
                    if (classroom != null) {
                        classroomBytes = new byte[16];
                        ByteArrays.putLong(classroom.getMostSignificantBits(), 0, classroomBytes);
                        ByteArrays.putLong(classroom.getLeastSignificantBits(), 8, classroomBytes);
                    } else {
                        classroomBytes = null;
                    }
                    if (classroomBytes == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindBlob(10, classroomBytes);
                    }
                    // The key is encoded again from the same uuid for WHERE at 11. The bytes match
                    // those bound at 1, so the row keeps its key.
                    byte[] keyBytes;
                    if (uuid != null) {
                        keyBytes = new byte[16];
                        ByteArrays.putLong(uuid.getMostSignificantBits(), 0, keyBytes);
                        ByteArrays.putLong(uuid.getLeastSignificantBits(), 8, keyBytes);
                    } else {
                        keyBytes = null;
                    }
                    if (keyBytes == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindBlob(11, keyBytes);
                    }
                } else {
                    Failures.fail("Cannot bind NULLABLE value 'value' of inline class 'ApiUserCode' to a NOT NULL column.");
                }
                // This return is reached from both the bound path and the fail path. After fail,
                // only column 1 has been set when bind ends.
                return;
            }
            case 2: {
                // childId is read before contactId, but they are bound in query order: contactId
                // at 1 and childId at 2.
                ChildContactRecord childContact = (ChildContactRecord) entity;
                Uuid childId = childContact.childId;
                Uuid contactId = childContact.contactId;
                // Here Uuid.toByteArray does the Uuid encoding. A null uuid falls back to
                // bindNull, as in the inline encodings.
                byte[] contactIdBytes = contactId == null ? null : contactId.toByteArray();
                if (contactIdBytes == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindBlob(1, contactIdBytes);
                }
                byte[] childIdBytes = childId == null ? null : childId.toByteArray();
                if (childIdBytes == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindBlob(2, childIdBytes);
                }
                // name is bound directly with no null branch, unlike the optional texts elsewhere.
                statement.bindText(3, childContact.name);
                statement.bindLong(4, childContact.isFamily ? 1 : 0);
                statement.bindLong(5, childContact.isBlocked ? 1 : 0);
                statement.bindLong(6, childContact.isHidden ? 1 : 0);
                statement.bindLong(7, childContact.isDeleted ? 1 : 0);
                statement.bindLong(8, childContact.canReinvite ? 1 : 0);
                // contactSince and commonContactCount are stored as integers unchanged.
                statement.bindLong(9, childContact.contactSince);
                statement.bindLong(10, childContact.commonContactCount);
                statement.bindLong(11, childContact.isAccountDeleted ? 1 : 0);
                // Both halves of the composite key are re-encoded for WHERE at 12 and 13. They
                // must equal the values bound at 1 and 2 for the row to be found.
                byte[] contactKeyBytes = contactId == null ? null : contactId.toByteArray();
                if (contactKeyBytes == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindBlob(12, contactKeyBytes);
                }
                byte[] childKeyBytes = childId == null ? null : childId.toByteArray();
                if (childKeyBytes == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindBlob(13, childKeyBytes);
                }
                return;
            }
            case 3: {
                // Identical to type 1; the same User statement text and the same required-username
                // rule apply.
                ChildInfo2 user2 = (ChildInfo2) entity;
                Uuid uuid = user2.uuid;
                byte[] uuidBytes;
                if (uuid != null) {
                    uuidBytes = new byte[16];
                    ByteArrays.putLong(uuid.getMostSignificantBits(), 0, uuidBytes);
                    ByteArrays.putLong(uuid.getLeastSignificantBits(), 8, uuidBytes);
                } else {
                    uuidBytes = null;
                }
                if (uuidBytes == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindBlob(1, uuidBytes);
                }
                String username = user2.username;
                if (username != null) {
                    statement.bindText(2, username);
                    statement.bindText(3, user2.firstName);
                    Gender gender3 = user2.gender;
                    if (gender3 != null) {
                        // Same mapping as in type 1: label 1 keeps "male", label 2 gives "female",
                        // and any other label stops binding.
                        switch (gender3.ordinal() + 1) {
                            case 1:
                                break;
                            case 2:
                                str = "female";
                                break;
                            default:
                                Failures.noWhenBranchMatched();
                                return;
                        }
                    } else {
                        str = null;
                    }
                    if (str == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindText(4, str);
                    }
                    // birthDate is required and is written as ISO local-date text, as in type 1.
                    statement.bindText(5, user2.birthDate.format(DateTimeFormatter.ISO_LOCAL_DATE));
                    statement.bindLong(6, user2.joinDate);
                    String profileFirstName = user2.profile.firstName;
                    if (profileFirstName == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindText(7, profileFirstName);
                    }
                    String profileLastName = user2.profile.lastName;
                    if (profileLastName == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindText(8, profileLastName);
                    }
                    byte[] xavatar = user2.profile.xavatar;
                    if (xavatar == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindBlob(9, xavatar);
                    }
                    Uuid classroom = user2.profile.classroom;
                    byte[] classroomBytes;
                    if (classroom != null) {
                        classroomBytes = new byte[16];
                        ByteArrays.putLong(classroom.getMostSignificantBits(), 0, classroomBytes);
                        ByteArrays.putLong(classroom.getLeastSignificantBits(), 8, classroomBytes);
                    } else {
                        classroomBytes = null;
                    }
                    if (classroomBytes == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindBlob(10, classroomBytes);
                    }
                    // WHERE key at 11, re-encoded from the same uuid so it equals column 1.
                    byte[] keyBytes;
                    if (uuid != null) {
                        keyBytes = new byte[16];
                        ByteArrays.putLong(uuid.getMostSignificantBits(), 0, keyBytes);
                        ByteArrays.putLong(uuid.getLeastSignificantBits(), 8, keyBytes);
                    } else {
                        keyBytes = null;
                    }
                    if (keyBytes == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindBlob(11, keyBytes);
                    }
                } else {
                    // Reached only for a null username, after column 1 alone has been bound.
                    Failures.fail("Cannot bind NULLABLE value 'value' of inline class 'ApiUserCode' to a NOT NULL column.");
                }
                return;
            }
            case 4: {
                SharedChildRequest sharedChildRequest = (SharedChildRequest) entity;
                // id is bound at 1 and reused at 7 as the WHERE key.
                long id = sharedChildRequest.id;
                statement.bindLong(1, id);
                // childId is an optional Uuid stored as a 16-byte blob, or NULL when absent.
                Uuid childId = sharedChildRequest.childId;
                byte[] childIdBytes;
                if (childId != null) {
                    childIdBytes = new byte[16];
                    ByteArrays.putLong(childId.getMostSignificantBits(), 0, childIdBytes);
                    ByteArrays.putLong(childId.getLeastSignificantBits(), 8, childIdBytes);
                } else {
                    childIdBytes = null;
                }
                if (childIdBytes == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindBlob(2, childIdBytes);
                }
                String displayName = sharedChildRequest.displayName;
                if (displayName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, displayName);
                }
                // date is stored as an integer.
                statement.bindLong(4, sharedChildRequest.date);
                // status has no null branch; its value text is bound as is.
                statement.bindText(5, sharedChildRequest.status.value);
                statement.bindLong(6, sharedChildRequest.discarded ? 1 : 0);
                // WHERE key from the same id as column 1.
                statement.bindLong(7, id);
                return;
            }
            case 5: {
                PendingChildRequest pendingChildRequest = (PendingChildRequest) entity;
                // id is bound at 1 and again at 11 for WHERE.
                long id = pendingChildRequest.id;
                statement.bindLong(1, id);
                String displayName = pendingChildRequest.displayName;
                if (displayName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, displayName);
                }
                statement.bindLong(3, pendingChildRequest.date);
                // ownerId and, below, parentId each become a 16-byte blob, or NULL when absent.
                Uuid ownerId = pendingChildRequest.ownerId;
                byte[] ownerIdBytes;
                if (ownerId != null) {
                    ownerIdBytes = new byte[16];
                    ByteArrays.putLong(ownerId.getMostSignificantBits(), 0, ownerIdBytes);
                    ByteArrays.putLong(ownerId.getLeastSignificantBits(), 8, ownerIdBytes);
                } else {
                    ownerIdBytes = null;
                }
                if (ownerIdBytes == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindBlob(4, ownerIdBytes);
                }
                // school and classroom are plain optional text here, not Uuids.
                String school = pendingChildRequest.school;
                if (school == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, school);
                }
                String classroom = pendingChildRequest.classroom;
                if (classroom == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, classroom);
                }
                Uuid parentId = pendingChildRequest.parentId;
                byte[] parentIdBytes;
                if (parentId != null) {
                    parentIdBytes = new byte[16];
                    ByteArrays.putLong(parentId.getMostSignificantBits(), 0, parentIdBytes);
                    ByteArrays.putLong(parentId.getLeastSignificantBits(), 8, parentIdBytes);
                } else {
                    parentIdBytes = null;
                }
                if (parentIdBytes == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindBlob(7, parentIdBytes);
                }
                // The parent's phone is optional text that binds NULL when absent.
                String parentPhone = pendingChildRequest.parentPhone;
                if (parentPhone == null) {
                    parentPhone = null;
                }
                if (parentPhone == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, parentPhone);
                }
                // parentRelation goes through ParentRelation.encode and is bound as text,
                // with no null branch here.
                statement.bindText(9, ParentRelation.encode(pendingChildRequest.parentRelation));
                // declined is stored as 1 or 0.
                statement.bindLong(10, pendingChildRequest.declined ? 1 : 0);
                // WHERE key at 11, from the same id.
                statement.bindLong(11, id);
                return;
            }
            case 6: {
                ChildInfo2 user3 = (ChildInfo2) entity;
                Uuid uuid = user3.uuid;
                byte[] uuidBytes;
                if (uuid != null) {
                    uuidBytes = new byte[16];
                    ByteArrays.putLong(uuid.getMostSignificantBits(), 0, uuidBytes);
                    ByteArrays.putLong(uuid.getLeastSignificantBits(), 8, uuidBytes);
                } else {
                    uuidBytes = null;
                }
                if (uuidBytes == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindBlob(1, uuidBytes);
                }
                String username = user3.username;
                if (username != null) {
                    statement.bindText(2, username);
                    statement.bindText(3, user3.firstName);
                    Gender gender4 = user3.gender;
                    if (gender4 != null) {
                        switch (gender4.ordinal() + 1) {
                            case 1:
                                break;
                            case 2:
                                str = "female";
                                break;
                            default:
                                Failures.noWhenBranchMatched();
                                return;
                        }
                    } else {
                        str = null;
                    }
                    if (str == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindText(4, str);
                    }
                    statement.bindText(5, user3.birthDate.format(DateTimeFormatter.ISO_LOCAL_DATE));
                    statement.bindLong(6, user3.joinDate);
                    String profileFirstName = user3.profile.firstName;
                    if (profileFirstName == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindText(7, profileFirstName);
                    }
                    String profileLastName = user3.profile.lastName;
                    if (profileLastName == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindText(8, profileLastName);
                    }
                    byte[] xavatar = user3.profile.xavatar;
                    if (xavatar == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindBlob(9, xavatar);
                    }
                    Uuid classroom = user3.profile.classroom;
                    byte[] classroomBytes;
                    if (classroom != null) {
                        classroomBytes = new byte[16];
                        ByteArrays.putLong(classroom.getMostSignificantBits(), 0, classroomBytes);
                        ByteArrays.putLong(classroom.getLeastSignificantBits(), 8, classroomBytes);
                    } else {
                        classroomBytes = null;
                    }
                    if (classroomBytes == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindBlob(10, classroomBytes);
                    }
                    byte[] keyBytes;
                    if (uuid != null) {
                        keyBytes = new byte[16];
                        ByteArrays.putLong(uuid.getMostSignificantBits(), 0, keyBytes);
                        ByteArrays.putLong(uuid.getLeastSignificantBits(), 8, keyBytes);
                    } else {
                        keyBytes = null;
                    }
                    if (keyBytes == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindBlob(11, keyBytes);
                    }
                } else {
                    Failures.fail("Cannot bind NULLABLE value 'value' of inline class 'ApiUserCode' to a NOT NULL column.");
                }
                return;
            }
            case 7: {
                // Column order is uuid, the two flags, garvivelId, then the key again at 5.
                ChildData childData = (ChildData) entity;
                Uuid uuid = childData.uuid;
                byte[] uuidBytes;
                if (uuid != null) {
                    uuidBytes = new byte[16];
                    ByteArrays.putLong(uuid.getMostSignificantBits(), 0, uuidBytes);
                    ByteArrays.putLong(uuid.getLeastSignificantBits(), 8, uuidBytes);
                } else {
                    uuidBytes = null;
                }
                if (uuidBytes == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindBlob(1, uuidBytes);
                }
                // isValidated and isCoppa are each stored as 1 or 0.
                statement.bindLong(2, childData.isValidated ? 1 : 0);
                statement.bindLong(3, childData.isCoppa ? 1 : 0);
                // garvivelId must be non-null. When it is null, fail is called after columns 1 to 3
                // are bound and the key at 5 is never bound.
                String garvivelId = childData.garvivelId;
                if (garvivelId != null) {
                    // Once garvivelId is known to be non-null, the WHERE key at 5 is bound from
                    // the uuid read at the top.
                    statement.bindText(4, garvivelId);
                    byte[] keyBytes;
                    if (uuid != null) {
                        keyBytes = new byte[16];
                        ByteArrays.putLong(uuid.getMostSignificantBits(), 0, keyBytes);
                        ByteArrays.putLong(uuid.getLeastSignificantBits(), 8, keyBytes);
                    } else {
                        keyBytes = null;
                    }
                    if (keyBytes == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindBlob(5, keyBytes);
                    }
                } else {
                    // Reached only when garvivelId is null. At that point columns 1 to 3 are
                    // already bound.
                    Failures.fail("Cannot bind NULLABLE value 'value' of inline class 'ApiGarvivelID' to a NOT NULL column.");
                }
                return;
            }
            case 8: {
                // Column layout: uuid, email, phone, isSelf, five profile_ columns, then the key
                // at 10.
                ApiParentInfo2 parent = (ApiParentInfo2) entity;
                Uuid uuid = parent.uuid;
                byte[] uuidBytes;
                if (uuid != null) {
                    uuidBytes = new byte[16];
                    ByteArrays.putLong(uuid.getMostSignificantBits(), 0, uuidBytes);
                    ByteArrays.putLong(uuid.getLeastSignificantBits(), 8, uuidBytes);
                } else {
                    uuidBytes = null;
                }
                if (uuidBytes == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindBlob(1, uuidBytes);
                }
                // email and the phone number below are optional text that binds NULL when absent.
                String email = parent.email;
                if (email == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, email);
                }
                String phoneNumber = parent.phoneNumber;
                if (phoneNumber == null) {
                    phoneNumber = null;
                }
                if (phoneNumber == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, phoneNumber);
                }
                // isSelf is stored as 1 or 0.
                statement.bindLong(4, parent.isSelf ? 1 : 0);
                // With a profile, its username is required and the other four profile columns are
                // optional. Without one, all five columns 5 to 9 are bound as NULL.
                if (parent.profile != null) {
                    String profileUsername = (String) parent.profile.getUsername();
                    if (profileUsername == null) {
                        // A null profile username stops bind here, after 1 to 5 have been bound
                        // but before 6 to 10.
                        Failures.fail("Cannot bind NULLABLE value 'value' of inline class 'ApiUserCode' to a NOT NULL column.");
                        return;
                    }
                    statement.bindText(5, profileUsername);
                    String profileFirstName = (String) parent.profile.getFirstName();
                    if (profileFirstName == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindText(6, profileFirstName);
                    }
                    String profileLastName = (String) parent.profile.getLastName();
                    if (profileLastName == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindText(7, profileLastName);
                    }
                    // The same ordinal mapping as the User branches, but here the text lands in
                    // column 8, not 4.
                    Gender gender5 = (Gender) parent.profile.getGender();
                    if (gender5 != null) {
                        switch (gender5.ordinal() + 1) {
                            case 1:
                                break;
                            case 2:
                                str = "female";
                                break;
                            default:
                                Failures.noWhenBranchMatched();
                                return;
                        }
                    } else {
                        str = null;
                    }
                    if (str == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindText(8, str);
                    }
                    // The avatar bytes are bound unchanged as a blob at 9, or as NULL.
                    byte[] xavatar = (byte[]) parent.profile.getXavatar();
                    if (xavatar == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindBlob(9, xavatar);
                    }
                } else {
                    // Without a profile, every profile_ column is cleared, so a stored profile is
                    // wiped by this update.
                    statement.bindNull(5);
                    statement.bindNull(6);
                    statement.bindNull(7);
                    statement.bindNull(8);
                    statement.bindNull(9);
                }
                // The key at 10 is bound on both profile paths, unless the username check has
                // already returned.
                byte[] keyBytes;
                if (uuid != null) {
                    keyBytes = new byte[16];
                    ByteArrays.putLong(uuid.getMostSignificantBits(), 0, keyBytes);
                    ByteArrays.putLong(uuid.getLeastSignificantBits(), 8, keyBytes);
                } else {
                    keyBytes = null;
                }
                if (keyBytes == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindBlob(10, keyBytes);
                }
                return;
            }
            case 9: {
                // Column layout: uuid, school, name, three year integers, createdBy, dateUpdate,
                // quizRankingDate, then the key at 10.
                Classroom classroom = (Classroom) entity;
                Uuid uuid = classroom.uuid;
                byte[] uuidBytes;
                if (uuid != null) {
                    uuidBytes = new byte[16];
                    ByteArrays.putLong(uuid.getMostSignificantBits(), 0, uuidBytes);
                    ByteArrays.putLong(uuid.getLeastSignificantBits(), 8, uuidBytes);
                } else {
                    uuidBytes = null;
                }
                if (uuidBytes == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindBlob(1, uuidBytes);
                }
                // school and name are bound directly with no null branch.
                statement.bindText(2, classroom.school);
                statement.bindText(3, classroom.name);
                // year, yearMin and yearMax are stored as integers with no check that min is at
                // most max.
                statement.bindLong(4, classroom.year);
                statement.bindLong(5, classroom.yearMin);
                statement.bindLong(6, classroom.yearMax);
                // createdBy is an optional Uuid, stored as a 16-byte blob or NULL.
                Uuid createdBy = classroom.createdBy;
                byte[] createdByBytes;
                if (createdBy != null) {
                    createdByBytes = new byte[16];
                    ByteArrays.putLong(createdBy.getMostSignificantBits(), 0, createdByBytes);
                    ByteArrays.putLong(createdBy.getLeastSignificantBits(), 8, createdByBytes);
                } else {
                    createdByBytes = null;
                }
                if (createdByBytes == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindBlob(7, createdByBytes);
                }
                // dateUpdate is stored as an integer.
                statement.bindLong(8, classroom.dateUpdate);
                // quizRankingDate is optional: a present date becomes ISO local-date text, and a
                // null one binds NULL at 9.
                LocalDate quizRankingDate = classroom.quizRankingDate;
                String rankingDate;
                if (quizRankingDate == null) {
                    rankingDate = null;
                } else {
                    rankingDate = quizRankingDate.format(DateTimeFormatter.ISO_LOCAL_DATE);
                }
                if (rankingDate == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, rankingDate);
                }
                // WHERE key at 10, encoded from the same uuid as column 1.
                byte[] keyBytes;
                if (uuid != null) {
                    keyBytes = new byte[16];
                    ByteArrays.putLong(uuid.getMostSignificantBits(), 0, keyBytes);
                    ByteArrays.putLong(uuid.getLeastSignificantBits(), 8, keyBytes);
                } else {
                    keyBytes = null;
                }
                if (keyBytes == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindBlob(10, keyBytes);
                }
                return;
            }
            case 10: {
                // Column layout: uuid, username, firstName, lastName, gender, xavatar,
                // classroomState, then the key at 8.
                ClassroomMember classroomMember = (ClassroomMember) entity;
                Uuid uuid = classroomMember.uuid;
                byte[] uuidBytes;
                if (uuid != null) {
                    uuidBytes = new byte[16];
                    ByteArrays.putLong(uuid.getMostSignificantBits(), 0, uuidBytes);
                    ByteArrays.putLong(uuid.getLeastSignificantBits(), 8, uuidBytes);
                } else {
                    uuidBytes = null;
                }
                if (uuidBytes == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindBlob(1, uuidBytes);
                }
                // username is optional here, unlike the User and Parent branches, which treat a
                // null username as a failure.
                String username = classroomMember.username;
                if (username == null) {
                    username = null;
                }
                if (username == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, username);
                }
                // firstName is bound directly with no null branch, while lastName is optional.
                statement.bindText(3, classroomMember.firstName);
                String lastName = classroomMember.lastName;
                if (lastName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, lastName);
                }
                // The member's gender is bound as its stored text ("male", "female"), with no null
                // check: a member always has one.
                statement.bindText(5, classroomMember.gender.wireName);
                // The avatar is an optional blob.
                byte[] xavatar = classroomMember.xavatar;
                if (xavatar == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindBlob(6, xavatar);
                }
                // classroomState has no null branch; its value text is bound.
                statement.bindText(7, classroomMember.classroomState.value);
                // WHERE key at 8, re-encoded from the same uuid.
                byte[] keyBytes;
                if (uuid != null) {
                    keyBytes = new byte[16];
                    ByteArrays.putLong(uuid.getMostSignificantBits(), 0, keyBytes);
                    ByteArrays.putLong(uuid.getLeastSignificantBits(), 8, keyBytes);
                } else {
                    keyBytes = null;
                }
                if (keyBytes == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindBlob(8, keyBytes);
                }
                return;
            }
            case 11: {
                Reaction reaction = (Reaction) entity;
                // messageId is bound at 1 and again at 5 as the first half of the WHERE key.
                long messageId = reaction.messageId;
                statement.bindLong(1, messageId);
                // user is the second half of the key. It is encoded here for column 2 and again
                // below for column 6.
                Uuid user = reaction.user;
                byte[] userBytes;
                if (user != null) {
                    userBytes = new byte[16];
                    ByteArrays.putLong(user.getMostSignificantBits(), 0, userBytes);
                    ByteArrays.putLong(user.getLeastSignificantBits(), 8, userBytes);
                } else {
                    userBytes = null;
                }
                if (userBytes == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindBlob(2, userBytes);
                }
                // icon is bound directly as text with no null branch.
                statement.bindText(3, reaction.icon);
                // pending is stored as 1 or 0.
                statement.bindLong(4, reaction.pending ? 1 : 0);
                statement.bindLong(5, messageId);
                // A null user binds NULL at 6. Since = with NULL is never true in SQL, such a
                // reaction row is never matched.
                byte[] userKeyBytes;
                if (user != null) {
                    userKeyBytes = new byte[16];
                    ByteArrays.putLong(user.getMostSignificantBits(), 0, userKeyBytes);
                    ByteArrays.putLong(user.getLeastSignificantBits(), 8, userKeyBytes);
                } else {
                    userKeyBytes = null;
                }
                if (userKeyBytes == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindBlob(6, userKeyBytes);
                }
                return;
            }
            case 12: {
                OrderWithFlags orderWithFlags = (OrderWithFlags) entity;
                // Column layout: uuid, status, two integer dates, user, then the key at 6.
                Uuid uuid = orderWithFlags.uuid;
                byte[] uuidBytes;
                if (uuid != null) {
                    uuidBytes = new byte[16];
                    ByteArrays.putLong(uuid.getMostSignificantBits(), 0, uuidBytes);
                    ByteArrays.putLong(uuid.getLeastSignificantBits(), 8, uuidBytes);
                } else {
                    uuidBytes = null;
                }
                if (uuidBytes == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindBlob(1, uuidBytes);
                }
                // A null status binds NULL, otherwise its value text.
                String status = orderWithFlags.status != null ? orderWithFlags.status.value : null;
                if (status == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, status);
                }
                // creationDate and updateDate are stored as integers as is.
                statement.bindLong(3, orderWithFlags.creationDate);
                statement.bindLong(4, orderWithFlags.updateDate);
                // user is an optional Uuid, stored as a 16-byte blob or NULL at 5.
                Uuid user = orderWithFlags.user;
                byte[] userBytes;
                if (user != null) {
                    userBytes = new byte[16];
                    ByteArrays.putLong(user.getMostSignificantBits(), 0, userBytes);
                    ByteArrays.putLong(user.getLeastSignificantBits(), 8, userBytes);
                } else {
                    userBytes = null;
                }
                if (userBytes == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindBlob(5, userBytes);
                }
                // WHERE key at 6, from the same uuid as column 1.
                byte[] keyBytes;
                if (uuid != null) {
                    keyBytes = new byte[16];
                    ByteArrays.putLong(uuid.getMostSignificantBits(), 0, keyBytes);
                    ByteArrays.putLong(uuid.getLeastSignificantBits(), 8, keyBytes);
                } else {
                    keyBytes = null;
                }
                if (keyBytes == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindBlob(6, keyBytes);
                }
                return;
            }
            case 13: {
                // Column layout: uuid, startDate, endDate, closed, success, count, completionDate,
                // prizeType, prizeValue, medal, then the key at 11.
                QuizResult quiz = (QuizResult) entity;
                Uuid uuid = quiz.uuid;
                byte[] uuidBytes;
                if (uuid != null) {
                    uuidBytes = new byte[16];
                    ByteArrays.putLong(uuid.getMostSignificantBits(), 0, uuidBytes);
                    ByteArrays.putLong(uuid.getLeastSignificantBits(), 8, uuidBytes);
                } else {
                    uuidBytes = null;
                }
                if (uuidBytes == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindBlob(1, uuidBytes);
                }
                // One ISO local-date formatter is used for both quiz dates.
                DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE;
                // startDate is required and has no null check, while endDate below is optional.
                statement.bindText(2, quiz.startDate.format(formatter));
                LocalDate endDate = quiz.endDate;
                String endDateText;
                if (endDate == null) {
                    endDateText = null;
                } else {
                    endDateText = endDate.format(formatter);
                }
                if (endDateText == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, endDateText);
                }
                // closed and success are each stored as 1 or 0.
                statement.bindLong(4, quiz.closed ? 1 : 0);
                statement.bindLong(5, quiz.success ? 1 : 0);
                // countOfCorrectAnswers and completionDate are stored as integers unchanged.
                statement.bindLong(6, quiz.countOfCorrectAnswers);
                statement.bindLong(7, quiz.completionDate);
                // prizeType and medal are optional enums, each stored as its database text or NULL.
                String prizeType = quiz.prizeType != null ? quiz.prizeType.key : null;
                if (prizeType == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, prizeType);
                }
                // prizeValue is plain optional text, bound as is.
                String prizeValue = quiz.prizeValue;
                if (prizeValue == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, prizeValue);
                }
                String medal = quiz.medal != null ? quiz.medal.value : null;
                if (medal == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, medal);
                }
                // WHERE key at 11, re-encoded from the same uuid.
                byte[] keyBytes;
                if (uuid != null) {
                    keyBytes = new byte[16];
                    ByteArrays.putLong(uuid.getMostSignificantBits(), 0, keyBytes);
                    ByteArrays.putLong(uuid.getLeastSignificantBits(), 8, keyBytes);
                } else {
                    keyBytes = null;
                }
                if (keyBytes == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindBlob(11, keyBytes);
                }
                return;
            }
            case 14: {
                QuizQuestion quizQuestion = (QuizQuestion) entity;
                // id is bound at 1 and again at 9 for WHERE.
                long id = quizQuestion.id;
                statement.bindLong(1, id);
                // quizId is an optional Uuid, stored as a 16-byte blob or NULL at 2.
                Uuid quizId = quizQuestion.quizId;
                byte[] quizIdBytes;
                if (quizId != null) {
                    quizIdBytes = new byte[16];
                    ByteArrays.putLong(quizId.getMostSignificantBits(), 0, quizIdBytes);
                    ByteArrays.putLong(quizId.getLeastSignificantBits(), 8, quizIdBytes);
                } else {
                    quizIdBytes = null;
                }
                if (quizIdBytes == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindBlob(2, quizIdBytes);
                }
                // text is bound directly with no null branch.
                statement.bindText(3, quizQuestion.text);
                statement.bindLong(4, quizQuestion.multiple ? 1 : 0);
                // choices go through ArrayCodec.encode and are bound as a blob. There is no null
                // branch here.
                statement.bindBlob(5, ArrayCodec.encode(quizQuestion.choices));
                // answers is encoded as its ids joined by "," (as the insert adapter does), and a
                // null set binds NULL.
                String answers = quizQuestion.answers != null ? quizQuestion.answers.joinToString(",") : null;
                // Worked case: a collection holding 3 and 7 binds the text "3,7", with the
                // elements in the collection's iteration order.
                if (answers == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, answers);
                }
                // isCorrect is stored as 1 or 0, and answerDate as an integer.
                statement.bindLong(7, quizQuestion.isCorrect ? 1 : 0);
                statement.bindLong(8, quizQuestion.answerDate);
                // WHERE key from the same id as column 1.
                statement.bindLong(9, id);
                return;
            }
            case 15: {
                QuizAttachment quizAttachment = (QuizAttachment) entity;
                // questionId is the first SET column, but it is not part of the key.
                statement.bindLong(1, quizAttachment.questionId);
                long id = quizAttachment.id;
                // id is bound at 2 and reused at 8 as the WHERE key.
                statement.bindLong(2, id);
                // fileUrl, fileName and fileType are bound directly with no null branches.
                statement.bindText(3, quizAttachment.fileUrl);
                statement.bindText(4, quizAttachment.fileName);
                // fileSize and fileDuration are stored as integers as is.
                statement.bindLong(5, quizAttachment.fileSize);
                statement.bindText(6, quizAttachment.fileType);
                statement.bindLong(7, quizAttachment.fileDuration);
                statement.bindLong(8, id);
                return;
            }
            case 16: {
                SurveyQuestion surveyQuestion = (SurveyQuestion) entity;
                // Only the id is read, since the DELETE has a single placeholder.
                statement.bindLong(1, surveyQuestion.id);
                return;
            }
            default: {
                // Every type outside 0 to 16 lands here. The entity must be the class this branch
                // casts to, and only internalId is bound, at 1.
                WysistatEvent wysistatEvent = (WysistatEvent) entity;
                statement.bindLong(1, wysistatEvent.internalId);
                return;
            }
        }
    }
}
