/*
 * Holds five SwitchingProvider and eleven DependencyProvider references as public, mutable fields
 * with no logic. Every field is null until assigned.
 */
package unnamed;

public final class SharedViewState implements ProviderSet {

    public SwitchingProvider firstSwitch;
    public SwitchingProvider secondSwitch;
    public DependencyProvider firstProvider;
    public DependencyProvider secondProvider;
    public SwitchingProvider thirdSwitch;
    public DependencyProvider thirdProvider;
    public SwitchingProvider fourthSwitch;
    public DependencyProvider fourthProvider;
    public SwitchingProvider fifthSwitch;
    public DependencyProvider fifthProvider;
    public DependencyProvider sixthProvider;
    public DependencyProvider seventhProvider;
    public DependencyProvider eighthProvider;
    public DependencyProvider ninthProvider;
    public DependencyProvider tenthProvider;
    public DependencyProvider eleventhProvider;

}
