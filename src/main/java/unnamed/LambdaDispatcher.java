package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocal;

/**
 * Runs one of several unrelated two-argument lambdas, chosen by kind. Any kind above 28 returns
 * Boolean.FALSE instead of Unit.
 */
public final class LambdaDispatcher implements SuspendFunction2 {
   public final int kind;

   // Always selects the first lambda; use the two-argument constructor to pick another one.
   public LambdaDispatcher(int kind) {
      this.kind = 0;
   }

   public LambdaDispatcher(int kind, byte marker) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Each case casts its arguments to the types that lambda expects. Passing the wrong types
      // for a kind throws ClassCastException.
      switch(this.kind) {
         case 0: {
            Composer composer = (Composer)first;
            ColorFactory.render(Keys.key(1), composer);
            return Unit.INSTANCE;
         }
         case 1: {
            CharSequence sequence = (CharSequence)first;
            int index = (Integer)second;
            return sequence.charAt(index);
         }
         case 2: {
            EmptyBody body = (EmptyBody)first;
            int index = (Integer)second;
            return body.text.charAt(index);
         }
         case 3: {
            StringBuilder builder = (StringBuilder)first;
            ModifierHolder holder = (ModifierHolder)second;
            // A separator is added only once the builder holds more than one character. An empty
            // or one-character builder gets the holder appended with no leading ", ".
            if (builder.length() > 1) {
               builder.append(", ");
            }

            return builder.append(holder);
         }
         case 4: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            // The low bit of changed is passed on as is. The second flag is false only when the
            // two low bits are exactly 10. For example, changed = 2 gives false, while 0, 1 and 3
            // give true. When shouldExecute refuses, skipToGroupEnd keeps the composer's group
            // position in step.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               ColorFactory.render(0, composer);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 5: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               ColorFactory.render(0, composer);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 6: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               ColorFactory.render(0, composer);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 7: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               ColorFactory.render(0, composer);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 8: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            // These cases emit nothing when executing. Only the skip path does any work.
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 9: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 10: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 11: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 12: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               ImageVector icon = ProducerKt.defaultVector();
               MaterialTheme.Values theme = (MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME);
               // The tint is read from the theme consumed through the composer on every run, so a
               // theme change recolours the icon.
               Icon2.icon(0, 4, ThemeColorReads.primary(theme), composer, icon, null, ResourceUtils.loadString(R.string.back, composer));
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 13: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 14: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               String label = ResourceUtils.loadString(R.string.onboarding_signin_garvivel_id_label, composer);
               // The trailing 524286 is 0x7FFFE, which has bits 1 to 18 set and bit 0 clear.
               RoomTransactor.textField(label, null, 0L, 0L, null, null, null, null, 0, null, 0L, composer, 0, 0, 524286);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 15: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 16: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               String label = ResourceUtils.loadString(R.string.onboarding_signin_phone_label, composer);
               RoomTransactor.textField(label, null, 0L, 0L, null, null, null, null, 0, null, 0L, composer, 0, 0, 524286);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 17: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 18: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               String label = ResourceUtils.loadString(R.string.onboarding_signin_token_label, composer);
               RoomTransactor.textField(label, null, 0L, 0L, null, null, null, null, 0, null, 0L, composer, 0, 0, 524286);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 19: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               String placeholder = ResourceUtils.loadString(R.string.garvivel_id_placeholder, composer);
               // The trailing 262142 is 0x3FFFE, which has bits 1 to 17 set and bit 0 clear.
               TextView2.text(placeholder, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 20: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               Icon2.icon(48, 8, 0L, composer, CloseIcon.get(), PaddingCalculator.padding(Modifier.Companion, Spacing.medium), "dismiss");
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 21: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 22: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               ImageVector icon = QrCodeIcons.qrCodeIcon();
               String label = ResourceUtils.loadString(R.string.profile_qrcode_section, composer);
               Icon2.icon(0, 8, 0L, composer, icon, PaddingCalculator.padding(Modifier.Companion, Spacing.medium), label);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 23: {
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 24: {
            Layout2 layout = (Layout2)first;
            Modifier modifier = (Modifier)second;
            ((Node)layout).setModifier(modifier);
            return Unit.INSTANCE;
         }
         case 25: {
            Layout2 layout = (Layout2)first;
            MeasurePolicy policy = (MeasurePolicy)second;
            // The measure policy is stored first, and the same object is then read as the source
            // for density, layout direction and view configuration.
            Node node = (Node)layout;
            node.measurePolicy = policy;
            NodeChain nodes = node.nodes;
            CompositionLocal densityLocal = Locals.density;
            Updater locals = (Updater)policy;
            node.setDensity((ScreenDensity)Lookup.get(locals, densityLocal));
            CompositionLocal directionLocal = Locals.layoutDirection;
            LayoutDirectionMode direction = (LayoutDirectionMode)Lookup.get(locals, directionLocal);
            // Remeasure and relayout happen only when the direction actually changes. A node with
            // no parent asks its owner view to invalidate instead. A node with neither does
            // nothing beyond its own invalidation.
            if (node.layoutDirection != direction) {
               node.layoutDirection = direction;
               node.invalidateMeasurements();
               Node parent = node.getParent();
               if (parent != null) {
                  parent.invalidateLayout();
               } else {
                  NodeOwner owner = node.owner;
                  if (owner != null) {
                     ((OwnerView)owner).invalidate();
                  }
               }

               node.onLayoutChanged();

               // Every node in the chain is told of the direction change, not only those of one
               // kind.
               for (LayoutNodeBase child = (LayoutNodeBase)nodes.head; child != null; child = child.child) {
                  child.onNodeChanged();
               }
            }

            node.setViewConfiguration((ViewSettings)Lookup.get(locals, Locals.viewConfiguration));
            // Visit every node of kind 0x8000 in the chain, descending into delegates and parent nodes.
            LayoutNodeBase current = (LayoutNodeBase)nodes.head;
            // The aggregate mask covers this node and the ones after it. If bit 0x8000 is missing
            // here, no later node matches, and the walk is skipped.
            if ((current.aggregateMask & 0x8000) != 0) {
               for (; current != null; current = current.child) {
                  if ((current.kindSet & 0x8000) != 0) {
                     LayoutNodeBase pending = current;
                     MutableVector stack = null;

                     // This is a depth-first walk. pending holds the next node to visit, and the
                     // stack holds the rest.
                     while (pending != null) {
                        if (pending instanceof DelegatingNode) {
                           LayoutNodeBase delegate = pending.delegate;
                           // Detached delegates are only flagged and not invalidated now.
                           if (delegate.attached) {
                              Invalidator.invalidate(delegate);
                           } else {
                              delegate.needsUpdate = true;
                           }
                        } else if ((pending.kindSet & 0x8000) != 0 && pending instanceof ParentNode) {
                           LayoutNodeBase child = ((ParentNode)pending).firstChild;
                           int matches = 0;

                           for (; child != null; child = child.child) {
                              if ((child.kindSet & 0x8000) != 0) {
                                 // If exactly one child matches, it is visited directly with no
                                 // stack. A second match moves pending and every later match onto
                                 // the stack, which is created lazily with room for 16.
                                 if (++matches == 1) {
                                    pending = child;
                                 } else {
                                    if (stack == null) {
                                       stack = new MutableVector(0, new LayoutNodeBase[16]);
                                    }

                                    if (pending != null) {
                                       stack.add(pending);
                                       pending = null;
                                    }

                                    stack.add(child);
                                 }
                              }
                           }

                           // With a single match, pending already points at that child, so the
                           // loop goes on without popping.
                           if (matches == 1) {
                              continue;
                           }
                        }

                        pending = VectorUtils.pop(stack);
                     }
                  }

                  // The walk stops as soon as the remaining chain holds no 0x8000 node.
                  if ((current.aggregateMask & 0x8000) == 0) {
                     return Unit.INSTANCE;
                  }
               }
            }

            return Unit.INSTANCE;
         }
         case 26: {
            Layout2 layout = (Layout2)first;
            MeasureBlock block = (MeasureBlock)second;
            ((Node)layout).setMeasureBlock(block);
            return Unit.INSTANCE;
         }
         case 27:
            return Unit.INSTANCE;
         case 28: {
            Argument argument = (Argument)first;
            int index = (Integer)second;
            return ((String)argument.value).charAt(index);
         }
         default:
            // This is reached for every kind outside 0 to 28.
            return Boolean.FALSE;
      }
   }
}
