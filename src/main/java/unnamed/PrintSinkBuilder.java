package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Default value factories of modifier locals, told apart by case number.
 */
public final class PrintSinkBuilder extends Lambda<Object> implements Function0<Object> {
    public final int caseId;

    public PrintSinkBuilder(int caseId) {
        super(0);
        this.caseId = caseId;
    }

    @Override
    public Object invoke() {
        switch (caseId) {
            // TimeConverter.sharedInstance: nothing is provided until a modifier above provides it.
            case 2:
                return null;
            default:
                throw new IllegalStateException("PrintSinkBuilder: unknown case " + caseId);
        }
    }
}
