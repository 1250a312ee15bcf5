/*
 * Draws two circles for a value of type com.rd.a.c.e.u2cb: a base circle at the given x and y in
 * one color, then a second circle in another color whose centre and radius come from the value;
 * other value types draw nothing.
 */
package com.rd.draw.e.c;

import android.graphics.Canvas;
import android.graphics.Paint;

public class u2cf extends iF {

   public u2cf(Paint paint, com.rd.draw.data.iF indicator) {
      super(paint, indicator);
   }

   public void ˎ(Canvas canvas, com.rd.a.c.iF value, int x, int y) {
      if (value instanceof com.rd.a.c.e.u2cb) {
         com.rd.a.c.e.u2cb v = (com.rd.a.c.e.u2cb) value;

         int unselectedColor = ˎ.ˊॱ();
         int selectedColor = ˎ.ॱˊ();
         float radius = ˎ.ˎ();

         ˊ.setColor(unselectedColor);
         canvas.drawCircle(x, y, radius, ˊ);

         // The same Paint is reused for both circles, so its color is reset before each draw.
         ˊ.setColor(selectedColor);

         // When ˎ.ˈ() is not HORIZONTAL the value's coordinates swap places: v.ˎ() becomes the y
         // and v.ॱ() the x.
         if (ˎ.ˈ() == com.rd.draw.data.u2cb.HORIZONTAL) {
            canvas.drawCircle(v.ˎ(), v.ॱ(), v.ˋ(), ˊ);
         } else {
            canvas.drawCircle(v.ॱ(), v.ˎ(), v.ˋ(), ˊ);
         }
      }
   }
}
