/*
 * Extends ClassroomMember with an update time, an optional update tag and a creator id. The
 * constructor passes its first seven arguments to the superclass unchanged. updateTag is a boxed
 * Long that may be null, unlike the primitive dateUpdate.
 */
package com.garvivel.messenger.model.schools;

import com.squareup.moshi.JsonClass;

import unnamed.ClassroomAccess;
import unnamed.Gender;

import java.util.UUID;

/**
 * The JSON representation of a classroom member.
 */
@JsonClass(generateAdapter = true)
public class JsonClassroomMember extends ClassroomMember {

    public JsonClassroomMember(
        UUID uuid,
        String username,
        String firstName,
        String lastName,
        Gender gender,
        byte[] avatar,
        ClassroomAccess classroomState,
        long dateUpdate,
        Long updateTag,
        UUID createdBy
    ) {
        super(uuid, username, firstName, lastName, gender, avatar, classroomState);
        this.dateUpdate = dateUpdate;
        this.updateTag = updateTag;
        this.createdBy = createdBy;
    }

    public final long dateUpdate;

    public final Long updateTag;

    public final UUID createdBy;
}
