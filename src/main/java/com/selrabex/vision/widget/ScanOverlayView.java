/*
 * Draws a scanner mask by filling the whole view and then clearing a rounded rectangle out of it,
 * leaving a transparent window through which whatever lies behind the view shows. Both rectangles
 * take their bounds from the view size at the first call and keep them afterwards, as do the
 * background paint and the corner radius.
 */
package com.selrabex.vision.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.selrabex.vision.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScanOverlayView extends View {
   private Rect backgroundRect;
   private Paint backgroundPaint;
   private RectF overlayRect;
   private Paint overlayPaint;
   private Float overlayCornerRadius;
   public static final ScanOverlayView.Companion Companion = new ScanOverlayView.Companion(null);

   private Rect getBackgroundRect() {
      Rect rect = this.backgroundRect;
      if (rect == null) {
         // Cached from the size at the first call, so a later resize keeps the old bounds.
         rect = new Rect(0, 0, this.getWidth(), this.getHeight());
         this.backgroundRect = rect;
      }

      return rect;
   }

   private Paint getBackgroundPaint() {
      Paint paint = this.backgroundPaint;
      if (paint == null) {
         Paint created = new Paint(1);
         created.setColor(-16777216);
         created.setStyle(Paint.Style.FILL);
         paint = created;
         this.backgroundPaint = created;
      }

      return paint;
   }

   private RectF getOverlayRectF() {
      RectF rect = this.overlayRect;
      if (rect == null) {
         // Insets the window 21% from left and right, 23% from the top and 44% from the bottom.
         // Example, 1000 by 2000: left 210, top 460, right 790, bottom 1120. Each edge is
         // truncated to int before the RectF conversion.
         RectF created = new RectF(new Rect((int)((double)this.getWidth() * 0.21D), (int)((double)this.getHeight() * 0.23D), (int)((double)this.getWidth() - (double)this.getWidth() * 0.21D), (int)((double)this.getHeight() - (double)this.getHeight() * 0.44D)));
         this.overlayRect = created;
         rect = created;
      }

      return rect;
   }

   private Paint getOverlayPaint() {
      Paint paint = this.overlayPaint;
      if (paint == null) {
         Paint created = new Paint(1);
         // CLEAR wipes the destination pixels whatever the source is, so the color set below has
         // no effect on the result.
         created.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
         created.setStyle(Paint.Style.FILL);
         created.setColor(-16777216);
         paint = created;
      }

      return paint;
   }

   /**
    * Read from a dimension resource on the first call and stored; onDraw calls it twice, once for
    * each corner axis.
    */
   private float getOverlayCornerRadius() {
      Float cached = this.overlayCornerRadius;
      float radius;
      if (cached != null) {
         radius = cached;
      } else {
         Resources resources = this.getResources();
         int dimenId = R.dimen.scan_overlay_corner_radius_vision;
         float value = resources.getDimension(dimenId);
         this.overlayCornerRadius = value;
         radius = value;
      }

      return radius;
   }

   @Override
   protected void onDraw(Canvas canvas) {
      // The fill must come before the clear, because drawing the clear first would leave nothing
      // to erase and the fill would then cover the window.
      if (canvas != null) {
         canvas.drawRect(this.getBackgroundRect(), this.getBackgroundPaint());
      }

      if (canvas != null) {
         canvas.drawRoundRect(this.getOverlayRectF(), this.getOverlayCornerRadius(), this.getOverlayCornerRadius(), this.getOverlayPaint());
      }

   }

   public ScanOverlayView(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      // With its own layer, CLEAR erases to transparent within this view
      // instead of showing black.
      this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
   }

public static final class Companion {
   private Companion() {
   }

   public Companion(DefaultConstructorMarker constructorMarker) {
      this();
   }
}
}
