// ClassroomDetailViewModel's set-aside members: refreshPrimary and refreshSecondary. Set aside by
// G9; this file stays out of the build.
//
// No file calls these two members (grep of their names over src and stubs), and each needs more
// than small mends: ClassroomManager.loadDetails / loadMembers are missing, and no ClassroomService
// or DAO call shows what they load (ClassroomService has only fetchClassrooms,
// fetchClassroomHistory and fetchSchoolCountries; ClassroomMemberDao has observe, insert, leave and
// count). The lines below are the class's own, unchanged, as functions with the class as receiver.

package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

    fun ClassroomDetailViewModel.refreshPrimary() {
        // A request already in flight is not started again; the state moves to Loaded only when
        // the load returns.
        if (primaryResource.value is Waiting) return
        val id = classroomId
        primaryResource.value = Waiting(id)
        viewModelScope.launch(Dispatchers.IO) {
            // If loadDetails throws, the state stays Waiting and later refresh calls are ignored.
            primaryResource.value = Loaded(classroomSource.loadDetails(id), null)
        }
    }

    fun ClassroomDetailViewModel.refreshSecondary() {
        if (secondaryResource.value is Waiting) return
        val id = classroomId
        secondaryResource.value = Waiting(id)
        viewModelScope.launch(Dispatchers.IO) {
            secondaryResource.value = Loaded(classroomSource.loadMembers(id), null)
        }
    }
