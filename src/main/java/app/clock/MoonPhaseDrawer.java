/*
 * Draws the wallpaper moon as a bitmap rotated by lunar day, then adds a shadow layer whose
 * half-discs and ellipses shape the crescent and gibbous phases. updatePhase turns a timestamp
 * into a lunar day plus a day fraction, keeps the previous value in savedAngle and sets
 * cycleLength. drawMoon then animates from savedAngle to phase and draws inside bounds. RenderTask
 * calls updatePhase once lastUpdate is more than periodMillis old. bounds and moonBitmap must both
 * be set, or drawMoon draws nothing.
 */
package app.clock;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import app.moon.LunarCalendar;
import com.google.android.gms.ads.nonagon.signalgeneration.WeatherRequestHelper;
import wallpaper.engine.SurfaceState;

import java.util.Calendar;

public final class MoonPhaseDrawer extends SurfaceState {
    public final Calendar calendar = Calendar.getInstance();
    public final PorterDuffXfermode clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    /**
     * Replaced by updatePhase with 29.5 or 30.5 days.
     */
    public float cycleLength = 29.0f;
    public final Paint edgePaint = new Paint();
    public final Paint fillPaint = new Paint();
    /**
     * One hour in milliseconds; RenderTask compares it with the time since lastUpdate.
     */
    public final long periodMillis = 3600000;
    public float phase = 0.0f;
    /**
     * At 1.0 the waxing and waning interpolations land exactly on phase after wrapping.
     */
    public final float speedScale = 1.0f;
    /**
     * updatePhase keeps this at 16; days from 15 up to this value get no shadow.
     */
    public float phaseThreshold = 16.0f;
    /**
     * Lunar day before the latest update; it is the start point of the drawn interpolation.
     */
    public float savedAngle;
    public Bitmap moonBitmap;
    public Rect bitmapSrc;
    public RectF bitmapDst;
    public RectF bounds;
    public boolean drawOutline;
    public final Paint bitmapPaint = new Paint();
    public final LunarCalendar lunarCalc = new LunarCalendar();
    /**
     * Zero means no update yet, so the first updatePhase sets phase and savedAngle to the same
     * value.
     */
    public long lastUpdate = 0;
    /**
     * True when time moved forward but phase dropped, i.e. a new cycle began (for example 29.8 to
     * 0.2).
     */
    public boolean waxing = false;
    public boolean waning = false;
    public final BlurMaskFilter blurFilter = new BlurMaskFilter(50.0f, BlurMaskFilter.Blur.NORMAL);

    public MoonPhaseDrawer() {
    }

