package androidx.appcompat.app;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.weather.ui.AppState;

import daltara.DaltaRaAttachable;
import daltara.WeakDaltaRaRef;

import java.util.WeakHashMap;

/**
 * Base of the app's card/page builders (ViewHolderFactory): builds the content of a layout once
 * (setup), shows a city in it (bind), and keeps the built content in the size-change registry of
 * AppState while the layout is on screen (register/unregister).
 */
public abstract class BaseViewHolderFactory {
    /**
     * Name of the builder, e.g. "RadarCard".
     */
    public String c;
    /**
     * Built content by layout.
     */
    public WeakHashMap d;
    /**
     * Registry entry of each registered layout.
     */
    public final WeakHashMap<ViewGroup, WeakDaltaRaRef> registered = new WeakHashMap<>();

    /**
     * Builds the content of parent; lifecycle is the one of the screen that shows it.
     */
    public abstract DaltaRaAttachable l(ViewGroup parent, Lifecycle lifecycle);

    /**
     * Builds the content of parent. The parent's context must be the screen (a LifecycleOwner).
     */
    public final void setup(ViewGroup parent) {
        Lifecycle lifecycle = ((LifecycleOwner) parent.getContext()).getLifecycle();
        d.put(parent, l(parent, lifecycle));
    }

    /**
     * Shows the city in the content built for parent; a parent without content is skipped.
     */
    public final void bind(int cityId, ViewGroup parent) {
        DaltaRaAttachable content = (DaltaRaAttachable) d.get(parent);
        if (content != null) {
            content.onVisibilityChanged(cityId);
        }
    }

    /**
     * Adds the content built for parent to the size-change registry; pageIndex is the page the
     * layout sits on (callers register only pages >= 0).
     */
    public final void register(int pageIndex, ViewGroup parent) {
        DaltaRaAttachable content = (DaltaRaAttachable) d.get(parent);
        if (content == null || registered.containsKey(parent)) {
            return;
        }
        WeakDaltaRaRef ref = new WeakDaltaRaRef(content);
        registered.put(parent, ref);
        AppState.listeners.add(ref);
    }

    /**
     * Takes parent's content out of the registry; nothing happens if it was not registered.
     */
    public final void unregister(ViewGroup parent) {
        WeakDaltaRaRef ref = registered.remove(parent);
        if (ref != null) {
            AppState.listeners.remove(ref);
        }
    }

    /**
     * Colours and scales the texts of a built card or page: bold texts (titles) get titleColor,
     * the others subColor; every text size is multiplied by scale. With withNested false the
     * texts inside nested lists (RecyclerView items, which bind their own style) are left as they
     * are.
     */
    public static void m(ViewGroup root, int titleColor, int subColor, float scale, boolean withNested) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof TextView) {
                TextView text = (TextView) child;
                Typeface typeface = text.getTypeface();
                text.setTextColor(typeface != null && typeface.isBold() ? titleColor : subColor);
                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text.getTextSize() * scale);
            } else if (child instanceof ViewGroup
                    && (withNested || !(child instanceof androidx.recyclerview.widget.RecyclerView))) {
                m((ViewGroup) child, titleColor, subColor, scale, withNested);
            }
        }
    }
}
