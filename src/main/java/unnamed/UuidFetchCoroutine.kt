/*
 * Joins or leaves the view model's classroom, then publishes the call's result, paired with param,
 * to flow.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

suspend fun uuidFetchCoroutine(
    viewModel: ClassroomDetailViewModel,
    param: Any,
    flow: MutableStateFlow<Any?>,
    variant: Int
) {
    val uc = viewModel.classroomSource
    val cls = viewModel.classroomId
    // Only variant 0 joins; every other value leaves.
    val request = if (variant == 0) {
        uc.joinClassroom(cls)
    } else {
        uc.leaveClassroom(cls)
    }
    val state = request
    val event = MessageResult(state, param)
    flow.value = event
}
