/*
 * Page indicator that draws itemCount filled dots centred horizontally in the view. The dot at
 * selectedIndex and the dot after it brighten in proportion to selectionOffset, so the highlight
 * slides between pages as the pager scrolls.
 */
package fenvaro.lib.weather.remote_view.ui.cos_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.core.graphics.ColorUtils;

import indicator.IndicatorView;

public class _WidgetTutorialNavigatorView extends IndicatorView {
    public Paint paint;
    public _WidgetTutorialNavigatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(itemCount == 0){
            return;
        }

        if(paint == null){
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(0xFFFFFFFF);
            paint.setStyle(Paint.Style.STROKE);
        }

        final long ns = System.nanoTime();
        // At least 20 slots keep a few dots small. Slots take the same parity as itemCount so the
        // leftover slots split evenly. Example: 5 items give 20, bumped to 21, with padding 8.
        int slots = Math.max(itemCount, 20);
        final int flag = itemCount%2;
        if((slots%2) != flag){
            slots+=1;
        }
        final float viewH = getHeight();
        final float viewW = getWidth();
        // vH is the width of one slot, and cellH caps each dot's diameter at the view height.
        final float vH = viewW/slots;
        final float cellH = Math.min(viewH, vH);
        // Integer division happens before the float conversion; it is exact because slots minus
        // itemCount is always even.
        final float lftPadding = (slots-itemCount)/2;

        paint.setStrokeWidth(cellH/8);

        for(int i = 0; i<itemCount; i++){
            final float x = vH/2 + (i+lftPadding)*vH;
            final float y = viewH/2;
            float rate = .2f;
            // rate runs from 0.2 to 1. Example: selectedIndex 2, offset 0.25 gives dot 2 a rate of
            // 0.2 + 0.75*0.8 = 0.8 and dot 3 a rate of 0.2 + 0.25*0.8 = 0.4.
            if(selectedIndex == i || selectedIndex == i-1){
                float valuey = selectedIndex==i ? 1-selectionOffset : selectionOffset;
                rate += valuey * (1-rate);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(ColorUtils.blendARGB(0x7FFFFFFF, 0xFFFFFFFF, rate));
            canvas.drawCircle(x, y, cellH/2, paint);
        }

    }
}
