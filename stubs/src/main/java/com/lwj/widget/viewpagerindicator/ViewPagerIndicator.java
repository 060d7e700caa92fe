/*
 * Stand-in for ViewPagerIndicator (served by no registry here), under the short field names the
 * app sets: a row of d dots, the one of the current page filled.
 */
package com.lwj.widget.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ViewPagerIndicator extends View {
    /** Number of dots. */
    public int d;
    /** Whether the dot moves along while a page is dragged, rather than once a page is selected. */
    public boolean q = true;
    int mPosition;
    float mOffset;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getPosition() {
        return mPosition;
    }

    void move(int position, float offset) {
        mPosition = position;
        mOffset = offset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 4f;
        float step = radius * 4;
        float start = (getWidth() - step * (d - 1)) / 2f;
        mPaint.setColor(Color.LTGRAY);
        for (int i = 0; i < d; i++) {
            canvas.drawCircle(start + step * i, getHeight() / 2f, radius, mPaint);
        }
        mPaint.setColor(Color.DKGRAY);
        canvas.drawCircle(start + step * (mPosition + mOffset), getHeight() / 2f, radius, mPaint);
    }
}
