package unnamed

class ResumableJob(
    private val owner: ContainerHolder,
    private val variant: Int,
) {
    // Each variant collects the owner's flow with a differently configured action.
    suspend operator fun invoke() {
        // Only 0 and 1 are distinct; any other value falls through to the third action instead of
        // failing.
        when (variant) {
            0 -> FlowHelpers.collectEach(owner.flow, FlowAction(2, 19, null))
            1 -> FlowHelpers.collectEach(owner.flow, FlowAction(2, 21, null))
            else -> FlowHelpers.collectEach(owner.flow, FlowAction(2, 24, null))
        }
    }
}
