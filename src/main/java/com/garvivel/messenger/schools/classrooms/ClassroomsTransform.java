package com.garvivel.messenger.schools.classrooms;

import android.content.Context;

import entries.ContactEntry;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;

import unnamed.MemberWithExtra;
import unnamed.ClassroomWithMembers;

/**
 * ClassroomsFragment.Model's combine of its three flows, made as (ctx, model, null) like the suspend
 * lambdas: from the friends (entries.ContactEntry), the classrooms with their members and the peer
 * types, one ClassroomRow per classroom, in the classrooms' order, each with the line naming the friends
 * who are members of it (Model.describeFriends, members matched by their user uuid). The classrooms come
 * as ClassroomManager.getClassrooms' resource (the stored list while the fetch runs, then after it). In this version the
 * classrooms come from their own store, which holds classrooms only, so the peer types select nothing
 * further.
 */
public final class ClassroomsTransform implements Function4<Object, Object, Object, Object, Object> {
    public final Context ctx;
    public final ClassroomsFragment.Model model;
    public final Continuation<?> completion;

    public ClassroomsTransform(Context ctx, ClassroomsFragment.Model model, Continuation<?> completion) {
        this.ctx = ctx;
        this.model = model;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object friends, Object classrooms, Object peerTypes, Object continuation) {
        List<ContactEntry> entries = (List<ContactEntry>) friends;
        List rows = new ArrayList();
        Object stored = ((unnamed.Resource) classrooms).valueOrNull();
        for (Object item : stored != null ? (List) stored : new ArrayList()) {
            ClassroomWithMembers classroom = (ClassroomWithMembers) item;
            List<String> memberIds = new ArrayList<>(classroom.members.size());
            for (Object member : classroom.members) {
                memberIds.add(((MemberWithExtra) member).member.uuid.toString());
            }
            rows.add(new ClassroomRow(classroom, ClassroomsFragment.Model.describeFriends(model, ctx, entries, memberIds)));
        }
        return rows;
    }
}
