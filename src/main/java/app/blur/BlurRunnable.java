package app.blur;

import android.graphics.Bitmap;

import com.fenvaro.weather.ui.dialog.BlurBgDialogBackgroundView;

/**
 * The two steps of a blur refresh of BlurBgDialogBackgroundView; kind picks the step.
 * kind 0 (on the view's executor): blurs blurSource into blurTarget with the current blurRadius,
 * then posts kind 1 to the view.
 * kind 1 (on the UI thread): shows blurTarget and clears the refreshing flag.
 */
public final class BlurRunnable implements Runnable {
    public final BlurBgDialogBackgroundView view;
    public final int kind;

    public BlurRunnable(BlurBgDialogBackgroundView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            Bitmap source;
            Bitmap target;
            int radius;
            synchronized (view) {
                source = view.blurSource;
                target = view.blurTarget;
                radius = view.blurRadius;
            }
            if (source != null && target != null) {
                boxBlur(source, target, radius);
            }
            view.post(new BlurRunnable(view, 1));
        } else {
            synchronized (view) {
                if (view.blurTarget != null) {
                    view.setImageBitmap(view.blurTarget);
                }
                view.refreshing = false;
            }
        }
    }

    /**
     * A horizontal then vertical box blur of the given radius; the target must have the source's
     * size. A radius of 0 or less copies the pixels.
     */
    public static void boxBlur(Bitmap source, Bitmap target, int radius) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        if (radius > 0) {
            int[] temp = new int[pixels.length];
            blurPass(pixels, temp, width, height, radius, 1, width);
            blurPass(temp, pixels, height, width, radius, width, 1);
        }
        target.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    /**
     * Averages each pixel with its neighbours within radius along one axis: lines of length
     * length, step between pixels of a line, lineStep between lines.
     */
    private static void blurPass(int[] in, int[] out, int length, int lines, int radius, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                int from = Math.max(0, i - radius);
                int to = Math.min(length - 1, i + radius);
                for (int j = from; j <= to; j++) {
                    int c = in[base + j * step];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                out[base + i * step] = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }
}
