/*
 * Static drawing helpers: trimPath cuts a path down to a fractional window that may wrap past its
 * end, and getScale measures how far a matrix stretches a unit diagonal. The remaining methods
 * close a Closeable, read the screen density and open a canvas layer. trimPath and getScale
 * overwrite scratch objects taken from the static fields on every call. trimPath and saveLayer
 * call ConditionsManager.decrementPending once on each normal return.
 */
package app.graphics;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import app.conditions.ConditionsManager;

import core.random.b_2;

import java.io.Closeable;

public abstract class GraphicsUtils {
	public static final float SQRT2_OVER_2 = (float) (Math.sqrt(2) / 2);
	public static final b_2 PATH_MEASURE = new b_2(2);
	public static final b_2 TEMP_PATH = new b_2(3);
	public static final b_2 TEMP_PATH_2 = new b_2(4);
	public static final b_2 MATRIX_VALUES = new b_2(5);

	/**
	 * start and end are fractions of the length and may come in either order; offset shifts both
	 * by a fraction of the length, and the path is replaced in place.
	 */
	public static void trimPath(Path path, float start, float end, float offset) {
		PathMeasure pathMeasure = (PathMeasure) PATH_MEASURE.get();
		Path tempPath = (Path) TEMP_PATH.get();
		Path tempPath2 = (Path) TEMP_PATH_2.get();
		pathMeasure.setPath(path, false);
		float length = pathMeasure.getLength();
		// The path is left unchanged in three cases: start 1 with end 0, a window covering nearly
		// the whole length (end minus start within 0.01 of 1), or a path shorter than one unit.
		if (start == 1f && end == 0f) {
			ConditionsManager.decrementPending();
			return;
		}
		if (length < 1f || Math.abs(end - start - 1f) < 0.01d) {
			ConditionsManager.decrementPending();
			return;
		}
		// Example: length 100, start 0.5, end 0.9 and offset 0.3 give 80 and 120, which are drawn
		// below as 80–100 plus 0–20.
		float start2 = length * start;
		float end2 = length * end;
		float newStart = Math.min(start2, end2) + (offset * length);
		float newEnd = Math.max(start2, end2) + (offset * length);
		// floorMod drops the fractional part of positions it wraps; length is at least 1 here, so
		// its divisor is never zero.
		if (newStart >= length && newEnd >= length) {
			newStart = MiscUtils.floorMod(newStart, length);
			newEnd = MiscUtils.floorMod(newEnd, length);
		}
		if (newStart < 0f) {
			newStart = MiscUtils.floorMod(newStart, length);
		}
		if (newEnd < 0f) {
			newEnd = MiscUtils.floorMod(newEnd, length);
		}
		if (newStart == newEnd) {
			path.reset();
			ConditionsManager.decrementPending();
			return;
		}
		// A wrapped window gets a negative start. For example, offset -0.3, start 0.1 and end 0.5
		// give -20 and 20, drawn as 0–20 plus 80–100.
		if (newStart >= newEnd) {
			newStart -= length;
		}
		tempPath.reset();
		pathMeasure.getSegment(newStart, newEnd, tempPath, true);
		if (newEnd > length) {
			tempPath2.reset();
			pathMeasure.getSegment(0f, newEnd % length, tempPath2, true);
			tempPath.addPath(tempPath2);
		} else if (newStart < 0f) {
			tempPath2.reset();
			pathMeasure.getSegment(newStart + length, length, tempPath2, true);
			tempPath.addPath(tempPath2);
		}
		path.set(tempPath);
		ConditionsManager.decrementPending();
	}

	public static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (RuntimeException rethrown) {
				throw rethrown;
			} catch (Exception ignored) {
			}
		}
	}

	public static float getDensity() {
		return Resources.getSystem().getDisplayMetrics().density;
	}

	/**
	 * Maps (0,0) and (√2/2, √2/2), a unit vector, so any translation cancels out; a uniform scale
	 * of 2 returns 2.
	 */
	public static float getScale(Matrix matrix) {
		float[] values = (float[]) MATRIX_VALUES.get();
		values[0] = 0.0f;
		values[1] = 0.0f;
		values[3] = SQRT2_OVER_2;
		values[2] = SQRT2_OVER_2;
		matrix.mapPoints(values);
		return (float) Math.hypot(values[2] - values[0], values[3] - values[1]);
	}

	/**
	 * The save count is discarded, so callers must balance this call with restore.
	 */
	public static void saveLayer(Canvas canvas, RectF rectF, Paint paint) {
		canvas.saveLayer(rectF, paint);
		ConditionsManager.decrementPending();
	}
}
