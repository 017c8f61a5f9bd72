/*
 * Extends BaseClassroom with a members list. The eight base fields go to the superclass unchanged
 * and the list is stored as given, so adapters read the base fields through the superclass.
 */
package com.garvivel.messenger.model.schools;

import com.squareup.moshi.JsonClass;

import java.util.List;
import java.util.UUID;

/**
 * A classroom together with its members.
 */
@JsonClass(generateAdapter = true)
public class JsonClassroom extends BaseClassroom {

    public JsonClassroom(
        UUID uuid,
        String school,
        String name,
        int year,
        int yearMin,
        int yearMax,
        UUID createdBy,
        long dateUpdate,
        List<JsonClassroomMember> members
    ) {
        super(uuid, school, name, year, yearMin, yearMax, createdBy, dateUpdate);
        this.members = members;
    }

    public final List<JsonClassroomMember> members;
}
