package app.moonview;

import com.fenvaro.jpweatherinfo.moon_phase.moon_view.MoonPhaseLayout;

/**
 * Background work of the moon view. Kind 0 turns the moon on by one day at a time for as long as
 * autoRotating stays set.
 */
public final class MoonLayoutTask implements Runnable {
    public final MoonPhaseLayout layout;
    public final int kind;

    public MoonLayoutTask(MoonPhaseLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public void run() {
        MoonPhaseLayout layout = this.layout;
        while (layout.autoRotating) {
            // Each step is applied on the main thread; the next waits until it has been drawn.
            layout.post(() -> {
                if (layout.autoRotating) {
                    layout.setMoonTime(layout.getMoonLastTime() + 86400000L, true, true);
                }
            });
            try {
                Thread.sleep(300L);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
