package app.home;

import values.ValueSupplier;

/**
 * Pairs a value with an int type; both fields are final.
 */
public final class TypedValueHolder implements ValueSupplier {
    public final int type;
    public final Object value;

    public TypedValueHolder(Object value, int type) {
        this.type = type;
        this.value = value;
    }
}
