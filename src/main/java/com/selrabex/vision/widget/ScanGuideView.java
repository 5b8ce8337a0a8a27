/*
 * Draws one stroked L-shaped guide mark along a view's left and top edges in the theme accent
 * color, with the joining corner rounded. The corner radius and stroke width come from dimension
 * resources and the color from the theme, and radius, corner effect and color are kept in fields
 * after first use. onDraw combines them into a path and paint each time it draws.
 */
package com.selrabex.vision.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.selrabex.vision.R;

public final class ScanGuideView extends View {
   private Float cornerRadius;
   private CornerPathEffect cornerPathEffect;
   private Integer accentColor;
   private Float strokeWidth;
   private Paint paint;
   private Path path;

   private float getCornerRadius() {
      Float cached = this.cornerRadius;
      float radius;
      if (cached != null) {
         radius = cached;
      } else {
         Resources resources = this.getResources();
         int dimenId = R.dimen.scan_overlay_guide_corner_radius_vision;
         float value = resources.getDimension(dimenId);
         this.cornerRadius = value;
         radius = value;
      }

      return radius;
   }

   private CornerPathEffect getCornerPathEffect() {
      CornerPathEffect effect = this.cornerPathEffect;
      if (effect == null) {
         // CornerPathEffect rounds each sharp join in the path by this radius, which here is only
         // the top-left corner.
         effect = new CornerPathEffect(this.getCornerRadius());
         this.cornerPathEffect = effect;
      }

      return effect;
   }

   private int getAccentColor() {
      Integer cached = this.accentColor;
      int color;
      if (cached != null) {
         color = cached;
      } else {
         TypedValue typedValue = new TypedValue();
         // Reads colorAccent from the theme, with -1 as the getColor default when it is absent;
         // the TypedArray is recycled right away because these arrays are pooled.
         TypedArray attributes = this.getContext().obtainStyledAttributes(typedValue.data, new int[] {R.attr.colorAccent});
         color = attributes.getColor(0, -1);
         attributes.recycle();
         this.accentColor = color;
      }

      return color;
   }

   private float getStrokeWidth() {
      Float cached = this.strokeWidth;
      // Uses the stored width when one is present and falls back to the dimension resource
      // otherwise.
      return cached != null ? cached : this.getResources().getDimension(R.dimen.scanner_guide_stroke_width_vision);
   }

   private Paint getPaint() {
      Paint paint = this.paint;
      if (paint == null) {
         // Flag 1 is ANTI_ALIAS_FLAG, and STROKE style outlines the path rather than filling the
         // area it encloses.
         Paint created = new Paint(1);
         created.setColor(this.getAccentColor());
         created.setStrokeWidth(this.getStrokeWidth());
         created.setStyle(Paint.Style.STROKE);
         created.setPathEffect(this.getCornerPathEffect());
         paint = created;
      }

      return paint;
   }

   private Path getPath() {
      Path path = this.path;
      if (path == null) {
         path = new Path();
         // Example, 200 by 100 view: start at (0,100), go up to (0,0), then across to (200,0),
         // giving the left and top arms of a corner bracket. The size is read at call time, so the
         // view must already be laid out.
         path.moveTo(0.0F, (float)this.getHeight());
         path.lineTo(0.0F, 0.0F);
         path.lineTo((float)this.getWidth(), 0.0F);
      }

      return path;
   }

   @Override
   protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      if (canvas != null) {
         canvas.drawPath(this.getPath(), this.getPaint());
      }

   }

   public ScanGuideView(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
   }
}
