package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.room.util.ByteArrayWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.datastore.core.CorruptionException;
import com.garvivel.android.messenger.R;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.uuid.Uuid;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/*
 * DispatchLambda2's set-aside kinds 0, 1, 3, 4, 6-27 and its default branch, with the
 * (EditCommand, DialogAction) constructor of kind 24. This file stays out of the build.
 * DispatchLambda2 is R8's merge of many small one-argument lambdas; app code creates only kinds 5
 * (MeasurePassState) and 28 (TypefaceLoader2); kind 2 compiles as it stands. Nothing creates the
 * kinds below (grep of "DispatchLambda2(" over src and stubs, Java and Kotlin; no file calls the
 * EditCommand constructor; no kind above 28 reaches the default branch), and each needs more than
 * small mends: missing classes whose content nothing shows (LocaleHolder, SelectorHolder, Request,
 * CompletableTask, BoundCall, EditCommand, DialogAction, ...), abstract classes instantiated
 * (Tagged) and members their receivers lack (ByteSource.fail, ...). The lines below are
 * DispatchLambda2's own, unchanged: these kinds' invoke branches and the kind-24 constructor;
 * DispatchLambda2 throws for these kinds.
 * Kinds 5 and 28: their creators, MeasurePassState.snapshot (compose-ui's
 * alignment-lines state) and TypefaceLoader2's constructor (compose-ui's font family resolver),
 * sit in classes that nothing creates; kind 5 needs compose-ui internals (LayoutNode, LineKey,
 * LayoutStyle, LayoutHost.root) and kind 28 Factory/Params (the resolver's TypefaceRequest copy),
 * whose content nothing shows.
 */
final class DispatchLambda2SetAside {
    private DispatchLambda2SetAside() {
    }

    public DispatchLambda2(EditCommand arg1, DialogAction arg2) {
        this.kind = 24;
        this.state = arg1;
    }

