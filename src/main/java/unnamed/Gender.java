package unnamed;

/**
 * A user's gender. The wire name is the text the server and the databases store ("male",
 * "female"); readers map any other text to null.
 */
public enum Gender {
    Boy("male"),
    Girl("female");

    public final String wireName;

    Gender(String wireName) {
        this.wireName = wireName;
    }
}
