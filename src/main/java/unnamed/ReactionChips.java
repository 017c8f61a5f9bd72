package unnamed;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.List;

/**
 * The chips of the reactions dialog (MessagesFragment): one checkable chip per emoji among the
 * message's reactions, tagged with its emoji (CheckedListener reads the checked chip's tag as the
 * filter), at most one checked, the one of the chosen filter. The chips are made anew only when the
 * emojis change, so that a new reaction list does not take the user's choice away.
 */
public final class ReactionChips {
    private ReactionChips() {
    }

    public static void show(MessagesBinding binding, ReactionListState state) {
        ChipGroup group = binding.chipGroup;
        group.setSingleSelection(true);
        if (!hasChips(group, state.emojis)) {
            group.removeAllViews();
            for (String emoji : state.emojis) {
                Chip chip = new Chip(group.getContext());
                chip.setId(View.generateViewId());
                chip.setText(emoji);
                chip.setTag(emoji);
                chip.setCheckable(true);
                group.addView(chip);
            }
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            Chip chip = (Chip) group.getChildAt(i);
            boolean selected = chip.getTag().equals(state.filter);
            if (chip.isChecked() != selected) {
                chip.setChecked(selected);
            }
        }
    }

    private static boolean hasChips(ChipGroup group, List<String> emojis) {
        if (group.getChildCount() != emojis.size()) {
            return false;
        }
        for (int i = 0; i < emojis.size(); i++) {
            if (!emojis.get(i).equals(group.getChildAt(i).getTag())) {
                return false;
            }
        }
        return true;
    }
}
