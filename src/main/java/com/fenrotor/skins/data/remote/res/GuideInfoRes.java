/*
 * Maps a JSON object with keys id, title and updatedAt to a GuideInfoRes with final fields and
 * back, through the nested $serializer singleton that both the static serializer() and the
 * Companion return. Decoding fills local variables either in one fixed-order pass or in a keyed
 * loop, and records each key read as a bit in an int mask. The public constructor takes that mask
 * and throws MissingFieldException for the first clear bit. Encoding writes the three fields in
 * descriptor index order.
 */
package com.fenrotor.skins.data.remote.res;

import kotlinx.serialization.CompositeDecoder;
import kotlinx.serialization.CompositeEncoder;
import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.SerialClassDescImpl;
import kotlinx.serialization.internal.StringSerializer;

/**
 * One entry of the guides/guides.json index. id names the English file, title the Russian one;
 * either may be null when the guide has no file in that language.
 * Decoded by the hand-written serializer below (kotlinx.serialization 0.20, as SkinItemRes);
 * every field is required, unknown keys are skipped by the Json configuration.
 */
public final class GuideInfoRes {
    /**
     * Exposes serializer() as an instance method on a static object; it returns the same
     * $serializer.INSTANCE as the static method.
     */
    public static final Companion Companion = new Companion();
    public final String id;
    public final String title;
    /**
     * A primitive long, so unlike id and title it cannot be null; the serializer reads and writes
     * it as a plain long element.
     */
    public final long updatedAt;

    // Deserialization constructor: each bit of seen marks a field that was read.
    public GuideInfoRes(int seen, String id, String title, long updatedAt) {
        // Bit 1 stands for element index 0. On the sequential path seen is Integer.MAX_VALUE, so
        // all three checks pass. A title sent as JSON null still sets its bit and is stored as
        // null.
        if ((seen & 1) == 0) {
            throw new MissingFieldException("id");
        }
        this.id = id;
        if ((seen & 2) == 0) {
            throw new MissingFieldException("title");
        }
        this.title = title;
        if ((seen & 4) == 0) {
            throw new MissingFieldException("updatedAt");
        }
        this.updatedAt = updatedAt;
    }

    /** Lets Kotlin callers write GuideInfoRes.serializer(), as for a Kotlin class. */
    public static KSerializer<GuideInfoRes> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer<GuideInfoRes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<GuideInfoRes> {
        /**
         * Must stay above the static block: static initializers run in text order, and the
         * descriptor built there captures INSTANCE, which would still be null if the two were
         * swapped.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor $$serialDesc;

        static {
            // 3 is the element count. The element order below fixes the indexes 0, 1 and 2 that
            // serialize, deserialize and childSerializers use, so adding or moving a field means
            // changing all four together.
            SerialClassDescImpl classDesc = new SerialClassDescImpl("com.fenrotor.skins.data.remote.res.GuideInfoRes", INSTANCE, 3);
            // false marks the element as not optional, which matches the constructor's mask
            // checks.
            classDesc.addElement("id", false);
            classDesc.addElement("title", false);
            classDesc.addElement("updatedAt", false);
            $$serialDesc = classDesc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, GuideInfoRes value) {
            SerialDescriptor descriptor = getDescriptor();
            // The empty array passes no type-argument serializers, since GuideInfoRes has no type
            // parameters.
            CompositeEncoder output = encoder.beginStructure(descriptor, new KSerializer[0]);
            // id and title go through the nullable-element call so that a null field can be
            // written.
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.id);
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.title);
            output.encodeLongElement(descriptor, 2, value.updatedAt);
            // Closes the structure that beginStructure opened; each method calls the two as a
            // pair.
            output.endStructure(descriptor);
        }

        @Override
        public GuideInfoRes deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor, new KSerializer[0]);
            // These defaults last only until the constructor runs. A field whose bit stays clear
            // never reaches an instance, because the constructor throws first.
            String id = null;
            String title = null;
            long updatedAt = 0L;
            int seen = 0;
            // True only when the decoder guarantees that every element comes once, in descriptor
            // order. In that case the loop is skipped and the mask is set by hand.
            if (input.decodeSequentially()) {
                id = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE);
                title = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE);
                updatedAt = input.decodeLongElement(descriptor, 2);
                // MAX_VALUE has every low bit set, so each constructor check passes without
                // tracking the three reads.
                seen = Integer.MAX_VALUE;
            } else {
                boolean done = false;
                while (!done) {
                    // Keys may arrive in any order, so each index selects its own case. A key
                    // repeated in the input overwrites the earlier value and ORs the same bit
                    // again.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        // READ_DONE is returned once the object has no more elements, and it ends
                        // the loop.
                        case CompositeDecoder.READ_DONE:
                            done = true;
                            break;
                        case 0:
                            id = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE);
                            // Example: {"updatedAt":5,"id":"a"} leaves seen at 1|4 = 5. The
                            // constructor then finds bit 2 clear and throws
                            // MissingFieldException("title").
                            seen |= 1;
                            break;
                        case 1:
                            title = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE);
                            seen |= 2;
                            break;
                        case 2:
                            updatedAt = input.decodeLongElement(descriptor, 2);
                            seen |= 4;
                            break;
                        default:
                            // Any index outside 0..2 that reaches this point is reported as an
                            // unknown field rather than skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // The mask, not the values, decides whether construction succeeds.
            return new GuideInfoRes(seen, id, title, updatedAt);
        }

        @Override
        public GuideInfoRes patch(Decoder decoder, GuideInfoRes old) {
            // Hands patching to the library's default implementation; no field-by-field merge is
            // done here.
            return GeneratedSerializer.DefaultImpls.patch(this, decoder, old);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element, in index order. id and title are wrapped with
            // getNullable to match how they are encoded, and updatedAt uses the plain long
            // serializer.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE};
        }
    }
}
