/*
 * Base for small helper objects that carry an int type and an untyped value. isActivityGone and
 * showToast cast value to ManagedActivity, so they expect that kind of object or null there. The
 * class also offers a static text download helper and a setUp hook that subclasses override.
 */
package base;

import android.content.Context;
import android.widget.Toast;

import app.base.ManagedActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.concurrent.Executors;

public abstract class TypedWrapper
{
    public final int type;
    public Object value;

    public boolean isActivityGone() {
        final ManagedActivity managedActivity = (ManagedActivity)this.value;
        // A null value counts as gone, as does an activity that is destroyed or finishing.
        return managedActivity == null || managedActivity.isDestroyed() || managedActivity.isFinishing();
    }

    public static String fetchText(String s) {
        // Lines are joined with no separator, so a body with lines a and b comes back as ab. Any
        // failure, such as a malformed URL or a read error, prints the stack trace and returns
        // null.
        try (final BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(s).openStream()))) {
            final StringBuilder sb = new StringBuilder();
            while (true) {
                final String line = reader.readLine();
                if (line == null) {
                    break;
                }
                sb.append(line);
            }
            reader.close();
            return sb.toString();
        }
        catch (Throwable ex) {
            ex.getMessage();
            ex.printStackTrace();
            return null;
        }
    }

	public void showToast(int m) {
        Context e = (Context)((ManagedActivity)this.value);
        // getString runs outside the try, so only errors from building or showing the toast are
        // caught. A duration of 0 is Toast.LENGTH_SHORT.
        if (e != null) {
            String text = e.getString(m);
            if (e != null) {
                try {
                    Toast.makeText(e, (CharSequence)text, 0).show();
                    return;
                }
                catch (Throwable ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    public void checkActivityState(int state) {
		isActivityGone();
	}

	public TypedWrapper(Object value, int type) {
        this.type = type;
        this.value = value;
    }

	/**
	 * Type 3 holds a single-thread executor and type 6 leaves `value` null. (The deque of the other
	 * types is library code, in TypedWrapperLibraryKinds.java.)
	 */
	public TypedWrapper(final int type) {
        this.type = type;
        switch (type) {
            case 3: {
                this.value = Executors.newSingleThreadExecutor();
                return;
            }
            case 6: {
                return;
            }
        }
    }

	/**
	 * Teardown hook, run by ManagedActivity.onDestroy. A presenter with nothing to release (the
	 * JMA list parsers) keeps this empty one.
	 */
	public void setUp() {
	}
}
