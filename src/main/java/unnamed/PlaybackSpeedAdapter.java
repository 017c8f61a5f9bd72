/*
 * RecyclerView adapter for a list of playback-speed rows inside a PlayerControlView's settings.
 * Each row shows the label at its position. The row at selectedIndex is marked selected and shows
 * its check view. Every bind installs a SpeedClickListener that carries this adapter and the row
 * position. The speeds array is only stored here, and the item count comes from labels alone.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.ui.PlayerControlView;

import com.garvivel.android.messenger.R;

public final class PlaybackSpeedAdapter extends RecyclerAdapter {
    public final String[] labels;
    public final float[] speeds;
    /**
     * Defaults to 0, so the first row is shown as selected until something else assigns this
     * field.
     */
    public int selectedIndex;
    public final PlayerControlView controlView;

    public PlaybackSpeedAdapter(PlayerControlView playerControlView, String[] labels, float[] speeds) {
        this.controlView = playerControlView;
        this.labels = labels;
        this.speeds = speeds;
    }

    @Override
    public final int getItemCount() {
        return labels.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
        SettingViewHolder holder2 = (SettingViewHolder) holder;

        View itemView = holder2.itemView;
        View check = holder2.checkView;

        // Guards the label lookup so a position past the labels array leaves the text unchanged
        // instead of throwing.
        if (position < labels.length) {
            holder2.textView.setText(labels[position]);
        }

        if (position == selectedIndex) {
            itemView.setSelected(true);
            check.setVisibility(View.VISIBLE);
        } else {
            itemView.setSelected(false);
            // INVISIBLE keeps the check view's space in the layout, so labels stay aligned whether
            // or not a row is checked.
            check.setVisibility(View.INVISIBLE);
        }

        // Rebinding a recycled holder replaces its previous listener, so a click always reports
        // the position of the current bind.
        itemView.setOnClickListener(new SpeedClickListener(this, position));
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView attaches the returned view
        // itself.
        View view = LayoutInflater.from(controlView.getContext())
                .inflate(R.layout.exo_styled_sub_settings_list_item, parent, false);
        return new SettingViewHolder(view);
    }
}
