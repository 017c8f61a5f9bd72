/*
 * Database base type whose only member hands out the classroom member DAO.
 */
package com.garvivel.messenger.classrooms.model;

import unnamed.ClassroomMemberDao;
import unnamed.RoomDatabaseRef;

public abstract class ClassroomsDatabase extends RoomDatabaseRef {
    public abstract ClassroomMemberDao classroomDao();
}
