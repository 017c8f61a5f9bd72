/*
 * Four medal levels, each carrying the lowercase label that getLabel returns, plus a shared
 * CaseFunction.
 */
package unnamed;

public enum MedalLevel implements Labeled {
    NoMedal("none"),
    Bronze("bronze"),
    Silver("silver"),
    Gold("gold");
    public static final CaseFunction levelCache = new CaseFunction(24);
    public final String label;
    private MedalLevel(String label) {
        this.label = label;
    }
    @Override
    public final String getLabel() {
        return this.label;
    }
}
