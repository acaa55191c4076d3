package base;

import android.content.Context;
import android.widget.Toast;

import androidx.work.impl.model.n_2;

import app.annotations.AnnotationCollection;
import app.annotations.AnnotationIterable;
import app.base.ManagedActivity;
import app.dispatch4.ProductFactoryRegistry;
import app.dispatch4.ProductSource;
import app.dispatch4.SourceVipProduct;
import app.dispatch4.VipProduct;
import app.dispatch4.VipProductFactory;
import app.typeinfo.TypeWrapper;

import cache.BitmapLoader;

import entries.ValueEntry;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import types.TypeRef;

import util.CharTable;

import values.ValueListHolder;

/**
 * Tagged holder: `type` tells what `value` holds, and each accessor casts `value` to the class it
 * expects. Calling an accessor that does not match the held object throws ClassCastException.
 */
public abstract class TypedWrapper implements TypeWrapper, VipProductFactory, ValueListHolder, AnnotationIterable
{
    public final int type;
    public Object value;
    
    /**
     * Expects `value` to be a ManagedActivity or null. Null counts as gone, the same as destroyed
     * or finishing.
     */
    public boolean isActivityGone() {
        final ManagedActivity managedActivity = (ManagedActivity)this.value;
        return managedActivity == null || managedActivity.isDestroyed() || managedActivity.isFinishing();
    }
    
    /**
     * Caps the queue at 20 entries. Any loader offered when the queue is full is dropped without
     * notice.
     */
    public void addBounded(final BitmapLoader y) {
        final ArrayDeque<BitmapLoader> arrayDeque = (ArrayDeque<BitmapLoader>)this.value;
        if (arrayDeque.size() < 20) {
            arrayDeque.offer(y);
        }
    }
    
    /**
     * Blocks on network I/O. Lines are joined with no separator, so "a\nb" comes back as "ab". Any
     * failure, errors included, is printed and yields null.
     */
    public static String fetchText(String s) {
        try {
            final BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(s).openStream()));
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

	/**
	 * `m` is a string resource id. Duration 0 is Toast.LENGTH_SHORT, and any failure while showing
	 * the toast is printed and swallowed.
	 */
	public void showToast(int m) {
        Context e = (Context)((ManagedActivity)this.value);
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
	
    @Override
    public VipProduct createProduct(ProductFactoryRegistry registry) {
        return new SourceVipProduct((ProductSource)this.value, 2);
    }

	
    public void checkActivityState(int state) {
		isActivityGone();
	}
	
	public TypedWrapper(Object value, int type) {
        this.type = type;
        this.value = value;
    }

	/**
	 * Type 3 holds a single-thread executor and type 6 leaves `value` null. Every other type gets
	 * an empty deque sized 20, which matches the cap in addBounded.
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
            default: {
                final char[] chars = CharTable.chars;
                this.value = new ArrayDeque(20);
            }
        }
    }

	
    /**
     * A null value raises IllegalStateException through throwNullArgumentError(1). The following
     * `throw null` is never reached, but it tells the compiler this branch cannot return.
     */
    @Override
    public TypeRef getType() {
        final TypeRef value = (TypeRef)this.value;
        if (value == null) {
            throwNullArgumentError(1);
            throw null;
        }
        return value;
    }

    
   

    @Override 
    public List getValues() {
        return (List)this.value;
    }
	
	public abstract void setUp();
	 public abstract void process(n_2 model);
	 public abstract String getTag();
	
   
    
	/**
	 * Always uses type 1. A null typeRef raises IllegalArgumentException before `value` is set.
	 */
	public TypedWrapper(TypeRef typeRef) {
        this.type = 1;
        if (typeRef == null) {
            throwNullArgumentError(0);
            throw null;
        }
        this.value = typeRef;
    }
	
	 /**
	  * Always uses type 7. A null collection raises IllegalArgumentException before `value` is
	  * set.
	  */
	 public TypedWrapper(AnnotationCollection annotations) {
        this.type = 7;
        if (annotations == null) {
            throwNullAnnotationError(0);
            throw null;
        }
        this.value = annotations;
    }
	
	@Override
    public AnnotationCollection getAnnotations() {
        final AnnotationCollection value = (AnnotationCollection)this.value;
        if (value == null) {
            throwNullAnnotationError(1);
            throw null;
        }
        return value;
    }
	
	/**
	 * Never returns. n == 1 reports a null return as IllegalStateException with two format
	 * arguments. Any other n reports a null constructor argument as IllegalArgumentException with
	 * three.
	 */
	public static void throwNullAnnotationError(final int n) {
        String s;
        if (n != 1) {
            s = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        }
        else {
            s = "@NotNull method %s.%s must not return null";
        }
        final Object[] array = new Object[(n != 1) ? 3 : 2];
        if (n != 1) {
            array[0] = "annotations";
        }
        else {
            array[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        }
        if (n != 1) {
            array[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        }
        else {
            array[1] = "getAnnotations";
        }
        if (n != 1) {
            array[2] = "<init>";
        }
        final String format = String.format(s, array);
        RuntimeException ex;
        if (n != 1) {
            ex = new IllegalArgumentException(format);
        }
        else {
            ex = new IllegalStateException(format);
        }
        throw ex;
    }
	
	/**
	 * Never returns. n == 1 names getType and n == 2 names getOriginal, both reported as a null
	 * return through IllegalStateException. Any other n reports a null argument as
	 * IllegalArgumentException.
	 */
	public static void throwNullArgumentError(final int n) {
        String s;
        if (n != 1 && n != 2) {
            s = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        }
        else {
            s = "@NotNull method %s.%s must not return null";
        }
        final Object[] array = new Object[(n == 1 || n == 2) ? 2 : 3];
        if (n != 1 && n != 2) {
            array[0] = "receiverType";
        }
        else {
            array[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
        }
        if (n != 1) {
            if (n != 2) {
                array[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
            }
            else {
                array[1] = "getOriginal";
            }
        }
        else {
            array[1] = "getType";
        }
        if (n != 1 && n != 2) {
            array[2] = "<init>";
        }
        final String format = String.format(s, array);
        RuntimeException ex;
        if (n != 1 && n != 2) {
            ex = new IllegalArgumentException(format);
        }
        else {
            ex = new IllegalStateException(format);
        }
        throw ex;
    }
	
	/**
	 * Counts as empty when the list has no entries, or exactly one entry that is itself empty. Two
	 * empty entries do not count as empty.
	 */
	@Override
    public boolean isEmpty() {
        final List list = (List)this.value;
        return list.isEmpty() || (list.size() == 1 && ((ValueEntry)list.get(0)).isEmpty());
    }

  

    /**
     * Only type 5 has its own text. For [a, b] it gives "values=[a, b]", and an empty list gives
     * "", not "values=[]".
     */
    @Override
    public String toString() {
        switch (this.type) {
            default: {
                return super.toString();
            }
            case 5: {
                final StringBuilder sb = new StringBuilder();
                final List list = (List)this.value;
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            }
        }
    }
}
