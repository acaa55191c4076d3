package app.download;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.context.AppContextHolder;
import app.weather.util.WeatherUtils;

/**
 * For the widget themes: where their files stand under the app's files folder (a theme's
 * downloaded zip as "<name>.zip", its pictures in the folder named like it, DownloadTask.styleName)
 * and texts the widgets show.
 */
public final class SettingsHolder {
    /** 15 slots RemoteViewHelper's class init steps through (rotationIndex wraps at 15); nothing reads their values. */
    public static final int[] rotation = new int[15];
    public static int rotationIndex;

    private SettingsHolder() {
    }

    /** path is relative to the app's files folder. */
    public static String resolvePath(String path) {
        return new File(AppContextHolder.context.getFilesDir(), path).getPath();
    }

    /** The downloaded zip of the theme with this name. */
    public static String filePath(String name) {
        return resolvePath(name + ".zip");
    }

    /**
     * A picture of the theme (path inside its folder); a theme without its own file (the themes
     * the app ships have none) takes the plain one of the app's assets ("widget/<path>.png"), and
     * null when there is neither.
     */
    public static Bitmap loadBitmap(String path, String theme) {
        File file = new File(resolvePath(theme), path);
        if (file.isFile()) {
            return BitmapFactory.decodeFile(file.getPath());
        }
        try (InputStream in = AppContextHolder.context.getAssets().open("widget/" + path + ".png")) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    /** A JSON file of the theme (path inside its folder), or null when it is missing or unreadable. */
    public static JSONObject loadJson(String path, String theme) {
        File file = new File(resolvePath(theme), path);
        if (!file.isFile()) {
            return null;
        }
        try {
            return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** A day's high and low in the chosen unit, e.g. "25°/18°". */
    public static String formatTempRange(double max, double min) {
        return WeatherUtils.formatTemperature(max) + "/" + WeatherUtils.formatTemperature(min);
    }

    /** The version of a theme's files as shown after its title, e.g. "v3". */
    public static String formatLabel(int version) {
        return "v" + version;
    }
}
