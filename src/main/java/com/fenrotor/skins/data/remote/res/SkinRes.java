/*
 * Decodes a JSON object of fourteen keys into a SkinRes and encodes it back, through the nested
 * $serializer singleton that both the static serializer() and the Companion return. The fields are
 * six strings, four ints, two longs, a list of strings and a list of SkinItemRes, whose elements
 * SkinItemRes's serializer handles. During decoding each key read sets bit 1 << index in an int
 * mask. The public constructor then checks the fourteen bits in field order and throws
 * MissingFieldException for the first one left clear. No field here is read through a nullable
 * path.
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.SerialClassDescImpl;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Response model for one skin of the catalog API's skins page.
 * Decoded by the hand-written serializer below (kotlinx.serialization 0.20, as SkinItemRes);
 * every field is required, unknown keys are skipped by the Json configuration.
 */
public final class SkinRes {
    /**
     * A static object whose serializer() returns the same singleton as the static method.
     */
    public static final Companion Companion = new Companion();
    public final String id;
    public final String srcUrl;
    public final String title;
    public final String desc;
    public final String preview;
    public final String preview3D;
    /**
     * totalPrice, views, likes and downloads are read with decodeIntElement, so they are limited
     * to the int range; createdAt and updatedAt use longs.
     */
    public final int totalPrice;
    public final int views;
    public final int likes;
    public final int downloads;
    public final long createdAt;
    public final long updatedAt;
    /**
     * Both list fields are decoded by ArrayListSerializer instances that the private
     * listSerializer helper builds on each call.
     */
    public final List<String> categories;
    public final List<SkinItemRes> items;

    // Deserialization constructor: each bit of seen marks a field that was read.
    public SkinRes(int seen, String id, String srcUrl, String title, String desc, String preview, String preview3D, int totalPrice, int views, int likes, int downloads, long createdAt, long updatedAt, List<String> categories, List<SkinItemRes> items) {
        // Bit values double from 1 for id to 8192 for items, matching indexes 0 to 13; with all
        // fourteen set, seen is 16383.
        if ((seen & 1) == 0) {
            throw new MissingFieldException("id");
        }
        this.id = id;
        if ((seen & 2) == 0) {
            throw new MissingFieldException("srcUrl");
        }
        this.srcUrl = srcUrl;
        if ((seen & 4) == 0) {
            throw new MissingFieldException("title");
        }
        this.title = title;
        if ((seen & 8) == 0) {
            throw new MissingFieldException("desc");
        }
        this.desc = desc;
        if ((seen & 16) == 0) {
            throw new MissingFieldException("preview");
        }
        this.preview = preview;
        if ((seen & 32) == 0) {
            throw new MissingFieldException("preview3D");
        }
        this.preview3D = preview3D;
        // Example: a skin whose JSON lacks "totalPrice" and "downloads" leaves bits 64 and 512
        // clear, so seen = 16383 - 576 = 15807. The checks for id through preview3D pass, and this
        // one throws first, so the exception names totalPrice.
        if ((seen & 64) == 0) {
            throw new MissingFieldException("totalPrice");
        }
        this.totalPrice = totalPrice;
        if ((seen & 128) == 0) {
            throw new MissingFieldException("views");
        }
        this.views = views;
        if ((seen & 256) == 0) {
            throw new MissingFieldException("likes");
        }
        this.likes = likes;
        if ((seen & 512) == 0) {
            throw new MissingFieldException("downloads");
        }
        this.downloads = downloads;
        if ((seen & 1024) == 0) {
            throw new MissingFieldException("createdAt");
        }
        this.createdAt = createdAt;
        if ((seen & 2048) == 0) {
            throw new MissingFieldException("updatedAt");
        }
        this.updatedAt = updatedAt;
        if ((seen & 4096) == 0) {
            throw new MissingFieldException("categories");
        }
        this.categories = categories;
        // Passing this last check means all fourteen fields have been assigned.
        if ((seen & 8192) == 0) {
            throw new MissingFieldException("items");
        }
        this.items = items;
    }

