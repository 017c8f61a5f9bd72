package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * A TextWatcher that records where each edit happened and how many characters it inserted. After
 * the edit, it runs emoji processing over only that inserted range. onTextChanged must run before
 * afterTextChanged for the stored range to belong to the current edit. When emoji support is not
 * ready, it registers one reusable init callback bound to the EditText. The static
 * reprocessEditText processes a whole field and puts its selection back.
 */
public final class EmojiEditTextWatcher implements TextWatcher {
	public int changeCount;
	public int changeStart;
	public EmojiInitCallback emojiHelper;
	public final EditText editText;
	public boolean enabled;

	public EmojiEditTextWatcher(EditText et) {
		this.editText = et;
		this.enabled = true;
	}

	/**
	 * Acts only when loadStrategy is 1 and the view is attached. It processes the full text from 0
	 * to its length and captures the selection beforehand so it can be reapplied afterwards.
	 */
	public static void reprocessEditText(EditText e, int loadStrategy) {
		int i;
		if (loadStrategy == 1 && e != null && e.isAttachedToWindow()) {
			Editable text = e.getEditableText();
			int selectionStart = Selection.getSelectionStart(text);
			int selectionEnd = Selection.getSelectionEnd(text);
			EmojiCompatHelper emojiCompat = EmojiCompatHelper.get();
			// A null editable gives a length of 0, so processing runs over an empty range.
			i = text == null ? 0 : text.length();
			emojiCompat.process(0, i, text, Integer.MAX_VALUE, 0);
			// If both bounds are valid, the whole range is restored. Otherwise each non-negative
			// bound is set as a cursor: for example, start 3 with end -1 leaves the cursor at 3,
			// and if both are negative nothing is set.
			if (selectionStart < 0 || selectionEnd < 0) {
				if (selectionStart >= 0) {
					Selection.setSelection(text, selectionStart);
				}
				if (selectionEnd >= 0) {
					Selection.setSelection(text, selectionEnd);
				}
			} else {
				Selection.setSelection(text, selectionStart, selectionEnd);
			}
		}
	}

	@Override
	public void afterTextChanged(Editable editable) {
		EditText editText;
		int startIndex;
		int changeCount;
		EmojiInitCallback frequentlyUsedEmojiHelper;
		EmojiCompatHelper emojiCompat;
		editText = this.editText;
		// Nothing happens while the view is in a layout preview or after the watcher has been
		// disabled.
		if (!editText.isInEditMode() && this.enabled) {
			if (EmojiCompatHelper.isConfigured()) {
				startIndex = this.changeStart;
				changeCount = this.changeCount;
				// A pure deletion inserts zero characters, so there is nothing to process. For
				// example, typing "ab" at offset 5 gives start 5 and count 2, and the range 5 to 7
				// is processed.
				if (changeCount > 0) {
					// Load state 1 processes immediately. States 0 and 3 fall through to the
					// callback registration, and every other state does nothing.
					switch (EmojiCompatHelper.get().getLoadState()) {
						case 1:
							EmojiCompatHelper.get().process(startIndex, startIndex + changeCount, editable, Integer.MAX_VALUE, 0);
							return;
						default:
							return;
						case 0:
						case 3:
							break;
					}
					// not loaded yet: reprocess once loading completes
					emojiCompat = EmojiCompatHelper.get();
					frequentlyUsedEmojiHelper = this.emojiHelper;
					// The callback is created on first need and kept, so later edits register the
					// same object again instead of a new one.
					if (frequentlyUsedEmojiHelper == null) {
						frequentlyUsedEmojiHelper = new EmojiInitCallback(editText);
						this.emojiHelper = frequentlyUsedEmojiHelper;
					}
					emojiCompat.registerInitCallback(frequentlyUsedEmojiHelper);
				}
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int i, int j, int k) {
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int i, int j, int k) {
		// Each call overwrites the previous values, so afterTextChanged sees only the most recent
		// change: its start and its count of new characters.
		this.changeStart = i;
		this.changeCount = k;
	}
}
