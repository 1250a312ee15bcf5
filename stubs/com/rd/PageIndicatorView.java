// Stand-in for com.rd.PageIndicatorView (the page indicator library is not served on Maven Central): a row of dots,
// the selected one drawn in the selected colour.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws count dots of 3dp radius, 9dp apart centre to centre and centred in the view, colouring
 * the one at selection; XML attributes are ignored and nothing animates, unlike the library.
 */
public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius = 3 * getResources().getDisplayMetrics().density;
    private int count = 3;
    private int selection;
    private int selectedColor = Color.WHITE;
    private int unselectedColor = Color.LTGRAY;

    public PageIndicatorView(Context context) {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        this.count = count;
        requestLayout();
        invalidate();
    }

    public void setSelection(int selection) {
        this.selection = selection;
        invalidate();
    }

    public void setSelectedColor(int color) {
        this.selectedColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (radius * (3 * count - 1)) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = radius * 3;
        float start = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? selectedColor : unselectedColor);
            canvas.drawCircle(start + i * step, getHeight() / 2f, radius, paint);
        }
    }
}
