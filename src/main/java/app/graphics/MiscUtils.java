/*
 * Small stateless numeric and point helpers, plus a check that adds a Lottie key path when content
 * matches.
 */
package app.graphics;

import android.graphics.PointF;

import java.util.ArrayList;

import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.model.KeyPath;

public abstract class MiscUtils {
	public static final PointF TEMP_POINT = new PointF();

	/**
	 * Takes the floor modulo of the truncated integer parts, so the result has the sign of y.
	 * floorMod(-7, 3) is 2, and a y below 1 in magnitude truncates to 0 and divides by zero.
	 */
	public static int floorMod(float x, float y) {
		int xInt = (int) x;
		int yInt = (int) y;
		int floor = xInt / yInt;
		boolean positive = (xInt ^ yInt) >= 0;
		int rem = xInt % yInt;
		return xInt - yInt * (positive || rem == 0 ? floor : floor - 1);
	}

	public static float lerp(float a, float b, float t) {
		return a + t * (b - a);
	}

	/**
	 * If min exceeds max, min is returned.
	 */
	public static float clamp(float x, float min, float max) {
		return Math.max(min, Math.min(max, x));
	}

	public static PointF add(PointF a, PointF b) {
		return new PointF(a.x + b.x, a.y + b.y);
	}

	/**
	 * Adds partialKeyPath, extended by the content's name and resolved to that content, only when
	 * keyPath fully matches the name at this depth.
	 */
	public static void addMatchingKeyPath(KeyPath keyPath, int depth, ArrayList matches, KeyPath partialKeyPath, KeyPathElementContent content) {
		if (keyPath.fullyResolvesTo(content.getName(), depth)) {
			String name = content.getName();
			KeyPath partialKeyPathWithKey = partialKeyPath.addKey(name);
			KeyPath newPartialKeyPathWithKey = partialKeyPathWithKey.resolve(content);
			matches.add(newPartialKeyPathWithKey);
		}
	}
}
