package com.garvivel.messenger.classrooms.model;

import java.util.List;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

/**
 * A classroom as sent by the API, with its members; Moshi generates ApiClassroomJsonAdapter for it.
 */
@JsonClass(generateAdapter = true)
public class ApiClassroom {
    public final UUID uuid;
    public final String school;
    public final String name;
    public final int year;
    public final int yearMin;
    public final int yearMax;
    public final UUID createdBy;
    public final long dateUpdate;
    public final List<ApiClassroomMember> members;

    public ApiClassroom(UUID uuid, String school, String name, int year, int yearMin, int yearMax, UUID createdBy, long dateUpdate, List<ApiClassroomMember> members) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(school, "school");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(createdBy, "createdBy");
        Intrinsics.checkNotNullParameter(members, "members");
        this.uuid = uuid;
        this.school = school;
        this.name = name;
        this.year = year;
        this.yearMin = yearMin;
        this.yearMax = yearMax;
        this.createdBy = createdBy;
        this.dateUpdate = dateUpdate;
        this.members = members;
    }
}
