/*
 * Enum whose constants each carry a fixed path string, such as "cgu" for TermsOfUse. LOOKUP is one
 * shared static instance.
 */
package unnamed;

public enum PathType {
    Help("help"),
    TermsOfUse("cgu"),
    PrivacyPolicy("pp"),
    ChildrenPrivacyPolicy("cpp"),
    AccountValidationNotice("notice"),
    IdentityVerification("parent/identityverification");

    public static final PathLookup LOOKUP = new PathLookup(20);
    public final String path;

    PathType(String str) {
        this.path = str;
    }
}
