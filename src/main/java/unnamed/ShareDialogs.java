package unnamed;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ShareDialogs {
    public static ImageVector cachedIcon;
    public static final ComposableLambda contentLambda;

    static {
        LambdaCacheBuilder cache = new LambdaCacheBuilder(21);
        contentLambda = new ComposableLambdaImpl(-256207290, false, cache);
    }

    public static final void ContactSheet(int changed, ColorPickerState state, Composer composer, Modifier modifier, boolean enabled) {
        // Forces a NullPointerException right away if state is null.
        state.getClass();

        composer.startReplaceGroup(-1012822597);
        // Each parameter owns a pair of bits in the change mask: 4 or 2 for state, 32 or 16 for
        // modifier, 256 or 128 for enabled. The higher bit of each pair means changed and the
        // lower bit means unchanged. A parameter is re-checked only when the caller passed neither
        // bit for it.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(state) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        // 147 covers the bit 1 plus the "unchanged" bit of all three parameters. If the result is
        // exactly 146, all three were reported unchanged, so the body may be skipped when the
        // composer allows it.
        boolean shouldRun = composer.shouldExecute((dirty & 147) != 146, dirty & 1);
        int mask = dirty & 14;
        if (shouldRun) {
            // mask == 4 means the state parameter changed. Cached slots that capture state must
            // then be rebuilt.
            boolean changedState = mask == 4;
            Object slot = composer.rememberedValue();
            Object empty = ColorPalette2.EMPTY;
            // A slot is reused across recompositions unless an input it captured changed, or this
            // is the first composition (the EMPTY marker).
            if (changedState || slot == empty) {
                slot = new StateHandler(11, state);
                composer.updateRememberedValue(slot);
            }
            Dialog2 callback = (Dialog2) slot;

            PassthroughCallback passthrough = ColorPickerLayouts.DEFAULT;
            // The value handled by the view model is a fraction limited to 0..1.
            FloatRange range = new FloatRange(0.0F, 1.0F);
            Object[] emptyArgs = new Object[0];
            DataSource source = new DataSource(13, (byte) 0);
            DispatchedLambda dispatchedLambda = new DispatchedLambda(18, callback, range);
            FractionProvider provider = UuidParser.createProvider(source, dispatchedLambda);

            // A single | is used instead of || so that every changed call runs. The composer
            // consumes one comparison slot per call, so short-circuiting would shift every slot
            // that follows.
            boolean changedRange = composer.changed(0.0F)
                    | composer.changed(0)
                    | composer.changed(callback)
                    | composer.changed(range);
            Object slot1 = composer.rememberedValue();
            if (changedRange || slot1 == empty) {
                slot1 = new RangeCallback(11, callback, range);
                composer.updateRememberedValue(slot1);
            }
            ViewModelState viewModel = (ViewModelState) ViewModelFactory.create(emptyArgs, provider, (Dialog2) slot1, composer, 0);
            // The view model is pushed the current brightness on every run so it follows the
            // state.
            viewModel.update(state.brightness.getFloatValue());

            // The change listener captures both the view model and state, so it is rebuilt when
            // either one changes.
            boolean changedViewModel = composer.changedInstance(viewModel) | (mask == 4);
            Object slot2 = composer.rememberedValue();
            if (changedViewModel || slot2 == empty) {
                slot2 = new ParentContactCallable(5, viewModel, state);
                composer.updateRememberedValue(slot2);
            }
            viewModel.onChange = (Invokable) slot2;

            long color = ThemeColorReads.primary((MaterialTheme.Values) composer.consume(LocalConfiguration.sharedDefaults));
            float alphaValue = 1.0F;
            // When disabled, the whole control is drawn at 37% opacity. When enabled, it stays
            // fully opaque.
            if (!enabled) {
                DelayTimer timer = Dimensions.DEFAULT;
                List items = ColorPicker.DEFAULT;
                alphaValue = 0.37F;
            }
            Modifier alphaModifier = ModifierExt.alpha(modifier, alphaValue);

            boolean changedColor = mask == 4;
            // The click callback captures both state and the theme's primary colour, so it is
            // rebuilt when either one changes.
            boolean newColor = changedColor | composer.changed(color);
            Object slot3 = composer.rememberedValue();
            if (newColor || slot3 == empty) {
                slot3 = new UserQueryCallable(state, color, 0);
                composer.updateRememberedValue(slot3);
            }
            Invokable clickCallback = (Invokable) slot3;

            Modifier clickableModifier = Clickables.wrap(alphaModifier, clickCallback);
            ComposableLambda lambdaSlot = ComposeLambdaFactory.create(-1535026325, new ContentSlot(3), composer);
            ComposableLambda contentLambda = ComposeLambdaFactory.create(-485157110, new ContentSlot(4), composer);
            // The flag word forwards only the "enabled" bits of dirty (896). The constant ORed in
            // carries flags for the other arguments.
            ColorPickerLayouts.render(viewModel, clickableModifier, enabled, false, null, null, lambdaSlot, contentLambda, composer, (dirty & 896) | 14155784);
        } else {
            // The skip branch still closes the group: endGroup below must balance beginGroup on
            // every path.
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a recompose block with the original changed flags so that this composable
            // can be re-run on its own.
            scope.updateScope(new ConditionalAction(state, modifier, enabled, changed, 0));
        }
    }

    public static final void NotificationsPermissionDialog(boolean enabled, ItemList items, Invokable onPermissionGranted, Dialog2 onDismiss, Modifier modifier, Composer composer, int changed) {
        // items, onPermissionGranted and onDismiss are required. A null value fails here, before
        // any group is opened.
        items.getClass();
        onPermissionGranted.getClass();
        onDismiss.getClass();

        composer.startReplaceGroup(1940511491);
        // Bit pairs are 4/2 enabled, 32/16 items, 256/128 onPermissionGranted and 2048/1024
        // onDismiss. 24576 marks modifier as fixed. Unlike ContactSheet, every parameter is
        // re-checked whatever the caller passed in changed.
        int dirty = (composer.changed(enabled) ? 4 : 2)
                | changed
                | (composer.changed(items) ? 32 : 16)
                | (composer.changedInstance(onPermissionGranted) ? 256 : 128)
                | (composer.changedInstance(onDismiss) ? 2048 : 1024)
                | 24576;
        Modifier resultModifier = modifier;
        // 9363 combines bit 1 with the "unchanged" bits of the five parameters. 9362 means nothing
        // changed.
        boolean shouldRun = composer.shouldExecute((dirty & 9363) != 9362, dirty & 1);
        if (shouldRun) {
            String title = StringResource.loadString(R.string.settings_notifications_title, composer);
            String message = StringResource.loadString(R.string.settings_notifications_message, composer);

            ComposableLambda notificationsLambda = ComposeLambdaFactory.create(-103414755, new DialogContent(onDismiss, enabled, items, onPermissionGranted, 2), composer);
            Modifier modifier3 = Modifier.Companion;
            AtomicHelper.showDialog(title, message, modifier3, notificationsLambda, composer, 3456, 0);

            // After a run, the recompose block receives Modifier.Companion, not the caller's
            // modifier. After a skip, it keeps the caller's value.
            resultModifier = modifier3;
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda6(enabled, items, onPermissionGranted, onDismiss, resultModifier, changed));
        }
    }

    public static final void NewGroupDialog(String groupName, Invokable onGroupCreated, boolean enabled, Dialog2 onDismiss, Composer composer, int changed) {
        composer.startReplaceGroup(602357888);
        // Bit pairs are 4/2 groupName, 32/16 onGroupCreated, 256/128 enabled and 2048/1024
        // onDismiss.
        int dirty = changed
                | (composer.changed(groupName) ? 4 : 2)
                | (composer.changedInstance(onGroupCreated) ? 32 : 16)
                | (composer.changed(enabled) ? 256 : 128)
                | (composer.changedInstance(onDismiss) ? 2048 : 1024);
        // 1171 is bit 1 plus the four "unchanged" bits. 1170 means every argument was reported
        // unchanged.
        boolean shouldRun = composer.shouldExecute((dirty & 1171) != 1170, dirty & 1);
        if (shouldRun) {
            // The text field state is remembered across recompositions, so typed text survives
            // redraws.
            TextState nameState = StateHelpers.rememberTextState(null, composer, 0, 3);

            String title = StringResource.loadString(R.string.new_group_title, composer);
            String message = StringResource.loadString(R.string.new_group_message, composer);
            ImageVector groupIcon = AttachmentUtils.buildContactGroupIcon();
            String createLabel = StringResource.loadString(R.string.create, composer);

            // (dirty & 112) == 32 means onGroupCreated changed. The create callback captures it
            // together with nameState, so it is rebuilt when either changes.
            boolean changedTextState = (dirty & 112) == 32;
            boolean newState = composer.changed(nameState) | changedTextState;
            Object slot = composer.rememberedValue();
            if (newState || slot == ColorPalette2.EMPTY) {
                slot = new DispatchTask3(19, onGroupCreated, nameState);
                composer.updateRememberedValue(slot);
            }
            Dialog2 onCreate = (Dialog2) slot;

            ButtonConfig createButton = new ButtonConfig(createLabel, false, onCreate, 6);
            String cancelLabel = StringResource.loadString(R.string.cancel, composer);
            ButtonConfig cancelButton = new ButtonConfig(cancelLabel, false, null, 14);

            ComposableLambda contentLambda = ComposeLambdaFactory.create(1672488955, new GroupContent(enabled, nameState, groupName, 4), composer);

            // The shifts move the enabled and onDismiss bits into the argument positions expected
            // by showSectionScaffold. For example, enabled's bit 256 becomes 256 << 6 = 16384,
            // inside mask 57344.
            int extras = dirty << 6;
            int extras2 = dirty << 15;
            int combined = (extras & 57344) | (extras2 & 234881024);
            AttachmentUtils.showSectionScaffold(title, message, groupIcon, 0L, enabled,
                    createButton, cancelButton, null, onDismiss, contentLambda, composer,
                    combined, 6, 648);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChatCallLambda(groupName, onGroupCreated, enabled, onDismiss, changed));
        }
    }


    /**
     * Lenient formatting: each %s in template is replaced by the next argument in order. Arguments
     * left over are appended as " [a, b]". %s markers left over stay as literal text. The args
     * array is overwritten in place with the string forms.
     */
    public static String formatMessage(String template, Object... args) {
        int i;
        for (i = 0; i < args.length; ++i) {
            String str;
            Object arg = args[i];
            // A null argument becomes "null" instead of failing.
            if (arg == null) {
                str = "null";
            } else {
                try {
                    // An argument whose toString throws does not abort formatting. It is logged
                    // and rendered as "<Class@hexhash threw ExceptionClass>".
                    str = arg.toString();
                } catch (Exception e) {
                    String id = new StringBuilder(arg.getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(arg))).toString();
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    Level level = Level.WARNING;
                    logger.logp(level, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(id), e);
                    str = CatalogItems.concatThree("<", id, " threw ").append(e.getClass().getName()).append(">").toString();
                }
            }
            args[i] = str;
        }
        // Capacity is reserved for about 16 characters per argument on top of the template, so
        // short arguments do not trigger a resize.
        StringBuilder builder = new StringBuilder(template.length() + (args.length * 16));
        int templateStartIndex = 0;
        for (i = 0; i < args.length; ++i) {
            int placeholderStartIndex = template.indexOf("%s", templateStartIndex);
            if (placeholderStartIndex != -1) {
                builder.append(template, templateStartIndex, placeholderStartIndex);
                builder.append(args[i]);
                // Skip the two characters of "%s" so the next search starts after it.
                templateStartIndex = placeholderStartIndex + 2;
            } else {
                break;
            }
        }
        builder.append(template, templateStartIndex, template.length());
        // Reached only when the template ran out of %s before the arguments did. Here i is the
        // first argument not yet used.
        if (i < args.length) {
            String sep = " [";
            builder.append(sep);
            builder.append(args[i]);
            for (int i2 = i + 1; i2 < args.length; ++i2) {
                String sep2 = ", ";
                builder.append(sep2);
                builder.append(args[i2]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
