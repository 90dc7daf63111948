/*
 * Maps one JSON wallpaper object to the immutable WallpaperRes and back. The nested serializer's
 * static block builds a nine-element descriptor. Its element indices 0 to 8 are the positions that
 * serialize, deserialize and childSerializers all share. deserialize gathers the values in locals
 * and a seen bitmask with one bit per index, then passes both to the constructor, which throws
 * MissingFieldException for the first absent field. The Companion and the static serializer() both
 * return the same single $serializer instance.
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
 * Response model for one wallpaper of the catalog API's wallpapers list.
 * Decoded by the hand-written serializer below (kotlinx.serialization 0.20, as SkinItemRes);
 * every field is required, unknown keys are skipped by the Json configuration.
 */
public final class WallpaperRes {
    /**
     * Kotlin callers reach serializer() through this instance; it holds no state of its own.
     */
    public static final Companion Companion = new Companion();
    public final String id;
    public final String imageUrl;
    public final String srcUrl;
    /**
     * views, likes and downloads are ints, and createdAt and updatedAt are longs, matching the Int
     * and Long element serializers used for indices 3 to 7.
     */
    public final int views;
    public final int likes;
    public final int downloads;
    public final long createdAt;
    public final long updatedAt;
    /**
     * Decoded as a list of strings; the constructor stores the reference the decoder produced
     * without copying it.
     */
    public final List<String> categories;

    // Deserialization constructor: each bit of seen marks a field that was read.
    public WallpaperRes(int seen, String id, String imageUrl, String srcUrl, int views, int likes, int downloads, long createdAt, long updatedAt, List<String> categories) {
        // The checks run in declaration order, so the first missing field in that order is the one
        // reported. Example: input lacking only likes gives seen = 1+2+4+8+32+64+128+256 = 495,
        // and 495 & 16 is 0. So after id, imageUrl, srcUrl and views pass,
        // MissingFieldException("likes") is thrown.
        if ((seen & 1) == 0) {
            throw new MissingFieldException("id");
        }
        this.id = id;
        if ((seen & 2) == 0) {
            throw new MissingFieldException("imageUrl");
        }
        this.imageUrl = imageUrl;
        if ((seen & 4) == 0) {
            throw new MissingFieldException("srcUrl");
        }
        this.srcUrl = srcUrl;
        if ((seen & 8) == 0) {
            throw new MissingFieldException("views");
        }
        this.views = views;
        if ((seen & 16) == 0) {
            throw new MissingFieldException("likes");
        }
        this.likes = likes;
        if ((seen & 32) == 0) {
            throw new MissingFieldException("downloads");
        }
        this.downloads = downloads;
        if ((seen & 64) == 0) {
            throw new MissingFieldException("createdAt");
        }
        this.createdAt = createdAt;
        if ((seen & 128) == 0) {
            throw new MissingFieldException("updatedAt");
        }
        this.updatedAt = updatedAt;
        if ((seen & 256) == 0) {
            throw new MissingFieldException("categories");
        }
        this.categories = categories;
    }

