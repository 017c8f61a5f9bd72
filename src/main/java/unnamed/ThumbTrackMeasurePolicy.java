/*
 * Measures and places children in one of four layouts, chosen by kind, with payload holding what
 * that layout needs. Kind 0 stacks children in a column: it measures plain children first, then
 * gives leftover height to AdaptiveColumnData children, prioritized ones before weighted ones.
 * Kind 1 takes its size from the constraints and hands placement to PolicyLambda. Kind 2 lays out
 * a slider thumb along a track using gwb state. Any other kind measures an optional "text" child
 * against a minimum height and reports its baselines.
 */
package unnamed;

import java.util.Map;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.collections.MapsKt;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import kotlin.jvm.internal.Intrinsics;

public final class ThumbTrackMeasurePolicy implements uu7 {
   /**
    * Selects the branch in b. payload must be a pe for kind 0, a gwb for kind 2, and a Function2
    * or null for any value above 2. Kind 1 does not read payload in b.
    */
   public final int kind;
   public final Object payload;

   /**
    * Fixes kind to 2. The second argument is not stored.
    */
   public ThumbTrackMeasurePolicy(gwb state, cf8 unused) {
      kind = 2;
      this.payload = state;
   }

   public ThumbTrackMeasurePolicy(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final vu7 b(wu7 scope, List list, long constraints) {
      int kind = this.kind;
      Object payload = this.payload;
      // Every branch reports an empty alignment-line map.
      Map emptyLines = MapsKt.emptyMap();
      switch (kind) {
         case 0:
            {
               pe defaultAlignment = (pe) payload;
               // Throws NullPointerException when the child list is null.
               list.getClass();
               ArrayList prioritized = new ArrayList<>();
               ArrayList weighted = new ArrayList<>();
               // Derived once from the incoming constraints with mask 10. It is reused for every
               // child measured straight away and, in the branch where uk3.d does not hold, for
               // prioritized children.
               long looseConstraints = uk3.b(0, 0, 0, 0, 10, constraints);
               int size = list.size();
               // Keeps child order. Entries for deferred children stay null until a later pass
               // fills them in.
               ic9[] placeables = new ic9[size];
               int totalHeight = 0;
               float totalWeight = 0.0F;
               for (int index = 0; index < size; index++) {
                  qu7 measurable = (qu7) list.get(index);
                  Object parentData = measurable.t();
                  AdaptiveColumnData data;
                  if (parentData instanceof AdaptiveColumnData) {
                     data = (AdaptiveColumnData) parentData;
                  } else {
                     data = null;
                  }
                  ic9 entry;
                  measured: {
                     if (data != null) {
                        float weight = data.weight;
                        // A child is deferred when its weight is positive or its priority is
                        // non-negative; a NaN weight also counts, because the test is negated.
                        // Priority wins, so a child with both goes only to prioritized and its
                        // weight is not added to totalWeight.
                        if (!(weight <= 0.0F) || data.priority >= 0) {
                           // Measured later: only the minimum height is reserved for now.
                           totalHeight += data.minHeight;
                           if (data.priority >= 0) {
                              prioritized.add(new i5d(Integer.valueOf(index), data, measurable));
                           } else {
                              totalWeight += weight;
                              weighted.add(new i5d(Integer.valueOf(index), data, measurable));
                           }
                           entry = null;
                           break measured;
                        }
                     }
                     // Children with no AdaptiveColumnData, or with weight <= 0 and negative
                     // priority, are measured now. Their height counts toward totalHeight as at
                     // least minHeight, though the placeable keeps its own height.
                     oq9 placeable = measurable.q(looseConstraints);
                     int height = placeable.Y;
                     int minHeight;
                     if (data != null) {
                        minHeight = data.minHeight;
                     } else {
                        minHeight = 0;
                     }
                     if (height < minHeight) {
                        height = minHeight;
                     }
                     totalHeight += height;
                     pe alignment;
                     // Falls back to the payload's default alignment when the child has no data or
                     // its data has no alignment.
                     if (data == null || (alignment = data.alignment) == null) {
                        alignment = defaultAlignment;
                     }
                     entry = new ic9(placeable, alignment);
                  }
                  placeables[index] = entry;
               }
               int maxHeight = uk3.h(constraints);
               // Leftover height is shared out only when uk3.d holds; otherwise deferred children
               // are measured in the else branch below. If uk3.d holds but nothing was deferred,
               // totalHeight stays the sum computed above.
               if (uk3.d(constraints)) {
                  if (!prioritized.isEmpty() || !weighted.isEmpty()) {
                     if (prioritized.size() > 1) {
                        // Sorting with SortOrders(4) fixes the order in which prioritized children
                        // use up the space. A single entry needs no sort.
                        n73.v(new SortOrders(4), prioritized);
                     }
                     // Prioritized children take the remaining space first, weighted ones share what is left.
                     int remaining = uk3.h(constraints) - totalHeight;
                     int prioritizedCount = prioritized.size();
                     int position = 0;
                     while (position < prioritizedCount) {
                        Object item = prioritized.get(position);
                        position++;
                        i5d triple = (i5d) item;
                        int childIndex = ((Number) triple.X).intValue();
                        AdaptiveColumnData data = (AdaptiveColumnData) triple.Y;
                        qu7 measurable = (qu7) triple.Z;
                        int minHeight = data.minHeight;
                        // Each prioritized child may grow by whatever is left, but never below its
                        // minHeight or above its maxHeight. Example: maxHeight 500 and totalHeight
                        // 300 leave 200; a child with min 50 and max 180 gets a target of 250,
                        // clamped to 180.
                        int targetHeight = (remaining < 0 ? 0 : remaining) + minHeight;
                        int childMaxHeight = data.maxHeight;
                        if (targetHeight > childMaxHeight) {
                           targetHeight = childMaxHeight;
                        }
                        oq9 placeable = measurable.q(uk3.b(0, 0, minHeight, targetHeight, 3, constraints));
                        // Only growth beyond minHeight is charged, since minHeight was already
                        // counted. In the example, a child measured at 180 leaves 200 - 180 + 50 =
                        // 70.
                        remaining = remaining - placeable.Y + data.minHeight;
                        pe alignment = data.alignment;
                        if (alignment == null) {
                           alignment = defaultAlignment;
                        }
                        placeables[childIndex] = new ic9(placeable, alignment);
                     }
                     if (!weighted.isEmpty()) {
                        int weightedCount = weighted.size();
                        int weightedPosition = 0;
                        while (weightedPosition < weightedCount) {
                           Object item = weighted.get(weightedPosition);
                           weightedPosition++;
                           i5d triple = (i5d) item;
                           int childIndex = ((Number) triple.X).intValue();
                           AdaptiveColumnData data = (AdaptiveColumnData) triple.Y;
                           qu7 measurable = (qu7) triple.Z;
                           // Each weighted child takes its weight's fraction of what is still
                           // left, and totalWeight then drops by that weight, so the last child is
                           // offered the whole remainder. With 90 left and weights 1 and 2, the
                           // first child gets eu7.f(90 * 1/3); if it grows by 30, the second gets
                           // eu7.f(60 * 2/2).
                           int share = eu7.f(remaining * (data.weight / totalWeight));
                           // A negative remainder is clamped to 0, which makes minHeight the
                           // child's target.
                           if (share < 0) {
                              share = 0;
                           }
                           int minHeight = data.minHeight;
                           int targetHeight = share + minHeight;
                           int childMaxHeight = data.maxHeight;
                           if (targetHeight > childMaxHeight) {
                              targetHeight = childMaxHeight;
                           }
                           oq9 placeable = measurable.q(uk3.b(0, 0, minHeight, targetHeight, 3, constraints));
                           remaining = remaining - placeable.Y + data.minHeight;
                           pe alignment = data.alignment;
                           if (alignment == null) {
                              alignment = defaultAlignment;
                           }
                           placeables[childIndex] = new ic9(placeable, alignment);
                           totalWeight -= data.weight;
                        }
                        // When weighted children are present, the column claims the full maxHeight
                        // whatever the children used.
                        totalHeight = maxHeight;
                     } else {
                        // Without weighted children, the height is recomputed as the sum of the
                        // measured heights, so space the prioritized children left unused is not
                        // claimed. Null entries count as 0.
                        totalHeight = 0;
                        for (int k = 0; k < size; k++) {
                           ic9 entry = placeables[k];
                           oq9 placeable;
                           int height;
                           if (entry != null && (placeable = (oq9) entry.X) != null) {
                              height = placeable.Y;
                           } else {
                              height = 0;
                           }
                           totalHeight += height;
                        }
                     }
                  }
               } else {
                  // Prioritized children are measured with looseConstraints and weighted children
                  // are pinned to exactly their minHeight. The height is then the plain sum.
                  int prioritizedCount = prioritized.size();
                  int position = 0;
                  while (position < prioritizedCount) {
                     Object item = prioritized.get(position);
                     position++;
                     i5d triple = (i5d) item;
                     int childIndex = ((Number) triple.X).intValue();
                     AdaptiveColumnData data = (AdaptiveColumnData) triple.Y;
                     oq9 placeable = ((qu7) triple.Z).q(looseConstraints);
                     pe alignment = data.alignment;
                     if (alignment == null) {
                        alignment = defaultAlignment;
                     }
                     placeables[childIndex] = new ic9(placeable, alignment);
                  }
                  int weightedCount = weighted.size();
                  int weightedPosition = 0;
                  while (weightedPosition < weightedCount) {
                     Object item = weighted.get(weightedPosition);
                     weightedPosition++;
                     i5d triple = (i5d) item;
                     int childIndex = ((Number) triple.X).intValue();
                     AdaptiveColumnData data = (AdaptiveColumnData) triple.Y;
                     qu7 measurable = (qu7) triple.Z;
                     int minHeight = data.minHeight;
                     oq9 placeable = measurable.q(uk3.b(0, 0, minHeight, minHeight, 3, constraints));
                     pe alignment = data.alignment;
                     if (alignment == null) {
                        alignment = defaultAlignment;
                     }
                     placeables[childIndex] = new ic9(placeable, alignment);
                  }
                  totalHeight = 0;
                  for (int k = 0; k < size; k++) {
                     ic9 entry = placeables[k];
                     oq9 placeable;
                     int height;
                     if (entry != null && (placeable = (oq9) entry.X) != null) {
                        height = placeable.Y;
                     } else {
                        height = 0;
                     }
                     totalHeight += height;
                  }
               }
               int width;
               // Width comes from uk3.i when uk3.e holds. Otherwise it is the widest placeable, or
               // 0 when there are no children.
               if (uk3.e(constraints)) {
                  width = uk3.i(constraints);
               } else {
                  Integer widest;
                  if (size == 0) {
                     widest = null;
                  } else {
                     ic9 first = placeables[0];
                     oq9 firstPlaceable;
                     int firstWidth;
                     if (first != null && (firstPlaceable = (oq9) first.X) != null) {
                        firstWidth = firstPlaceable.X;
                     } else {
                        firstWidth = 0;
                     }
                     widest = firstWidth;
                     int last = size - 1;
                     if (1 <= last) {
                        int k = 1;
                        while (true) {
                           ic9 entry = placeables[k];
                           oq9 placeable;
                           int candidateWidth;
                           if (entry != null && (placeable = (oq9) entry.X) != null) {
                              candidateWidth = placeable.X;
                           } else {
                              candidateWidth = 0;
                           }
                           Integer candidate = candidateWidth;
                           if (widest.compareTo(candidate) < 0) {
                              widest = candidate;
                           }
                           if (k == last) {
                              break;
                           }
                           k++;
                        }
                     }
                  }
                  if (widest != null) {
                     width = widest;
                  } else {
                     width = 0;
                  }
               }
               // PlacementLambda receives the final width and the placeables in child order.
               return scope.O(width, totalHeight, emptyLines, new PlacementLambda(width, 0, placeables, scope));
            }
         case 1:
            // Kind 1 reports uk3.i and uk3.h of the constraints as its size. It leaves measuring
            // and placing to PolicyLambda, which gets the child list and this policy.
            return scope.O(uk3.i(constraints), uk3.h(constraints), emptyLines, new PolicyLambda(8, list, this));
         case 2:
            {
               gwb state = (gwb) payload;
               int size = list.size();
               for (int i = 0; i < size; i++) {
                  qu7 thumbMeasurable = (qu7) list.get(i);
                  // The first child whose jef.d tag is THUMB is measured with the full
                  // constraints. The TRACK child is then found by a second scan over all children.
                  if (jef.d(thumbMeasurable) == wvb.THUMB) {
                     oq9 thumb = thumbMeasurable.q(constraints);
                     int count = list.size();
                     for (int j = 0; j < count; j++) {
                        qu7 trackMeasurable = (qu7) list.get(j);
                        if (jef.d(trackMeasurable) == wvb.TRACK) {
                           oq9 track;
                           // The track's constraints are offset by minus the thumb's height when
                           // vertical, or minus its width when horizontal. This matches the thumb
                           // size that is later added to the track's length in the reported size.
                           if (state.g()) {
                              track = trackMeasurable.q(uk3.b(0, 0, 0, 0, 14, wk3.j(0, -thumb.Y, 1, constraints)));
                           } else {
                              track = trackMeasurable.q(uk3.b(0, 0, 0, 0, 11, wk3.j(-thumb.X, 0, 2, constraints)));
                           }
                           qla thumbX = new qla();
                           qla thumbY = new qla();
                           float fraction = state.c();
                           float[] ticks = state.e();
                           ticks.getClass();
                           if (!Intrinsics.areEqual(fraction, ticks.length == 0 ? null : Float.valueOf(ticks[0]))) {
                              float[] lastTicks = state.e();
                              lastTicks.getClass();
                              Intrinsics.areEqual(fraction, lastTicks.length == 0 ? null : Float.valueOf(lastTicks[lastTicks.length - 1]));
                           }
                           track.J(ewb.c());
                           int thumbWidth = thumb.X;
                           int thumbHeight = thumb.Y;
                           boolean vertical = state.g();
                           int trackWidth = track.X;
                           int width;
                           int height;
                           int trackX;
                           int trackY;
                           // When vertical, the track is centred across the width and starts half
                           // a thumb down. The thumb moves along it by fraction of the track
                           // height, counted from the far end when state.d() is true. Example: a
                           // 20x20 thumb and a 4x200 track at fraction 0.25 give a 20x220 size,
                           // the track at (8, 10), and the thumb at x 0, y 10 - 10 + the
                           // eu7.f(50.0) offset.
                           if (vertical) {
                              width = Math.max(trackWidth, thumbWidth);
                              int trackHeight = track.Y;
                              height = thumbHeight + trackHeight;
                              trackX = (width - track.X) / 2;
                              trackY = thumbHeight / 2;
                              thumbX.X = (width - thumb.X) / 2;
                              int offset = eu7.f(trackHeight * fraction);
                              int position = state.d() ? track.Y - offset : offset;
                              thumbY.X = trackY - thumb.Y / 2 + position;
                           } else {
                              // When horizontal, the position is never reversed. The thumb's left
                              // edge is trackX plus eu7.f(track width * fraction), minus half the
                              // thumb width.
                              height = Math.max(track.Y, thumbHeight);
                              trackX = thumbWidth / 2;
                              trackY = (height - track.Y) / 2;
                              thumbX.X = eu7.f(track.X * fraction) + trackX - thumb.X / 2;
                              thumbY.X = (height - thumb.Y) / 2;
                              width = thumbWidth + trackWidth;
                           }
                           // The measured size is passed to state before the result is built.
                           state.i(width, height);
                           return scope.O(width, height, emptyLines, new bwb(track, trackX, trackY, thumb, thumbX, thumbY));
                        }
                     }
                     // With a THUMB child but no TRACK child, the error path runs through ci7.b
                     // and zd1.d and b returns null. The same happens below when there is no THUMB
                     // child at all.
                     ci7.b("Collection contains no element matching the predicate.");
                     zd1.d();
                     return null;
                  }
               }
               ci7.b("Collection contains no element matching the predicate.");
               zd1.d();
               return null;
            }
         default:
            {
               oq9 text;
               // A null payload means there is no text slot: no child is searched and the size
               // falls back to the minimums below. Otherwise a child tagged "text" must exist, or
               // the error path returns null.
               if ((Function2) payload != null) {
                  int size = list.size();
                  int i = 0;
                  while (true) {
                     if (i >= size) {
                        ci7.b("Collection contains no element matching the predicate.");
                        zd1.d();
                        return null;
                     }
                     qu7 measurable = (qu7) list.get(i);
                     if (Intrinsics.areEqual(jef.d(measurable), "text")) {
                        text = measurable.q(uk3.b(0, 0, 0, 0, 11, constraints));
                        break;
                     }
                     i++;
                  }
               } else {
                  text = null;
               }
               int width = Math.max(text != null ? text.X : 0, 0);
               int minHeight = scope.o0(v1f.f());
               int contentHeight = 0 + (text != null ? text.Y : 0);
               // Height is the larger of scope.o0(v1f.f()) and the text height plus
               // scope.i0(v1f.e()). Width is just the text width, or 0.
               int height = Math.max(minHeight, scope.i0(v1f.e()) + contentHeight);
               // Both baselines are read from the measured text and stay null without it. olc
               // receives them together with the size.
               Integer firstBaseline = text != null ? Integer.valueOf(text.J(ve.a)) : null;
               Integer lastBaseline = text != null ? Integer.valueOf(text.J(ve.b)) : null;
               return scope.O(width, height, emptyLines, new olc(text, null, scope, width, height, firstBaseline, lastBaseline));
            }
      }
   }

   /**
    * Every branch of each intrinsic method makes the same call, so kind never changes the result.
    * d, a, e and c go to oc5.d, oc5.h, oc5.l and oc5.p respectively, each with this policy.
    */
   @Override
   public final int d(IntrinsicMeasureScope scope, List list, int size) {
      switch (kind) {
         case 0:
            return oc5.d(this, scope, list, size);
         case 1:
            return oc5.d(this, scope, list, size);
         case 2:
            return oc5.d(this, scope, list, size);
         default:
            return oc5.d(this, scope, list, size);
      }
   }

   @Override
   public final int a(IntrinsicMeasureScope scope, List list, int size) {
      switch (kind) {
         case 0:
            return oc5.h(this, scope, list, size);
         case 1:
            return oc5.h(this, scope, list, size);
         case 2:
            return oc5.h(this, scope, list, size);
         default:
            return oc5.h(this, scope, list, size);
      }
   }

   @Override
   public final int e(IntrinsicMeasureScope scope, List list, int size) {
      switch (kind) {
         case 0:
            return oc5.l(this, scope, list, size);
         case 1:
            return oc5.l(this, scope, list, size);
         case 2:
            return oc5.l(this, scope, list, size);
         default:
            return oc5.l(this, scope, list, size);
      }
   }

   @Override
   public final int c(IntrinsicMeasureScope scope, List list, int size) {
      switch (kind) {
         case 0:
            return oc5.p(this, scope, list, size);
         case 1:
            return oc5.p(this, scope, list, size);
         case 2:
            return oc5.p(this, scope, list, size);
         default:
            return oc5.p(this, scope, list, size);
      }
   }
}
