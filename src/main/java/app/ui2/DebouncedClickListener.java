package app.ui2;

import android.view.View;

/**
 * Click listener that passes a click on to onDebouncedClick only when at least minIntervalMillis
 * have passed since the last accepted click.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

	public long minIntervalMillis = 1000;
	public long lastClickTime = 0;

	@Override
	public final void onClick(View v) {
		/**防止用户连续点击两次*/
		if (lastClickTime != 0 && Math.abs(System.currentTimeMillis() - lastClickTime) < minIntervalMillis) {
			return;
		}
		// Only accepted clicks reach this line, so dropped clicks don't extend the wait; while
		// lastClickTime is 0, every click passes.
		lastClickTime = System.currentTimeMillis();

		onDebouncedClick(v);
	}

	public abstract void onDebouncedClick(View view);

}
