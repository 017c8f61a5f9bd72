/*
 * Delivers a stored result to a target: a SuccessResult's value goes to showSuccess, an
 * ErrorResult's image to showError.
 */
package unnamed;

public final class ResultDispatcher2 implements Dispatchable {
    public final HasViewAndDrawable target;
    public final ScreenProvider result;

    public ResultDispatcher2(HasViewAndDrawable hasViewAndDrawable, ScreenProvider screenProvider) {
        this.target = hasViewAndDrawable;
        this.result = screenProvider;
    }

    @Override
    public final void dispatch() {
        ScreenProvider screenProvider = this.result;
        boolean z = screenProvider instanceof SuccessResult;
        ResultTarget resultTarget = this.target;
        if (z) {
            resultTarget.showSuccess(((SuccessResult) screenProvider).value);
            return;
        }
        if (screenProvider instanceof ErrorResult) {
            resultTarget.showError(((ErrorResult) screenProvider).image);
            return;
        }
        // Any other ScreenProvider, null included, reaches IllegalStateHelper.fail instead of a
        // target call.
        IllegalStateHelper.fail();
    }
}
