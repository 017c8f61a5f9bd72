/*
 * Applies flow values to a classmate-add screen's views, with the behaviour fixed by which
 * constructor was used. In kind 0, Boolean values toggle between the collapsed mailing-list row
 * and an expanded view inflated from a ViewStub. In kind 1, request-state values drive the loading
 * button and consume one-shot result events by navigating up or showing an error. The
 * CoroutineScope argument is not stored. emit returns Unit2.INSTANCE, or null on the failure
 * paths.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ContentLoadCollector implements FlowCollector {
    /**
     * The constructors differ only in argument order. The first sets 0 and the second sets 1, and
     * emit treats every non-zero value as kind 1.
     */
    public final int kind;
    public final ClassmateAddScreen screen;
    public final ClassmateAddBinding viewBinding;

    public ContentLoadCollector(CoroutineScope coroutineScope, ClassmateAddScreen screen, ClassmateAddBinding classmateAddBinding) {
        this.kind = 0;
        this.screen = screen;
        this.viewBinding = classmateAddBinding;
    }

    public ContentLoadCollector(CoroutineScope coroutineScope, ClassmateAddBinding classmateAddBinding, ClassmateAddScreen screen) {
        this.kind = 1;
        this.viewBinding = classmateAddBinding;
        this.screen = screen;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int kind = this.kind;
        kotlin.Unit result = Unit2.INSTANCE;
        ClassmateAddBinding classmateAddBinding = this.viewBinding;
        ClassmateAddScreen screen = this.screen;
        switch (kind) {
            case 0:
                ViewStub mailinglistExpandedViewstub = classmateAddBinding.mailinglistExpandedViewstub;
                if (((Boolean) value).booleanValue()) {
                    // The visibility values follow Android's View constants, where 8 hides the
                    // view without keeping its space and 0 shows it.
                    classmateAddBinding.mailinglistCollapsed.setVisibility(8);
                    // The stub is inflated only on the first expansion and the holder is kept on
                    // the screen. Later expansions just make the inflated view visible again.
                    if (screen.expandedHolder == null) {
                        View inflate = mailinglistExpandedViewstub.inflate();
                        if (inflate != null) {
                            screen.expandedHolder = new ViewRootHolder((LinearLayout) inflate, 0);
                        } else {
                            // When inflation yields no view, the failure is reported and emit
                            // returns null instead of Unit.
                            ErrorLog.reportMissingView("rootView");
                            result = null;
                        }
                    } else {
                        mailinglistExpandedViewstub.setVisibility(0);
                    }
                } else {
                    mailinglistExpandedViewstub.setVisibility(8);
                    classmateAddBinding.mailinglistCollapsed.setVisibility(0);
                }
                return result;
            default:
                RequestState screenState = (RequestState) value;
                // The button shows its spinner only while the state is Loading; every other state
                // clears it.
                classmateAddBinding.loadingButton.setLoading(screenState instanceof Loading, false);
                if (screenState instanceof MessageResult) {
                    MessageResult connectionEvent = (MessageResult) screenState;
                    // The handled flag is set before acting, so re-emitting the same result object
                    // does not navigate or show the error twice.
                    if (!connectionEvent.handled) {
                        connectionEvent.handled = true;
                        ApiResult event = connectionEvent.response;
                        if (event instanceof LongResult) {
                            TaskUtils.navigateUp(screen);
                        } else if (event instanceof ResponseWrapperResult) {
                            ResponseWrapperResult error = (ResponseWrapperResult) event;
                            Presenter2 snackbarProvider = MediaUtils2.findSnackbarProvider(screen);
                            if (snackbarProvider != null) {
                                snackbarProvider.showErrorFrom(error);
                            }
                        } else {
                            IllegalStateHelper.throwNoWhenBranchMatched();
                            result = null;
                        }
                    }
                }
                return result;
        }
    }
}
