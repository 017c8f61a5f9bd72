package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The xavatar creator's activity-scoped model (InjectedFragment3.getActivityViewModel: the
 * activity's view model store and factory), so what it holds outlives the creator's view and a
 * recreated fragment: the avatar last built for each gender (OnboardingCoroutine kind 1 starts a
 * gender's load from it; null = the gender's default look) and whether the user has changed the
 * avatar since the creator opened (ActionHandler kind 2 sets it on the first update after the
 * shown one). It has no dependencies, so the activity's Hilt factory builds it through its
 * default delegate.
 */
public final class FragmentViewModel extends ViewModel {
    /** The avatar last built for Gender.Boy, or null while none is. */
    public ItemData boyAvatar;
    /** The avatar last built for Gender.Girl, or null while none is. */
    public ItemData girlAvatar;
    /** True once the user changed the avatar the creator showed. */
    public boolean changed;

    /** Keeps the avatar built for this gender, so a later load of the gender starts from it. */
    public final void remember(Gender gender, ItemData avatar) {
        if (gender == Gender.Boy) {
            this.boyAvatar = avatar;
        } else {
            this.girlAvatar = avatar;
        }
    }
}
