/*
 * Converts a JSON object holding an int id and two strings, type and content, to a GuideItemRes
 * and back, through the nested $serializer singleton. Decoding records which of the three keys
 * were read as bits of an int mask, and the public constructor throws MissingFieldException for
 * the first clear bit. GuideRes decodes each element of its items list with this serializer.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.SerialClassDescImpl;
import kotlinx.serialization.internal.StringSerializer;

/**
 * One item of a guide: id is its position, type one of text, image, description, premium.
 * Decoded by the hand-written serializer below (kotlinx.serialization 0.20, as SkinItemRes);
 * every field is required, unknown keys are skipped by the Json configuration.
 */
public final class GuideItemRes {
    public static final Companion Companion = new Companion();
    /**
     * A primitive int read with decodeIntElement. An absent id would look the same as 0, and the
     * seen mask is what keeps that case from reaching an instance.
     */
    public final int id;
    /**
     * type and content are read and written with the plain string calls, without the nullable
     * wrapper that GuideInfoRes uses for its strings.
     */
    public final String type;
    public final String content;

    // Deserialization constructor: each bit of seen marks a field that was read.
    public GuideItemRes(int seen, int id, String type, String content) {
        // The checks run in field order, so when several keys are missing the exception names the
        // earliest one. For example, seen = 4 reports "id", not "type".
        if ((seen & 1) == 0) {
            throw new MissingFieldException("id");
        }
        this.id = id;
        if ((seen & 2) == 0) {
            throw new MissingFieldException("type");
        }
        this.type = type;
        if ((seen & 4) == 0) {
            throw new MissingFieldException("content");
        }
        this.content = content;
    }

    /** Lets Kotlin callers write GuideItemRes.serializer(), as for a Kotlin class. */
    public static KSerializer<GuideItemRes> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer<GuideItemRes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<GuideItemRes> {
        /**
         * Created before the static block below, which passes it to the descriptor; reversing the
         * order would give the descriptor a null serializer.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor $$serialDesc;

        static {
            // The element names and their order give the indexes (0 id, 1 type, 2 content) that
            // every method below relies on.
            SerialClassDescImpl classDesc = new SerialClassDescImpl("com.fenrotor.skins.data.remote.res.GuideItemRes", INSTANCE, 3);
            classDesc.addElement("id", false);
            classDesc.addElement("type", false);
            classDesc.addElement("content", false);
            $$serialDesc = classDesc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, GuideItemRes value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor, new KSerializer[0]);
            output.encodeIntElement(descriptor, 0, value.id);
            output.encodeStringElement(descriptor, 1, value.type);
            output.encodeStringElement(descriptor, 2, value.content);
            output.endStructure(descriptor);
        }

        @Override
        public GuideItemRes deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor, new KSerializer[0]);
            int id = 0;
            String type = null;
            String content = null;
            int seen = 0;
            // When the decoder reads elements strictly in order, all three are read in one pass
            // and the mask is then set to all ones.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(descriptor, 0);
                type = input.decodeStringElement(descriptor, 1);
                content = input.decodeStringElement(descriptor, 2);
                seen = Integer.MAX_VALUE;
            } else {
                boolean done = false;
                while (!done) {
                    // Keyed path: each returned index selects one field and sets bit 1 << index.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.READ_DONE:
                            done = true;
                            break;
                        case 0:
                            id = input.decodeIntElement(descriptor, 0);
                            // Example: {"content":"x","id":2,"type":"text"} yields indexes 2, 0
                            // and 1, so seen goes 4, then 5, then 7, and every check passes.
                            seen |= 1;
                            break;
                        case 1:
                            type = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            content = input.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            break;
                        default:
                            // Indexes above 2 map to no field, so they end decoding with an
                            // exception.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Runs after both paths to finish the object before the instance is built.
            input.endStructure(descriptor);
            return new GuideItemRes(seen, id, type, content);
        }

        @Override
        public GuideItemRes patch(Decoder decoder, GuideItemRes old) {
            // Delegates to the interface's default implementation in the library.
            return GeneratedSerializer.DefaultImpls.patch(this, decoder, old);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Element serializers in index order, none of them nullable, matching the descriptor's
            // three entries.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }
    }
}