    /** Lets Kotlin callers write WallpaperRes.serializer(), as for a Kotlin class. */
    public static KSerializer<WallpaperRes> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer<WallpaperRes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<WallpaperRes> {
        /**
         * Created before the static block runs, because the descriptor built there takes this
         * instance; swapping the two would pass null.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor $$serialDesc;

        static {
            // The 9 is the element count. Each addElement call takes the next index, so the order
            // of these lines fixes the indices used everywhere else in this serializer, and false
            // marks the element as not optional.
            SerialClassDescImpl classDesc = new SerialClassDescImpl("com.fenrotor.skins.data.remote.res.WallpaperRes", INSTANCE, 9);
            classDesc.addElement("id", false);
            classDesc.addElement("imageUrl", false);
            classDesc.addElement("srcUrl", false);
            classDesc.addElement("views", false);
            classDesc.addElement("likes", false);
            classDesc.addElement("downloads", false);
            classDesc.addElement("createdAt", false);
            classDesc.addElement("updatedAt", false);
            classDesc.addElement("categories", false);
            $$serialDesc = classDesc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, WallpaperRes value) {
            SerialDescriptor descriptor = getDescriptor();
            // No type-parameter serializers are passed, as WallpaperRes has no type parameters.
            CompositeEncoder output = encoder.beginStructure(descriptor, new KSerializer[0]);
            // Elements are written in index order 0 to 8, and all nine are always written.
            output.encodeStringElement(descriptor, 0, value.id);
            output.encodeStringElement(descriptor, 1, value.imageUrl);
            output.encodeStringElement(descriptor, 2, value.srcUrl);
            output.encodeIntElement(descriptor, 3, value.views);
            output.encodeIntElement(descriptor, 4, value.likes);
            output.encodeIntElement(descriptor, 5, value.downloads);
            output.encodeLongElement(descriptor, 6, value.createdAt);
            output.encodeLongElement(descriptor, 7, value.updatedAt);
            // categories goes through a list serializer over StringSerializer, the same kind that
            // childSerializers reports for index 8.
            output.encodeSerializableElement(descriptor, 8, listSerializer(StringSerializer.INSTANCE), value.categories);
            output.endStructure(descriptor);
        }

        @Override
        public WallpaperRes deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor, new KSerializer[0]);
            // Locals start at null or zero; a field that is never read keeps that value only until
            // the constructor's seen check rejects it.
            String id = null;
            String imageUrl = null;
            String srcUrl = null;
            int views = 0;
            int likes = 0;
            int downloads = 0;
            long createdAt = 0L;
            long updatedAt = 0L;
            List<String> categories = null;
            int seen = 0;
            // When the decoder reports that it reads elements in order, all nine are read by index
            // with no key lookups, and seen is set to all ones so that every constructor check
            // passes.
            if (input.decodeSequentially()) {
                id = input.decodeStringElement(descriptor, 0);
                imageUrl = input.decodeStringElement(descriptor, 1);
                srcUrl = input.decodeStringElement(descriptor, 2);
                views = input.decodeIntElement(descriptor, 3);
                likes = input.decodeIntElement(descriptor, 4);
                downloads = input.decodeIntElement(descriptor, 5);
                createdAt = input.decodeLongElement(descriptor, 6);
                updatedAt = input.decodeLongElement(descriptor, 7);
                categories = input.decodeSerializableElement(descriptor, 8, listSerializer(StringSerializer.INSTANCE));
                seen = Integer.MAX_VALUE;
            } else {
                boolean done = false;
                while (!done) {
                    // Otherwise keys arrive in input order, and decodeElementIndex maps each one
                    // to its descriptor index until READ_DONE. A repeated key overwrites the
                    // earlier value and sets the same bit again, so the last occurrence wins.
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
                            imageUrl = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            srcUrl = input.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            views = input.decodeIntElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            likes = input.decodeIntElement(descriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            downloads = input.decodeIntElement(descriptor, 5);
                            seen |= 32;
                            break;
                        case 6:
                            createdAt = input.decodeLongElement(descriptor, 6);
                            seen |= 64;
                            break;
                        case 7:
                            updatedAt = input.decodeLongElement(descriptor, 7);
                            seen |= 128;
                            break;
                        case 8:
                            categories = input.decodeSerializableElement(descriptor, 8, listSerializer(StringSerializer.INSTANCE));
                            seen |= 256;
                            break;
                        default:
                            // An index outside 0 to 8 is not an element of this descriptor, so
                            // decoding stops here.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before construction, so a missing field surfaces from the
            // constructor only after the whole object has been consumed.
            input.endStructure(descriptor);
            return new WallpaperRes(seen, id, imageUrl, srcUrl, views, likes, downloads, createdAt, updatedAt, categories);
        }

        @Override
        public WallpaperRes patch(Decoder decoder, WallpaperRes old) {
            // Updating an existing instance is left to the interface's default implementation.
            return GeneratedSerializer.DefaultImpls.patch(this, decoder, old);
        }

        @SuppressWarnings("unchecked")
        private static <E> KSerializer<List<E>> listSerializer(KSerializer<E> element) {
            // Each call builds a new ArrayListSerializer, so every serialize, deserialize and
            // childSerializers call allocates one; the unchecked double cast only changes the
            // static type.
            return (KSerializer<List<E>>) (KSerializer<?>) new ArrayListSerializer<>(element);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order must match the descriptor indices: three strings, three ints, two longs,
            // then the string list.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, listSerializer(StringSerializer.INSTANCE)};
        }
    }
}
