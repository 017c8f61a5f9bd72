/*
 * Immutable value holding one classroom row. The constructor rejects a null uuid, name or school
 * and stores all thirteen fields. equals, hashCode and toString each cover that same set of
 * fields, so two instances built from identical values behave as the same key in maps and sets.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Objects;
import kotlin.uuid.Uuid;

/**
 * A row of the Classroom table: a classroom of a school year (year, within yearMin..yearMax), who
 * created it, when it last changed, the date of its quiz ranking, when it was first and last seen,
 * and whether it is in the active set or in the history of the user's classrooms.
 */
public final class Classroom {
    public final Uuid uuid;
    public final String name;
    public final String school;
    public final int year;
    public final int yearMin;
    public final int yearMax;
    /**
     * May be null, like quizRankingDate; for that reason equals compares these two with
     * Objects.equals.
     */
    public final Uuid createdBy;
    public final long dateUpdate;
    public final LocalDate quizRankingDate;
    public final long lastSeen;
    public final long firstSeen;
    public final boolean inActiveSet;
    public final boolean inHistorySet;

    public Classroom(Uuid uuid, String name, String school, int year, int yearMin, int yearMax, Uuid createdBy, long dateUpdate,
            LocalDate quizRankingDate, long lastSeen, long firstSeen, boolean inActiveSet, boolean inHistorySet) {
        // getClass on a null reference throws NullPointerException, so construction fails before
        // any field is set when one of these three is null.
        uuid.getClass();
        name.getClass();
        school.getClass();
        this.uuid = uuid;
        this.name = name;
        this.school = school;
        this.year = year;
        this.yearMin = yearMin;
        this.yearMax = yearMax;
        this.createdBy = createdBy;
        this.dateUpdate = dateUpdate;
        this.quizRankingDate = quizRankingDate;
        this.lastSeen = lastSeen;
        this.firstSeen = firstSeen;
        this.inActiveSet = inActiveSet;
        this.inHistorySet = inHistorySet;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Classroom)) {
            return false;
        }
        Classroom that = (Classroom) other;
        // The three fields checked in the constructor are compared with plain equals and the
        // primitive fields with ==, so all thirteen must match.
        return uuid.equals(that.uuid) && name.equals(that.name) && school.equals(that.school) && year == that.year
                && yearMin == that.yearMin && yearMax == that.yearMax && Objects.equals(createdBy, that.createdBy)
                && dateUpdate == that.dateUpdate && Objects.equals(quizRankingDate, that.quizRankingDate)
                && lastSeen == that.lastSeen && firstSeen == that.firstSeen && inActiveSet == that.inActiveSet
                && inHistorySet == that.inHistorySet;
    }

    @Override
    public final int hashCode() {
        // Hashes the same thirteen fields as equals, with the primitives boxed, so equal rows
        // always give equal hashes.
        return Objects.hash(uuid, name, school, year, yearMin, yearMax, createdBy, dateUpdate, quizRankingDate, lastSeen, firstSeen,
                inActiveSet, inHistorySet);
    }

    @Override
    public final String toString() {
        // Prints each field by name in declaration order; a null createdBy or quizRankingDate
        // prints as null.
        return "Classroom(uuid=" + uuid + ", name=" + name + ", school=" + school + ", year=" + year + ", yearMin=" + yearMin
                + ", yearMax=" + yearMax + ", createdBy=" + createdBy + ", dateUpdate=" + dateUpdate + ", quizRankingDate="
                + quizRankingDate + ", lastSeen=" + lastSeen + ", firstSeen=" + firstSeen + ", inActiveSet=" + inActiveSet
                + ", inHistorySet=" + inHistorySet + ")";
    }
}
