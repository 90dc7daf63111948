/*
 * Decodes a JSON object of eleven keys into a GuideRes and encodes it back, through the nested
 * $serializer singleton. The keys include a list of strings and a nested list of GuideItemRes.
 * Each key read sets bit 1 << index in an int mask, and the public constructor walks the eleven
 * bits in field order, throwing MissingFieldException for the first key that never arrived. Lists
 * are handled by ArrayListSerializer instances that the private listSerializer helper builds on
 * each use, and elements of items are decoded by GuideItemRes's own serializer. gameId is the one
 * field read and written as nullable.
 */
package com.fenrotor.skins.data.remote.res;

import java.util.List;

import kotlinx.serialization.CompositeDecoder;
import kotlinx.serialization.CompositeEncoder;
import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.SerialClassDescImpl;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Response model for one guide file. title, subtitle and the items' content arrive URL-encoded.
 * Decoded by the hand-written serializer below (kotlinx.serialization 0.20, as SkinItemRes);
 * every field is required, unknown keys are skipped by the Json configuration.
 */
public final class GuideRes {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String title;
    public final String subtitle;
    /**
     * The only field that can hold null after decoding, because it is read through the nullable
     * string path.
     */
    public final String gameId;
    public final String author;
    public final String preview;
    /**
     * views and likes are longs here, while SkinRes keeps its counters as ints.
     */
    public final long views;
    public final long likes;
    public final String date;
    /**
     * similar holds plain strings, while items holds nested objects, each decoded by
     * GuideItemRes's serializer.
     */
    public final List<String> similar;
    public final List<GuideItemRes> items;

    // Deserialization constructor: each bit of seen marks a field that was read.
    public GuideRes(int seen, String id, String title, String subtitle, String gameId, String author, String preview, long views, long likes, String date, List<String> similar, List<GuideItemRes> items) {
        // Bit values run from 1 for id up to 1024 for items, one per descriptor index. A fully
        // read object has seen = 2047 on the keyed path, or Integer.MAX_VALUE on the sequential
        // one.
        if ((seen & 1) == 0) {
            throw new MissingFieldException("id");
        }
        this.id = id;
        if ((seen & 2) == 0) {
            throw new MissingFieldException("title");
        }
        this.title = title;
        if ((seen & 4) == 0) {
            throw new MissingFieldException("subtitle");
        }
        this.subtitle = subtitle;
        if ((seen & 8) == 0) {
            throw new MissingFieldException("gameId");
        }
        this.gameId = gameId;
        if ((seen & 16) == 0) {
            throw new MissingFieldException("author");
        }
        this.author = author;
        if ((seen & 32) == 0) {
            throw new MissingFieldException("preview");
        }
        this.preview = preview;
        if ((seen & 64) == 0) {
            throw new MissingFieldException("views");
        }
        this.views = views;
        if ((seen & 128) == 0) {
            throw new MissingFieldException("likes");
        }
        this.likes = likes;
        if ((seen & 256) == 0) {
            throw new MissingFieldException("date");
        }
        this.date = date;
        // Example: an object with every key except "similar" leaves seen = 2047 - 512 = 1535. The
        // first nine checks pass and this one throws MissingFieldException("similar").
        if ((seen & 512) == 0) {
            throw new MissingFieldException("similar");
        }
        this.similar = similar;
        if ((seen & 1024) == 0) {
            throw new MissingFieldException("items");
        }
        this.items = items;
    }

