package json;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

/**
 * Reads JSON into the type that the TypeToken it was built with names.
 */
public final class JsonParser {
    public final Type type;

    public JsonParser(TypeToken<?> typeToken) {
        this.type = typeToken.getType();
    }

    /**
     * Returns null for a null stream or on any read or parse failure. The stream is always closed.
     */
    public Object parseJson(InputStream inputStream) {
        if (inputStream == null) {
            return null;
        }
        JsonReader jsonReader = null;
        try {
            jsonReader = new JsonReader(new InputStreamReader(inputStream, "UTF-8"));
            return new Gson().fromJson(jsonReader, type);
        } catch (Exception ignored) {
            return null;
        } finally {
            try {
                if (jsonReader != null) {
                    jsonReader.close();
                } else {
                    inputStream.close();
                }
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Returns null when the file is missing or does not parse.
     */
    public Object readJsonFile(File file) {
        Log.d("k", "readFile: " + file.getAbsolutePath());
        if (!file.exists()) {
            return null;
        }
        try {
            return parseJson(new FileInputStream(file));
        } catch (IOException e) {
            return null;
        }
    }
}
