package unnamed;

/**
 * InviteUi's set-aside members: its five Symbol constants (STATE_REG, STATE_COMPLETED,
 * STATE_CANCELLED, NO_RESULT, PARAM_CLAUSE_0: the markers of kotlinx.coroutines' select, which
 * R8 moved into this holder). This file stays out of the build: its lines are InviteUi's as they
 * stood (put them back to restore it); the nested class only gives them their place.
 *
 * No file reads them (grab-bag rule: grep of "InviteUi.StateReg" etc. over src and stubs; the
 * NoResult that AccountStatusWorker imports is unnamed.NoResult, another class), and they need
 * Symbol, whose only real form is kotlinx.coroutines' internal Symbol.
 */
final class InviteUiSetAside {
    static final class InviteUi {
    public static final Symbol StateReg = new Symbol("STATE_REG", 1);
    public static final Symbol StateCompleted = new Symbol("STATE_COMPLETED", 1);
    public static final Symbol StateCancelled = new Symbol("STATE_CANCELLED", 1);
    public static final Symbol NoResult = new Symbol("NO_RESULT", 1);
    public static final Symbol ParamClause0 = new Symbol("PARAM_CLAUSE_0", 1);
    }
}
