/*
 * Holds the state of an alert dialog shown in a Window: text, icon, custom view, list adapter and
 * up to three buttons, plus layout resource ids read once from the alertDialogStyle theme
 * attribute. The constructor routes button clicks through a ButtonHandler that keeps only a weak
 * reference to the dialog host, so pending messages do not keep the dialog alive. setButton stores
 * a label and a prebuilt click Message for each button. The static helpers search a view tree for
 * a text editor and choose which of two views serves as the custom content container.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController.RecycleListView;
import androidx.core.widget.NestedScrollView;

import com.garvivel.android.messenger.R;

import java.lang.ref.WeakReference;

public final class AlertDialogHelper {
	public final ButtonHandler buttonHandler;
	public final Context context;
	public final Window window;
	public final DialogHost dialog;
	public CharSequence title;
	public View customView;
	public final int layoutResId;
	public final int buttonBarLayoutResId;
	public final int listLayoutResId;
	public final int listItemLayoutResId;
	public final boolean showTitle;
	public NestedScrollView scrollView;
	public Drawable icon;
	public ImageView iconView;
	public TextView titleView;
	public TextView messageView;
	public ListAdapter adapter;
	public RecycleListView listView;
	public CharSequence positiveButtonText;
	public Message positiveButtonMessage;
	public Button positiveButton;
	public CharSequence negativeButtonText;
	public Message negativeButtonMessage;
	public Button negativeButton;
	public CharSequence neutralButtonText;
	public Message neutralButtonMessage;
	public Button neutralButton;
	public View buttonPanel;
	public boolean shown = false;
	/**
	 * -1 means no list item is checked.
	 */
	public int checkedItem = -1;
	public final MessageHandler handler = new MessageHandler(4, this);

	public AlertDialogHelper(Context context, DialogHost dialogInterface, Window window) {
		this.context = context;
		dialog = dialogInterface;
		this.window = window;
		ButtonHandler buttonHandler = new ButtonHandler();
		buttonHandler.dialogRef = new WeakReference(dialogInterface);
		this.buttonHandler = buttonHandler;
		TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, StyleableIds.layoutAttrIds, R.attr.alertDialogStyle, 0);
		this.layoutResId = obtainStyledAttributes.getResourceId(0, 0);
		obtainStyledAttributes.getResourceId(2, 0);
		this.listItemLayoutResId = obtainStyledAttributes.getResourceId(4, 0);
		obtainStyledAttributes.getResourceId(5, 0);
		this.listLayoutResId = obtainStyledAttributes.getResourceId(7, 0);
		this.buttonBarLayoutResId = obtainStyledAttributes.getResourceId(3, 0);
		this.showTitle = obtainStyledAttributes.getBoolean(6, true);
		obtainStyledAttributes.getDimensionPixelSize(1, 0);
		obtainStyledAttributes.recycle();
		dialogInterface.getDelegate().requestWindowFeature(1);
	}

	/**
	 * Depth-first search that returns true as soon as the view or any descendant reports itself as
	 * a text editor. Children are visited from last to first, and an empty group returns false.
	 */
	public static boolean containsTextEditor(View view) {
		if (view.onCheckIsTextEditor()) {
			return true;
		}
		if (!(view instanceof ViewGroup)) {
			return false;
		}
		ViewGroup viewGroup = (ViewGroup) view;
		for (int childCount = viewGroup.getChildCount(); childCount > 0; childCount--) {
			if (containsTextEditor(viewGroup.getChildAt(childCount - 1))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Uses the first view as the container when it is present, after detaching the second from its
	 * parent so only one of them stays in the layout. With a null first view the second is used
	 * instead. Either one is inflated first if it is a ViewStub, so (null, stub) returns the
	 * stub's inflated root.
	 */
	public static ViewGroup resolveCustomView(View view, View view2) {
		if (view == null) {
			return (ViewGroup) (view2 instanceof ViewStub ? ((ViewStub) view2).inflate() : view2);
		}
		if (view2 != null) {
			ViewParent parent = view2.getParent();
			if (parent instanceof ViewGroup) {
				((ViewGroup) parent).removeView(view2);
			}
		}
		return (ViewGroup) (view instanceof ViewStub ? ((ViewStub) view).inflate() : view);
	}

	public final void setButton(int i, CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
		// A null listener leaves the message null, so that button has no click message.
		Message obtainMessage = onClickListener != null ? this.buttonHandler.obtainMessage(i, onClickListener) : null;
		// -3, -2 and -1 select the neutral, negative and positive fields; any other id throws.
		if (i == -3) {
			this.neutralButtonText = charSequence;
			this.neutralButtonMessage = obtainMessage;
		} else if (i == -2) {
			this.negativeButtonText = charSequence;
			this.negativeButtonMessage = obtainMessage;
		} else if (i == -1) {
			this.positiveButtonText = charSequence;
			this.positiveButtonMessage = obtainMessage;
		} else {
			ThrowHelper.throwIllegalArgument("Button does not exist");
		}
	}
}
