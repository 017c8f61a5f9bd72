/*
 * Handles content inserted into an editable TextView. Content from source 2
 * (ContentInfoCompat.SOURCE_INPUT_METHOD) is returned untouched for default handling. For any
 * other source, every clip item is written into the text: the first replaces the selection, later
 * ones are appended on new lines, and null is returned to mark all of it consumed.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;

public final class ReceiveContentListener implements OnReceiveContentListener {
  @Override
  public final ContentInfoCompat onReceiveContent(View view, ContentInfoCompat payload) {
    if (Log.isLoggable("ReceiveContent", 3)) {
      Log.d("ReceiveContent", "onReceive: " + payload);
    }
    ContentInfoCompat data = payload;
    if (data.getSource() == 2) {
      return payload;
    }
    else {
      ClipData clip = data.getClip();
      int flags = data.getFlags();
      TextView textView = (TextView) view;
      Editable text = (Editable) textView.getText();
      Context context = textView.getContext();
      boolean spaceAdded = false;

      for (int i = 0; i < clip.getItemCount(); ++i) {
        ClipData.Item clipItem = clip.getItemAt(i);
        CharSequence obj;
        // Flag bit 1 (FLAG_CONVERT_TO_PLAIN_TEXT) asks for plain text, so spans are dropped by
        // converting to String; otherwise styled text is kept.
        if ((flags & 1) != 0) {
          obj = clipItem.coerceToText(context);
          if (obj instanceof Spanned) {
            obj = obj.toString();
          }
        }
        else {
          obj = clipItem.coerceToStyledText(context);
        }

        if (obj != null) {
          if (!spaceAdded) {
            int selectionStart = Selection.getSelectionStart(text);
            int selectionEnd = Selection.getSelectionEnd(text);
            // Selection bounds are -1 when the text has no selection, so both are clamped to 0 and
            // ordered; a selection from 7 to 3 becomes a replacement of 3..7.
            int min = Math.max(0, Math.min(selectionStart, selectionEnd));
            int max = Math.max(0, Math.max(selectionStart, selectionEnd));
            Selection.setSelection(text, max);
            text.replace(min, max, obj);
            spaceAdded = true;
          }
          else {
            // Later items go after a newline at the current selection end, and the end is read
            // again after the newline is inserted.
            int endIndex = Selection.getSelectionEnd(text);
            text.insert(endIndex, "\n");
            int endIndex2 = Selection.getSelectionEnd(text);
            text.insert(endIndex2, obj);
          }
        }
      }

      return null;
    }
  }
}
