/*
 * Five-argument function that sends a selected range of text to one specific activity through the
 * platform PROCESS_TEXT intent. It receives a context, the ResolveInfo naming the target activity,
 * a read-only flag, the full text and a packed range. It then starts that activity and returns
 * UnitResult.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

public final class ProcessTextAction
implements QuintFunction {
    public ProcessTextAction() {
    }

    @Override
    public final Object invoke(Object contextArg, Object infoArg, Object readOnlyArg, Object textArg, Object rangeArg) {
        Context context = (Context)contextArg;
        ResolveInfo resolveInfo = (ResolveInfo)infoArg;
        boolean readOnly = (Boolean)readOnlyArg;
        CharSequence text = (CharSequence)textArg;
        Duration3 duration3 = (Duration3)rangeArg;
        // The range is unpacked by Duration3.start and end; for example, "hello world" with start
        // 6 and end 11 gives "world". An out-of-range or reversed pair makes subSequence throw
        // IndexOutOfBoundsException.
        String selected = text.subSequence(Duration3.start(duration3.packedValue), Duration3.end(duration3.packedValue)).toString();
        // setClassName pins the intent to the resolved activity, and the read-only extra tells
        // that activity the caller will not accept replacement text.
        Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readOnly).setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name).putExtra("android.intent.extra.PROCESS_TEXT", selected);
        context.startActivity(intent);
        return UnitResult.INSTANCE;
    }
}
