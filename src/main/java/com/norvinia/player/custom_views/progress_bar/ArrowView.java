/*
 * Draws a small downward-pointing triangle 12 dp wide and 7 dp tall, and always measures itself to
 * exactly that size. The path and paint are built once in the constructor, so onDraw only fills
 * the stored path. Nothing sets a colour, so the paint's default is used.
 */
package com.norvinia.player.custom_views.progress_bar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import app.ui.ViewExtensionsKt;

public final class ArrowView extends View {
    public final Paint paint;
    public final Path path;
    public final int arrowWidth;
    public final int arrowHeight;

    public ArrowView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.arrowWidth = ViewExtensionsKt.dpToPx(12.0f, context);
        this.arrowHeight = ViewExtensionsKt.dpToPx(7.0f, context);
        // Downward-pointing triangle spanning the full width
        Path path = new Path();
        path.moveTo(0.0f, 0.0f);
        path.lineTo((float) this.arrowWidth, 0.0f);
        // The tip sits at the horizontal centre of the bottom edge. If the conversion gives 24 by
        // 14 px, the tip is at (12, 14).
        path.lineTo(((float) this.arrowWidth) / 2.0f, (float) this.arrowHeight);
        path.close();
        this.path = path;
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // With the paint's default fill style the triangle is filled, so this stroke width only
        // matters if the style is later changed to stroke.
        paint.setStrokeWidth(1.0f);
        this.paint = paint;
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        canvas.drawPath(this.path, this.paint);
    }

    @Override // android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored, so match_parent and wrap_content both give the fixed
        // arrow size.
        setMeasuredDimension(this.arrowWidth, this.arrowHeight);
    }
}
