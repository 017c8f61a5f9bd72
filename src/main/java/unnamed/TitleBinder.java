/*
 * Binder that writes an event's title and subtitle into the two text views of a TitleViews,
 * ignoring the payload.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TitleBinder extends BinderBase {
    public final TitleViews views;

    /**
     * The Function0 argument is not kept.
     */
    public TitleBinder(TitleViews titleViews, Function0 unusedInteractions) {
        this.views = titleViews;
    }

    @Override
    public final void notifyEvent(String title, String subtitle, EventPayload unusedIntent) {
        TitleViews views = this.views;
        views.title.setText(title);
        views.subtitle.setText(subtitle);
    }
}
