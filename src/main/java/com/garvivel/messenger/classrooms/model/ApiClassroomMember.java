/*
 * Holds one classroom member's fields in final fields; Moshi reads and writes it through
 * ApiClassroomMemberJsonAdapter.
 */
package com.garvivel.messenger.classrooms.model;

import unnamed.ClassroomAccess;
import unnamed.Gender;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

/**
 * generateAdapter = true makes Moshi load the class named ApiClassroomMemberJsonAdapter for this
 * type instead of using reflection.
 */
@JsonClass(generateAdapter = true)
public class ApiClassroomMember {
    public final UUID uuid;
    public final String username;
    public final String firstName;
    public final String lastName;
    public final Gender gender;
    /**
     * The array is stored as passed, so a caller that later changes it also changes this member.
     */
    public final byte[] xavatar;
    public final ClassroomAccess classroomState;
    public final long dateJoined;
    public final Long dateLeft;
    public final UUID addedBy;

    /**
     * Only uuid, firstName and classroomState are null-checked here, and a null one throws. The
     * other reference fields, dateLeft and addedBy included, may be null.
     */
    public ApiClassroomMember(UUID uuid, String username, String firstName, String lastName, Gender gender, byte[] xavatar, ClassroomAccess classroomState, long dateJoined, Long dateLeft, UUID addedBy) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(classroomState, "classroomState");
        this.uuid = uuid;
        this.username = username;
        this.firstName = firstName;
        this.lastName = lastName;
        this.gender = gender;
        this.xavatar = xavatar;
        this.classroomState = classroomState;
        this.dateJoined = dateJoined;
        this.dateLeft = dateLeft;
        this.addedBy = addedBy;
    }
}
