/*
 * View group that stacks one ImageView per avatar element and loads each element's image through
 * the singleton image loader. Each layer is measured as a square the size of the group's smaller
 * side and centered. setXavatar either builds the layers from scratch or, when an earlier avatar
 * exists, creates a transition from the old and new element lists with skin and hair change flags,
 * then binds only untagged children. setAnimationEnabled rebinds children whose element has an
 * animation, switching them between an animated and a static source. Children are matched to
 * elements by index, so child order must follow the element list.
 */
package com.garvivel.messenger.changeroom.legacy;

import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.ImageView;

import java.util.Iterator;

import unnamed.AnimationLayer;
import unnamed.ApiXavatarColors;
import unnamed.AssetRegistry;
import unnamed.AvatarKeys;
import unnamed.BitmapOptions;
import unnamed.CollectionUtilsKt;
import unnamed.ElementDiffSpec;
import unnamed.ElementKeys;
import unnamed.ElementRequest;
import unnamed.ElementRequestBuilder;
import unnamed.ElementSource;
import unnamed.ElementTransition;
import unnamed.ElementViewTarget;
import unnamed.ExtraKey;
import unnamed.FractionProvider;
import coil3.SingletonImageLoader;
import unnamed.ItemList;
import unnamed.ItemLists;
import unnamed.KotlinReflection;
import unnamed.ListenerCallback;
import unnamed.MediaUiKt;
import unnamed.MultiIterator;
import unnamed.ResponseInfo;
import unnamed.StaticElementSource;
import unnamed.TransitionFactory;
import unnamed.ValueChecks;
import unnamed.Xavatar;

public class XavatarEditorView extends ViewGroup {
  public boolean animationEnabled = true;

  public final void setAnimationEnabled(boolean enabled) {
    // Nothing happens when the flag is unchanged or no avatar is set.
    if (this.animationEnabled != enabled) {
      this.animationEnabled = enabled;
      Xavatar xavatar_0 = this.xavatar;
      if (xavatar_0 != null) {
        ItemList elements = xavatar_0.elements;
        int idx = 0;
        int childIndex = 0;
        while (childIndex < this.getChildCount()) {
          int nextChild = childIndex + 1;
          View child = this.getChildAt(childIndex);
          if (child == null) {
            throw new IndexOutOfBoundsException();
          }
          int nextIdx = idx + 1;
          // This guard fires only if idx goes negative, which means it wrapped past
          // Integer.MAX_VALUE.
          if (idx < 0) {
            CollectionUtilsKt.throwIndexOverflow();
            throw null;
          }
          // Child i is paired with element i; children whose elements have no animation keep their
          // existing image.
          ResponseInfo element = (ResponseInfo) elements.get(idx);
          if (element.animation != null) {
            this.bindElement(element, xavatar_0.colors, (ImageView) child);
          }
          childIndex = nextChild;
          idx = nextIdx;
        }
      }
    }
  }

  public Xavatar xavatar;

  public final Xavatar getXavatar() {
    return this.xavatar;
  }

