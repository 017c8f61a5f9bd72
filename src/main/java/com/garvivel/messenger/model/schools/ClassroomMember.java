package com.garvivel.messenger.model.schools;

import com.squareup.moshi.JsonClass;

import unnamed.ClassroomAccess;
import unnamed.Gender;

import java.util.UUID;

/**
 * Moshi uses the generated ClassroomMemberJsonAdapter; username, lastName and avatar may be null,
 * other fields are required.
 */
@JsonClass(generateAdapter = true)
public class ClassroomMember {

    public ClassroomMember(
        UUID uuid,
        String username,
        String firstName,
        String lastName,
        Gender gender,
        byte[] avatar,
        ClassroomAccess classroomState
    ) {
        this.uuid = uuid;
        this.username = username;
        this.firstName = firstName;
        this.lastName = lastName;
        this.gender = gender;
        // The array is stored as given, so later changes by the caller show through this object.
        this.avatar = avatar;
        this.classroomState = classroomState;
    }

    /**
     * The identifier of the classroom member being represented.
     */
    public final UUID uuid;

    /**
     * An optional username.
     */
    public final String username;

    /**
     * The first name of the member.
     */
    public final String firstName;

    /**
     * The last name of the member.
     */
    public final String lastName;

    /**
     * The gender of the member.
     */
    public final Gender gender;

    /**
     * The avatar of the account.
     */
    public final byte[] avatar;

    /**
     * The state of the member in the classroom.
     */
    public final ClassroomAccess classroomState;
}