    // The set-aside branches of public final Object invoke(Object arg0).
    static Object setAside0(DispatchLambda2 dispatchLambda2, Object... args) {
        switch (dispatchLambda2.kind) {
            case 0: {
                Owner owner = (Owner)this.state;
                Event event = (Event)arg0;
                Object after = opacity.first(owner.items);
                owner.handle(event, (String)after);
                return Unit2.INSTANCE;
            }
            case 1: {
                Locale locale = (Locale)this.state;
                LocaleHolder holder = (LocaleHolder)arg0;
                StringBuilder sb = new StringBuilder();
                sb.append(locale.getLanguage());
                sb.append("-");
                sb.append(locale.getCountry());
                sb.append(", ");
                sb.append(locale.getLanguage());
                // The language-only entry is given a lower weight of 0.9 than the full
                // language-country tag.
                sb.append(";q=0.9");
                holder.header = sb.toString();
                return Unit2.INSTANCE;
            }
            case 3: {
                SelectorHolder holder = (SelectorHolder)this.state;
                if((Throwable)arg0 != null) {
                    holder.close();
                }
                return Unit2.INSTANCE;
            }
            case 4: {
                Controller controller = (Controller)this.state;
                Editor editor = (Editor)arg0;
                controller.channel.offer(editor, ScopeUtils.resolve(controller, Scopes.DEFAULT));
                return Unit2.INSTANCE;
            }
            case 6: {
                Holder holder = (Holder)this.state;
                return ((Renderable)arg0).apply(holder.value);
            }
            case 7: {
                InsetsOwner owner = (InsetsOwner)this.state;
                DrawTarget target = (DrawTarget)arg0;
                InsetsView view = owner.view;
                if(view.getInsetsListener().insetRulers.size() > 0) {
                    InsetsSpec spec = InsetsLayouts.DEFAULT_SPEC;
                    long streamsCount = target.getCoordinates().getSize();
                    Catalog2 catalog = view.getInsetsListener().insets;

                    // The coordinate size packs the width in the high 32 bits and the height in
                    // the low 32 bits.
                    int width = ((int)(streamsCount >> 32));
                    int height = ((int)(streamsCount & 0xFFFFFFFFL));
                    for(LayoutConstants type : InsetsLayouts.ALL_TYPES) {
                        InsetEntry insetEntry = (InsetEntry)catalog.get(type);
                        InsetsLayouts.placeRuler(target, ((Spacing)type).startRuler, insetEntry.current, width, height);
                        // Source and target rulers are placed only while the inset is animating;
                        // the start and end rulers are placed every time.
                        if(((Boolean)((ObservableState)insetEntry.animating).getValue()).booleanValue()) {
                            InsetsLayouts.placeRuler(target, insetEntry.sourceRuler, insetEntry.source, width, height);
                            InsetsLayouts.placeRuler(target, insetEntry.targetRuler, insetEntry.target, width, height);
                        }

                        InsetsLayouts.placeRuler(target, ((Spacing)type).endRuler, insetEntry.maximum, width, height);
                    }

                    ItemList list = view.getInsetsListener().displayCutouts;
                    if(list.isNotEmpty()) {
                        SnapshotStateList listeners = view.getInsetsListener().cutoutRulers;
                        Object[] values = list.content;
                        int count = list.size;

                        // Cutout i is paired with cutout ruler i, so both lists must stay the same
                        // length.
                        for(int i = 0; i < count; ++i) {
                            State valueState = (MutableState)values[i];
                            RulerExpression expression = (RulerExpression)(listeners.get(i));
                            Rect rect = (Rect)valueState.getValue();
                            target.place(expression.getRulerStart(), rect.left);
                            target.place(expression.getRulerEnd(), rect.top);
                            target.place(expression.getInnerRulerStart(), rect.right);
                            target.place(expression.getInnerRulerEnd(), rect.bottom);
                        }
                    }
                }

                return Unit2.INSTANCE;
            }
            case 8: {
                return ((Transformer)this.state).transform(((Request)arg0).payload);
            }
            case 9: {
                Source source = (Source)this.state;
                Builder builder = (Builder)arg0;
                builder.put(Attributes.SELECTION_HANDLE, new SelectionHandleInfo(HandleType.Cursor, source.id(), HandleAnchor.Middle, true));
                return Unit2.INSTANCE;
            }
            case 10: {
                return new Tagged(3, ((MutableInteractionSource)this.state));
            }
            case 11: {
                return new Tagged(4, ((SyncController)this.state));
            }
            case 12: {
                Painter painter = (Painter)this.state;
                Node node = (Node)arg0;
                float scale = painter.scale;
                DrawResult result;
                // A negative stroke or an empty draw area records only the plain ResultOp and
                // skips all outline work.
                if(node.density() * scale >= 0.0F && Geometry.length(node.drawScope.size()) > 0.0F) {
                    float strokeWidth;
                    // A scale that is nearly zero still draws a hairline of one pixel instead of a
                    // zero-width stroke.
                    if(FloatCompare.nearlyEquals(painter.scale, 0.0F)) {
                        strokeWidth = 1.0F;
                    }
                    else {
                        float currentScale = painter.scale;
                        strokeWidth = (float)Math.ceil(node.density() * currentScale);
                    }

                    // The inset is capped at half the longer side rounded up; e.g. density 2,
                    // scale 3 and a 10x4 size give ceil(6)=6, but min(6, ceil(10/2)=5) yields 5.
                    float inset = Math.min(strokeWidth, (float)Math.ceil(Geometry.length(node.drawScope.size()) / 2.0F));
                    float halfInset = inset / 2.0F;
                    // Both halves of the packed long hold the same raw float bits, giving an
                    // offset of (halfInset, halfInset), e.g. 2.5 for an inset of 5.
                    long topLeft = (((long)Float.floatToRawIntBits(halfInset)) << 32) | (((long)Float.floatToRawIntBits(halfInset)) & 4294967295L);
                    // The width sits in the high 32 bits and the height in the low 32 bits of the
                    // packed size, both as raw float bits.
                    float insetWidth = Float.intBitsToFloat(((int)(node.drawScope.size() >> 32))) - inset;
                    float insetHeight = Float.intBitsToFloat(((int)(node.drawScope.size() & 4294967295L))) - inset;
                    long insetSize = (((long)Float.floatToRawIntBits(insetWidth)) << 32) | (((long)Float.floatToRawIntBits(insetHeight)) & 4294967295L);
                    float strokeSize = inset * 2.0F;
                    // The border covers the whole shape when twice the inset exceeds its smaller side
                    boolean fillArea = strokeSize > Geometry.length(node.drawScope.size());
                    Outline outline = painter.strategy.createOutline(node.drawScope.size(), node.drawScope.getLayoutDirection(), node);
                    if(outline instanceof RoundRectOutline) {
                        PaintBrush brush = painter.brush;
                        RoundRectOutline shapeOutline = (RoundRectOutline)outline;
                        ShapePath outlinePath = shapeOutline.path;
                        if(fillArea) {
                            result = node.record(new DrawOp(10, shapeOutline, brush));
                        }
                        else {
                            ColorFilterHolder colorFilter;
                            int config;
                            // Solid colours are drawn in config 1 with the colour tinted back in
                            // later through the filter at full alpha; any other brush uses config
                            // 0 and no filter.
                            if(brush instanceof SolidColor) {
                                long color = Alpha.copyWithAlpha(1.0F, ((SolidColor)brush).color);
                                colorFilter = new ColorFilterHolder(color, 5);
                                config = 1;
                            }
                            else {
                                config = 0;
                                colorFilter = null;
                            }

                            Bounds2 bounds = outlinePath.getBounds();
                            float top = bounds.top;
                            float left = bounds.left;
                            RenderCache cache = painter.cache;
                            if(cache == null) {
                                cache = new RenderCache();
                                painter.cache = cache;
                            }

                            ShapePath borderPath = cache.path;
                            if(borderPath == null) {
                                borderPath = ShapeFactory.create();
                                cache.path = borderPath;
                            }

                            // The shared path is reset first because the same object is reused
                            // from the cache on every call.
                            borderPath.reset();
                            ItemFactory.addRect(borderPath, bounds);
                            // The outline is combined into the bounding rectangle in place, so
                            // borderPath ends up as the area between the bounds and the shape.
                            borderPath.op(borderPath, outlinePath, 0);
                            MutableRef bitmapRef = new MutableRef();
                            int bitmapWidth = (int)(float)Math.ceil(bounds.right - left);
                            // The bitmap size is packed as width in the high 32 bits and height in
                            // the low 32 bits, both rounded up; e.g. bounds 10.2 wide and 4.1 high
                            // pack as 11 and 5.
                            long packedSize = (int)(float)Math.ceil(bounds.bottom - top) & 4294967295L | (long)bitmapWidth << 32;
                            RenderCache renderCache = painter.cache;
                            ImageBuffer image = renderCache.bitmap;
                            DrawCanvas canvas = renderCache.canvas;
                            BitmapConfig currentConfig;
                            if(image != null) {
                                Bitmap.Config bitmapConfig = image.bitmap.getConfig();
                                currentConfig = new BitmapConfig(BitmapUtils.toInt(bitmapConfig));
                            }
                            else {
                                currentConfig = null;
                            }

                            int configMatches;
                            // A cached bitmap whose config is value 0 counts as matching at once;
                            // otherwise it matches only when its config equals the one needed now.
                            if(currentConfig == null || currentConfig.value != 0) {
                                BitmapConfig existingConfig;
                                if(image != null) {
                                    Bitmap.Config bitmapConfig = image.bitmap.getConfig();
                                    existingConfig = new BitmapConfig(BitmapUtils.toInt(bitmapConfig));
                                }
                                else {
                                    existingConfig = null;
                                }

                                if(!LayoutUtils.isNotNull(existingConfig) || config != existingConfig.value) {
                                    configMatches = 0;
                                }
                                else {
                                    configMatches = 1;
                                }
                            }
                            else {
                                configMatches = 1;
                            }

                            reuse: {
                                // The cached bitmap and canvas are kept only when both exist, the
                                // bitmap is at least as large as the draw area, and its config
                                // matches; otherwise both are rebuilt together.
                                if(image != null && canvas != null) {
                                    float drawWidth = Float.intBitsToFloat(((int)(node.drawScope.size() >> 32)));
                                    Bitmap bitmap = image.bitmap;
                                    if(!(drawWidth > bitmap.getWidth())
                                            && !(Float.intBitsToFloat(((int)(node.drawScope.size() & 4294967295L))) > bitmap.getHeight())
                                            && configMatches != 0) {
                                        break reuse;
                                    }
                                }

                                image = ImageBitmaps.create(((int)(packedSize >> 32)), ((int)(packedSize & 4294967295L)), config, 24);
                                renderCache.bitmap = image;
                                canvas = ScopeDrawHelper.createCanvas(image);
                                renderCache.canvas = canvas;
                            }

                            DrawCache drawCache = renderCache.drawCache;
                            if(drawCache == null) {
                                drawCache = new DrawCache();
                                renderCache.drawCache = drawCache;
                            }

                            DrawScopeBase context = drawCache.drawContext;
                            DrawState drawState = drawCache.drawParams;
                            long drawSize = ComposeLambdaFactory.fromPacked(packedSize);
                            LayoutDirection layoutDirection = node.drawScope.getLayoutDirection();
                            // The previous density, direction, canvas and size are saved here and
                            // put back after drawing, because drawState belongs to the shared draw
                            // cache.
                            Density previousDensity = drawState.density;
                            LayoutDirection previousDirection = drawState.layoutDirection;
                            DrawScope previousCanvas = drawState.canvas;
                            long previousSize = drawState.size;
                            drawState.density = node;
                            drawState.layoutDirection = layoutDirection;
                            drawState.canvas = canvas;
                            drawState.size = drawSize;
                            canvas.save();
                            CanvasHelpers.drawLineDefaults(drawCache, Alpha.DEFAULT, drawSize, 0.0F, 58);
                            float translateX = -left;
                            float translateY = -top;
                            ((CanvasImpl)context.transform).translate(translateX, translateY);
                            try {
                                // The outline is stroked at twice the inset, since only the half
                                // of the stroke inside the shape stays visible after the outer
                                // area is drawn over it.
                                CanvasHelpers.drawPathDefaults(drawCache, shapeOutline.path, brush, 0.0F, new StrokeStyle(strokeSize, 0.0F, 0, 0, 30), null, 0, 52);
                                // Scaling by (size + 1) / size grows the outer area by about one
                                // pixel, so no gap is left at the shape's edge; e.g. a width of 10
                                // scales by 1.1.
                                float scaleX = (Float.intBitsToFloat(((int)(context.getSize() >> 32))) + 1.0F)
                                        / Float.intBitsToFloat(((int)(context.getSize() >> 32)));
                                float scaleY = (Float.intBitsToFloat(((int)(context.getSize() & 4294967295L))) + 1.0F)
                                        / Float.intBitsToFloat(((int)(context.getSize() & 4294967295L)));
                                long center = drawCache.getCenter();
                                long savedSize = context.getSize();
                                context.getCanvas().save();
                                try {
                                    ((CanvasImpl)context.transform).scale(scaleX, scaleY, center);
                                    CanvasHelpers.drawPathDefaults(drawCache, borderPath, brush, 0.0F, null, null, 0, 28);
                                }
                                finally {
                                    context.getCanvas().restore();
                                    context.setSize(savedSize);
                                }
                            }
                            finally {
                                ((CanvasImpl)context.transform).translate(-translateX, -translateY);
                            }

                            canvas.restore();
                            drawState.density = previousDensity;
                            drawState.layoutDirection = previousDirection;
                            drawState.canvas = previousCanvas;
                            drawState.size = previousSize;
                            // The bitmap is prepared for drawing only after all drawing into it is
                            // done, and is then handed on through bitmapRef.
                            image.bitmap.prepareToDraw();
                            bitmapRef.value = image;
                            result = node.record(new DrawOp2(bounds, bitmapRef, packedSize, colorFilter));
                        }
                    }
                    else if(outline instanceof CustomOutline) {
                        PaintBrush brush = painter.brush;
                        RoundRect roundRect = ((CustomOutline)outline).roundRect;
                        // Simple rectangles skip building a path and record a CornerFill with the
                        // top-left radius, the inset and the packed offset and size.
                        if(PaintUtils.isSimpleRect(roundRect)) {
                            long cornerRadius = roundRect.topLeftRadius;
                            StrokeStyle stroke = new StrokeStyle(inset, 0.0F, 0, 0, 30);
                            result = node.record(new CornerFill(fillArea, brush, cornerRadius, halfInset, inset, topLeft, insetSize, stroke));
                        }
                        else {
                            RenderCache cache = painter.cache;
                            if(cache == null) {
                                cache = new RenderCache();
                                painter.cache = cache;
                            }

                            ShapePath borderPath = cache.path;
                            if(borderPath == null) {
                                borderPath = ShapeFactory.create();
                                cache.path = borderPath;
                            }

                            borderPath.reset();
                            ItemFactory.addRoundRect(borderPath, roundRect);
                            // When the border covers the whole shape, the outer rounded rectangle
                            // alone is drawn and no inner cut-out is made.
                            if(!fillArea) {
                                ShapePath innerPath = ShapeFactory.create();
                                float innerRight = roundRect.getWidth() - inset;
                                float innerBottom = roundRect.getHeight() - inset;
                                // Each inner corner radius is derived from the inset and the outer
                                // radius, so the inner shape follows the outer one.
                                long topLeftRadius = CornerMath.radius(inset, roundRect.topLeftRadius);
                                long topRightRadius = CornerMath.radius(inset, roundRect.topRightRadius);
                                long bottomLeftRadius = CornerMath.radius(inset, roundRect.bottomLeftRadius);
                                long bottomRightRadius = CornerMath.radius(inset, roundRect.bottomRightRadius);
                                ItemFactory.addRoundRect(innerPath, new RoundRect(inset, inset, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                borderPath.op(borderPath, innerPath, 0);
                            }

                            result = node.record(new DrawOp(9, borderPath, brush));
                        }
                    }
                    else if(outline instanceof PlainOutline) {
                        PaintBrush brush = painter.brush;
                        // A border that covers the whole shape fills the full area from the
                        // origin; otherwise it strokes the inset rectangle at the half-inset
                        // offset.
                        long offset = fillArea ? 0L : topLeft;
                        long size = fillArea ? node.drawScope.size() : insetSize;
                        DrawStyle style = fillArea ? Defaults.FILL : new StrokeStyle(inset, 0.0F, 0, 0, 30);
                        result = node.record(new ShaderFill(brush, offset, size, style));
                    }
                    else {
                        // Only the three outline kinds above are handled; any other kind fails
                        // here.
                        IllegalStateHelper.fail();
                        result = null;
                    }
                }
                else {
                    result = node.record(new ResultOp(28));
                }

                return result;
            }
            case 13: {
                DelayPolicy policy = (DelayPolicy)this.state;
                RequestBuilder builder = (RequestBuilder)arg0;
                UrlBuilder url = builder.url;
                UrlProtocol protocol = UrlProtocol.WSS;
                url.protocol = protocol;
                policy.apply(builder);
                return Unit2.INSTANCE;
            }
            case 14: {
                ByteSource source = (ByteSource)this.state;
                Throwable error = (Throwable)arg0;
                if(error != null) {
                    source.fail(error);
                }

                return Unit2.INSTANCE;
            }
            case 15: {
                RequestSyncCleaner dao = (RequestSyncCleaner)this.state;
                Database database = (Database)arg0;
                SqlStatement statement = database.prepare("SELECT * FROM PendingChildRequest WHERE NOT declined ORDER BY date ASC");
                ArrayList list;
                try {
                    int idIndex = CursorUtils.getColumnIndexOrThrow(statement, "id");
                    int displayNameIndex = CursorUtils.getColumnIndexOrThrow(statement, "displayName");
                    int dateIndex = CursorUtils.getColumnIndexOrThrow(statement, "date");
                    int ownerIdIndex = CursorUtils.getColumnIndexOrThrow(statement, "ownerId");
                    int schoolIndex = CursorUtils.getColumnIndexOrThrow(statement, "school");
                    int classroomIndex = CursorUtils.getColumnIndexOrThrow(statement, "classroom");
                    int parentIdIndex = CursorUtils.getColumnIndexOrThrow(statement, "parentId");
                    int parentPhoneIndex = CursorUtils.getColumnIndexOrThrow(statement, "parentPhone");
                    int parentRelationIndex = CursorUtils.getColumnIndexOrThrow(statement, "parentRelation");
                    int declinedIndex = CursorUtils.getColumnIndexOrThrow(statement, "declined");
                    UserMap owners = new UserMap(0);
                    UserMap parents = new UserMap(0);
                    // The first pass only collects the distinct owner and parent keys, so the
                    // related users can be loaded in two batch lookups before any rows are built.
                    while(statement.step()) {
                        owners.put(new ByteArrayWrapper(statement.getBlob(ownerIdIndex)), null);
                        ByteArrayWrapper parentKey = statement.isNull(parentIdIndex) ? null : new ByteArrayWrapper(statement.getBlob(parentIdIndex));
                        if(parentKey != null) {
                            parents.put(parentKey, null);
                        }
                    }

                    // The statement is reset so the second pass reads the same rows again, now
                    // with the user maps filled.
                    statement.reset();
                    dao.fillUsersByUuid(database, owners);
                    dao.fillUsersById(database, parents);
                    list = new ArrayList<>();
                    while(statement.step()) {
                        long id = statement.getLong(idIndex);
                        String displayName = statement.isNull(displayNameIndex) ? null : statement.getText(displayNameIndex);
                        long date = statement.getLong(dateIndex);
                        byte[] ownerBytes = statement.isNull(ownerIdIndex) ? null : statement.getBlob(ownerIdIndex);
                        Uuid ownerId = ownerBytes != null ? UuidUtils.parse(ownerBytes) : null;
                        // Every row must have an ownerId; a null value throws instead of producing
                        // a record.
                        if(ownerId == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        }

                        String school = statement.isNull(schoolIndex) ? null : statement.getText(schoolIndex);
                        String classroom = statement.isNull(classroomIndex) ? null : statement.getText(classroomIndex);
                        byte[] parentBytes = statement.isNull(parentIdIndex) ? null : statement.getBlob(parentIdIndex);
                        Uuid parentId = parentBytes != null ? UuidUtils.parse(parentBytes) : null;
                        String parentPhone = statement.isNull(parentPhoneIndex) ? null : statement.getText(parentPhoneIndex);
                        String relationCode = statement.isNull(parentRelationIndex) ? null : statement.getText(parentRelationIndex);
                        ParentRelation relation = null;
                        if(relationCode != null) {
                            // An unknown relation code leaves the relation null instead of
                            // throwing.
                            for(ParentRelation candidate : ParentRelation.values()) {
                                if(candidate.key.equals(relationCode)) {
                                    relation = candidate;
                                    break;
                                }
                            }
                        }

                        boolean declined = ((int)statement.getLong(declinedIndex)) != 0;
                        ItemRecord record = new ItemRecord(id, displayName, date, ownerId, school, classroom, parentId, parentPhone, relation, declined, 0);
                        // The owner must have been found by the batch lookup; a missing owner
                        // throws, while a missing parent is simply left null.
                        ChildData childData = (ChildData)owners.get(new ByteArrayWrapper(statement.getBlob(ownerIdIndex)));
                        if(childData == null) {
                            throw new IllegalStateException("Relationship item \'owner\' was expected to be NON-NULL but is NULL in @Relation involving a parent column named \'ownerId\' and entityColumn named \'uuid\'.");
                        }

                        ByteArrayWrapper parentKey = statement.isNull(parentIdIndex) ? null : new ByteArrayWrapper(statement.getBlob(parentIdIndex));
                        ChildData parentData = parentKey != null ? (ChildData)parents.get(parentKey) : null;
                        list.add(new ChildEntry(record, childData, parentData));
                    }
                }
                finally {
                    statement.close();
                }

                return list;
            }
            case 16: {
                StringBuilder sb2 = (StringBuilder)this.state;
                byte byteValue = (byte)(Byte)arg0;
                // A space byte is written as %20, not as +.
                if(byteValue == 32) {
                    sb2.append("%20");
                }
                else if(UrlEncoder.unreserved.contains(((Byte)arg0)) || UrlEncoder.safe.contains(((Byte)arg0))) {
                    sb2.append(((char)byteValue));
                }
                else {
                    sb2.append(UrlEncoder.encodeByte(byteValue));
                }

                return Unit2.INSTANCE;
            }
            case 17: {
                ViewEffectsHolder holder2 = (ViewEffectsHolder)this.state;
                SoundEffectAction action = holder2.effectAction;
                if(action != null) {
                    return action;
                }

                action = new SoundEffectAction(holder2.view);
                holder2.effectAction = action;
                return action;
            }
            case 18: {
                TagKey key = (TagKey)this.state;
                Object tag = null;
                View view = ((ViewContainer)((Scope)arg0).get(Keys.LOCAL_VIEW)).view;
                // The tag is searched from the local view upward; the walk stops at the first
                // non-null tag or at a parent that is not a View, and then returns null.
                while(view != null) {
                    Object viewTag = view.getTag(key.getId());
                    if(viewTag != null) {
                        tag = viewTag;
                        break;
                    }

                    ViewParent parent = ViewParents.getParent(view);
                    if(parent instanceof View) {
                        view = ((View)parent);
                        continue;
                    }

                    view = null;
                }

                return tag;
            }
            case 19: {
                Collector collector = (Collector)this.state;
                LazyValue resource = collector.resource;
                Throwable error = (Throwable)arg0;
                // A failure is sent to the results before the resource is closed.
                if(error != null) {
                    collector.results.send(new Failure(error));
                }

                // The resource is closed only when it was initialized, so a lazy value that was
                // never used is not created just to close it.
                if(resource.isInitialized()) {
                    ((ClosableResource)resource.getValue()).close();
                }

                return Unit2.INSTANCE;
            }
            case 20: {
                Session session = (Session)this.state;
                Throwable error = (Throwable)arg0;
                session.drain();
                return Unit2.INSTANCE;
            }
            case 21: {
                DiskCacheEditor editor = (DiskCacheEditor)this.state;
                IOException e = (IOException)arg0;
                editor.failed = true;
                return Unit2.INSTANCE;
            }
            case 22: {
                TraversalScope traversalScope = (TraversalScope)this.state;
                SubcomposeInfo info = (SubcomposeInfo)arg0;
                TraversalResult result;
                // A detached owner skips its subtree; attached ones have their handler disposed
                // and their pending state cleared before traversal goes on.
                if(!info.owner.attached) {
                    result = TraversalResult.SkipSubtreeAndContinueTraversal;
                } else {
                    NodeHandle handler = info.handler;
                    if(handler != null) {
                        handler.dispose(traversalScope);
                    }
                    info.handler = null;
                    info.pending = null;
                    result = TraversalResult.ContinueTraversal;
                }

                return result;
            }
            case 23: {
                ModifierFilter filter = (ModifierFilter)this.state;
                NodeElement element = (NodeElement)arg0;
                // Only TargetElement instances are passed to the filter; every other element is
                // accepted.
                boolean accepts = element instanceof TargetElement ? ((Boolean)filter.apply(element)).booleanValue() : true;
                return accepts;
            }
            case 24: {
                EditCommand oldCommand = (EditCommand)this.state;
                EditCommand command = (EditCommand)arg0;
                // The command equal to the captured one is marked with " > " so it stands out in
                // the log listing.
                String linePrefix = oldCommand == command ? " > " : "   ";
                String commandName;
                if(command instanceof CommitTextCommand) {
                    commandName = LogUtils.concat5("CommitTextCommand(text.length=", ((CommitTextCommand)command).annotatedText.text.length(), ", newCursorPosition="
                            , ((CommitTextCommand)command).newCursorPosition, ")");
                } else if(command instanceof SetComposingTextCommand) {
                    commandName = LogUtils.concat5("SetComposingTextCommand(text.length=", ((SetComposingTextCommand)command).annotatedText.text.length(), ", newCursorPosition=", ((SetComposingTextCommand)command).newCursorPosition, ")");
                } else if(command instanceof SetComposingRegionCommand) {
                    commandName = command.toString();
                } else if(command instanceof DeleteSurroundingTextCommand) {
                    commandName = command.toString();
                } else if(command instanceof DeleteSurroundingTextInCodePointsCommand) {
                    commandName = command.toString();
                } else if(command instanceof SetSelectionCommand) {
                    commandName = command.toString();
                } else if(command instanceof FinishComposingTextCommand) {
                    commandName = "FinishComposingTextCommand()";
                } else if(command instanceof DeleteAllCommand) {
                    commandName = "DeleteAllCommand()";
                } else {
                    // A class without a simple name is reported as an anonymous EditCommand.
                    commandName = RetainOps.kotlinClass(command.getClass()).getSimpleName();
                    if(commandName == null) {
                        commandName = "{anonymous EditCommand}";
                    }

                    commandName = "Unknown EditCommand: " + commandName;
                }

                return linePrefix + commandName;
            }
            case 25: {
                CompletableTask errorReportingJob = (ErrorReportingJob)this.state;
                Throwable error = (Throwable)arg0;
                errorReportingJob.complete(null);
                return Unit2.INSTANCE;
            }
            case 26: {
                SessionDataSerializer serializer = (SessionDataSerializer)this.state;
                CorruptionException e = (CorruptionException)arg0;
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", e);
                // Corrupted session data is replaced with fresh data from the store instead of
                // failing the read.
                return new SessionData(serializer.store.create(null), null, null);
            }
            case 27: {
                Group group = (Group)this.state;
                Object[] items = group.items;
                int count = group.count;
                int index = 0;
                while(index < count) {
                    ((RenderSurface)items[index]).release();
                    ++index;
                }

                return Unit2.INSTANCE;
            }
            default: {
                CallTarget target = (CallTarget)this.state;
                CallArgument argument = (CallArgument)arg0;
                return new BoundCall(1, target, argument);
            }
            case 5: {
                MeasurePassState state = (MeasurePassState)this.state;
                LayoutHost host = (LayoutHost)arg0;
                // A depth of Integer.MAX_VALUE is treated as a host that is not placed in the
                // tree, and the whole case does nothing for it.
                if(host.getDepth() != Integer.MAX_VALUE) {
                    // A host whose own state is still valid is released first, so the cached lines
                    // read next are measured afresh.
                    if(host.getState().valid) {
                        host.release();
                    }

                    // Every cached line of the host is measured into the pass state before any
                    // ancestor is visited, so each ancestor can read what its children recorded.
                    for(Map.Entry line : (Set<Map.Entry>)host.getState().cache.entrySet()) {
                        state.measureInto(((LineKey)line.getKey()), ((Number)line.getValue()).intValue(), host.getStyle());
                    }

                    LayoutNode node = host.getStyle().parent;

                    // The walk stops at the root without processing it; this assumes the style's
                    // parent chain reaches that root, otherwise node.parent would eventually be
                    // null and the loop would fail.
                    while(!node.equals(state.node.root())) {
                        // Each ancestor's stored values are pushed into the pass state under their
                        // own node, one entry per LineKey.
                        for(LineKey key : (Set<LineKey>)state.getValues(node).keySet()) {
                            state.measureInto(key, state.getValue(node, key), node);
                        }

                        node = node.parent;
                    }
                }

                return Unit2.INSTANCE;
            }
            case 28: {
                Factory factory = (Factory)this.state;
                Params p = (Params)arg0;
                // The params are resolved again with the first field set to null and the other
                // fields kept.
                return factory.resolve(new Params(null, p.owner, p.style, p.synthesis, p.cacheKey)).getValue();
            }
        }
        throw new IllegalStateException("DispatchLambda2 kind " + dispatchLambda2.kind);
    }
}
