package unnamed;

/*
 * ChatCommandRunner's set-aside kind: its former default branch (kind 4 and up). This file stays
 * out of the build. ChatCommandRunner's only creator, ChatActionsDialog, builds kinds 0 to 3 (the
 * leave, hide, delete and close confirmations); nothing creates a higher kind. The branch needs
 * more than small mends: StyledTextPainter3, ChatHostAccessor.scopeOf and Keys.main are missing, and
 * ActionDispatcher2 has no (boolean, int) constructor (its kind 8 is a popUpTo-root navigation
 * option block, so the branch navigates to the main route: StyledTextPainter3 reads as the
 * NavController, Group2.launch as a navigate). ChatCommandRunner now throws for these kinds. The
 * lines below are the branch as it stood in ChatCommandRunner.invoke.
 */
final class ChatCommandRunnerSetAside {
    private ChatCommandRunnerSetAside() {
    }

    static Object defaultBranch(ChatCommandRunner runner) {
        kotlin.Unit unit2 = Unit2.INSTANCE;
        ChatMessagesFragment hostFragment = runner.chat;
                StyledTextPainter3 component = ChatHostAccessor.scopeOf(hostFragment);
                Group2.launch(component, Keys.main, null, new ActionDispatcher2(false, 8), 2);
                return unit2;
    }
}