  public XavatarEditorView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public final void setXavatar(final Xavatar value) {
    Xavatar oldValue = this.xavatar;
    // This is a reference comparison: setting the same avatar object does nothing, while an equal
    // but distinct object goes on to rebind.
    if (oldValue == value) {
      return;
    }
    // Clearing the avatar removes every layer view.
    if (value == null) {
      this.xavatar = null;
      this.removeAllViews();
      return;
    }
    ApiXavatarColors apiXavatarColors = value.colors;
    ItemList elements = value.elements;
    int i = 0;
    ElementTransition transition;
    if (oldValue != null) {
      ItemList oldElements = oldValue.elements;
      int newSkin = apiXavatarColors.skin;
      int oldSkin = oldValue.colors.skin;
      // Skin counts as changed unless the old skin passes the presence check and equals the new
      // skin.
      boolean skinChanged = !(ValueChecks.isPresent(new AssetRegistry(oldSkin)) && newSkin == oldSkin);
      int newHair = apiXavatarColors.hair;
      Xavatar current = this.xavatar;
      AssetRegistry oldHair;
      if (current != null) {
        int oldHairValue = current.colors.hair;
        oldHair = new AssetRegistry(oldHairValue);
      } else {
        oldHair = null;
      }
      // Hair is judged the same way. At this point this.xavatar still holds the old avatar, so
      // oldHair comes from the old colors.
      boolean sameHair = ValueChecks.isPresent(oldHair) && newHair == oldHair.value;
      transition = TransitionFactory.create(new ElementDiffSpec(oldElements, elements, skinChanged, !sameHair));
    } else {
      transition = null;
    }
    // The new avatar is stored before binding, so it is current while views are created or
    // rebound.
    this.xavatar = value;
    if (transition == null) {
      Object[] items = elements.items;
      int size = elements.size;
      // First avatar: one full-size view is created per element, in element order, and each is
      // tagged as bound.
      for (; i < size; i++) {
        ResponseInfo element = (ResponseInfo) items[i];
        ImageView view_0 = new ImageView(this.getContext(), null);
        view_0.setId(View.generateViewId());
        // Passing -1 for both dimensions means MATCH_PARENT.
        this.addView(view_0, -1, -1);
        view_0.setTag(R.id.xavatar_element_tag, "-");
        this.bindElement(element, apiXavatarColors, view_0);
      }
    } else {
      transition.addListener(new FractionProvider(this));
      int idx = 0;
      int childIndex = 0;
      while (childIndex < this.getChildCount()) {
        int nextChild = childIndex + 1;
        View child = this.getChildAt(childIndex);
        if (child == null) {
          throw new IndexOutOfBoundsException();
        }
        int nextIdx = idx + 1;
        if (idx < 0) {
          CollectionUtilsKt.throwIndexOverflow();
          throw null;
        }
        // Only children not yet bound get their element image
        if (child.getTag(R.id.xavatar_element_tag) == null) {
          // Tagged children keep their current image; an untagged child at position i gets element
          // i of the new list.
          ResponseInfo element_1 = (ResponseInfo) elements.get(idx);
          child.setTag(R.id.xavatar_element_tag, "-");
          this.bindElement(element_1, apiXavatarColors, (ImageView) child);
        }
        childIndex = nextChild;
        idx = nextIdx;
      }
    }
  }

  public final void bindElement(ResponseInfo element, ApiXavatarColors colors, ImageView imageView) {
    ElementSource source;
    boolean animate = this.animationEnabled;
    // The animated source is used only when the element has an animation and animation is enabled.
    // Otherwise the element is wrapped in a one-item static list with the same colors.
    if (element.animation != null && animate) {
      source = new AnimationLayer(colors, element);
    } else {
      source = new StaticElementSource(ItemLists.listOf(element), colors, null);
    }
    Context context = imageView.getContext();
    ElementRequestBuilder builder = new ElementRequestBuilder(context);
    builder.target = new ElementViewTarget(imageView);
    builder.listener = new ListenerCallback(imageView);
    builder.setKeyType(ElementKeys.sourceType, Reflection.getOrCreateKotlinClass(ElementSource.class));
    builder.data = source;
    BitmapOptions.apply(builder, MediaUiKt.defaultOptions());
    // Both hardware bitmaps and RGB 565 are allowed, which trades pixel access and color depth for
    // lower memory use.
    MediaUiKt.setAllowHardware(builder, true);
    MediaUiKt.setAllowRgb565(builder, true);
    ExtraKey defaultKey = AvatarKeys.defaultKey;
    // The flag extra is set to false on every element request built here.
    builder.extras().set(AvatarKeys.flagKey, Boolean.FALSE);
    ElementRequest request = builder.build();
    Context loaderContext = imageView.getContext();
    // Loading is asynchronous; the target and listener set above receive the result.
    SingletonImageLoader.get(loaderContext).enqueue(request);
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Every layer is a square sized to the smaller side
    int w = MeasureSpec.makeMeasureSpec(Math.min(this.getMeasuredWidth(), this.getMeasuredHeight()), MeasureSpec.EXACTLY);
    Iterator i = new MultiIterator(4, this);
    while (i.hasNext()) {
      ((View) i.next()).measure(w, w);
    }
  }

  public static final int DEFAULT_SIZE;

  static {
    DEFAULT_SIZE = 0;
  }

  @Override
  public final void onLayout(boolean changed, int l, int t, int r, int b) {
    int width_1 = r - l;
    int height_1 = b - t;
    Iterator i = new MultiIterator(4, this);
    while (i.hasNext()) {
      View e = (View) i.next();
      // With a 300 by 200 group and 200-pixel layers, the offsets are 50 and 0, which centers each
      // layer.
      int hw = (width_1 - e.getMeasuredWidth()) / 2;
      int hh = (height_1 - e.getMeasuredHeight()) / 2;
      e.layout(hw, hh, e.getMeasuredWidth() + hw, e.getMeasuredHeight() + hh);
    }
  }
}
