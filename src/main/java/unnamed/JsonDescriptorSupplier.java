/*
 * Supplies the serial descriptor of one JSON element serializer each time it is invoked. Five
 * shared instances with flags 0 to 4 cover the primitive, null, literal, object and array
 * serializers. invoke() switches on the flag and reads getDescriptor() from the matching
 * serializer singleton at call time, not when the instance is built.
 */
package unnamed;

import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonLiteralSerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class JsonDescriptorSupplier
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function0 {
    public static final JsonDescriptorSupplier PRIMITIVE;
    public static final JsonDescriptorSupplier NULL;
    public static final JsonDescriptorSupplier LITERAL;
    public static final JsonDescriptorSupplier OBJECT;
    public static final JsonDescriptorSupplier ARRAY;
    // selects which value invoke() returns
    public final int flag;

    static {
        // Flags are assigned in declaration order: PRIMITIVE is 0, ARRAY is 4.
        PRIMITIVE = new JsonDescriptorSupplier(0);
        NULL = new JsonDescriptorSupplier(1);
        LITERAL = new JsonDescriptorSupplier(2);
        OBJECT = new JsonDescriptorSupplier(3);
        ARRAY = new JsonDescriptorSupplier(4);
    }

    public JsonDescriptorSupplier(int flag) {
        // Arity zero matches the no-argument invoke() that Function0 requires.
        super(0);
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // Every valid flag assigns descriptor before the single return at the end.
        Object descriptor;
        switch (this.flag) {
            default: {
                // Any flag outside 0 to 4 throws a NullPointerException.
                throw null;
            }
            // Each case returns one serializer's descriptor (the deferred descriptors of
            // kotlinx.serialization's JsonElementSerializer).
            case 4: {
                descriptor = JsonArraySerializer.INSTANCE.getDescriptor();
                break;
            }
            case 3: {
                descriptor = JsonObjectSerializer.INSTANCE.getDescriptor();
                break;
            }
            case 2: {
                descriptor = JsonLiteralSerializer.INSTANCE.getDescriptor();
                break;
            }
            case 1: {
                descriptor = JsonNullSerializer.INSTANCE.getDescriptor();
                break;
            }
            // Case 0 comes last, so it needs no break and reaches the return directly.
            case 0: {
                descriptor = JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            }
        }
        return descriptor;
    }
}
