package unnamed;

/**
 * material3's Text under another name the compiled screens call it by: TextViews.text is
 * TextComposables.text (the same String overload, with the same masks), as TextView2's names are.
 */
public final class TextViews extends TextComposables {
    private TextViews() {
    }
}
