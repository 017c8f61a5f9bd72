/*
 * Binds the fields of one of thirty insert variants into a prepared statement, with the integer
 * kind choosing both the entity class and the SQL text. createQuery returns an INSERT whose column
 * list and ? placeholders are in a fixed order, and bind casts the Object to the matching class
 * and fills those 1-based positions in that same order. UUIDs become 16-byte blobs, booleans
 * become 1 or 0, enums and dates become text, and most absent optional values become SQL NULL.
 * Kinds 25 to 28 are handed to private helpers, and every kind outside 0 to 28 takes the default
 * branch in both methods.
 */
package unnamed;

import androidx.collection.MutableLongSet;
import com.garvivel.messenger.setup.webservices.BasicUserDetails;

import android.net.Uri;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.chrono.ChronoLocalDateTime;
import java.time.format.DateTimeFormatter;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Iterator;

import kotlin.uuid.Uuid;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;

/**
 * The single final kind field is all the state an instance holds. One instance therefore always
 * binds the same entity class against the same SQL text, and a different table or conflict rule
 * needs another instance.
 */
public final class ReactionAdapter extends EntityInsertionAdapter {
   // Selects which entity this adapter binds and which insert statement it uses.
   public final int kind;

   /**
    * No range check happens here. The value is only read by the switch statements in bind and
    * createQuery.
    */
   public ReactionAdapter(int kind) {
      super();
      this.kind = kind;
   }

   /**
    * Fills the four QuizLocalState columns for kind 25. quizId goes to position 1 as a 16-byte
    * blob or NULL. The remaining three positions take closed, isStarted and showResult in the
    * order of the kind 25 column list.
    */
   private final void bindQuizLocalState(SqlStatement statement, Object entity) {
      QuizLocalState state = (QuizLocalState) entity;
      // Calling getClass on each argument works as a null check. A null statement or entity throws
      // NullPointerException here, before any column has been bound.
      statement.getClass();
      state.getClass();
      Uuid quizId = state.quizId;
      Integer closedValue = null;
      byte[] quizIdBytes;
      if (quizId != null) {
         // The UUID is split into its two 64-bit halves. The most significant half goes at offset
         // 0 and the least significant half at offset 8, so the 16 bytes hold the whole
         // identifier. Every UUID column in this adapter uses this same layout.
         quizIdBytes = new byte[16];
         ByteBufferUtils.putLongAt(quizId.getMostSignificantBits(), 0, quizIdBytes);
         ByteBufferUtils.putLongAt(quizId.getLeastSignificantBits(), 8, quizIdBytes);
      } else {
         quizIdBytes = null;
      }

      if (quizIdBytes == null) {
         statement.bindNull(1);
      } else {
         statement.bindBlob(1, quizIdBytes);
      }

      // closed is a nullable Boolean, so this column keeps three states: NULL for null, 1 for true
      // and 0 for false. isStarted below is a plain boolean and can only be 1 or 0.
      Boolean closed = state.closed;
      if (closed != null) {
         closedValue = closed.booleanValue() ? 1 : 0;
      }

      if (closedValue == null) {
         statement.bindNull(2);
      } else {
         statement.bindLong(2, closedValue.intValue());
      }

      statement.bindLong(3, (long) (state.isStarted ? 1 : 0));
      statement.bindLong(4, state.showResult);
   }

   /**
    * Fills the ten QuizQuestion columns for kind 26, in the order of its column list, which begins
    * with solution and explanation rather than id. The two sets of ids are stored as comma-joined
    * text, and choices is stored as the blob returned by ArrayCodec.encode.
    */
   private final void bindQuizQuestion(SqlStatement statement, Object entity) {
      QuizQuestionRecord question = (QuizQuestionRecord) entity;
      statement.getClass();
      question.getClass();
      MutableLongSet solution = question.solution;
      String answersText = null;
      String solutionText;
      if (solution == null) {
         solutionText = null;
      } else {
         // joinToString(",") writes the set's values with a bare comma between them. A set holding
         // 2 and 5 gives "2,5" or "5,2", depending on the set's iteration order. An empty set
         // gives an empty string, which differs from the NULL written for a null set.
         solutionText = solution.joinToString(",");
      }

      if (solutionText == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, solutionText);
      }

