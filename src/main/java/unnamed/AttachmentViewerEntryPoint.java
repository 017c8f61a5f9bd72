package unnamed;

/**
 * Hilt's generated injector of AttachmentViewerFragment: the fragment component implements it.
 * The fragment injects no member (its onAttach only asks the component for it), so it declares none.
 */
public interface AttachmentViewerEntryPoint {
}
