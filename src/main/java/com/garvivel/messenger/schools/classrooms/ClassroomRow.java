package com.garvivel.messenger.schools.classrooms;

import unnamed.ClassroomWithMembers;
import unnamed.DiffItem;
import unnamed.ListRow;

/**
 * A row of the classrooms list (ClassroomsAdapter, made by ClassroomsTransform): one of the user's
 * classrooms with its members, and the line naming the user's friends among them
 * (ClassroomsFragment.Model.describeFriends). Two rows are the same row when they hold the same classroom.
 */
public final class ClassroomRow extends ListRow {
    public final ClassroomWithMembers classroom;
    public final String friends;

    public ClassroomRow(ClassroomWithMembers classroom, String friends) {
        this.classroom = classroom;
        this.friends = friends;
    }

    @Override
    public Object getValue() {
        return classroom.classroom.uuid;
    }

    @Override
    public int getSize() {
        return 1;
    }

    @Override
    public boolean isSameContent(DiffItem other) {
        return other instanceof ClassroomRow && classroom.equals(((ClassroomRow) other).classroom)
                && friends.equals(((ClassroomRow) other).friends);
    }

    @Override
    public int viewType() {
        return 0;
    }
}