    public final void drawMoon(Canvas canvas) {
        if (this.moonBitmap != null) {
            RectF bounds = this.bounds;
            if (bounds != null) {
                // The rotation pivot is (width/2, width/2), which is the middle only when bounds
                // are square.
                int width = (int) (bounds.right - bounds.left);
                int height = (int) (bounds.bottom - bounds.top);
                float size = width;
                float center = size / 2.0f;
                RectF rectF = new RectF();
                rectF.left = 0.0f;
                rectF.top = 0.0f;
                rectF.right = size;
                float bottom = height;
                rectF.bottom = bottom;
                Paint paint = this.fillPaint;
                paint.setXfermode(null);
                // Built once with a 2 px inset, so later changes to bounds do not resize it.
                if (this.bitmapDst == null) {
                    this.bitmapDst = new RectF(2.0f, 2.0f, width - 2, height - 2);
                }
                canvas.translate(this.bounds.left, this.bounds.top);
                paint.setAlpha(245);
                paint.setMaskFilter(null);
                // Day within the lunar cycle, animated from the previous value towards the current one
                float day;
                if (this.waxing) {
                    float from = this.savedAngle;
                    float cycle = this.cycleLength;
                    // Example with cycle 29.5, from 28 and phase 1: (29.5 - 28 + 1) + 28 = 30.5,
                    // wrapped to 1.0, which equals phase.
                    day = (cycle - from + this.phase) * this.speedScale + from;
                    if (day > cycle) {
                        day -= cycle;
                    }
                } else if (this.waning) {
                    float from = this.savedAngle;
                    float cycle = this.cycleLength;
                    day = from - (from + cycle - this.phase) * this.speedScale;
                    if (day < 0.0f) {
                        day += cycle;
                    }
                } else {
                    float from = this.savedAngle;
                    day = WeatherRequestHelper.b(this.phase, from, this.speedScale, from);
                }
                float shadowAngle;
                // Example: day 3 gives progress 0.2 and an angle of 18; day 20 in a 29.5 cycle
                // gives progress 5/14.5 and an angle of about -19.7.
                if (day < 15.0f) {
                    float progress = day / 15.0f;
                    if (progress < 0.5f) {
                        shadowAngle = progress * 15.0f + 15;
                    } else {
                        shadowAngle = WeatherRequestHelper.b(1.0f, progress, 15.0f, 15);
                    }
                } else {
                    float progress = (day - 15.0f) / (this.cycleLength - 15.0f);
                    shadowAngle = progress * 30.0f - 30;
                }
                canvas.save();
                // The bitmap turns by the day before 15 and by the days remaining after it, e.g.
                // 9.5 degrees at day 20 of 29.5.
                canvas.rotate(day < 15.0f ? day : this.cycleLength - day, center, center);
                Bitmap bitmap = this.moonBitmap;
                if (bitmap != null) {
                    canvas.drawBitmap(bitmap, this.bitmapSrc, this.bitmapDst, this.bitmapPaint);
                }
                canvas.restore();
                // The separate layer lets the CLEAR mode below erase only shadow pixels, leaving
                // the bitmap underneath intact.
                int saveLayer = canvas.saveLayer(rectF, paint);
                canvas.save();
                canvas.rotate(shadowAngle, center, center);
                // Alpha is 250 at day 15 and falls with distance from it, e.g. 236 at day 1.
                paint.setAlpha((int) (250.0f - Math.abs(day - 15.0f)));
                // Days 1 to 1.5 get a full shadow disc (new moon); days from 15 up to
                // phaseThreshold get none.
                if (day >= 1.0f && day <= 1.5d) {
                    canvas.drawArc(rectF, 0.0f, 360.0f, true, paint);
                } else if (!(day >= 15.0f && day < this.phaseThreshold)) {
                    if (day <= 15.0f) {
                        rectF.left += 1.0f;
                        canvas.drawArc(rectF, 90.0f, 180.0f, true, paint);
                    } else if (day >= this.phaseThreshold) {
                        rectF.left -= 1.0f;
                        canvas.drawArc(rectF, 270.0f, 180.0f, true, paint);
                    }
                    // Before day 15 the span is 13.5 days (1.5 to 15); after it the span is the
                    // days from phaseThreshold to cycle end.
                    float span = day < 15.0f ? 13.5f : this.cycleLength - this.phaseThreshold;
                    float start;
                    float fraction;
                    if (day < 15.0f) {
                        start = 1.5f;
                        // Example: day 8.25 gives 6.75/13.5 = 0.5, so the radius is 0 and the
                        // ellipse collapses to the centre line.
                        fraction = (day - start) * 1.0f / span;
                    } else {
                        start = this.phaseThreshold;
                        fraction = day >= start ? (day - start) * 1.0f / span : 0.0f;
                    }
                    if (fraction < 0.0f) {
                        fraction = 0.0f;
                    }
                    float midpoint = (span / 2.0f) + this.phaseThreshold;
                    // The radius is |fraction - 0.5| times size, capped at the half width;
                    // fraction 0 gives the full half width.
                    float radius = fraction == 0.0f ? center : (fraction <= 0.5f ? 0.5f - fraction : fraction - 0.5f) * size;
                    if (radius > center) {
                        radius = center;
                    }
                    // The outline fades as the ellipse nears full width, e.g. a radius of 0.9
                    // times center gives alpha 0.1·4·255 = 102.
                    int edgeAlpha = radius > center * 0.75f ? (int) ((1.0f - (radius / center)) * 4.0f * 255.0f) : 250;
                    Paint outlinePaint = this.edgePaint;
                    outlinePaint.setAlpha(edgeAlpha);
                    RectF ellipse = new RectF();
                    ellipse.left = center - radius;
                    ellipse.top = 0.0f;
                    ellipse.right = radius + center;
                    ellipse.bottom = bottom;
                    // Up to day 8.25 the half-ellipse is added to the shadow (crescent); past it
                    // the oval is cleared from the shadow, so the lit part grows (gibbous).
                    if (day <= 8.25d) {
                        canvas.drawArc(ellipse, 270.0f, 180.0f, true, paint);
                        if (this.drawOutline) {
                            if (ellipse.left == ellipse.right) {
                                canvas.drawLine(center, 0.0f, center, bottom, outlinePaint);
                            } else {
                                canvas.drawArc(ellipse, 270.0f, 180.0f, false, outlinePaint);
                            }
                        }
                    } else {
                        PorterDuffXfermode porterDuffXfermode = this.clearMode;
                        if (day < 15.0f) {
                            paint.setXfermode(porterDuffXfermode);
                            canvas.drawOval(ellipse, paint);
                            if (this.drawOutline) {
                                canvas.drawArc(ellipse, 90.0f, 180.0f, false, outlinePaint);
                            }
                        } else if (!(day >= 15.0f && day < this.phaseThreshold)) {
                            // After phaseThreshold, a half-ellipse of shadow is added once the day
                            // is past midpoint and fraction exceeds 0.5; otherwise the oval is
                            // cleared. For cycle 29.5 the midpoint is 22.75.
                            if (!(day <= midpoint) && !(fraction <= 0.5f)) {
                                canvas.drawArc(ellipse, 90.0f, 180.0f, true, paint);
                                if (this.drawOutline) {
                                    canvas.drawArc(ellipse, 90.0f, 180.0f, false, outlinePaint);
                                }
                            } else {
                                paint.setXfermode(porterDuffXfermode);
                                canvas.drawOval(ellipse, paint);
                                if (this.drawOutline) {
                                    if (ellipse.left == ellipse.right) {
                                        canvas.drawLine(center, 0.0f, center, bottom, outlinePaint);
                                    } else {
                                        canvas.drawArc(ellipse, 270.0f, 180.0f, false, outlinePaint);
                                    }
                                }
                            }
                        }
                    }
                }
                canvas.restore();
                canvas.restoreToCount(saveLayer);
            }
        }
    }

