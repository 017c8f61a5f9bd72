package unnamed;

public final class Stores {
    public final Context4 context;
    public final ButtonTintPair buttonTints;

    /**
     * Each instance gets its own new context and tint pair.
     */
    public Stores() {
        context = new Context4();
        buttonTints = new ButtonTintPair();
    }

}
