// Library code merged by the shrinker into base.TypedWrapper: kotlin-reflect internals (AbstractReceiverValue
// getType, AnnotatedImpl getAnnotations and their @NotNull error helpers, a values list holder with isEmpty and
// toString), Glide's key pool queue capped at 20 (addBounded, the default branch of the (int) constructor), a
// component factory (createProduct), and two abstract hooks of another merged class (process of a view binding,
// getTag) that only app/ui/deletecity/PlaceholderWrapper overrides. Lines moved verbatim from TypedWrapper.java,
// with the imports and the implements list they need. No app code constructs these kinds (the app's
// subclasses use the (int) constructor with type 3 or the (Object, int) one); they use missing library types.
// Not built (listed in compile-excludes.txt).
package base;

import androidx.work.impl.model.n_2;
import app.annotations.AnnotationCollection;
import app.annotations.AnnotationIterable;
import app.dispatch4.ProductFactoryRegistry;
import app.dispatch4.ProductSource;
import app.dispatch4.SourceVipProduct;
import app.dispatch4.VipProduct;
import app.dispatch4.VipProductFactory;
import app.typeinfo.TypeWrapper;
import cache.BitmapLoader;
import entries.ValueEntry;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;
import types.TypeRef;
import util.CharTable;
import values.ValueListHolder;

// implements TypeWrapper, VipProductFactory, ValueListHolder, AnnotationIterable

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

    @Override
    public VipProduct createProduct(ProductFactoryRegistry registry) {
        return new SourceVipProduct((ProductSource)this.value, 2);
    }

            default: {
                final char[] chars = CharTable.chars;
                this.value = new ArrayDeque(20);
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
