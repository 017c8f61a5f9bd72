package unnamed;

import kotlin.ResultKt;

/*
 * VisibilityChoice's set-aside kind 1 (its invokeSuspend branch). This file stays out of the build.
 *
 * Nothing creates kind 1: the only outside creator, VideoViewModel, makes kind 3
 * (new VisibilityChoice(3, 3, null)); the no-argument constructor (kind 1) and invoke's kind-1 restart
 * are called by no file. The branch needs Choices (HasClassroom, JoinClassRoom, CreateClassRoom), which
 * no file declares (EmptyClassroomContent's RoomMode.JoinClassRoom and TaskRunnerSetAside's
 * ClassroomAction.JoinClassRoom look like the same missing enum). VisibilityChoice.invokeSuspend now
 * throws for kind 1. The lines below are the branch as it stood.
 */
final class VisibilityChoiceSetAside {
    private VisibilityChoiceSetAside() {
    }

    static Object invokeSuspendSetAside(VisibilityChoice lambda, Object obj) {
        switch (lambda.variant) {
            case 1:
                ResultKt.throwOnFailure(obj);
                return this.isA ? Choices.HasClassroom : this.isB ? Choices.JoinClassRoom : Choices.CreateClassRoom;
        }
        throw new IllegalStateException("VisibilityChoice kind " + lambda.variant);
    }
}
