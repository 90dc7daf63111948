/*
 * Maps one app record of six required fields, four strings and two longs, to and from the
 * serialization format. The nested serializer reads fields in whichever order the decoder supplies
 * them and records each one as a bit in a mask. It hands the values and the mask to the
 * constructor, which throws MissingFieldException for the first absent field. Both serializer()
 * entry points return the same stateless serializer instance.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.SerialClassDescImpl;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Response model for one entry of apps/apps.json; every field is required.
 * Decoded by the hand-written serializer below (kotlinx.serialization 0.20, as SkinItemRes);
 * every field is required, unknown keys are skipped by the Json configuration.
 */
public final class AppRes {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String name;
    public final String image;
    public final String url;
    public final long createdAt;
    public final long updatedAt;

    // Deserialization constructor: each bit of seen marks a field that was read.
    public AppRes(int seen, String id, String name, String image, String url, long createdAt, long updatedAt) {
        // Checks run in declaration order and stop at the first absent field; e.g. input lacking
        // url gives seen = 1+2+4+16+32 = 55, and 55 & 8 = 0 makes the url check throw.
        if ((seen & 1) == 0) {
            throw new MissingFieldException("id");
        }
        this.id = id;
        if ((seen & 2) == 0) {
            throw new MissingFieldException("name");
        }
        this.name = name;
        if ((seen & 4) == 0) {
            throw new MissingFieldException("image");
        }
        this.image = image;
        if ((seen & 8) == 0) {
            throw new MissingFieldException("url");
        }
        this.url = url;
        if ((seen & 16) == 0) {
            throw new MissingFieldException("createdAt");
        }
        this.createdAt = createdAt;
        if ((seen & 32) == 0) {
            throw new MissingFieldException("updatedAt");
        }
        this.updatedAt = updatedAt;
    }

    /** Lets Kotlin callers write AppRes.serializer(), as for a Kotlin class. */
    public static KSerializer<AppRes> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class Companion {
        /**
         * Returns the same instance as the static serializer(), for callers that go through the
         * Companion field.
         */
        public final KSerializer<AppRes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<AppRes> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor $$serialDesc;

        static {
            // The element count of 6 and the order of the addElement calls fix the indexes 0 to 5
            // that serialize, deserialize and childSerializers use; false marks each element as
            // not optional.
            SerialClassDescImpl classDesc = new SerialClassDescImpl("com.fenrotor.skins.data.remote.res.AppRes", INSTANCE, 6);
            classDesc.addElement("id", false);
            classDesc.addElement("name", false);
            classDesc.addElement("image", false);
            classDesc.addElement("url", false);
            classDesc.addElement("createdAt", false);
            classDesc.addElement("updatedAt", false);
            $$serialDesc = classDesc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, AppRes value) {
            SerialDescriptor descriptor = getDescriptor();
            // No type-argument serializers are passed because AppRes has no type parameters.
            CompositeEncoder output = encoder.beginStructure(descriptor, new KSerializer[0]);
            output.encodeStringElement(descriptor, 0, value.id);
            output.encodeStringElement(descriptor, 1, value.name);
            output.encodeStringElement(descriptor, 2, value.image);
            output.encodeStringElement(descriptor, 3, value.url);
            output.encodeLongElement(descriptor, 4, value.createdAt);
            output.encodeLongElement(descriptor, 5, value.updatedAt);
            output.endStructure(descriptor);
        }

        @Override
        public AppRes deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor, new KSerializer[0]);
            // The null and 0 defaults stand only until a field is read; any field left unread
            // makes the constructor throw, so they never reach an AppRes.
            String id = null;
            String name = null;
            String image = null;
            String url = null;
            long createdAt = 0L;
            long updatedAt = 0L;
            int seen = 0;
            // A decoder that reads sequentially yields every element in descriptor order, so all
            // six are read at fixed indexes and the mask is set to all ones.
            if (input.decodeSequentially()) {
                id = input.decodeStringElement(descriptor, 0);
                name = input.decodeStringElement(descriptor, 1);
                image = input.decodeStringElement(descriptor, 2);
                url = input.decodeStringElement(descriptor, 3);
                createdAt = input.decodeLongElement(descriptor, 4);
                updatedAt = input.decodeLongElement(descriptor, 5);
                // Integer.MAX_VALUE has every used bit set, so each constructor check passes.
                seen = Integer.MAX_VALUE;
            } else {
                boolean done = false;
                while (!done) {
                    // Otherwise the decoder names each next element's index until READ_DONE, so
                    // keys may come in any order; a repeated key simply overwrites the earlier
                    // value.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case CompositeDecoder.READ_DONE:
                            done = true;
                            break;
                        case 0:
                            id = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            name = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            image = input.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            url = input.decodeStringElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            createdAt = input.decodeLongElement(descriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            updatedAt = input.decodeLongElement(descriptor, 5);
                            seen |= 32;
                            break;
                        default:
                            // Any index other than READ_DONE or 0 to 5 aborts decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before the object is built, so a missing field is reported
            // only after the decoder has consumed the whole record.
            input.endStructure(descriptor);
            return new AppRes(seen, id, name, image, url, createdAt, updatedAt);
        }

        @Override
        public AppRes patch(Decoder decoder, AppRes old) {
            // Patching an existing instance is left to the interface's default behaviour.
            return GeneratedSerializer.DefaultImpls.patch(this, decoder, old);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Element serializers in descriptor order: four strings, then two longs, matching
            // indexes 0 to 5.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
        }
    }
}
