package unnamed;

/** The text of a bot user's account id, which is its username: "Username(value=...)". */
public final class IdFormatter {
    private IdFormatter() {
    }

    public static String format(String accountId) {
        return new Username(accountId).toString();
    }
}
