/*
 * Supplies two composable bodies for the contact search screen, picked by kind. Kind 0 runs for
 * one contact item and returns a State holding that contact's avatar, taken from the view model's
 * cache, built as a gender placeholder, or decoded from the item's image bytes. Any other kind
 * draws the screen: it wires search request errors to the snackbar, then shows a loading
 * indicator, an error text, an empty list or the contact list. The contact list uses a kind 0
 * instance for each row's avatar.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import android.content.res.Resources;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ListContentLambda implements Function3 {
    /**
     * Picks the body in invoke: 0 for an item avatar, any other value for the screen content.
     */
    public final int kind;
    public final ContactsSearchFragment owner;

    public ListContentLambda(ContactsSearchFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int i = this.kind;
        ContactsSearchFragment pk = this.owner;
        // Sentinel that rememberedValue returns for a slot not yet filled.
        Object a = Composer.Companion.getEmpty();
        switch(i) {
            case 0: {
                ContactItem item = (ContactItem)o;
                Composer vv = (Composer)o1;
                ((Number)o2).intValue();
                item.getClass();
                vv.startReplaceGroup(1445419978);
                Object remembered = vv.rememberedValue();
                Object o3;
                // No keys are compared, so the avatar flow is chosen only on the slot's first
                // composition and reused afterwards.
                if (remembered == a) {
                    PhoneBookUpdater value = (PhoneBookUpdater)pk.contactsViewModelProvider.getValue();
                    ExpandedState cachedImage = (ExpandedState)value.avatarCache.lookup(item.id);
                    // A cache hit wins; otherwise a contact without gender gets a null avatar, one
                    // without image bytes gets a placeholder of its gender, and only one with
                    // bytes starts a decode.
                    if (cachedImage != null) {
                        o3 = new SuspendDispatcher(7, cachedImage);
                    } else {
                        Gender gender = item.profile.gender();
                        if (gender == null) {
                            o3 = new SuspendDispatcher(7, null);
                        } else {
                            byte[] imageData = item.avatar.imageData;
                            if (imageData == null) {
                                ExpandedState placeholder = new ExpandedState(null, gender, false);
                                o3 = new SuspendDispatcher(7, placeholder);
                            } else {
                                // The decode task receives the view model, the bytes, the gender
                                // and the item.
                                AvatarDecodeTask decode = new AvatarDecodeTask(value, imageData, gender, item, null, 21);
                                o3 = new SuspendDispatcher(11, decode);
                            }
                        }
                    }

                    vv.updateRememberedValue(o3);
                    remembered = o3;
                }

                // The returned State holds null until the flow emits.
                State cf = FlowCollectors.collectState((Flow)remembered, null, vv, 48);
                vv.endReplaceGroup();
                return cf;
            }
            default: {
                WindowInsetsPadding scope = (WindowInsetsPadding)o;
                Composer vv = (Composer)o1;
                int intValue = ((Number)o2).intValue();
                scope.getClass();
                // Skips the body when the change bits show no change and skipping is allowed.
                if (vv.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Contacts start as a LoadingResult, so the first frame shows the loading
                    // indicator.
                    State f4c1 = FlowCollectors.collectState(((PhoneBookUpdater)pk.contactsViewModelProvider.getValue()).contacts, new LoadingResult(), vv, 48);
                    ErrorSnackbar host = MediaUtils2.findSnackbarProvider(pk);
                    State f4c2 = FlowCollectors.observeState(((StateViewModel)pk.searchViewModelProvider.getValue()).readOnlyState, vv);
                    Resources resources = (Resources)vv.consume(AndroidLocals.localResources);
                    RequestState value = (RequestState)f4c2.getValue();
                    // The error-message handler is rebuilt when the snackbar host or the resources
                    // change.
                    boolean z = vv.changedInstance(host) | vv.changedInstance(resources);
                    Object o3 = vv.rememberedValue();
                    if (z || o3 == a) {
                        o3 = new ErrorMessageLambda(0, host, resources);
                        vv.updateRememberedValue(o3);
                    }

                    Function1 yt = (Function1)o3;
                    boolean i1 = vv.changedInstance(host);
                    Object o4 = vv.rememberedValue();
                    if (i1 || o4 == a) {
                        o4 = new HostActionLambda(7, host);
                        vv.updateRememberedValue(o4);
                    }

                    // Feeds the search request state to the error-message handler and to the host
                    // action.
                    CommonUtilsKt.bindEffectPair(value, (Function1) yt, (Function1) o4, vv, 0);
                    Object u = f4c1.getValue();
                    // The contacts state is either a FailureSource wrapping an outcome or a
                    // LoadingResult; any other type throws below.
                    if (u instanceof FailureSource) {
                        vv.startReplaceGroup(435585257);
                        Object result = ((FailureSource)u).outcome;
                        if (result instanceof Success) {
                            vv.startReplaceGroup(435667128);
                            Object data = ((Success)result).data;
                            ItemList d = (ItemList)data;
                            // Null or empty data shows the empty list.
                            if (d != null && !d.isEmpty()) {
                                vv.startReplaceGroup(435845657);
                                // A fresh kind 0 lambda supplies each row's avatar state.
                                ListContentLambda mk = new ListContentLambda(pk, 0);
                                boolean i2 = vv.changedInstance(pk);
                                Object o5 = vv.rememberedValue();
                                if (i2 || o5 == a) {
                                    o5 = new HostActionLambda(8, pk);
                                    vv.updateRememberedValue(o5);
                                }

                                Object u1 = f4c2.getValue();
                                // Rows are enabled while the search request is not Loading.
                                ContactList.show(d, mk, (Function1)o5, null, !(u1 instanceof Loading), vv, 0);
                                vv.endReplaceGroup();
                            } else {
                                vv.startReplaceGroup(435717007);
                                ContactList.empty(null, vv, 0);
                                vv.endReplaceGroup();
                            }

                            vv.endReplaceGroup();
                        } else {
                            // The outcome must be Success or IndexErrorSource; any other type
                            // throws.
                            if (!(result instanceof IndexErrorSource)) {
                                throw ItemHelpers.noWhenBranch(-263043527, vv, false);
                            }

                            vv.startReplaceGroup(436650696);
                            // The error message is drawn as text in the theme's onSurfaceVariant
                            // colour, with horizontal padding.
                            String message = ((IndexErrorSource)result).error.message;
                            long w = ThemeColorReads.onSurfaceVariant((MaterialTheme.Values) vv.consume(ThemeLocals.theme));
                            float n = ReflectionUtils.padding(1918796959, 1918800298, vv, vv, false);
                            vv.endReplaceGroup();
                            TextLabel.show(message, PaddingCalculator.paddingSymmetric(Modifiers.NONE, n, 0.0F), w, null, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, vv, 0, 0, 261112);
                            vv.endReplaceGroup();
                        }

                        vv.endReplaceGroup();
                    } else {
                        if (!(u instanceof LoadingResult)) {
                            throw ItemHelpers.noWhenBranch(-263047727, vv, false);
                        }

                        vv.startReplaceGroup(-262992573);
                        LoadingIndicator.show((LoadingResult)u, SizeModifiers.sized(Modifiers.NONE, null, 3), vv, 48, 0);
                        vv.endReplaceGroup();
                    }
                } else {
                    vv.skipToGroupEnd();
                }

                // Every path of this body returns Unit, while kind 0 returns its State.
                return UnitValue.INSTANCE;
            }
        }
    }
}
