package unnamed;

/**
 * The classic sign-up's date-of-birth step as its collectors (DateOfBirthLambda) see it: the
 * fragment's string lookups. BirthdayFragment, the step itself, implements it with Fragment's own
 * getString/getText.
 */
public interface DateOfBirthFragment {
    /** Fragment.getString(int): the string resource. */
    String getString(int resId);

    /** Fragment.getString(int, Object...): the string resource formatted with the arguments. */
    String getString(int resId, Object... formatArgs);

    /** Fragment.getText(int): the styled text resource. */
    CharSequence getText(int resId);
}
