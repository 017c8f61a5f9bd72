/*
 * Maps a selection flag onto the receiver: true calls setMemberActiveState, false calls
 * leaveClassroom.
 */
package unnamed

import kotlin.uuid.Uuid

suspend fun ClassroomMemberDao.DeviceLinkAction(classroomId: Uuid, id: Uuid, selected: Boolean) {
    when (selected) {
        true -> this.setMemberActiveState(classroomId, id)
        false -> this.leaveClassroom(classroomId, id)
    }
}
