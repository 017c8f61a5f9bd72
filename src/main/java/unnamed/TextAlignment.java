package unnamed;

/**
 * A Compose TextAlign (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end) as the compiled code
 * makes it; TextComposables hands it on to material3's Text as the real TextAlign.
 */
public final class TextAlignment {
    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }
}