    public final float getDayFraction(long time) {
        Calendar calendar = this.calendar;
        calendar.setTimeInMillis(time);
        // Uses Calendar.HOUR_OF_DAY and Calendar.MINUTE; whole hours divided by 24, e.g. 18:40
        // gives 0.75, and from 23:55 it returns 0.
        if (calendar.get(11) >= 23 && calendar.get(12) >= 55) {
            return 0.0f;
        }
        return ((float) calendar.get(11)) / 24.0f;
    }

    public final void updatePhase(long time) {
        float cycle;
        LunarCalendar appHelper = this.lunarCalc;
        long previousUpdate = this.lastUpdate;
        if (previousUpdate == 0) {
            this.phase = (float) appHelper.toLunarDate(time, null);
            this.savedAngle = this.phase = this.phase + getDayFraction(time);
        } else {
            this.savedAngle = this.phase;
            this.phase = appHelper.toLunarDate(time, null);
            float dayFraction = getDayFraction(time);
            float newPhase = this.phase + dayFraction;
            // Small steps in the wrong direction are ignored: with time moving forward, a new
            // value below the previous one by less than a day keeps the old phase, e.g. 12.75
            // stays when 12.0 is computed.
            if (time > previousUpdate) {
                float previous = this.savedAngle;
                if (newPhase > previous || Math.abs(newPhase - previous) >= 1.0f) {
                    this.phase = newPhase;
                } else {
                    this.phase = this.savedAngle;
                }
            } else {
                float previous = this.savedAngle;
                if (newPhase < previous || Math.abs(newPhase - previous) >= 1.0f) {
                    this.phase = newPhase;
                } else {
                    this.phase = this.savedAngle;
                }
            }
            float current = this.phase;
            float previous = this.savedAngle;
            this.waxing = current < previous && time > previousUpdate;
            this.waning = current > previous && time < previousUpdate;
        }
        // A cycle is longer when lunar day 30 exists in the current month
        if (appHelper.toLunarDate((30 - appHelper.toLunarDate(time, null)) * 86400000L + time, null) == 30) {
            cycle = 30.5f;
        } else {
            cycle = 29.5f;
        }
        this.cycleLength = cycle;
        if (cycle == 30.0f) {
            this.phaseThreshold = 16.0f;
        } else {
            this.phaseThreshold = 16.0f;
        }
        this.lastUpdate = time;
    }
}
