package schoolui;

import kotlin.jvm.functions.Function4;

import unnamed.Loading;

/**
 * The transform AddClassroomFragment hands combine over the school field's text, the name field's
 * text and the request state: the form can be sent once both fields hold more than blanks and no
 * request is in progress. INSTANCE is the shared instance.
 */
public final class FormCombiner implements Function4<Object, Object, Object, Object, Object> {
    public static final FormCombiner INSTANCE = new FormCombiner();

    private FormCombiner() {
    }

    @Override
    public Object invoke(Object school, Object name, Object requestState, Object continuation) {
        boolean filled = !school.toString().trim().isEmpty() && !name.toString().trim().isEmpty();
        return filled && !(requestState instanceof Loading);
    }
}
