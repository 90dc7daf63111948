package unnamed;

import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonLiteralSerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

/**
 * Five shared instances, each returning one fixed static value chosen by its flag (0 to 4).
 */
public final class StaticSupplier
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function0 {
    public static final StaticSupplier FIRST;
    public static final StaticSupplier SECOND;
    public static final StaticSupplier THIRD;
    public static final StaticSupplier FOURTH;
    public static final StaticSupplier FIFTH;
    // selects which value a() returns
    public final int $flag;

    static {
        // Flags are assigned in declaration order: FIRST is 0, FIFTH is 4.
        FIRST = new StaticSupplier(0);
        SECOND = new StaticSupplier(1);
        THIRD = new StaticSupplier(2);
        FOURTH = new StaticSupplier(3);
        FIFTH = new StaticSupplier(4);
    }

    public StaticSupplier(int n2) {
        super(0);
        this.$flag = n2;
    }

    @Override
    public final Object invoke() {
        Object object;
        switch (this.$flag) {
            // Flags outside 0 to 4 throw a NullPointerException.
            default: {
                throw null;
            }
            // Each case reads a serializer's instance, then returns that serializer's descriptor (the
            // deferred descriptors of kotlinx.serialization's JsonElementSerializer).
            case 4: {
                object = JsonArraySerializer.INSTANCE;
                object = JsonArraySerializer.INSTANCE.getDescriptor();
                break;
            }
            case 3: {
                object = JsonObjectSerializer.INSTANCE;
                object = JsonObjectSerializer.INSTANCE.getDescriptor();
                break;
            }
            case 2: {
                object = JsonLiteralSerializer.INSTANCE;
                object = JsonLiteralSerializer.INSTANCE.getDescriptor();
                break;
            }
            case 1: {
                object = JsonNullSerializer.INSTANCE;
                object = JsonNullSerializer.INSTANCE.getDescriptor();
                break;
            }
            case 0: {
                object = JsonPrimitiveSerializer.INSTANCE;
                object = JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            }
        }
        return object;
    }
}
