/*
 * Composes a family profiles screen: one box node whose children are a lazy column of profile rows
 * and a floating invite button at its bottom end. Each parameter's change state is packed into a
 * bit slot of a flags int. Those flags decide whether the body runs at all and whether the
 * remembered list content must be rebuilt. When a restart scope exists, the same arguments are
 * registered again so the composer can re-run this function on its own.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import java.util.List;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class FamilyProfiles {
    static {
        Lists.of(new ChildParentRelation[]{new ChildParentRelation(Ids.random(),
                new UserAccount(Ids.random(), "parent@family.example", null, true,
                new PersonInfo("child.one", "Sam", "Doe", Gender.Boy, null)), true, true, ParentRelation.Father),
                new ChildParentRelation(Ids.random(),
                new UserAccount(Ids.random(), "parent@family.example", null, false,
                new PersonInfo("child.two", "Robin", "Roe", Gender.Girl, null)), false, true, ParentRelation.Mother),
                new ChildParentRelation(Ids.random(),
                new UserAccount(Ids.random(), "parent@family.example", null, false,
                new PersonInfo("child.three", "Kim", "Poe", Gender.Girl, null)), false, false, null)});
    }

    /**
     * gender, children and three of the callbacks feed ProfileListContent; onInvite goes only to
     * the floating button; modifier sizes the list; i carries the caller's change flags.
     */
    public static final void familyContent(Gender gender, List children, ItemCallback onProfileSelected, OneArgFunction onChildClicked, OneArgFunction onParentClicked, NoArgFunction onInvite, Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(1641538894);
        // Each parameter owns a 3-bit slot: gender bits 1-3, children 4-6, onProfileSelected 7-9,
        // onChildClicked 10-12, onParentClicked 13-15, onInvite 16-18. A slot gets the higher
        // value when the composer reports a change, e.g. children changed gives 32, unchanged
        // gives 16. gender is compared by ordinal, with -1 for null.
        int i1 = ((i & 6) == 0 ? (composer.changed(gender == null ? -1 : gender.ordinal()) ? 4 : 2) | i : i) | (composer.changed(children) ? 32 : 16)
                | (composer.changedInstance(onProfileSelected) ? 256 : 128);
        if ((i & 0xc00) == 0) {
            i1 |= composer.changedInstance(onChildClicked) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i1 |= composer.changedInstance(onParentClicked) ? 16384 : 8192;
        }
        int i2 = ((0x30000 & i) == 0 ? i1 | (composer.changedInstance(onInvite) ? 131072 : 65536) : i1) | (composer.changed(modifier) ? 1048576 : 524288);
        if (composer.shouldExecute((0x92493 & i2) != 599186, i2 & 1)) {
            MeasurePolicy boxPolicy = BoxPolicies.create(LayoutArrangement.topStart, false);
            long hash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key hash into an int by XOR of its halves, e.g.
            // 0x0000000100000002 becomes 1 ^ 2 = 3.
            int keyHash = (int) (hash ^ hash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier root = Modifier.Companion;
            Modifier materialized = ModifierMaterializer.materialize(composer, root);
            composer.startNode();
            // A node is created only on first insertion; on recomposition the existing node is
            // reused, and the setters below must follow either branch.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(NodeSetters.setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(NodeSetters.setKeyHash, composer, keyHashValue);
            NodeUpdater.syncKeyHash(composer);
            NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
            Modifier listModifier = modifier.then(SizeModifiers.fillAll);
            PaddingValues contentPadding = Paddings.values(0.0F, 6.0F, 1);
            // Rebuild the list content only when one of its inputs changed.
            int invalid = ((i2 & 0x70) != 32 ? 0 : 1) | ((i2 & 0xe) == 4 ? 1 : 0) | ((i2 & 0x380) == 256 ? 1 : 0)
                    | ((i2 & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & i2) == 16384 ? 1 : 0);
            // On first composition the slot holds EmptyMarker.EMPTY, which forces creation;
            // onInvite and modifier are not checked because ProfileListContent does not take them.
            Object content = composer.rememberedValue();
            if (invalid != 0 || content == EmptyMarker.EMPTY) {
                ProfileListContent listContent = new ProfileListContent(children, gender, onProfileSelected, onChildClicked, onParentClicked);
                composer.updateRememberedValue(listContent);
                content = listContent;
            }
            LazyLists.column(listModifier, null, contentPadding, null, null, null, false, null, (OneArgFunction) content, composer, 384, 506);
            Modifier buttonModifier = Paddings.all(root, 20.0F);
            BoxAlign bottomEnd = LayoutArrangement.bottomEnd;
            // i2 >> 15 & 0xe shifts onInvite's slot from bits 16-18 down to bits 1-3, the slot for
            // the first argument, onInvite, so its change state carries over.
            ActionButtons.floating(onInvite, BoxScopeImpl.INSTANCE.align(buttonModifier, bottomEnd), null, 0L, 0L, null, FamilyComposables.fabContent, composer, i2 >> 15 & 0xe | 0xc00000);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        // A null scope means nothing here needs a restart; otherwise the restart object keeps
        // every argument and the original flags i for re-invocation.
        if (restartScope != null) {
            restartScope.updateScope(new FamilyProfilesRestart(gender, children, onProfileSelected, onChildClicked, onParentClicked, onInvite, modifier, i));
        }
    }
}
