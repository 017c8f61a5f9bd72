package unnamed;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import avatars.AvatarStore;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 that folds several small lambdas into a single class; kind picks which body invoke
 * runs and value is the one object that body uses.
 *
 * Written so far: kind 19, the icon slot of ChildAccountKt.ShowBanner's segmented button (value is
 * the option's Painter), and kinds 11-14, the avatar of a person row of the parent's suggestion list
 * (ContactSuggestionsFunction gives one to each SuggestionRow but a picked phone contact's; the
 * row's adapter, SuggestionsAdapter, calls it with the app's xavatars and the screens' AvatarViewModel
 * and shows the flow it returns): the person is the contact (11, value a ContactWithChildren), a child
 * linked to it (12, a ChildInfo2), one of the parent's children (13, a ChildWithContacts) or a contact
 * of that child (14, a ChildContactWithUser). The other kinds created in the app (2
 * AnimatedContentLambda, 9 OnboardingScreensKt, 10 SuggestionDialogFragment, 20 CallPermissions,
 * 22 MediaHelpers, 24 StateLambda, and the restart form (owner, changed, kind) with kinds 0, 3, 18,
 * 21) return with their bodies; until then invoke throws for them. Kind 3 of the restart form
 * (ChildDetailFragment's content) is written.
 */
public final class RequestInitializer implements Function2 {

    public final int kind;

    public final Object value;

    /** The restart form's changed flags, that the owner's content runs again with. */
    public final int changed;

    public RequestInitializer(int kind, Object value) {
        this.kind = kind;
        this.value = value;
        this.changed = 0;
    }

    /** The restart form: kind 3 runs ChildDetailFragment's content again when its scope is invalidated. */
    public RequestInitializer(Object owner, int changed, int kind) {
        this.kind = kind;
        this.value = owner;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 19:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // Bit 0 of the flags and whether the low two bits equal 2 decide if the body must
                // run; flags 2 means nothing changed and the group is skipped.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The option's picture, in the content colour like material3's Icon default;
                    // the option's label beside it already names it, so no content description.
                    long tint = ColorStop.unbox(composer.consume(ContentColorKt.getLocalContentColor()));
                    IconKt.Icon((Painter) this.value, new TintProducer(tint), null, Modifier.Companion, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit2.UNIT;
            case 11:
                return ((AvatarViewModel) obj2).avatar((AvatarStore) obj, ((ContactWithChildren) this.value).contact.user.id);
            case 12:
                return ((AvatarViewModel) obj2).avatar((AvatarStore) obj, ((ChildInfo2) this.value).id);
            case 13:
                return ((AvatarViewModel) obj2).avatar((AvatarStore) obj, ((ChildWithContacts) this.value).ownedChild.child.info.id);
            case 14:
                return ((AvatarViewModel) obj2).avatar((AvatarStore) obj, ((ChildContactWithUser) this.value).user.id);
            case 3:
                ((ChildDetailFragment) this.value).renderContent(RecomposeFlags.update(this.changed | 1), (Composer) obj);
                return Unit2.UNIT;
            default:
                throw new IllegalStateException("RequestInitializer kind " + this.kind);
        }
    }
}
