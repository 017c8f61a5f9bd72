/*
 * Stacks one ImageView per avatar layer, each centered and measured as a square of the view's
 * smaller side, and loads each layer's image through the image loader. setXavatar diffs the old
 * and new layer lists, so only children left untagged after the diff are reloaded; each loaded
 * child is tagged with its layer id. setAnimationEnabled reloads the layers that have an
 * animation. Child order must match layer order, because both methods index layers by child
 * position.
 */
package com.garvivel.messenger.changeroom;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.garvivel.messenger.model.xavatar.coil.ImageViewTarget;
import unnamed.RequestDefaults;

import collections.CollectionErrors;

import com.garvivel.messenger.xavatar.ui.ImageView;

import diffing.ChildUpdateCallback;
import diffing.DiffOutcome;
import diffing.Differ;

import imageloading.Loader;
import imageloading.Loaders;
import imageloading.QueueingLoader;

import imagerequest.Request;
import imagerequest.RequestBuilder;

import layerdata.AnimatedLayerSource;
import layerdata.LayerSource;
import layerdata.StaticLayerSource;

import roomkit.LayerDiffCallback;

import util.MiscUtils;

import viewkit.ChildIterator;

import xavatarmodel.LayerTag;
import unnamed.Xavatar;
import xavatarmodel.XavatarLayer;

import java.util.ArrayList;
import java.util.Iterator;

public class XavatarEditorView extends ViewGroup {
    /**
     * Null means the view has no children.
     */
    public Xavatar xavatar;
    public boolean animationEnabled;
    public final Loader imageLoader;

    public XavatarEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.imageLoader = Loaders.from(context);
        this.animationEnabled = true;
    }

    // Loads the layer into the view, animated only when the layer has an animation and animations are enabled
    public final void loadLayer(XavatarLayer layer, int state, ImageView imageView) {
        LayerSource variant = (layer.animation == null || !animationEnabled) ? new StaticLayerSource(layer, state)
                : new AnimatedLayerSource(layer, state);

        Loader imageLoader = this.imageLoader;
        Context context = imageView.getContext();
        RequestBuilder requestBuilder = new RequestBuilder(context);
        RequestDefaults.apply(requestBuilder, true);
        requestBuilder.data = variant;
        requestBuilder.sizeResolver = MiscUtils.sizeResolver(imageView);
        requestBuilder.resetResolved();
        requestBuilder.target = new ImageViewTarget(imageView, true);
        requestBuilder.resetResolved();
        boolean isFallback = variant instanceof StaticLayerSource;
        // Only static sources may use hardware bitmaps (from API 28) and RGB_565; animated sources
        // get neither.
        requestBuilder.allowHardware = isFallback && Build.VERSION.SDK_INT >= 28;
        requestBuilder.allowRgb565 = isFallback;
        Request request = requestBuilder.build();
        ((QueueingLoader) imageLoader).enqueue(request);
    }

    public final Xavatar getXavatar() {
        return this.xavatar;
    }

    public final void setXavatar(Xavatar xavatar) {
        DiffOutcome diff = null;

        // Identity check: passing the same object again does nothing, even if its layers have
        // changed.
        if (this.xavatar == xavatar) return;

        if (xavatar == null) {
            this.xavatar = null;
            removeAllViews();
        } else {
            ArrayList newLayers = xavatar.getLayers();
            int newState = xavatar.state;
            Xavatar oldAvatar = this.xavatar;
            if (oldAvatar != null) {
                ArrayList oldLayers = oldAvatar.getLayers();
                Xavatar current = this.xavatar;
                boolean stateChanged = current == null || newState != current.state;
                // The diff receives both layer lists together with whether the state changed.
                LayerDiffCallback diffCallback = new LayerDiffCallback(oldLayers, newLayers, stateChanged);
                diff = Differ.calculate(diffCallback);
            }
            this.xavatar = xavatar;

            if (diff == null) {
                // With no previous avatar there is nothing to diff, so a child is built and loaded
                // for every layer.
                for (final Object item : newLayers) {
                    XavatarLayer layer = (XavatarLayer) item;
                    Context context = this.getContext();
                    ImageView imageView = new ImageView(context, null);
                    imageView.setId(View.generateViewId());
                    // Added at the end in layer order; the -1 sizes are overridden anyway by the
                    // square measure in onMeasure.
                    addView(imageView, -1, -1);
                    imageView.setTag(new LayerTag(layer.id));
                    loadLayer(layer, newState, imageView);
                }
            } else {
                // Applies the diff to the children first. Any child still without a tag afterwards
                // is loaded from the layer at the same index.
                diff.dispatchTo(new ChildUpdateCallback(this));
                int index = 0;
                while (index < getChildCount()) {
                    View child = getChildAt(index);
                    if (child == null) throw new IndexOutOfBoundsException();
                    final int layerIndex = index;
                    index++;
                    // A tagged child keeps its current image and is not reloaded.
                    if (child.getTag() != null) continue;
                    if (layerIndex < 0) CollectionErrors.throwIndexOverflow();
                    XavatarLayer layer = (XavatarLayer) newLayers.get(layerIndex);
                    child.setTag(new LayerTag(layer.id));
                    loadLayer(layer, newState, (ImageView) child);
                }
            }
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;

        for (final Iterator children = new ChildIterator(this, 0); children.hasNext(); ) {
            View child = (View) children.next();
            // A 300x200 view with 200x200 children places each child at left 50, top 0.
            int childLeft = (width - child.getMeasuredWidth()) / 2;
            int childTop = (height - child.getMeasuredHeight()) / 2;

            child.layout(childLeft, childTop, child.getMeasuredWidth() + childLeft, child.getMeasuredHeight() + childTop);
        }
    }

    // Every child is measured as a square of the smaller side
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // A 300x200 view measures every child at exactly 200x200.
        int minDimension = Math.min(getMeasuredWidth(), getMeasuredHeight());
        int minDimensionSpec = MeasureSpec.makeMeasureSpec(minDimension, MeasureSpec.EXACTLY);

        for (final Iterator children = new ChildIterator(this, 0); children.hasNext(); ) {
            View child = (View) children.next();
            child.measure(minDimensionSpec, minDimensionSpec);
        }
    }

    public final void setAnimationEnabled(boolean enabled) {
        // Returns early when nothing changes, so repeated calls do not reload images.
        if (this.animationEnabled == enabled) return;
        this.animationEnabled = enabled;

        Xavatar avatar = this.xavatar;
        if (avatar != null) {
            ArrayList customLayers = avatar.getLayers();

            // The layer index advances with the child index, so child n is paired with layer n.
            for (int childIndex = 0, layerIndex = 0; childIndex < this.getChildCount(); ++childIndex) {
                View child = this.getChildAt(childIndex);
                if (child == null) throw new IndexOutOfBoundsException();
                final int position = layerIndex;
                ++layerIndex;
                if (position < 0) CollectionErrors.throwIndexOverflow();

                final XavatarLayer layer = (XavatarLayer) customLayers.get(position);
                // Only layers that have an animation are reloaded; static layers look the same
                // either way.
                if (layer.animation != null) {
                    this.loadLayer(layer, avatar.state, (ImageView) child);
                }
            }
        }
    }

    public static final int DEFAULT_INDEX = 0;
}
