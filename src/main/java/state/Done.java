package state;

import unnamed.RequestState;

/**
 * An invitation that finished (InviteViewModel, InviteFragment.Model): the input it was made for
 * and the web-service answer it got (unnamed.ConflictResponse when it went through, else the
 * error answer). The screen shows the answer and the state stays Done until the next invite.
 */
public final class Done extends RequestState {
    public final Object input;
    public final Object result;

    public Done(Object input, Object result) {
        this.input = input;
        this.result = result;
    }

    @Override
    public String toString() {
        return "Done(input=" + input + ", result=" + result + ")";
    }
}
