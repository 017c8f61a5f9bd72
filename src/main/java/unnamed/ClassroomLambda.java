package unnamed;

import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The classroom detail screen's handlers that need the screen itself (ClassroomsJoinContent builds
 * them, remembered per fragment):
 * 1 the leave request went through (CommonUtilsKt.bindEffectPair's success action over the view
 *   model's secondary state): the account is no longer in the classroom, so the screen closes;
 * 2 the leave request failed (its error action): the error is shown in the screen's snackbar and
 *   the open quit dialog stays, so the leave can be tried again;
 * 3 a classmate's tile was tapped (SampleMembers.MembersContent's onMemberClick, with the member
 *   row, a MemberWithExtra): the member's contact details open (ContactRoutes.CONTACT_DETAILS);
 * 4 a classmate's invite button was tapped (onMemberArchive, with the classmate's username, as the
 *   member tile ScreenContent2 kind 4 hands it): the view model sends the friend request.
 */
public final class ClassroomLambda implements Function1 {
    public final ClassroomDetailFragment screen;
    public final int kind;

    public ClassroomLambda(ClassroomDetailFragment screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        ClassroomDetailFragment screen = this.screen;
        switch (this.kind) {
            case 1: {
                ((ConflictResponse) arg).getClass();
                NavControllers.find(screen).popBackStack();
                break;
            }
            case 2: {
                ResponseWrapperResult error = (ResponseWrapperResult) arg;
                ErrorSnackbar snackbar = MediaUtils2.findSnackbarProvider(screen);
                if (snackbar != null) {
                    snackbar.showErrorFrom(error);
                }
                break;
            }
            case 3: {
                MemberWithExtra member = (MemberWithExtra) arg;
                NavController navController = NavControllers.find(screen);
                Group2.navigate(navController, ContactRoutes.CONTACT_DETAILS, new UuidCallable(1, member.member.uuid), null, 4);
                break;
            }
            case 4: {
                screen.getViewModel().invite((String) arg);
                break;
            }
            default:
                throw new IllegalStateException("ClassroomLambda kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
