/*
 * Shows a QR code for the string in value, drawn with the current style, colors and error
 * correction level. Every setter stores its value and calls render, so the constructor renders
 * once for each attribute it applies. At runtime, render hands a QrCode model to the app's image
 * loader with this view as the target. In the layout editor it draws a bitmap directly instead. A
 * null or empty value clears the image in the editor, or cancels the view's pending request at
 * runtime.
 */
package com.garvivel.messenger.core.ui;

import imageloader.ImageLoaderApi;
import imageloader.ImageLoaderImpl;
import imageloader.ImageLoaders;

import imagerequest.ImageLoadRequest;
import unnamed.ImageRequestBuilder;

import requests.ViewRequests;

import qrcode.ErrorCorrectionLevel;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import widget.BaseImageView;

import res.Styleables;

import viewtags.ViewTags;

import qroptions.QrOptions;

import views.QrCode;
import views.QrColors;
import views.QrStyle;

import kotlin.jvm.internal.Intrinsics;

public final class QRCodeView extends BaseImageView {
    public QrColors colors;
    public ErrorCorrectionLevel errorCorrectionLevel;
    public QrStyle style;
    public String value;

    public QRCodeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        QrStyle qrStyle = QrStyle.Default;
        this.style = qrStyle;
        int i10 = -16777216;
        // Starts with the same first two colors and a third of 0. These are the defaults the
        // styled attributes fall back to.
        this.colors = new QrColors(i10, i10, 0);
        ErrorCorrectionLevel errorCorrectionLevel = ErrorCorrectionLevel.M;
        this.errorCorrectionLevel = errorCorrectionLevel;
        setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.QRCodeView, 0, 0);
        // Attribute 1 sets the primary color, and attribute 2 falls back to that primary when
        // absent. The third color comes from attribute 0.
        int color = obtainStyledAttributes.getColor(1, this.colors.primary);
        setColors(new QrColors(color, obtainStyledAttributes.getColor(2, color), obtainStyledAttributes.getColor(0, this.colors.tertiary)));
        // Attribute 3 maps 0 to L, 2 to Q, and 3 to H. Anything else, including the default of 1,
        // keeps M.
        int i11 = obtainStyledAttributes.getInt(3, 1);
        setErrorCorrectionLevel(i11 != 0 ? i11 != 2 ? i11 != 3 ? errorCorrectionLevel : ErrorCorrectionLevel.H : ErrorCorrectionLevel.Q : ErrorCorrectionLevel.L);
        // Attribute 4 maps 1 to Square and 2 to Dot. Anything else keeps Default.
        int i12 = obtainStyledAttributes.getInt(4, 0);
        if (i12 == 1) {
            qrStyle = QrStyle.Square;
        } else if (i12 == 2) {
            qrStyle = QrStyle.Dot;
        }
        setStyle(qrStyle);
        // The value is applied last. The earlier setters rendered while value was still null and
        // only cleared or cancelled, so the first real QR code uses the final colors, level and
        // style.
        setValue(obtainStyledAttributes.getString(5));
        obtainStyledAttributes.recycle();
    }

    public final void render() {
        String string = this.value;
        if (string != null && string.length() != 0) {
            QrStyle qrStyle = this.style;
            QrColors qrColors = this.colors;
            ErrorCorrectionLevel errorCorrectionLevel = this.errorCorrectionLevel;
            QrCode qrCode = new QrCode(string, qrStyle, qrColors, new QrOptions(errorCorrectionLevel));
            // The editor path skips the image loader and draws synchronously, and only once the
            // view is attached and measured.
            if (isInEditMode()) {
                if (isAttachedToWindow()) {
                    Context context = getContext();
                    Resources resources = context.getResources();
                    Context context2 = getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    // The bitmap size is the larger measured side: a 200×300 view gets a 300-pixel
                    // code, which CENTER_INSIDE then fits.
                    setImageDrawable(new BitmapDrawable(resources, qrCode.render(context, Math.max(getMeasuredWidth(), getMeasuredHeight()))));
                    return;
                }
                return;
            }
            ImageLoaderApi imageLoader = ImageLoaders.get(getContext());
            ImageRequestBuilder builder = new ImageRequestBuilder(getContext());
            builder.data = qrCode;
            builder.target(this);
            // The request is tagged for this view, so ViewRequests.get(this).cancel() can find it
            // later when the value becomes empty.
            builder.tag = ViewTags.tagFor(this);
            builder.prepare();
            ImageLoadRequest request = builder.build();
            ((ImageLoaderImpl) imageLoader).load(request);
            return;
        }
        if (isInEditMode()) {
            setImageDrawable(null);
        } else {
            ViewRequests.get(this).cancel();
        }
    }

    public final QrColors getColors() {
        return this.colors;
    }

    public final ErrorCorrectionLevel getErrorCorrectionLevel() {
        return this.errorCorrectionLevel;
    }

    public final QrStyle getStyle() {
        return this.style;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) {
            render();
        }
    }

    @Override
    public final void onMeasure(int i10, int i11) {
        super.onMeasure(i10, i11);
        if (isInEditMode()) {
            render();
        }
    }

    public final void setColors(QrColors value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.colors = value;
        render();
    }

    public final void setErrorCorrectionLevel(ErrorCorrectionLevel value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.errorCorrectionLevel = value;
        render();
    }

    public final void setStyle(QrStyle value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.style = value;
        render();
    }

    public final void setValue(String str) {
        this.value = str;
        render();
    }
}
