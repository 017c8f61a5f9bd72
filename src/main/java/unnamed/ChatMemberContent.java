package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;

/**
 * kind selects which card body is drawn and fixes the runtime type of content.
 */
public final class ChatMemberContent implements Function4 {
    public final int kind;
    public final Object content;

    public ChatMemberContent(int i, Object obj) {
        this.kind = i;
        this.content = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        kotlin.Unit unit = y8d.a;
        switch (this.kind) {
            case 0: {
                ChatMembers memberList = (ChatMembers) this.content;
                x77 outlinedCard = (x77) obj;
                ((Integer) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Integer) obj4).intValue();
                // Bit 0 of changed is passed on. The pair 129 against 128 means skipping is
                // allowed only when nothing changed and the composer permits it.
                if (composer.shouldExecute((changed & 129) != 128, changed & 1)) {
                    ChatMember owner = memberList.owner;
                    String string = owner != null ? owner.displayName() : null;
                    // A missing owner or a null display name shows "-" in the owner text.
                    if (string == null) {
                        string = "-";
                    }
                    CardTexts.body(qif.c(R.string.chat_member_owner_friends, new Object[]{string}, composer), composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                String extraText = (String) this.content;
                x77 outlinedCard2 = (x77) obj;
                ((Integer) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int changed2 = ((Integer) obj4).intValue();
                if (composer2.shouldExecute((changed2 & 129) != 128, changed2 & 1)) {
                    ProvidableCompositionLocal themeLocal = ThemeLocals.localTheme;
                    ovc textStyle = ((MaterialTheme.Values) composer2.consume(themeLocal)).getTypography().getLabelMedium();
                    long background = ThemeColorReads.surfaceVariant((MaterialTheme.Values) composer2.consume(themeLocal));
                    hz2 shape = ugf.a;
                    Modifier backgroundModifier = bee.e(Modifier.Companion, background, shape);
                    float horizontalPadding = q1c.n(1918796959, 1918800298, composer2, composer2, false);
                    // This closes the group opened inside the padding helper call, so groups stay
                    // balanced.
                    composer2.endReplaceGroup();
                    nuc.b(extraText, kvb.d(fgf.j(fgf.i(backgroundModifier, horizontalPadding, 0.0f), 0.0f, 4.0f, 1), 1.0f), 0L, null, 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 131068);
                    vdf.a(null, 0.0f, 0L, composer2, 0, 7);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                WishlistLocation locationModel = (WishlistLocation) this.content;
                e77 card = (e77) obj;
                ((Integer) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int changed3 = ((Integer) obj4).intValue();
                if (composer3.shouldExecute((changed3 & 129) != 128, changed3 & 1)) {
                    // kind values other than 0 and 1 all land here and expect a WishlistLocation.
                    ComposeColorUtils.messageText(locationModel.name, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
