/*
 * Adds nothing of its own: it passes the Field and the boolean to BaseFieldAccessor and marks
 * itself as a FieldAccessorType.
 */
package app.reflect2;

import java.lang.reflect.Field;

public final class FieldAccessor extends BaseFieldAccessor implements FieldAccessorType {
    public FieldAccessor(Field field, boolean nullCheck) {
        super(field, nullCheck);
    }
}
