/*
 * Builds the view for a menu action and forwards clicks to a Function0 listener. Type 0 inflates a
 * MaterialButton layout that shows the item's icon. Any other type inflates a TextView and places
 * a resized icon above the title. Both views get a ClickHandler built from this provider, and
 * performAction invokes the listener whatever the type.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.garvivel.android.messenger.R;
import kotlin.jvm.functions.Function0;

public final class MenuActionProvider extends BaseActionProvider {
    public final int type;
    public final Function0 listener;

    public MenuActionProvider(Context context, Function0 listener, int mode) {
        super(context);
        this.type = mode;
        this.listener = listener;
    }

    /**
     * Creates the view for the given menu item: a button for type 0, otherwise
     * an icon above the item's title.
     */
    @Override
    public View createView(MenuItemData menuItem) {
        Context cmpContext = this.context;
        switch (this.type) {
            default:
                View inflatedView = LayoutInflater.from(cmpContext).inflate(R.layout.core_menu_action_icon_and_text, null);
                TextView textView = (TextView) inflatedView;

                Drawable icon = menuItem.getIcon();
                if (icon != null) {
                    // Icons are 40 dp tall with no title and 28 dp tall with one, and the width
                    // keeps the aspect ratio. For example, a 48 by 24 intrinsic icon scaled to 56
                    // px tall becomes 112 px wide.
                    int padding = (menuItem.title == null || menuItem.title.length() == 0) ? 40 : 28;
                    int sizePx = Dimens.toPixels(cmpContext, Dimens.dp(padding));
                    float ratio = ((float) sizePx) / ((float) icon.getIntrinsicHeight());
                    float width = ((float) icon.getIntrinsicWidth()) * ratio;

                    if (icon instanceof BitmapDrawable) {
                        // Scale bitmap icons to the target size.
                        Bitmap img = ((BitmapDrawable) icon).getBitmap();
                        // These getClass calls fail fast with a NullPointerException if the
                        // bitmap, scaled bitmap or resources are null.
                        img.getClass();
                        Bitmap resImg = Bitmap.createScaledBitmap(img, MathUtil.round(width), sizePx, true);
                        resImg.getClass();
                        Resources r = cmpContext.getResources();
                        r.getClass();
                        icon = new BitmapDrawable(r, resImg);
                    }
                    // setCompoundDrawables needs bounds already set, so every icon, bitmap or not,
                    // gets the same rounded width and pixel height here.
                    icon.setBounds(0, 0, MathUtil.round(width), sizePx);
                }
                // A null icon leaves no top drawable, so only the title shows.
                textView.setCompoundDrawables(null, icon, null, null);
                textView.setText(menuItem.title);
                textView.setOnClickListener(new ClickHandler(25, this));

                return inflatedView;
            case 0:
                View rootView = LayoutInflater.from(cmpContext).inflate(R.layout.core_menu_action_button, null);

                View actionView = rootView.findViewById(R.id.core_menu_action);
                // Fails fast if the inflated layout has no core_menu_action view.
                actionView.getClass();
                MaterialButton button = (MaterialButton) actionView;

                Drawable buttonIcon = menuItem.getIcon();
                button.setIcon(buttonIcon);

                ClickHandler clickHandler = new ClickHandler(25, this);
                button.setOnClickListener(clickHandler);

                return rootView;
        }
    }

    /**
     * Dismisses the listener; the action always counts as handled.
     */
    @Override
    public boolean performAction() {
        switch (this.type) {
            default:
                // Both branches invoke the listener and report the action as handled.
                this.listener.invoke();
                return true;
            case 0:
                this.listener.invoke();
                return true;
        }
    }
}
