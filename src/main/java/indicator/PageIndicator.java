package indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one per page, centred in the view; the dot of the current page is drawn solid and
 * the others faded. Set itemCount and currentItem, then invalidate().
 */
public class PageIndicator extends View {
    public int itemCount;
    public int currentItem;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PageIndicator(Context context) {
        super(context);
    }

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (itemCount <= 0) {
            return;
        }
        float height = getHeight();
        // Each dot gets a cell twice its diameter wide, so dots and gaps are the same size.
        float diameter = Math.min(height, getWidth() / (itemCount * 2f));
        float cell = diameter * 2;
        float left = (getWidth() - cell * itemCount) / 2f;
        for (int i = 0; i < itemCount; i++) {
            paint.setColor(i == currentItem ? 0xFFFFFFFF : 0x66FFFFFF);
            canvas.drawCircle(left + cell * i + cell / 2, height / 2, diameter / 2, paint);
        }
    }
}
