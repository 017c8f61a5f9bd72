package contracts;

/**
 * The activity result contracts under the name the account screen imports; the kinds are those of
 * unnamed.ResultContract.
 */
public class ResultContract extends unnamed.ResultContract {
    public ResultContract(int kind) {
        super(kind);
    }
}
