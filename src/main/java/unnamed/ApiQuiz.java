/*
 * Holds one quiz as an immutable record. The constructor takes a presence bitmask and rejects
 * input that lacks any of the six required fields. It leaves result null when result's bit is
 * absent. equals, hashCode and toString cover all seven fields. The static block creates the
 * companion and a per-field serializer table.
 */
package unnamed;

import java.time.LocalDate;

import kotlin.uuid.Uuid;
import kotlin.LazyThreadSafetyMode;

@ComponentBinding
public final class ApiQuiz {

  public static final ApiQuizCompanion Companion;
  /**
   * Indexed by field position; only position 5, which matches questions, holds an entry, and every
   * other slot is null.
   */
  public static final LazyValue[] childSerializers;
  public final Uuid uuid;
  public final boolean closed;
  public final LocalDate startDate;

  public final LocalDate endDate;

  public final long updateDate;
  public final ItemList questions;

  public final ApiQuizResult result;

  static {
    Companion = new ApiQuizCompanion();
    LazyInitializer initializer = new LazyInitializer(23);
    childSerializers = new LazyValue[]{null, null, null, null, null, AppUtils.createFactory(
    LazyThreadSafetyMode.PUBLICATION,
    initializer
  ), null};
  }

  /**
   * Bit n of i marks field n as present, in declaration order from uuid at bit 0 to result at bit
   * 6. For example, i = 0x3F builds a quiz with a null result, while i = 0x1F lacks bit 5
   * (questions) and is rejected.
   */
  public ApiQuiz(int i, Uuid uuid, boolean closed, LocalDate startDate, LocalDate endDate, long updateDate,
                 ItemList itemList, ApiQuizResult apiQuizResult) {
    // The first six fields are required; result is optional
    if((i & 0x3F) != 0x3F) {
      SerializationErrors.throwMissingFields(i, 0x3F, ApiQuizSerializer.INSTANCE.getDescriptor());
      // Ends the constructor abnormally even if throwMissingFields returns, so no partly filled
      // ApiQuiz escapes; throw null raises a NullPointerException.
      throw null;
    }
    this.uuid = uuid;
    this.closed = closed;
    this.startDate = startDate;
    this.endDate = endDate;
    this.updateDate = updateDate;
    this.questions = itemList;
    // When bit 6 is clear, the passed apiQuizResult is ignored even if it is non-null.
    if((i & 0x40) == 0) {
      this.result = null;
      return;
    }
    this.result = apiQuizResult;
  }

  @Override
  public final boolean equals(Object other) {
    if(this == other) {
      return true;
    }
    if(!(other instanceof ApiQuiz)) {
      return false;
    }
    if(!Objects3.areEqual(this.uuid, ((ApiQuiz)other).uuid)) {
      return false;
    }
    if(this.closed != ((ApiQuiz)other).closed) {
      return false;
    }
    if(!Objects3.areEqual(this.startDate, ((ApiQuiz)other).startDate)) {
      return false;
    }
    if(!Objects3.areEqual(this.endDate, ((ApiQuiz)other).endDate)) {
      return false;
    }
    if(this.updateDate != ((ApiQuiz)other).updateDate) {
      return false;
    }
    if(!Objects3.areEqual(this.questions, ((ApiQuiz)other).questions)) {
      return false;
    }
    return Objects3.areEqual(this.result, ((ApiQuiz)other).result);
  }

  @Override
  public final int hashCode() {
    int hc = this.uuid.hashCode();
    hc = AnchorTypes.hashBoolean(this.closed) + hc * 0x1F;
    hc = this.startDate.hashCode() + hc * 0x1F;
    LocalDate end = this.endDate;
    // endDate is the only date checked for null here; its hash joins the running value before
    // updateDate's hash in the usual multiply-by-31 chain.
    int i = AnchorTypes.hashLong(this.updateDate) + (hc + (end == null ? 0 : end.hashCode())) * 0x1F;
    i = CameraHelpers.combineHash(i * 0x1F, 0x1F, this.questions);
    ApiQuizResult quizResult = this.result;
    // A null result adds 0, so two quizzes that differ only by both having null results still hash
    // alike, as equals requires.
    return quizResult == null ? i : i + quizResult.hashCode();
  }

  @Override
  public final String toString() {
    return "ApiQuiz(uuid=" + this.uuid + ", closed=" + this.closed + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", updateDate=" + this.updateDate + ", questions=" + this.questions + ", result=" + this.result + ')';
  }
}
