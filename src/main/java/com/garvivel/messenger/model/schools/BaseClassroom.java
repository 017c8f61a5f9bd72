/*
 * Holds a classroom record read through a Moshi-generated adapter as eight immutable public
 * fields, with value equality, hashing and a text form built over all eight. equals and hashCode
 * read the same eight fields, so two instances that compare equal always hash alike.
 */
package com.garvivel.messenger.model.schools;

import com.squareup.moshi.JsonClass;

import java.util.Objects;
import java.util.UUID;

/**
 * A classroom as the server describes it: its school, name, school year and the years it spans,
 * who created it and when it last changed. JsonClassroom adds the members.
 */
@JsonClass(generateAdapter = true)
public class BaseClassroom {
    public final UUID uuid;
    public final String school;
    public final String name;
    public final int year;
    public final int yearMin;
    public final int yearMax;
    public final UUID createdBy;
    public final long dateUpdate;

    public BaseClassroom(UUID uuid, String school, String name, int year, int yearMin, int yearMax, UUID createdBy, long dateUpdate) {
        this.uuid = uuid;
        this.school = school;
        this.name = name;
        this.year = year;
        this.yearMin = yearMin;
        this.yearMax = yearMax;
        this.createdBy = createdBy;
        this.dateUpdate = dateUpdate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // getClass() is used rather than instanceof because the class is not final: a subclass
        // instance never equals a plain BaseClassroom, which keeps equals symmetric even if a
        // subclass adds fields of its own.
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        BaseClassroom classroom = (BaseClassroom) other;
        // The constructor checks none of the reference fields, so they are compared with
        // Objects.equals, which accepts nulls; the ints and the long compare with ==.
        return Objects.equals(this.uuid, classroom.uuid) && Objects.equals(this.school, classroom.school)
                && Objects.equals(this.name, classroom.name) && this.year == classroom.year
                && this.yearMin == classroom.yearMin && this.yearMax == classroom.yearMax
                && Objects.equals(this.createdBy, classroom.createdBy) && this.dateUpdate == classroom.dateUpdate;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the primitives and hashes a null field as 0, so a record with null
        // fields still hashes without failing.
        return Objects.hash(this.uuid, this.school, this.name, this.year, this.yearMin, this.yearMax, this.createdBy, this.dateUpdate);
    }

    @Override
    public String toString() {
        return "BaseClassroom(uuid=" + this.uuid + ", school=" + this.school + ", name=" + this.name + ", year=" + this.year
                + ", yearMin=" + this.yearMin + ", yearMax=" + this.yearMax + ", createdBy=" + this.createdBy
                + ", dateUpdate=" + this.dateUpdate + ")";
    }
}
