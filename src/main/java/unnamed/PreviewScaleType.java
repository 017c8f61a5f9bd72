package unnamed;

/**
 * How the camera preview is scaled into its view (CameraX's PreviewView.ScaleType): the FILL types
 * cover the view and crop the preview, the FIT types show the whole preview inside the view. In
 * each group START, CENTER and END align the preview to the view's start, centre or end.
 */
public enum PreviewScaleType {
    FILL_START,
    FILL_CENTER,
    FILL_END,
    FIT_START,
    FIT_CENTER,
    FIT_END
}
