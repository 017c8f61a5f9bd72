package unnamed;

import android.content.Context;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.garvivel.android.messenger.R;

/**
 * The app's extended theme: the colour groups the Compose screens read beside material3's
 * ColorScheme (MaterialTheme.Values, the AppTheme typealias). The theme object is INSTANCE (the
 * compiled screens load it as Dimensions.INSTANCE before each read) and its colours are read with
 * Preferences.current(composer). The groups follow the note colours of the View screens (NoteType,
 * NoteView2), which StatusType mirrors: highlight is the Success note (its background and its
 * action colour), accent the Warning note; chip is the secondary container pair of the material3
 * scheme; brushes the app's primary gradient (MessengerButton's default gradient). Colours come from
 * the resources, so night-mode resources apply.
 */
public final class ExtendedTheme {
    public static final ExtendedTheme INSTANCE = new ExtendedTheme();

    private ExtendedTheme() {
    }

    /** A container colour and the colour of text and icons drawn on it (packed Compose colours). */
    public static final class ContainerColors {
        public final long container;
        public final long onContainer;

        public ContainerColors(long container, long onContainer) {
            this.container = container;
            this.onContainer = onContainer;
        }
    }

    /** A chip's container colour and the colour of its content. */
    public static final class Chip {
        public final long container;
        public final long content;

        public Chip(long container, long content) {
            this.container = container;
            this.content = content;
        }
    }

    /** The two ends of the gradient a card is filled with (BrushFactory.cardBrush). */
    public static final class Brushes {
        public final long cardStart;
        public final long cardEnd;

        public Brushes(long cardStart, long cardEnd) {
            this.cardStart = cardStart;
            this.cardEnd = cardEnd;
        }
    }

    /** The extended colours as one value. */
    public static final class Colors {
        public final ContainerColors highlight;
        public final ContainerColors accent;
        public final Chip chip;
        public final Brushes brushes;

        public Colors(ContainerColors highlight, ContainerColors accent, Chip chip, Brushes brushes) {
            this.highlight = highlight;
            this.accent = accent;
            this.chip = chip;
            this.brushes = brushes;
        }
    }

    /** Reads the extended colours for the current composition: the context's resources and theme. */
    public Colors colors(Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        MaterialTheme.Values theme = (MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME);
        ContainerColors highlight = new ContainerColors(color(context, R.color.note_success), color(context, R.color.note_success_action));
        ContainerColors accent = new ContainerColors(color(context, R.color.note_warning), color(context, R.color.note_warning_action));
        Chip chip = new Chip(ThemeColorReads.secondaryContainer(theme), ThemeColorReads.onSecondaryContainer(theme));
        Brushes brushes = new Brushes(color(context, R.color.gradient_1_start), color(context, R.color.gradient_1_end));
        return new Colors(highlight, accent, chip, brushes);
    }

    private static long color(Context context, int res) {
        return ColorKt.Color(context.getColor(res));
    }
}
