package unnamed;

/**
 * Shows and hides the soft keyboard for the view it was made for (ObjectHolder(View).value: the
 * API 30 controller ApiHolder30, or TaggedHolder kind 2 below API 30).
 */
public interface KeyboardController {
    void show();

    void hide();
}
