/*
 * Draws white dots that drift sideways and wrap around the view's edges, with a subset whose alpha
 * follows the phase field. The star list is built lazily in onDraw the first time the view is
 * wider and taller than 10 px. Each later draw moves every star by its own speed plus expandSpeed
 * and paints it with the one shared Paint. onDraw itself never schedules a redraw, so stars only
 * move when something else triggers one. Detaching from the window cancels and ends the animator.
 */
package com.fenvaro.jpweatherinfo.moon_phase.stars;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Random;

import app.clock.Particle;

public class StarsTwinkledView extends View {
    public final Paint paint = new Paint();
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    public float phase = 1f;
    public long lastFrameTime = 0L;
    /**
     * Extra shift subtracted from every star's x on each draw, on top of the star's own speed.
     */
    public float expandSpeed;

    public StarsTwinkledView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setColor(Color.WHITE);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            animator.end();
        }
    }

    public ArrayList<Particle> stars;

    public final Random random = new Random();

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (stars == null && stars == null) {
            final int width = getWidth();
            final int height = getHeight();
            // Before layout, when width or height is 0, stars stays null, so building the list is
            // retried on the next draw.
            if (width <= 10 || height <= 10) return;
            stars = new ArrayList<>();
            Random random = new Random();
            int starNum = 320;
            int twinkleNum = 40;
            // 总的星星的数目
            for (int i = 0; i < starNum; i++) {
                int x = random.nextInt(width);
                int y = random.nextInt(height);
                // 随机生成 线宽在0-4之间的 星星
                int stroke = random.nextInt(5);
                Particle star = new Particle(x, y, 0, stroke);
                stars.add(star);
            }
            // 随机生成数量为twinkleNum的星星 作为 「针刺状」 星星
            for (int i = 0; i < twinkleNum; i++) {
                int x = random.nextInt(width);
                int y = random.nextInt(height);
                // Stroke runs from 2 to 4, so these stars never get the zero width a plain star
                // can.
                int stroke = random.nextInt(3) + 2;
                Particle star = new Particle(x, y, 1, stroke);
                //把创建的 针刺状 星星添加到stars集合里面，透明度一闪一闪
                stars.add(star);
            }
        }
        if (stars == null) return;
        for (Particle star : stars) {
            // All stars share this Paint, so stroke width and alpha must be set again for each
            // star.
            Paint p = this.paint;
            //设置画笔线宽
            p.setStrokeWidth(star.strokeWidth);
            //星星在左边界之外时，放到右边界之外
            if (star.x < 0) {
                int width = getWidth();
                // The star comes back 0 to 10 px past the right edge.
                star.x = (float) random.nextInt(11) + width;
            }
            //按星星速度和扩展速度移动星星
            star.x -= star.speed + expandSpeed;
            //超出右边界时，放回左边
            if (star.x > getWidth() + 10) {
                // When the combined speed is negative, stars move right; once past width + 10 they
                // restart between -10 and 14 px.
                star.x = (float) (random.nextInt(25) - 10);
            }
            //「针刺状」星星按phase闪烁
            if (star.type == 1) {
                //让透明度来控制动画增加闪烁效果
                p.setAlpha((int) (255 * Math.sin(phase * Math.PI)));
                // Alpha is 255·sin(phase·π): phase 0.5 gives 255, 0.25 gives about 180, and the
                // initial phase of 1 gives 0, which hides these stars.
                canvas.drawCircle(star.x, star.y, star.radius, p);
            } else {
                //正常状态 透明是255 不透明。记得回到255，不然会影响后或的星星
                p.setAlpha(255);
                canvas.drawCircle(star.x, star.y,star.radius, p);
            }
        }
    }

    public void setExpandSpeed(float expandSpeed) {
        this.expandSpeed = expandSpeed;
    }
}
