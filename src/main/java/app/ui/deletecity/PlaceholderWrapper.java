/*
 * Passes its object and type to TypedWrapper unchanged. process and setUp do nothing, and getTag
 * returns null.
 */
package app.ui.deletecity;

import androidx.work.impl.model.ThreeViewBinding;

import base.TypedWrapper;

public final class PlaceholderWrapper extends TypedWrapper {
    
	
    public PlaceholderWrapper(Object obj, int i) {
        super(obj, i);
    }
	
    public final void process(ThreeViewBinding model) {
    }
	
    @Override
    public final void setUp() {
    }

    public final String getTag() {
        return null;
    }
	
	
}
