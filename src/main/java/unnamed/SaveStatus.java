package unnamed;

/**
 * Where the picture screen's save of its attachment stands (AttachmentViewerViewModel.saveState,
 * null while no save runs). AttachmentViewerFragment only tells a running save (SaveInProgress)
 * from none.
 */
public abstract class SaveStatus {
}
