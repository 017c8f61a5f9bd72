package schoolui;

import kotlin.Triple;
import kotlin.jvm.functions.Function4;

/**
 * ClassmateDialog's combine block (account, classroom, member name, continuation): the three
 * latest values together, as one Triple for the dialog's collector. It captures nothing, so one
 * instance serves every dialog.
 */
public final class ClassmateCombiner implements Function4 {
    public static final ClassmateCombiner INSTANCE = new ClassmateCombiner();

    private ClassmateCombiner() {
    }

    @Override
    public Object invoke(Object account, Object classroom, Object memberName, Object continuation) {
        return new Triple(account, classroom, memberName);
    }
}
