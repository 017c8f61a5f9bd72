package monitor;

/**
 * The contract the parent's contact selection registers: picks a contact's phone number (kind 6 of
 * unnamed.ResultContract, the picker the parent suggestions screen launches).
 */
public class ResultContract extends unnamed.ResultContract {
    public ResultContract() {
        super(6);
    }
}
