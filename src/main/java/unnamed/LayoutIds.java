package unnamed;

/**
 * The binding inflaters that screens hand to their binding base class, by the screen's layout:
 * MESSAGES inflates R.layout.messages (MessagesBinding), the reactions dialog of MessagesFragment.
 */
public final class LayoutIds {
    public static final TriFunction MESSAGES = new TriFunction() {
        @Override
        public Object invoke(Object inflater, Object parent, Object attachToParent) {
            return MessagesBinding.inflate((android.view.LayoutInflater) inflater,
                    (android.view.ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
        }
    };

    private LayoutIds() {
    }
}