    /** Lets Kotlin callers write SkinRes.serializer(), as for a Kotlin class. */
    public static KSerializer<SkinRes> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer<SkinRes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<SkinRes> {
        /**
         * Declared ahead of the static block that passes it to SerialClassDescImpl. Static fields
         * initialize in text order, so moving it below would give the descriptor null.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor $$serialDesc;

        static {
            // 14 is the element count and matches the fourteen addElement calls, whose order
            // defines indexes 0 to 13 for serialize, deserialize and childSerializers.
            SerialClassDescImpl classDesc = new SerialClassDescImpl("com.fenrotor.skins.data.remote.res.SkinRes", INSTANCE, 14);
            // false marks each element as required, which is consistent with the constructor's
            // mask checks.
            classDesc.addElement("id", false);
            classDesc.addElement("srcUrl", false);
            classDesc.addElement("title", false);
            classDesc.addElement("desc", false);
            classDesc.addElement("preview", false);
            classDesc.addElement("preview3D", false);
            classDesc.addElement("totalPrice", false);
            classDesc.addElement("views", false);
            classDesc.addElement("likes", false);
            classDesc.addElement("downloads", false);
            classDesc.addElement("createdAt", false);
            classDesc.addElement("updatedAt", false);
            classDesc.addElement("categories", false);
            classDesc.addElement("items", false);
            $$serialDesc = classDesc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, SkinRes value) {
            SerialDescriptor descriptor = getDescriptor();
            // No type-argument serializers are passed, because SkinRes is not generic.
            CompositeEncoder output = encoder.beginStructure(descriptor, new KSerializer[0]);
            // Every string element is written with the plain string call; none uses the nullable
            // path that GuideRes uses for gameId.
            output.encodeStringElement(descriptor, 0, value.id);
            output.encodeStringElement(descriptor, 1, value.srcUrl);
            output.encodeStringElement(descriptor, 2, value.title);
            output.encodeStringElement(descriptor, 3, value.desc);
            output.encodeStringElement(descriptor, 4, value.preview);
            output.encodeStringElement(descriptor, 5, value.preview3D);
            // Ints and longs are written with the matching primitive calls, so deserialize reads
            // them back as the same types.
            output.encodeIntElement(descriptor, 6, value.totalPrice);
            output.encodeIntElement(descriptor, 7, value.views);
            output.encodeIntElement(descriptor, 8, value.likes);
            output.encodeIntElement(descriptor, 9, value.downloads);
            output.encodeLongElement(descriptor, 10, value.createdAt);
            output.encodeLongElement(descriptor, 11, value.updatedAt);
            output.encodeSerializableElement(descriptor, 12, listSerializer(StringSerializer.INSTANCE), value.categories);
            // Each element of items is written by SkinItemRes's serializer inside a list wrapper.
            output.encodeSerializableElement(descriptor, 13, listSerializer(SkinItemRes.serializer()), value.items);
            output.endStructure(descriptor);
        }

        @Override
        public SkinRes deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor, new KSerializer[0]);
            // Placeholders until construction: null for strings and lists, zero for numbers. None
            // of them survives into an instance, because a field that was not read leaves its bit
            // clear.
            String id = null;
            String srcUrl = null;
            String title = null;
            String desc = null;
            String preview = null;
            String preview3D = null;
            int totalPrice = 0;
            int views = 0;
            int likes = 0;
            int downloads = 0;
            long createdAt = 0L;
            long updatedAt = 0L;
            List<String> categories = null;
            List<SkinItemRes> items = null;
            int seen = 0;
            // The decoder chooses sequential mode. In it, all fourteen elements arrive in index
            // order and are read without asking for indexes.
            if (input.decodeSequentially()) {
                id = input.decodeStringElement(descriptor, 0);
                srcUrl = input.decodeStringElement(descriptor, 1);
                title = input.decodeStringElement(descriptor, 2);
                desc = input.decodeStringElement(descriptor, 3);
                preview = input.decodeStringElement(descriptor, 4);
                preview3D = input.decodeStringElement(descriptor, 5);
                totalPrice = input.decodeIntElement(descriptor, 6);
                views = input.decodeIntElement(descriptor, 7);
                likes = input.decodeIntElement(descriptor, 8);
                downloads = input.decodeIntElement(descriptor, 9);
                createdAt = input.decodeLongElement(descriptor, 10);
                updatedAt = input.decodeLongElement(descriptor, 11);
                categories = input.decodeSerializableElement(descriptor, 12, listSerializer(StringSerializer.INSTANCE));
                items = input.decodeSerializableElement(descriptor, 13, listSerializer(SkinItemRes.serializer()));
                // Every bit is set, so no constructor check can fail on this path.
                seen = Integer.MAX_VALUE;
            } else {
                boolean done = false;
                while (!done) {
                    // In keyed mode indexes may come in any order. Each case stores one field and
                    // ORs its bit, so a repeated key keeps its last value without changing the
                    // mask.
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
                            srcUrl = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            title = input.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            desc = input.decodeStringElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            preview = input.decodeStringElement(descriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            preview3D = input.decodeStringElement(descriptor, 5);
                            seen |= 32;
                            break;
                        case 6:
                            // Example of the mapping: index 6 sets bit 1 << 6 = 64, the same value
                            // the constructor tests for totalPrice.
                            totalPrice = input.decodeIntElement(descriptor, 6);
                            seen |= 64;
                            break;
                        case 7:
                            views = input.decodeIntElement(descriptor, 7);
                            seen |= 128;
                            break;
                        case 8:
                            likes = input.decodeIntElement(descriptor, 8);
                            seen |= 256;
                            break;
                        case 9:
                            downloads = input.decodeIntElement(descriptor, 9);
                            seen |= 512;
                            break;
                        case 10:
                            createdAt = input.decodeLongElement(descriptor, 10);
                            seen |= 1024;
                            break;
                        case 11:
                            updatedAt = input.decodeLongElement(descriptor, 11);
                            seen |= 2048;
                            break;
                        case 12:
                            categories = input.decodeSerializableElement(descriptor, 12, listSerializer(StringSerializer.INSTANCE));
                            seen |= 4096;
                            break;
                        case 13:
                            // The whole list is decoded here; a failure inside an element's
                            // serializer propagates out of this call.
                            items = input.decodeSerializableElement(descriptor, 13, listSerializer(SkinItemRes.serializer()));
                            seen |= 8192;
                            break;
                        default:
                            // Indexes above 13 match no field and abort decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the object after the loop or the sequential reads, and before construction.
            input.endStructure(descriptor);
            return new SkinRes(seen, id, srcUrl, title, desc, preview, preview3D, totalPrice, views, likes, downloads, createdAt, updatedAt, categories, items);
        }

        @Override
        public SkinRes patch(Decoder decoder, SkinRes old) {
            // Delegates to the library's default patch implementation.
            return GeneratedSerializer.DefaultImpls.patch(this, decoder, old);
        }

        @SuppressWarnings("unchecked")
        private static <E> KSerializer<List<E>> listSerializer(KSerializer<E> element) {
            // An unchecked cast through the wildcard type gives the list serializer the List<E>
            // type that the fields use; the annotation above silences the warning.
            return (KSerializer<List<E>>) (KSerializer<?>) new ArrayListSerializer<>(element);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Fourteen serializers in descriptor index order. None is wrapped as nullable, and the
            // two list entries are built the same way as in serialize and deserialize.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, listSerializer(StringSerializer.INSTANCE), listSerializer(SkinItemRes.serializer())};
        }
    }
}