      String explanation = question.explanation;
      if (explanation == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, explanation);
      }

      // id and quizId take positions 3 and 4 because the kind 26 column list starts with solution
      // and explanation. If the bind order changes without the same change in createQuery, values
      // land in the wrong columns.
      statement.bindLong(3, question.id);
      Uuid quizId = question.quizId;
      byte[] quizIdBytes;
      if (quizId != null) {
         quizIdBytes = new byte[16];
         ByteBufferUtils.putLongAt(quizId.getMostSignificantBits(), 0, quizIdBytes);
         ByteBufferUtils.putLongAt(quizId.getLeastSignificantBits(), 8, quizIdBytes);
      } else {
         quizIdBytes = null;
      }

      if (quizIdBytes == null) {
         statement.bindNull(4);
      } else {
         statement.bindBlob(4, quizIdBytes);
      }

      statement.bindString(5, question.text);
      statement.bindLong(6, (long) (question.multiple ? 1 : 0));
      // choices has no null branch and is bound as whatever blob ArrayCodec.encode returns.
      statement.bindBlob(7, ArrayCodec.encode(question.choices));
      // answers follows the same rule as solution: comma-joined text, or NULL when the set itself
      // is null.
      MutableLongSet answers = question.answers;
      if (answers != null) {
         answersText = answers.joinToString(",");
      }

      if (answersText == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, answersText);
      }

      statement.bindLong(9, (long) (question.isCorrect ? 1 : 0));
      statement.bindLong(10, question.answerDate);
   }

   /**
    * Binds the seven QuizAttachment columns for kind 27 straight from the record, with no null
    * branches. The three string fields are passed to bindString as they are, and questionId, id,
    * fileSize and fileDuration go in as numbers.
    */
   private final void bindQuizAttachment(SqlStatement statement, Object entity) {
      QuizAttachmentRecord attachment = (QuizAttachmentRecord) entity;
      statement.getClass();
      attachment.getClass();
      statement.bindLong(1, attachment.questionId);
      statement.bindLong(2, attachment.id);
      statement.bindString(3, attachment.fileUrl);
      statement.bindString(4, attachment.fileName);
      statement.bindLong(5, attachment.fileSize);
      statement.bindString(6, attachment.fileType);
      statement.bindLong(7, attachment.fileDuration);
   }

   /**
    * Binds the kind 28 QuizScoreEntry row: quiz and user UUIDs as 16-byte blobs or NULL, the
    * medal's value text, and completionDate. Its insert uses OR REPLACE, so a row that conflicts
    * with a stored one takes that row's place.
    */
   private final void bindQuizScore(SqlStatement statement, Object entity) {
      QuizScoreRecord score = (QuizScoreRecord) entity;
      statement.getClass();
      score.getClass();
      Uuid quizId = score.quizId;
      byte[] userIdBytes = null;
      byte[] quizIdBytes;
      if (quizId != null) {
         quizIdBytes = new byte[16];
         ByteBufferUtils.putLongAt(quizId.getMostSignificantBits(), 0, quizIdBytes);
         ByteBufferUtils.putLongAt(quizId.getLeastSignificantBits(), 8, quizIdBytes);
      } else {
         quizIdBytes = null;
      }

      if (quizIdBytes == null) {
         statement.bindNull(1);
      } else {
         statement.bindBlob(1, quizIdBytes);
      }

      // userId is encoded on its own, separately from quizId. Each is bound NULL independently, so
      // a row can carry one UUID without the other.
      Uuid userId = score.userId;
      if (userId != null) {
         userIdBytes = new byte[16];
         ByteBufferUtils.putLongAt(userId.getMostSignificantBits(), 0, userIdBytes);
         ByteBufferUtils.putLongAt(userId.getLeastSignificantBits(), 8, userIdBytes);
      }

      if (userIdBytes == null) {
         statement.bindNull(2);
      } else {
         statement.bindBlob(2, userIdBytes);
      }

      QuizMedal medal = score.medal;
      // medal is read without a null check, so a null medal throws NullPointerException when
      // .value is read. Kind 24, by contrast, binds a null medal as NULL.
      statement.bindString(3, medal.value);
      statement.bindLong(4, score.completionDate);
   }

   /**
    * Casts the entity to the class that kind stands for and fills the 1-based ? positions of the
    * matching createQuery text from left to right. Each branch returns right after its last bind,
    * so no branch falls into the next. The two methods are linked only by column order, so
    * changing a column list in createQuery requires the same change to the positions here.
    */
   @Override
   public final void bind(SqlStatement statement, Object entity) {
      switch (this.kind) {
         case 0:
            {
               // Kind 0 writes a BotRequest as three numbers, with the flag stored as 1 or 0. As
               // in every branch, the getClass calls below reject a null statement or entity
               // before anything is bound.
               BotRequest botRequest = (BotRequest) entity;
               statement.getClass();
               botRequest.getClass();
               statement.bindLong(1, botRequest.bot);
               statement.bindLong(2, botRequest.date);
               statement.bindLong(3, (long) (botRequest.isBotRequest ? 1 : 0));
               return;
            }
         case 1:
            {
               // Kind 1 writes a Chat row. name and admin may be NULL, and each of the six flags
               // is stored as 1 for true and 0 for false.
               Chat chat = (Chat) entity;
               statement.getClass();
               chat.getClass();
               statement.bindLong(1, chat.id);
               String name = chat.name;
               if (name == null) {
                  statement.bindNull(2);
               } else {
                  statement.bindString(2, name);
               }

               statement.bindLong(3, chat.unread);
               statement.bindLong(4, (long) (chat.isPrivate ? 1 : 0));
               statement.bindLong(5, (long) (chat.isManagedChat ? 1 : 0));
               // admin is the only UUID in a Chat row. A chat without one stores NULL at position
               // 6.
               Uuid admin = chat.admin;
               byte[] adminBytes;
               if (admin != null) {
                  adminBytes = new byte[16];
                  ByteBufferUtils.putLongAt(admin.getMostSignificantBits(), 0, adminBytes);
                  ByteBufferUtils.putLongAt(admin.getLeastSignificantBits(), 8, adminBytes);
               } else {
                  adminBytes = null;
               }

               if (adminBytes == null) {
                  statement.bindNull(6);
               } else {
                  statement.bindBlob(6, adminBytes);
               }

               statement.bindLong(7, (long) (chat.isMuted ? 1 : 0));
               statement.bindLong(8, (long) (chat.isArchived ? 1 : 0));
               statement.bindLong(9, (long) (chat.isActive ? 1 : 0));
               statement.bindLong(10, (long) (chat.isAccepted ? 1 : 0));
               return;
            }
         case 2:
            {
               // Kinds 2, 5 and 8 each cast to ChildInfo2 and bind it the same way, into the same
               // ten User columns with the same INSERT OR IGNORE text. A change to one of these
               // three copies has to be made to the other two to keep them in step.
               ChildInfo2 user = (ChildInfo2) entity;
               statement.getClass();
               user.getClass();
               Uuid uuid = user.uuid;
               byte[] uuidBytes;
               if (uuid != null) {
                  uuidBytes = new byte[16];
                  ByteBufferUtils.putLongAt(uuid.getMostSignificantBits(), 0, uuidBytes);
                  ByteBufferUtils.putLongAt(uuid.getLeastSignificantBits(), 8, uuidBytes);
               } else {
                  uuidBytes = null;
               }

               if (uuidBytes == null) {
                  statement.bindNull(1);
               } else {
                  statement.bindBlob(1, uuidBytes);
               }

               String username = user.username;
               // username is the one field checked before the rest are bound. When it is null,
               // Preconditions2.fail is called with a message naming ApiUserCode, and this branch
               // binds nothing beyond column 1.
               if (username != null) {
                  statement.bindString(2, username);
                  statement.bindString(3, user.firstName);
                  Gender gender = user.gender;
                  String genderText;
                  if (gender == null) {
                     genderText = null;
                  } else {
                     // Gender is written as text: Boy becomes "male", Girl becomes "female", and a
                     // null gender becomes NULL. Any other constant reaches Unreachable.fail, and
                     // the method returns with positions 4 to 10 left unbound.
                     switch (gender) {
                        case Boy:
                           genderText = "male";
                           break;
                        case Girl:
                           genderText = "female";
                           break;
                        default:
                           Unreachable.fail();
                           return;
                     }
                  }

                  if (genderText == null) {
                     statement.bindNull(4);
                  } else {
                     statement.bindString(4, genderText);
                  }

                  // birthDate has no null check. ISO_LOCAL_DATE renders it as year, month and day
                  // joined by hyphens, with zero-padded month and day, so for four-digit years the
                  // text sorts in date order.
                  String birthDate = user.birthDate.format(DateTimeFormatter.ISO_LOCAL_DATE);
                  birthDate.getClass();
                  statement.bindString(5, birthDate);
                  statement.bindLong(6, user.joinDate);
                  // profile is read without a check, so the embedded profile must be present. Its
                  // four parts fill the profile_ columns 7 to 10, and each one is NULL when
                  // absent.
                  final ProfileData profile = user.profile;
                  String profileFirstName = profile.firstName;
                  if (profileFirstName == null) {
                     statement.bindNull(7);
                  } else {
                     statement.bindString(7, profileFirstName);
                  }

                  String profileLastName = profile.lastName;
                  if (profileLastName == null) {
                     statement.bindNull(8);
                  } else {
                     statement.bindString(8, profileLastName);
                  }

                  // xavatar is passed through as raw bytes, with no encoding step.
                  byte[] xavatar = profile.xavatar;
                  if (xavatar == null) {
                     statement.bindNull(9);
                  } else {
                     statement.bindBlob(9, xavatar);
                  }

                  Uuid classroom = profile.classroom;
                  byte[] classroomBytes;
                  if (classroom != null) {
                     classroomBytes = new byte[16];
                     ByteBufferUtils.putLongAt(classroom.getMostSignificantBits(), 0, classroomBytes);
                     ByteBufferUtils.putLongAt(classroom.getLeastSignificantBits(), 8, classroomBytes);
                  } else {
                     classroomBytes = null;
                  }

                  if (classroomBytes == null) {
                     statement.bindNull(10);
                  } else {
                     statement.bindBlob(10, classroomBytes);
                  }
               } else {
                  Preconditions2.fail("Cannot bind NULLABLE value 'value' of inline class 'ApiUserCode' to a NOT NULL column.");
               }

               return;
            }
         case 3:
            {
               // Kind 3 writes a ChildContact row. contactId and childId are UUID blobs at
               // positions 1 and 2, name is text at 3, and the six flags plus contactSince and
               // commonContactCount fill positions 4 to 11.
               ChildContactRecord contact = (ChildContactRecord) entity;
               statement.getClass();
               contact.getClass();
               Uuid contactId = contact.contactId;
               byte[] contactIdBytes;
               if (contactId != null) {
                  contactIdBytes = new byte[16];
                  ByteBufferUtils.putLongAt(contactId.getMostSignificantBits(), 0, contactIdBytes);
                  ByteBufferUtils.putLongAt(contactId.getLeastSignificantBits(), 8, contactIdBytes);
               } else {
                  contactIdBytes = null;
               }

               if (contactIdBytes == null) {
                  statement.bindNull(1);
               } else {
                  statement.bindBlob(1, contactIdBytes);
               }

               Uuid childId = contact.childId;
               byte[] childIdBytes;
               if (childId != null) {
                  childIdBytes = new byte[16];
                  ByteBufferUtils.putLongAt(childId.getMostSignificantBits(), 0, childIdBytes);
                  ByteBufferUtils.putLongAt(childId.getLeastSignificantBits(), 8, childIdBytes);
               } else {
                  childIdBytes = null;
               }

               if (childIdBytes == null) {
                  statement.bindNull(2);
               } else {
                  statement.bindBlob(2, childIdBytes);
               }

               // name is bound without a null branch, unlike the nullable names in kinds 1, 6 and
               // 7.
               statement.bindString(3, contact.name);
               statement.bindLong(4, (long) (contact.isFamily ? 1 : 0));
               statement.bindLong(5, (long) (contact.isBlocked ? 1 : 0));
               statement.bindLong(6, (long) (contact.isHidden ? 1 : 0));
               statement.bindLong(7, (long) (contact.isDeleted ? 1 : 0));
               statement.bindLong(8, (long) (contact.canReinvite ? 1 : 0));
               statement.bindLong(9, contact.contactSince);
               statement.bindLong(10, contact.commonContactCount);
               statement.bindLong(11, (long) (contact.isAccountDeleted ? 1 : 0));
               return;
            }
         case 4:
            {
               // Kind 4 uses INSERT OR REPLACE, so a cross reference that conflicts with a stored
               // row replaces that row, including its via list.
               ChildGroupContactCrossRef crossRef = (ChildGroupContactCrossRef) entity;
               statement.getClass();
               crossRef.getClass();
               Uuid childId = crossRef.childId;
               byte[] childIdBytes;
               if (childId != null) {
                  childIdBytes = new byte[16];
                  ByteBufferUtils.putLongAt(childId.getMostSignificantBits(), 0, childIdBytes);
                  ByteBufferUtils.putLongAt(childId.getLeastSignificantBits(), 8, childIdBytes);
               } else {
                  childIdBytes = null;
               }

               if (childIdBytes == null) {
                  statement.bindNull(1);
               } else {
                  statement.bindBlob(1, childIdBytes);
               }

               Uuid userId = crossRef.userId;
               byte[] userIdBytes;
               if (userId != null) {
                  userIdBytes = new byte[16];
                  ByteBufferUtils.putLongAt(userId.getMostSignificantBits(), 0, userIdBytes);
                  ByteBufferUtils.putLongAt(userId.getLeastSignificantBits(), 8, userIdBytes);
               } else {
                  userIdBytes = null;
               }

               if (userIdBytes == null) {
                  statement.bindNull(2);
               } else {
                  statement.bindBlob(2, userIdBytes);
               }

               // The list of UUIDs is stored as consecutive 16-byte big-endian pairs.
               byte[] viaBytes;
               // An empty via list is stored as a zero-length blob, not as NULL.
               if (crossRef.via.isEmpty()) {
                  viaBytes = new byte[0];
               } else {
                  // Each UUID takes 16 bytes. With three entries the array is 48 bytes: the first
                  // UUID sits in bytes 0 to 15 and the third in bytes 32 to 47. ByteBuffer.wrap
                  // starts at position 0 and each putLong advances it 8 bytes, so the loop fills
                  // the array exactly.
                  viaBytes = new byte[crossRef.via.size() * 16];
                  ByteBuffer buffer = ByteBuffer.wrap(viaBytes);
                  Iterator viaIterator = crossRef.via.iterator();

                  while (viaIterator.hasNext()) {
                     Uuid via = (Uuid) viaIterator.next();
                     long mostSignificantBits = via.getMostSignificantBits();
                     long leastSignificantBits = via.getLeastSignificantBits();
                     buffer.putLong(mostSignificantBits);
                     buffer.putLong(leastSignificantBits);
                  }
               }

               // Position 3 always receives a blob: empty when there are no entries, otherwise 16
               // bytes per entry in list order.
               statement.bindBlob(3, viaBytes);
               return;
            }
         case 5:
            {
               // Kind 5 repeats the kind 2 binding line for line.
               ChildInfo2 user = (ChildInfo2) entity;
               statement.getClass();
               user.getClass();
               Uuid uuid = user.uuid;
               byte[] uuidBytes;
               if (uuid != null) {
                  uuidBytes = new byte[16];
                  ByteBufferUtils.putLongAt(uuid.getMostSignificantBits(), 0, uuidBytes);
                  ByteBufferUtils.putLongAt(uuid.getLeastSignificantBits(), 8, uuidBytes);
               } else {
                  uuidBytes = null;
               }

               if (uuidBytes == null) {
                  statement.bindNull(1);
               } else {
                  statement.bindBlob(1, uuidBytes);
               }

               String username = user.username;
               if (username != null) {
                  statement.bindString(2, username);
                  statement.bindString(3, user.firstName);
                  Gender gender = user.gender;
                  String genderText;
                  if (gender == null) {
                     genderText = null;
                  } else {
                     switch (gender) {
                        case Boy:
                           genderText = "male";
                           break;
                        case Girl:
                           genderText = "female";
                           break;
                        default:
                           Unreachable.fail();
                           return;
                     }
                  }

                  if (genderText == null) {
                     statement.bindNull(4);
                  } else {
                     statement.bindString(4, genderText);
                  }

                  String birthDate = user.birthDate.format(DateTimeFormatter.ISO_LOCAL_DATE);
                  birthDate.getClass();
                  statement.bindString(5, birthDate);
                  statement.bindLong(6, user.joinDate);
                  ProfileData profile = user.profile;
                  String profileFirstName = profile.firstName;
                  if (profileFirstName == null) {
                     statement.bindNull(7);
                  } else {
                     statement.bindString(7, profileFirstName);
                  }

                  String profileLastName = profile.lastName;
                  if (profileLastName == null) {
                     statement.bindNull(8);
                  } else {
                     statement.bindString(8, profileLastName);
                  }

                  byte[] xavatar = profile.xavatar;
                  if (xavatar == null) {
                     statement.bindNull(9);
                  } else {
                     statement.bindBlob(9, xavatar);
                  }

                  Uuid classroom = profile.classroom;
                  byte[] classroomBytes;
                  if (classroom != null) {
                     classroomBytes = new byte[16];
                     ByteBufferUtils.putLongAt(classroom.getMostSignificantBits(), 0, classroomBytes);
                     ByteBufferUtils.putLongAt(classroom.getLeastSignificantBits(), 8, classroomBytes);
                  } else {
                     classroomBytes = null;
                  }

                  if (classroomBytes == null) {
                     statement.bindNull(10);
                  } else {
                     statement.bindBlob(10, classroomBytes);
                  }
               } else {
                  Preconditions2.fail("Cannot bind NULLABLE value 'value' of inline class 'ApiUserCode' to a NOT NULL column.");
               }

               return;
            }
         case 6:
            {
               // Kind 6 writes a SharedChildRequest. childId and displayName may be NULL, and
               // status is stored as its value text. status is read without a null check, so it
               // must be set; discarded is stored as 1 or 0.
               SharedChildRequest request = (SharedChildRequest) entity;
               statement.getClass();
               request.getClass();
               statement.bindLong(1, request.id);
               Uuid childId = request.childId;
               byte[] childIdBytes;
               if (childId != null) {
                  childIdBytes = new byte[16];
                  ByteBufferUtils.putLongAt(childId.getMostSignificantBits(), 0, childIdBytes);
                  ByteBufferUtils.putLongAt(childId.getLeastSignificantBits(), 8, childIdBytes);
               } else {
                  childIdBytes = null;
               }

               if (childIdBytes == null) {
                  statement.bindNull(2);
               } else {
                  statement.bindBlob(2, childIdBytes);
               }

               String displayName = request.displayName;
               if (displayName == null) {
                  statement.bindNull(3);
               } else {
                  statement.bindString(3, displayName);
               }

               statement.bindLong(4, request.date);
               SharedRequestStatus status = request.status;
               statement.bindString(5, status.value);
               statement.bindLong(6, (long) (request.discarded ? 1 : 0));
               return;
            }
         case 7:
            {
               // Kind 7 writes a PendingChildRequest. ownerId and parentId are UUID blobs or NULL,
               // and school, classroom and parentPhone are nullable text. parentRelation is turned
               // into text by ParentRelation.encode, the same encoding kind 11 uses for its
               // relation column.
               PendingChildRequest request = (PendingChildRequest) entity;
               statement.getClass();
               request.getClass();
               statement.bindLong(1, request.id);
               String displayName = request.displayName;
               if (displayName == null) {
                  statement.bindNull(2);
               } else {
                  statement.bindString(2, displayName);
               }

               statement.bindLong(3, request.date);
               Uuid ownerId = request.ownerId;
               byte[] ownerIdBytes;
               if (ownerId != null) {
                  ownerIdBytes = new byte[16];
                  ByteBufferUtils.putLongAt(ownerId.getMostSignificantBits(), 0, ownerIdBytes);
                  ByteBufferUtils.putLongAt(ownerId.getLeastSignificantBits(), 8, ownerIdBytes);
               } else {
                  ownerIdBytes = null;
               }

               if (ownerIdBytes == null) {
                  statement.bindNull(4);
               } else {
                  statement.bindBlob(4, ownerIdBytes);
               }

               String school = request.school;
               if (school == null) {
                  statement.bindNull(5);
               } else {
                  statement.bindString(5, school);
               }

               String classroom = request.classroom;
               if (classroom == null) {
                  statement.bindNull(6);
               } else {
                  statement.bindString(6, classroom);
               }

               Uuid parentId = request.parentId;
               byte[] parentIdBytes;
               if (parentId != null) {
                  parentIdBytes = new byte[16];
                  ByteBufferUtils.putLongAt(parentId.getMostSignificantBits(), 0, parentIdBytes);
                  ByteBufferUtils.putLongAt(parentId.getLeastSignificantBits(), 8, parentIdBytes);
               } else {
                  parentIdBytes = null;
               }

               if (parentIdBytes == null) {
                  statement.bindNull(7);
               } else {
                  statement.bindBlob(7, parentIdBytes);
               }

               String parentPhone = request.parentPhone;
               if (parentPhone == null) {
                  parentPhone = null;
               }

               if (parentPhone == null) {
                  statement.bindNull(8);
               } else {
                  statement.bindString(8, parentPhone);
               }

               statement.bindString(9, ParentRelation.encode(request.parentRelation));
               statement.bindLong(10, (long) (request.declined ? 1 : 0));
               return;
            }
         case 8:
            {
               // Kind 8 is a third copy of the kind 2 User binding, under the same rule of keeping
               // all three aligned.
               ChildInfo2 user = (ChildInfo2) entity;
               statement.getClass();
               user.getClass();
               Uuid uuid = user.uuid;
               byte[] uuidBytes;
               if (uuid != null) {
                  uuidBytes = new byte[16];
                  ByteBufferUtils.putLongAt(uuid.getMostSignificantBits(), 0, uuidBytes);
                  ByteBufferUtils.putLongAt(uuid.getLeastSignificantBits(), 8, uuidBytes);
               } else {
                  uuidBytes = null;
               }

               if (uuidBytes == null) {
                  statement.bindNull(1);
               } else {
                  statement.bindBlob(1, uuidBytes);
               }

               String username = user.username;
               if (username != null) {
                  statement.bindString(2, username);
                  statement.bindString(3, user.firstName);
                  Gender gender = user.gender;
                  String genderText;
                  if (gender == null) {
                     genderText = null;
                  } else {
                     switch (gender) {
                        case Boy:
                           genderText = "male";
                           break;
                        case Girl:
                           genderText = "female";
                           break;
                        default:
                           Unreachable.fail();
                           return;
                     }
                  }

                  if (genderText == null) {
                     statement.bindNull(4);
                  } else {
                     statement.bindString(4, genderText);
                  }

                  String birthDate = user.birthDate.format(DateTimeFormatter.ISO_LOCAL_DATE);
                  birthDate.getClass();
                  statement.bindString(5, birthDate);
                  statement.bindLong(6, user.joinDate);
                  final ProfileData profile = user.profile;
                  String profileFirstName = profile.firstName;
                  if (profileFirstName == null) {
                     statement.bindNull(7);
                  } else {
                     statement.bindString(7, profileFirstName);
                  }

                  String profileLastName = profile.lastName;
                  if (profileLastName == null) {
                     statement.bindNull(8);
                  } else {
                     statement.bindString(8, profileLastName);
                  }

                  byte[] xavatar = profile.xavatar;
                  if (xavatar == null) {
                     statement.bindNull(9);
                  } else {
                     statement.bindBlob(9, xavatar);
                  }

                  Uuid classroom = profile.classroom;
                  byte[] classroomBytes;
                  if (classroom != null) {
                     classroomBytes = new byte[16];
                     ByteBufferUtils.putLongAt(classroom.getMostSignificantBits(), 0, classroomBytes);
                     ByteBufferUtils.putLongAt(classroom.getLeastSignificantBits(), 8, classroomBytes);
                  } else {
                     classroomBytes = null;
                  }

                  if (classroomBytes == null) {
                     statement.bindNull(10);
                  } else {
                     statement.bindBlob(10, classroomBytes);
                  }
               } else {
                  Preconditions2.fail("Cannot bind NULLABLE value 'value' of inline class 'ApiUserCode' to a NOT NULL column.");
               }

               return;
            }
         case 9:
            {
               // Kind 9 writes a ChildData row: the uuid blob at position 1, then isValidated and
               // isCoppa as 1 or 0 at positions 2 and 3.
               ChildData childData = (ChildData) entity;
               statement.getClass();
               childData.getClass();
               Uuid uuid = childData.uuid;
               byte[] uuidBytes;
               if (uuid != null) {
                  uuidBytes = new byte[16];
                  ByteBufferUtils.putLongAt(uuid.getMostSignificantBits(), 0, uuidBytes);
                  ByteBufferUtils.putLongAt(uuid.getLeastSignificantBits(), 8, uuidBytes);
               } else {
                  uuidBytes = null;
               }

               if (uuidBytes == null) {
                  statement.bindNull(1);
               } else {
                  statement.bindBlob(1, uuidBytes);
               }

               statement.bindLong(2, (long) (childData.isValidated ? 1 : 0));
               statement.bindLong(3, (long) (childData.isCoppa ? 1 : 0));
               String garvivelId = childData.garvivelId;
               // garvivelId fills a NOT NULL column, so a null value fails the bind instead of
               // storing NULL.
               if (garvivelId != null) {
                  statement.bindString(4, garvivelId);
               } else {
                  Preconditions2.fail("Cannot bind NULLABLE value 'value' of inline class 'ApiGarvivelID' to a NOT NULL column.");
               }

               return;
            }
         case 10:
            {
               // Kind 10 writes a Parent row whose profile_ columns come from an optional
               // BasicUserDetails. email and phoneNumber may each be NULL, and isSelf is stored as
               // 1 or 0.
               ApiParentInfo2 parent = (ApiParentInfo2) entity;
               statement.getClass();
               parent.getClass();
               Uuid uuid = parent.uuid;
               byte[] uuidBytes;
               if (uuid != null) {
                  uuidBytes = new byte[16];
                  ByteBufferUtils.putLongAt(uuid.getMostSignificantBits(), 0, uuidBytes);
                  ByteBufferUtils.putLongAt(uuid.getLeastSignificantBits(), 8, uuidBytes);
               } else {
                  uuidBytes = null;
               }

               if (uuidBytes == null) {
                  statement.bindNull(1);
               } else {
                  statement.bindBlob(1, uuidBytes);
               }

               String email = parent.email;
               if (email == null) {
                  statement.bindNull(2);
               } else {
                  statement.bindString(2, email);
               }

               String phoneNumber = parent.phoneNumber;
               if (phoneNumber == null) {
                  phoneNumber = null;
               }

               if (phoneNumber == null) {
                  statement.bindNull(3);
               } else {
                  statement.bindString(3, phoneNumber);
               }

               statement.bindLong(4, (long) (parent.isSelf ? 1 : 0));
               final BasicUserDetails profile = parent.profile;
               // A missing profile leaves all five profile_ columns NULL. A present profile must
               // carry a username; otherwise Preconditions2.fail is called, and positions 5 to 9
               // are not bound by this branch.
               if (profile != null) {
                  String username = (String) profile.getUsername();
                  if (username != null) {
                     statement.bindString(5, username);
                     String firstName = (String) profile.getFirstName();
                     if (firstName == null) {
                        statement.bindNull(6);
                     } else {
                        statement.bindString(6, firstName);
                     }

                     String lastName = (String) profile.getLastName();
                     if (lastName == null) {
                        statement.bindNull(7);
                     } else {
                        statement.bindString(7, lastName);
                     }

                     // This gender switch matches the one in the User branches, so the Parent and
                     // User tables store the same "male" and "female" text.
                     Gender gender = (Gender) profile.getGender();
                     String genderText;
                     if (gender == null) {
                        genderText = null;
                     } else {
                        switch (gender) {
                           case Boy:
                              genderText = "male";
                              break;
                           case Girl:
                              genderText = "female";
                              break;
                           default:
                              Unreachable.fail();
                              return;
                        }
                     }

                     if (genderText == null) {
                        statement.bindNull(8);
                     } else {
                        statement.bindString(8, genderText);
                     }

                     // xavatar is cast from the getter's result and bound as bytes, or NULL when
                     // the profile has none.
                     byte[] xavatar = (byte[]) profile.getXavatar();
                     if (xavatar == null) {
                        statement.bindNull(9);
                     } else {
                        statement.bindBlob(9, xavatar);
                     }
                  } else {
                     Preconditions2.fail("Cannot bind NULLABLE value 'value' of inline class 'ApiUserCode' to a NOT NULL column.");
                  }
               } else {
                  statement.bindNull(5);
                  statement.bindNull(6);
                  statement.bindNull(7);
                  statement.bindNull(8);
                  statement.bindNull(9);
               }

               return;
            }
         case 11:
            {
               // Kind 11 uses INSERT OR REPLACE, so a child-parent link that conflicts with a
               // stored one replaces it, with the new isMain, isAdmin and relation values.
               ChildParentCrossRef link = (ChildParentCrossRef) entity;
               statement.getClass();
               link.getClass();
               Uuid childId = link.childId;
               byte[] childIdBytes;
               if (childId != null) {
                  childIdBytes = new byte[16];
                  ByteBufferUtils.putLongAt(childId.getMostSignificantBits(), 0, childIdBytes);
                  ByteBufferUtils.putLongAt(childId.getLeastSignificantBits(), 8, childIdBytes);
               } else {
                  childIdBytes = null;
               }

               if (childIdBytes == null) {
                  statement.bindNull(1);
               } else {
                  statement.bindBlob(1, childIdBytes);
               }

               Uuid parentId = link.parentId;
               byte[] parentIdBytes;
               if (parentId != null) {
                  parentIdBytes = new byte[16];
                  ByteBufferUtils.putLongAt(parentId.getMostSignificantBits(), 0, parentIdBytes);
                  ByteBufferUtils.putLongAt(parentId.getLeastSignificantBits(), 8, parentIdBytes);
               } else {
                  parentIdBytes = null;
               }

               if (parentIdBytes == null) {
                  statement.bindNull(2);
               } else {
                  statement.bindBlob(2, parentIdBytes);
               }

               // isMain and isAdmin are stored as 1 or 0. relation goes through
               // ParentRelation.encode, as in kind 7.
               statement.bindLong(3, (long) (link.isMain ? 1 : 0));
               statement.bindLong(4, (long) (link.isAdmin ? 1 : 0));
               statement.bindString(5, ParentRelation.encode(link.relation));
               return;
            }
         case 12:
            {
               // Kind 12 writes a Classroom row. school and name are bound without null branches,
               // year, yearMin and yearMax are plain numbers at positions 4 to 6, and createdBy
               // may be NULL.
               Classroom classroom = (Classroom) entity;
               statement.getClass();
               classroom.getClass();
               Uuid uuid = classroom.uuid;
               byte[] uuidBytes;
               if (uuid != null) {
                  uuidBytes = new byte[16];
                  ByteBufferUtils.putLongAt(uuid.getMostSignificantBits(), 0, uuidBytes);
                  ByteBufferUtils.putLongAt(uuid.getLeastSignificantBits(), 8, uuidBytes);
               } else {
                  uuidBytes = null;
               }

               if (uuidBytes == null) {
                  statement.bindNull(1);
               } else {
                  statement.bindBlob(1, uuidBytes);
               }

               statement.bindString(2, classroom.school);
               statement.bindString(3, classroom.name);
               statement.bindLong(4, classroom.year);
               statement.bindLong(5, classroom.yearMin);
               statement.bindLong(6, classroom.yearMax);
               Uuid createdBy = classroom.createdBy;
               byte[] createdByBytes;
               if (createdBy != null) {
                  createdByBytes = new byte[16];
                  ByteBufferUtils.putLongAt(createdBy.getMostSignificantBits(), 0, createdByBytes);
                  ByteBufferUtils.putLongAt(createdBy.getLeastSignificantBits(), 8, createdByBytes);
               } else {
                  createdByBytes = null;
               }

               if (createdByBytes == null) {
                  statement.bindNull(7);
               } else {
                  statement.bindBlob(7, createdByBytes);
               }

               statement.bindLong(8, classroom.dateUpdate);
               // quizRankingDate is optional. A set date is written as ISO date text and a missing
               // one as NULL, unlike birthDate in the User branches, which must be set.
               LocalDate quizRankingDate = classroom.quizRankingDate;
               String quizRankingDateText;
               if (quizRankingDate != null) {
                  quizRankingDateText = quizRankingDate.format(DateTimeFormatter.ISO_LOCAL_DATE);
                  quizRankingDateText.getClass();
               } else {
                  quizRankingDateText = null;
               }

               if (quizRankingDateText == null) {
                  statement.bindNull(9);
               } else {
                  statement.bindString(9, quizRankingDateText);
               }

               return;
            }
         case 13:
            {
               // Kind 13 writes a ClassroomMember. Unlike the User and Parent branches, gender is
               // written through its wireName field rather than the male/female switch. A null
               // gender or classroomState throws NullPointerException when its field is read.
               ClassroomMember member = (ClassroomMember) entity;
               statement.getClass();
               member.getClass();
               Uuid uuid = member.uuid;
               byte[] uuidBytes;
               if (uuid != null) {
                  uuidBytes = new byte[16];
                  ByteBufferUtils.putLongAt(uuid.getMostSignificantBits(), 0, uuidBytes);
                  ByteBufferUtils.putLongAt(uuid.getLeastSignificantBits(), 8, uuidBytes);
               } else {
                  uuidBytes = null;
               }

               if (uuidBytes == null) {
                  statement.bindNull(1);
               } else {
                  statement.bindBlob(1, uuidBytes);
               }

               String username = member.username;
               if (username == null) {
                  username = null;
               }

               if (username == null) {
                  statement.bindNull(2);
               } else {
                  statement.bindString(2, username);
               }

               statement.bindString(3, member.firstName);
               String lastName = member.lastName;
               if (lastName == null) {
                  statement.bindNull(4);
               } else {
                  statement.bindString(4, lastName);
               }

               Gender gender = member.gender;
               statement.bindString(5, gender.wireName);
               byte[] xavatar = member.xavatar;
               if (xavatar == null) {
                  statement.bindNull(6);
               } else {
                  statement.bindBlob(6, xavatar);
               }

               ClassroomAccess classroomState = member.classroomState;
               statement.bindString(7, classroomState.value);
               return;
            }
         case 14:
            {
               // Kind 14 replaces a conflicting classroom membership row. Both UUIDs at positions
               // 1 and 2 may be NULL, addedBy and quizRanking are optional, and quizMedals is
               // bound as given.
               ClassroomMemberCrossRef link = (ClassroomMemberCrossRef) entity;
               statement.getClass();
               link.getClass();
               Uuid classroomUuid = link.classroomUUID;
               byte[] classroomUuidBytes;
               if (classroomUuid != null) {
                  classroomUuidBytes = new byte[16];
                  ByteBufferUtils.putLongAt(classroomUuid.getMostSignificantBits(), 0, classroomUuidBytes);
                  ByteBufferUtils.putLongAt(classroomUuid.getLeastSignificantBits(), 8, classroomUuidBytes);
               } else {
                  classroomUuidBytes = null;
               }

               if (classroomUuidBytes == null) {
                  statement.bindNull(1);
               } else {
                  statement.bindBlob(1, classroomUuidBytes);
               }

               Uuid memberUuid = link.memberUUID;
               byte[] memberUuidBytes;
               if (memberUuid != null) {
                  memberUuidBytes = new byte[16];
                  ByteBufferUtils.putLongAt(memberUuid.getMostSignificantBits(), 0, memberUuidBytes);
                  ByteBufferUtils.putLongAt(memberUuid.getLeastSignificantBits(), 8, memberUuidBytes);
               } else {
                  memberUuidBytes = null;
               }

               if (memberUuidBytes == null) {
                  statement.bindNull(2);
               } else {
                  statement.bindBlob(2, memberUuidBytes);
               }

               // dateJoined is a primitive and always present, whereas dateLeft is a boxed Long
               // and becomes NULL when unset.
               statement.bindLong(3, link.dateJoined);
               Long dateLeft = link.dateLeft;
               if (dateLeft == null) {
                  statement.bindNull(4);
               } else {
                  statement.bindLong(4, dateLeft);
               }

               Uuid addedBy = link.addedBy;
               byte[] addedByBytes;
               if (addedBy != null) {
                  addedByBytes = new byte[16];
                  ByteBufferUtils.putLongAt(addedBy.getMostSignificantBits(), 0, addedByBytes);
                  ByteBufferUtils.putLongAt(addedBy.getLeastSignificantBits(), 8, addedByBytes);
               } else {
                  addedByBytes = null;
               }

               if (addedByBytes == null) {
                  statement.bindNull(5);
               } else {
                  statement.bindBlob(5, addedByBytes);
               }

               // quizRanking is stored by its value text, or NULL when absent.
               QuizRanking quizRanking = link.quizRanking;
               String quizRankingText;
               if (quizRanking != null) {
                  quizRankingText = quizRanking.value;
               } else {
                  quizRankingText = null;
               }

               if (quizRankingText == null) {
                  statement.bindNull(6);
               } else {
                  statement.bindString(6, quizRankingText);
               }

               statement.bindString(7, link.quizMedals);
               return;
            }
         case 15:
            {
               // Kind 15 writes a Download row. id and chatId are numbers, and mediaUri and
               // failureReason are each NULL when unset.
               DownloadEntry download = (DownloadEntry) entity;
               statement.getClass();
               download.getClass();
               statement.bindLong(1, download.id);
               statement.bindLong(2, download.chatId);
               String mediaUri = download.mediaUri;
               if (mediaUri == null) {
                  statement.bindNull(3);
               } else {
                  statement.bindString(3, mediaUri);
               }

               String failureReason = download.failureReason;
               if (failureReason == null) {
                  statement.bindNull(4);
               } else {
                  statement.bindString(4, failureReason);
               }

               return;
            }
         case 16:
            {
               // Kind 16 writes a StatusHolder into SharedFriendRequest with OR REPLACE. It shares
               // kind 6's encoding of status as value text and discarded as 1 or 0, but has no
               // childId column and binds displayName without a null branch.
               StatusHolder request = (StatusHolder) entity;
               statement.getClass();
               request.getClass();
               statement.bindLong(1, request.id);
               statement.bindString(2, request.displayName);
               statement.bindLong(3, request.date);
               SharedRequestStatus status = request.status;
               statement.bindString(4, status.value);
               statement.bindLong(5, (long) (request.discarded ? 1 : 0));
               return;
            }
         case 17:
            {
               // Kind 17 writes a LinkMetaDataEntity. Its SQL wraps the first placeholder in
               // nullif(?, 0), so an id of 0 is inserted as NULL; when id is an integer primary
               // key, SQLite then picks the id itself.
               LinkMetaDataEntity linkMeta = (LinkMetaDataEntity) entity;
               statement.getClass();
               linkMeta.getClass();
               statement.bindLong(1, linkMeta.id);
               statement.bindString(2, linkMeta.lookupKey);
               statement.bindLong(3, linkMeta.date);
               statement.bindLong(4, (long) (linkMeta.filtered ? 1 : 0));
               final ApiLinkMetaData meta = (ApiLinkMetaData) linkMeta.meta;
               String metaJson = null;
               // meta is stored as a JSON string, encoded with the shared SerializationConfig.json
               // instance and the ApiLinkMetaData serializer. A null meta becomes NULL.
               if (meta != null) {
                  Json json = SerializationConfig.json;
                  JsonConfiguration config = json.getConfiguration();
                  metaJson = json.encodeToString(ApiLinkMetaData.Companion.serializer(), meta);
               }

               if (metaJson == null) {
                  statement.bindNull(5);
               } else {
                  statement.bindString(5, metaJson);
               }

               statement.bindLong(6, linkMeta.status);
               return;
            }
         case 18:
            {
               // Kind 18 writes a DownloadRef into the Attachment table by position. joinDate
               // fills messageId, dateOfBirth fills expirationDate as ISO date text or NULL, and
               // id fills id. path fills fileUrl, fileName fills fileName, size fills fileSize,
               // mimeType fills fileType and type fills fileDuration.
               DownloadRef attachment = (DownloadRef) entity;
               statement.getClass();
               attachment.getClass();
               statement.bindLong(1, attachment.joinDate);
               LocalDate expirationDate = attachment.dateOfBirth;
               String expirationDateText = null;
               if (expirationDate != null) {
                  expirationDateText = expirationDate.format(DateTimeFormatter.ISO_LOCAL_DATE);
                  expirationDateText.getClass();
               }

               if (expirationDateText == null) {
                  statement.bindNull(2);
               } else {
                  statement.bindString(2, expirationDateText);
               }

               statement.bindLong(3, attachment.id);
               statement.bindString(4, attachment.path);
               statement.bindString(5, attachment.fileName);
               statement.bindLong(6, attachment.size);
               statement.bindString(7, attachment.mimeType);
               statement.bindLong(8, attachment.type);
               return;
            }
         case 19:
            {
               // Kind 19 writes a Reaction with OR REPLACE. messageId and icon are required, user
               // is a UUID blob or NULL, and pending is stored as 1 or 0.
               Reaction reaction = (Reaction) entity;
               statement.getClass();
               reaction.getClass();
               statement.bindLong(1, reaction.messageId);
               Uuid user = reaction.user;
               byte[] userBytes;
               if (user != null) {
                  userBytes = new byte[16];
                  ByteBufferUtils.putLongAt(user.getMostSignificantBits(), 0, userBytes);
                  ByteBufferUtils.putLongAt(user.getLeastSignificantBits(), 8, userBytes);
               } else {
                  userBytes = null;
               }

               if (userBytes == null) {
                  statement.bindNull(2);
               } else {
                  statement.bindBlob(2, userBytes);
               }

               statement.bindString(3, reaction.icon);
               statement.bindLong(4, (long) (reaction.pending ? 1 : 0));
               return;
            }
         case 20:
            {
               // Kind 20 is the only variant that uses INSERT OR ABORT. A constraint conflict
               // therefore makes the statement fail with an error instead of skipping or replacing
               // the row.
               OrderWithFlags order = (OrderWithFlags) entity;
               statement.getClass();
               order.getClass();
               Uuid uuid = order.uuid;
               byte[] uuidBytes;
               if (uuid != null) {
                  uuidBytes = new byte[16];
                  ByteBufferUtils.putLongAt(uuid.getMostSignificantBits(), 0, uuidBytes);
                  ByteBufferUtils.putLongAt(uuid.getLeastSignificantBits(), 8, uuidBytes);
               } else {
                  uuidBytes = null;
               }

               if (uuidBytes == null) {
                  statement.bindNull(1);
               } else {
                  statement.bindBlob(1, uuidBytes);
               }

               // status is optional here, so an order without one stores NULL at position 2.
               OrderStatus status = order.status;
               String statusText;
               if (status != null) {
                  statusText = status.value;
               } else {
                  statusText = null;
               }

               if (statusText == null) {
                  statement.bindNull(2);
               } else {
                  statement.bindString(2, statusText);
               }

               statement.bindLong(3, order.creationDate);
               statement.bindLong(4, order.updateDate);
               Uuid user = order.user;
               byte[] userBytes;
               if (user != null) {
                  userBytes = new byte[16];
                  ByteBufferUtils.putLongAt(user.getMostSignificantBits(), 0, userBytes);
                  ByteBufferUtils.putLongAt(user.getLeastSignificantBits(), 8, userBytes);
               } else {
                  userBytes = null;
               }

               if (userBytes == null) {
                  statement.bindNull(5);
               } else {
                  statement.bindBlob(5, userBytes);
               }

               return;
            }
         case 21:
            {
               // Kind 21 writes itemId into the slug column, and that value is required. A null
               // itemId goes to Preconditions2.fail, and no column is bound. orderId is a UUID
               // blob or NULL.
               OrderItemWithFlags orderItem = (OrderItemWithFlags) entity;
               statement.getClass();
               orderItem.getClass();
               String slug = orderItem.itemId;
               if (slug != null) {
                  statement.bindString(1, slug);
                  Uuid orderId = orderItem.orderId;
                  byte[] orderIdBytes;
                  if (orderId != null) {
                     orderIdBytes = new byte[16];
                     ByteBufferUtils.putLongAt(orderId.getMostSignificantBits(), 0, orderIdBytes);
                     ByteBufferUtils.putLongAt(orderId.getLeastSignificantBits(), 8, orderIdBytes);
                  } else {
                     orderIdBytes = null;
                  }

                  if (orderIdBytes == null) {
                     statement.bindNull(2);
                  } else {
                     statement.bindBlob(2, orderIdBytes);
                  }
               } else {
                  Preconditions2.fail("Cannot bind NULLABLE value 'value' of inline class 'ItemSlug' to a NOT NULL column.");
               }

               return;
            }
         case 22:
            {
               // Kind 22 writes an AttachmentRecord into PendingAttachment, matched by position.
               // uuid goes to bundle, timestamp to date and status to state. attempts goes to
               // fileDuration, updatedAt to messageId and errorMessage to uploadId. As in kind 17,
               // an id of 0 becomes NULL through nullif.
               AttachmentRecord attachment = (AttachmentRecord) entity;
               statement.getClass();
               attachment.getClass();
               statement.bindLong(1, attachment.id);
               Uuid bundle = attachment.uuid;
               byte[] bundleBytes;
               if (bundle != null) {
                  bundleBytes = new byte[16];
                  ByteBufferUtils.putLongAt(bundle.getMostSignificantBits(), 0, bundleBytes);
                  ByteBufferUtils.putLongAt(bundle.getLeastSignificantBits(), 8, bundleBytes);
               } else {
                  bundleBytes = null;
               }

               if (bundleBytes == null) {
                  statement.bindNull(2);
               } else {
                  statement.bindBlob(2, bundleBytes);
               }

               Uri uri = attachment.uri;
               // uri has no null check and is stored by its toString text. file, when present, is
               // stored by its absolute path, so a relative File is resolved against the working
               // directory at the moment of binding.
               String uriText = uri.toString();
               uriText.getClass();
               statement.bindString(3, uriText);
               statement.bindLong(4, attachment.timestamp);
               statement.bindLong(5, attachment.status);
               File file = attachment.file;
               String filePath;
               if (file != null) {
                  filePath = file.getAbsolutePath();
                  filePath.getClass();
               } else {
                  filePath = null;
               }

               if (filePath == null) {
                  statement.bindNull(6);
               } else {
                  statement.bindString(6, filePath);
               }

               // displayName, mimeType and checksum are each NULL when unset, while size, attempts
               // and updatedAt are plain numbers.
               String fileName = attachment.displayName;
               if (fileName == null) {
                  statement.bindNull(7);
               } else {
                  statement.bindString(7, fileName);
               }

               String fileType = attachment.mimeType;
               if (fileType == null) {
                  statement.bindNull(8);
               } else {
                  statement.bindString(8, fileType);
               }

               statement.bindLong(9, attachment.size);
               String fileChecksum = attachment.checksum;
               if (fileChecksum == null) {
                  statement.bindNull(10);
               } else {
                  statement.bindString(10, fileChecksum);
               }

               statement.bindLong(11, attachment.attempts);
               statement.bindLong(12, attachment.updatedAt);
               String uploadId = attachment.errorMessage;
               if (uploadId == null) {
                  statement.bindNull(13);
               } else {
                  statement.bindString(13, uploadId);
               }

               return;
            }
         case 23:
            {
               // Kind 23 writes a PopUpEntry with OR REPLACE, and an id of 0 becomes NULL through
               // nullif. expiration is turned into epoch seconds by treating the local date-time
               // as UTC, so one minute past midnight on the first day of the epoch gives 60. A
               // null expiration is stored as 0 rather than NULL, the same number as midnight on
               // that first day.
               PopUpEntry popUp = (PopUpEntry) entity;
               statement.getClass();
               popUp.getClass();
               statement.bindLong(1, popUp.id);
               statement.bindString(2, popUp.popup);
               statement.bindLong(3, (long) (popUp.hasContent ? 1 : 0));
               final ChronoLocalDateTime expiration = popUp.expiration;
               long expirationSeconds;
               if (expiration != null) {
                  expirationSeconds = expiration.toEpochSecond(ZoneOffset.UTC);
               } else {
                  expirationSeconds = 0L;
               }

               statement.bindLong(4, expirationSeconds);
               statement.bindLong(5, popUp.delivery);
               return;
            }
         case 24:
            {
               // Kind 24 writes a Quiz row. startDate is required and endDate is optional; both
               // are ISO date text. The two flags are stored as 1 or 0, and countOfCorrectAnswers
               // and completionDate are plain numbers.
               QuizResult quiz = (QuizResult) entity;
               statement.getClass();
               quiz.getClass();
               Uuid uuid = quiz.uuid;
               byte[] uuidBytes;
               if (uuid != null) {
                  uuidBytes = new byte[16];
                  ByteBufferUtils.putLongAt(uuid.getMostSignificantBits(), 0, uuidBytes);
                  ByteBufferUtils.putLongAt(uuid.getLeastSignificantBits(), 8, uuidBytes);
               } else {
                  uuidBytes = null;
               }

               if (uuidBytes == null) {
                  statement.bindNull(1);
               } else {
                  statement.bindBlob(1, uuidBytes);
               }

               // One ISO_LOCAL_DATE formatter serves both dates, so startDate and endDate share
               // the same year-month-day text form.
               DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE;
               String startDate = quiz.startDate.format(formatter);
               startDate.getClass();
               statement.bindString(2, startDate);
               LocalDate endDate = quiz.endDate;
               String endDateText;
               if (endDate == null) {
                  endDateText = null;
               } else {
                  endDateText = endDate.format(formatter);
                  endDateText.getClass();
               }

               if (endDateText == null) {
                  statement.bindNull(3);
               } else {
                  statement.bindString(3, endDateText);
               }

               statement.bindLong(4, (long) (quiz.closed ? 1 : 0));
               statement.bindLong(5, (long) (quiz.success ? 1 : 0));
               statement.bindLong(6, quiz.countOfCorrectAnswers);
               statement.bindLong(7, quiz.completionDate);
               // prizeType is stored by its key field and medal by its value field, and each
               // becomes NULL when absent. prizeValue is nullable text between them.
               PrizeType prizeType = quiz.prizeType;
               String prizeTypeText;
               if (prizeType == null) {
                  prizeTypeText = null;
               } else {
                  prizeTypeText = prizeType.key;
               }

               if (prizeTypeText == null) {
                  statement.bindNull(8);
               } else {
                  statement.bindString(8, prizeTypeText);
               }

               String prizeValue = quiz.prizeValue;
               if (prizeValue == null) {
                  statement.bindNull(9);
               } else {
                  statement.bindString(9, prizeValue);
               }

               QuizMedal medal = quiz.medal;
               String medalText;
               if (medal == null) {
                  medalText = null;
               } else {
                  medalText = medal.value;
               }

               if (medalText == null) {
                  statement.bindNull(10);
               } else {
                  statement.bindString(10, medalText);
               }

               return;
            }
         // Kinds 25 to 28 are bound by the private helpers above. Each gets the same statement and
         // entity, and the branch returns as soon as the helper finishes.
         case 25:
            bindQuizLocalState(statement, entity);
            return;
         case 26:
            bindQuizQuestion(statement, entity);
            return;
         case 27:
            bindQuizAttachment(statement, entity);
            return;
         case 28:
            bindQuizScore(statement, entity);
            return;
         default:
            {
               // Every kind outside 0 to 28 falls through to here, and the entity must then be a
               // pending suggestion (Item); createQuery's default targets the same table.
               Item suggestion = (Item) entity;
               statement.getClass();
               suggestion.getClass();
               // id is sent as it is, and the nullif(?, 0) in the default SQL turns 0 into NULL.
               // value is required text, while the to UUID and displayName may be NULL.
               statement.bindLong(1, suggestion.id);
               Uuid to = suggestion.to;
               byte[] toBytes;
               if (to != null) {
                  toBytes = new byte[16];
                  ByteBufferUtils.putLongAt(to.getMostSignificantBits(), 0, toBytes);
                  ByteBufferUtils.putLongAt(to.getLeastSignificantBits(), 8, toBytes);
               } else {
                  toBytes = null;
               }

               if (toBytes == null) {
                  statement.bindNull(2);
               } else {
                  statement.bindBlob(2, toBytes);
               }

               statement.bindString(3, suggestion.value);
               String displayName = suggestion.displayName;
               if (displayName == null) {
                  statement.bindNull(4);
               } else {
                  statement.bindString(4, displayName);
               }

               return;
            }
      }
   }

   @Override
   public final String createQuery() {
      switch (this.kind) {
         case 0:
            return "INSERT OR IGNORE INTO `BotRequest` (`bot`,`date`,`isBotRequest`) VALUES (?,?,?)";
         case 1:
            return "INSERT OR IGNORE INTO `Chat` (`id`,`name`,`unread`,`isPrivate`,`isManagedChat`,`admin`,`isMuted`,`isArchived`,`isActive`,`isAccepted`) VALUES (?,?,?,?,?,?,?,?,?,?)";
         case 2:
            // Kinds 2, 5 and 8 all return this same User statement, with the same ten columns in
            // the same order.
            return "INSERT OR IGNORE INTO `User` (`uuid`,`username`,`firstName`,`gender`,`birthDate`,`joinDate`,`profile_firstName`,`profile_lastName`,`profile_xavatar`,`profile_classroom`) VALUES (?,?,?,?,?,?,?,?,?,?)";
         case 3:
            return "INSERT OR IGNORE INTO `ChildContact` (`contactId`,`childId`,`name`,`isFamily`,`isBlocked`,`isHidden`,`isDeleted`,`canReinvite`,`contactSince`,`commonContactCount`,`isAccountDeleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
         case 4:
            return "INSERT OR REPLACE INTO `ChildGroupContactCrossRef` (`childId`,`userId`,`via`) VALUES (?,?,?)";
         case 5:
            return "INSERT OR IGNORE INTO `User` (`uuid`,`username`,`firstName`,`gender`,`birthDate`,`joinDate`,`profile_firstName`,`profile_lastName`,`profile_xavatar`,`profile_classroom`) VALUES (?,?,?,?,?,?,?,?,?,?)";
         case 6:
            return "INSERT OR IGNORE INTO `SharedChildRequest` (`id`,`childId`,`displayName`,`date`,`status`,`discarded`) VALUES (?,?,?,?,?,?)";
         case 7:
            return "INSERT OR IGNORE INTO `PendingChildRequest` (`id`,`displayName`,`date`,`ownerId`,`school`,`classroom`,`parentId`,`parentPhone`,`parentRelation`,`declined`) VALUES (?,?,?,?,?,?,?,?,?,?)";
         case 8:
            return "INSERT OR IGNORE INTO `User` (`uuid`,`username`,`firstName`,`gender`,`birthDate`,`joinDate`,`profile_firstName`,`profile_lastName`,`profile_xavatar`,`profile_classroom`) VALUES (?,?,?,?,?,?,?,?,?,?)";
         case 9:
            return "INSERT OR IGNORE INTO `ChildData` (`uuid`,`isValidated`,`isCoppa`,`garvivelId`) VALUES (?,?,?,?)";
         case 10:
            return "INSERT OR IGNORE INTO `Parent` (`uuid`,`email`,`phoneNumber`,`isSelf`,`profile_username`,`profile_firstName`,`profile_lastName`,`profile_gender`,`profile_xavatar`) VALUES (?,?,?,?,?,?,?,?,?)";
         case 11:
            return "INSERT OR REPLACE INTO `ChildParentCrossRef` (`childId`,`parentId`,`isMain`,`isAdmin`,`relation`) VALUES (?,?,?,?,?)";
         case 12:
            return "INSERT OR IGNORE INTO `Classroom` (`uuid`,`school`,`name`,`year`,`yearMin`,`yearMax`,`createdBy`,`dateUpdate`,`quizRankingDate`) VALUES (?,?,?,?,?,?,?,?,?)";
         case 13:
            return "INSERT OR IGNORE INTO `ClassroomMember` (`uuid`,`username`,`firstName`,`lastName`,`gender`,`xavatar`,`classroomState`) VALUES (?,?,?,?,?,?,?)";
         case 14:
            return "INSERT OR REPLACE INTO `ClassroomMemberCrossRef` (`classroomUUID`,`memberUUID`,`dateJoined`,`dateLeft`,`addedBy`,`quizRanking`,`quizMedals`) VALUES (?,?,?,?,?,?,?)";
         case 15:
            return "INSERT OR IGNORE INTO `Download` (`id`,`chatId`,`mediaUri`,`failureReason`) VALUES (?,?,?,?)";
         case 16:
            return "INSERT OR REPLACE INTO `SharedFriendRequest` (`id`,`displayName`,`date`,`status`,`discarded`) VALUES (?,?,?,?,?)";
         case 17:
            // nullif(?, 0) appears only for kinds 17, 22, 23 and the default. The bind branches
            // for those kinds pass the id through unchanged and leave the 0-to-NULL step to
            // SQLite.
            return "INSERT OR IGNORE INTO `LinkMetaDataEntity` (`id`,`lookupKey`,`date`,`filtered`,`meta`,`status`) VALUES (nullif(?, 0),?,?,?,?,?)";
         case 18:
            return "INSERT OR REPLACE INTO `Attachment` (`messageId`,`expirationDate`,`id`,`fileUrl`,`fileName`,`fileSize`,`fileType`,`fileDuration`) VALUES (?,?,?,?,?,?,?,?)";
         case 19:
            return "INSERT OR REPLACE INTO `Reaction` (`messageId`,`user`,`icon`,`pending`) VALUES (?,?,?,?)";
         case 20:
            return "INSERT OR ABORT INTO `OrderWithFlags` (`uuid`,`status`,`creationDate`,`updateDate`,`user`) VALUES (?,?,?,?,?)";
         case 21:
            return "INSERT OR IGNORE INTO `OrderItemWithFlags` (`slug`,`orderId`) VALUES (?,?)";
         case 22:
            return "INSERT OR IGNORE INTO `PendingAttachment` (`id`,`bundle`,`uri`,`date`,`state`,`file`,`fileName`,`fileType`,`fileSize`,`fileChecksum`,`fileDuration`,`messageId`,`uploadId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
         case 23:
            return "INSERT OR REPLACE INTO `PopUpEntity` (`id`,`popup`,`hasContent`,`expiration`,`delivery`) VALUES (nullif(?, 0),?,?,?,?)";
         case 24:
            return "INSERT OR IGNORE INTO `Quiz` (`uuid`,`startDate`,`endDate`,`closed`,`success`,`countOfCorrectAnswers`,`completionDate`,`prizeType`,`prizeValue`,`medal`) VALUES (?,?,?,?,?,?,?,?,?,?)";
         case 25:
            return "INSERT OR IGNORE INTO `QuizLocalState` (`quizId`,`closed`,`isStarted`,`showResult`) VALUES (?,?,?,?)";
         case 26:
            return "INSERT OR IGNORE INTO `QuizQuestion` (`solution`,`explanation`,`id`,`quizId`,`text`,`multiple`,`choices`,`answers`,`isCorrect`,`answerDate`) VALUES (?,?,?,?,?,?,?,?,?,?)";
         case 27:
            return "INSERT OR IGNORE INTO `QuizAttachment` (`questionId`,`id`,`fileUrl`,`fileName`,`fileSize`,`fileType`,`fileDuration`) VALUES (?,?,?,?,?,?,?)";
         case 28:
            return "INSERT OR REPLACE INTO `QuizScoreEntry` (`quizId`,`userId`,`medal`,`completionDate`) VALUES (?,?,?,?)";
         default:
            return "INSERT OR IGNORE INTO `PendingSuggestion` (`id`,`to`,`value`,`displayName`) VALUES (nullif(?, 0),?,?,?)";
      }
   }
}
