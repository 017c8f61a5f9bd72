package unnamed;

/** material3's Text under another name the compiled screens call it by: TextComposables'. */
public final class StyledText extends TextComposables {
    private StyledText() {
    }
}