    /** Lets Kotlin callers write GuideRes.serializer(), as for a Kotlin class. */
    public static KSerializer<GuideRes> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer<GuideRes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<GuideRes> {
        /**
         * Must be initialized before the static block that passes it to the descriptor, because
         * static initializers run top to bottom.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor $$serialDesc;

        static {
            // 11 is the element count and must agree with the eleven addElement calls. Their order
            // fixes the indexes that every method in this class uses.
            SerialClassDescImpl classDesc = new SerialClassDescImpl("com.fenrotor.skins.data.remote.res.GuideRes", INSTANCE, 11);
            classDesc.addElement("id", false);
            classDesc.addElement("title", false);
            classDesc.addElement("subtitle", false);
            // gameId's entry is still not optional: the key must be present even though its value
            // may be null.
            classDesc.addElement("gameId", false);
            classDesc.addElement("author", false);
            classDesc.addElement("preview", false);
            classDesc.addElement("views", false);
            classDesc.addElement("likes", false);
            classDesc.addElement("date", false);
            classDesc.addElement("similar", false);
            classDesc.addElement("items", false);
            $$serialDesc = classDesc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, GuideRes value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor, new KSerializer[0]);
            output.encodeStringElement(descriptor, 0, value.id);
            output.encodeStringElement(descriptor, 1, value.title);
            output.encodeStringElement(descriptor, 2, value.subtitle);
            // Uses the nullable-element call so that a null gameId is written as null.
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.gameId);
            output.encodeStringElement(descriptor, 4, value.author);
            output.encodeStringElement(descriptor, 5, value.preview);
            output.encodeLongElement(descriptor, 6, value.views);
            output.encodeLongElement(descriptor, 7, value.likes);
            output.encodeStringElement(descriptor, 8, value.date);
            // Each list field gets a fresh list serializer that wraps its element serializer.
            output.encodeSerializableElement(descriptor, 9, listSerializer(StringSerializer.INSTANCE), value.similar);
            output.encodeSerializableElement(descriptor, 10, listSerializer(GuideItemRes.serializer()), value.items);
            output.endStructure(descriptor);
        }

        @Override
        public GuideRes deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor, new KSerializer[0]);
            // These locals hold values until the constructor. The null and zero defaults never
            // reach an instance, because any unread field fails its mask check.
            String id = null;
            String title = null;
            String subtitle = null;
            String gameId = null;
            String author = null;
            String preview = null;
            long views = 0L;
            long likes = 0L;
            String date = null;
            List<String> similar = null;
            List<GuideItemRes> items = null;
            int seen = 0;
            // Sequential path: the decoder supplies all eleven elements in index order, so they
            // are read without asking for indexes and the mask is then set to all ones.
            if (input.decodeSequentially()) {
                id = input.decodeStringElement(descriptor, 0);
                title = input.decodeStringElement(descriptor, 1);
                subtitle = input.decodeStringElement(descriptor, 2);
                gameId = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE);
                author = input.decodeStringElement(descriptor, 4);
                preview = input.decodeStringElement(descriptor, 5);
                views = input.decodeLongElement(descriptor, 6);
                likes = input.decodeLongElement(descriptor, 7);
                date = input.decodeStringElement(descriptor, 8);
                similar = input.decodeSerializableElement(descriptor, 9, listSerializer(StringSerializer.INSTANCE));
                items = input.decodeSerializableElement(descriptor, 10, listSerializer(GuideItemRes.serializer()));
                seen = Integer.MAX_VALUE;
            } else {
                boolean done = false;
                while (!done) {
                    // Keyed path: the decoder returns the index of each key it meets, in any
                    // order, until READ_DONE. A key given twice keeps its last value.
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
                            title = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            subtitle = input.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            gameId = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE);
                            // Bit 8 is set even when the value read is null, so an explicit null
                            // satisfies the constructor but an absent key does not.
                            seen |= 8;
                            break;
                        case 4:
                            author = input.decodeStringElement(descriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            preview = input.decodeStringElement(descriptor, 5);
                            seen |= 32;
                            break;
                        case 6:
                            views = input.decodeLongElement(descriptor, 6);
                            seen |= 64;
                            break;
                        case 7:
                            likes = input.decodeLongElement(descriptor, 7);
                            seen |= 128;
                            break;
                        case 8:
                            date = input.decodeStringElement(descriptor, 8);
                            seen |= 256;
                            break;
                        case 9:
                            similar = input.decodeSerializableElement(descriptor, 9, listSerializer(StringSerializer.INSTANCE));
                            seen |= 512;
                            break;
                        case 10:
                            // items is decoded as a whole list. Each element goes through
                            // GuideItemRes's deserialize, whose own missing-field checks can throw
                            // from inside this call.
                            items = input.decodeSerializableElement(descriptor, 10, listSerializer(GuideItemRes.serializer()));
                            seen |= 1024;
                            break;
                        default:
                            // Indexes above 10 have no field and stop decoding with an exception.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure opened above before the instance is built.
            input.endStructure(descriptor);
            return new GuideRes(seen, id, title, subtitle, gameId, author, preview, views, likes, date, similar, items);
        }

        @Override
        public GuideRes patch(Decoder decoder, GuideRes old) {
            // Uses the library's default patch implementation.
            return GeneratedSerializer.DefaultImpls.patch(this, decoder, old);
        }

        @SuppressWarnings("unchecked")
        private static <E> KSerializer<List<E>> listSerializer(KSerializer<E> element) {
            // The double cast through KSerializer<?> lets the result be typed as
            // KSerializer<List<E>>, whatever collection type ArrayListSerializer declares. The
            // cast is unchecked, which the annotation above silences.
            return (KSerializer<List<E>>) (KSerializer<?>) new ArrayListSerializer<>(element);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Eleven entries in index order. Only gameId's entry is wrapped with getNullable, and
            // both list entries come from the same helper used in serialize and deserialize.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, listSerializer(StringSerializer.INSTANCE), listSerializer(GuideItemRes.serializer())};
        }
    }
}
