/*
 * Maps a game record of thirteen required fields to and from the serialization format: seven
 * strings, three long counters, a list of guide ids and two more strings. Decoding gathers fields
 * in the order the decoder supplies them and sets one bit of a mask per field read. The
 * constructor then throws MissingFieldException for the first field whose bit is clear. The list
 * field goes through a serializer built from the string serializer, so its index uses the
 * serializable-element calls rather than the primitive ones. Both serializer() entry points return
 * one shared instance.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.SerialClassDescImpl;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Response model for one games/{id}.json file. title, the two descriptions and gameUrl arrive
 * URL-encoded; similar holds the ids of similar games joined with "|".
 * Decoded by the hand-written serializer below (kotlinx.serialization 0.20, as SkinItemRes);
 * every field is required, unknown keys are skipped by the Json configuration.
 */
public final class GameRes {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String title;
    public final String descriptionEn;
    public final String descriptionRu;
    public final String gameUrl;
    public final String icon;
    public final String preview;
    public final long users;
    public final long likes;
    public final long downloads;
    /**
     * Ids of the game's guides, decoded as an array of strings at element index 10.
     */
    public final List<String> guideIds;
    public final String similar;
    public final String categoryTitle;

    // Deserialization constructor: each bit of seen marks a field that was read.
    public GameRes(int seen, String id, String title, String descriptionEn, String descriptionRu, String gameUrl, String icon, String preview, long users, long likes, long downloads, List<String> guideIds, String similar, String categoryTitle) {
        // Bits run from 1 for id up to 4096 for categoryTitle, so a complete record has seen =
        // 8191 (2^13 - 1); e.g. a record lacking only categoryTitle gives 4095, and 4095 & 4096 =
        // 0 throws at the last check. The checks go in field order, so when several fields are
        // absent only the first is named.
        if ((seen & 1) == 0) {
            throw new MissingFieldException("id");
        }
        this.id = id;
        if ((seen & 2) == 0) {
            throw new MissingFieldException("title");
        }
        this.title = title;
        if ((seen & 4) == 0) {
            throw new MissingFieldException("descriptionEn");
        }
        this.descriptionEn = descriptionEn;
        if ((seen & 8) == 0) {
            throw new MissingFieldException("descriptionRu");
        }
        this.descriptionRu = descriptionRu;
        if ((seen & 16) == 0) {
            throw new MissingFieldException("gameUrl");
        }
        this.gameUrl = gameUrl;
        if ((seen & 32) == 0) {
            throw new MissingFieldException("icon");
        }
        this.icon = icon;
        if ((seen & 64) == 0) {
            throw new MissingFieldException("preview");
        }
        this.preview = preview;
        if ((seen & 128) == 0) {
            throw new MissingFieldException("users");
        }
        this.users = users;
        if ((seen & 256) == 0) {
            throw new MissingFieldException("likes");
        }
        this.likes = likes;
        if ((seen & 512) == 0) {
            throw new MissingFieldException("downloads");
        }
        this.downloads = downloads;
        // guideIds is checked like any other field: an empty array sets bit 1024 and passes, but
        // an absent key throws.
        if ((seen & 1024) == 0) {
            throw new MissingFieldException("guideIds");
        }
        this.guideIds = guideIds;
        if ((seen & 2048) == 0) {
            throw new MissingFieldException("similar");
        }
        this.similar = similar;
        if ((seen & 4096) == 0) {
            throw new MissingFieldException("categoryTitle");
        }
        this.categoryTitle = categoryTitle;
    }

    /** Lets Kotlin callers write GameRes.serializer(), as for a Kotlin class. */
    public static KSerializer<GameRes> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class Companion {
        /**
         * Same instance as the static serializer(), reached through the Companion field.
         */
        public final KSerializer<GameRes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<GameRes> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor $$serialDesc;

        static {
            // The count of 13 and the addElement order fix the indexes 0 to 12 shared by
            // serialize, deserialize and childSerializers; adding a field means updating all of
            // them and the constructor's mask together.
            SerialClassDescImpl classDesc = new SerialClassDescImpl("com.fenrotor.skins.data.remote.res.GameRes", INSTANCE, 13);
            classDesc.addElement("id", false);
            classDesc.addElement("title", false);
            classDesc.addElement("descriptionEn", false);
            classDesc.addElement("descriptionRu", false);
            classDesc.addElement("gameUrl", false);
            classDesc.addElement("icon", false);
            classDesc.addElement("preview", false);
            classDesc.addElement("users", false);
            classDesc.addElement("likes", false);
            classDesc.addElement("downloads", false);
            classDesc.addElement("guideIds", false);
            classDesc.addElement("similar", false);
            classDesc.addElement("categoryTitle", false);
            $$serialDesc = classDesc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, GameRes value) {
            SerialDescriptor descriptor = getDescriptor();
            // No type-argument serializers are needed, as GameRes is not generic.
            CompositeEncoder output = encoder.beginStructure(descriptor, new KSerializer[0]);
            output.encodeStringElement(descriptor, 0, value.id);
            output.encodeStringElement(descriptor, 1, value.title);
            output.encodeStringElement(descriptor, 2, value.descriptionEn);
            output.encodeStringElement(descriptor, 3, value.descriptionRu);
            output.encodeStringElement(descriptor, 4, value.gameUrl);
            output.encodeStringElement(descriptor, 5, value.icon);
            output.encodeStringElement(descriptor, 6, value.preview);
            output.encodeLongElement(descriptor, 7, value.users);
            output.encodeLongElement(descriptor, 8, value.likes);
            output.encodeLongElement(descriptor, 9, value.downloads);
            // The list needs its own serializer, so it is written through
            // encodeSerializableElement at index 10, between the counters and similar.
            output.encodeSerializableElement(descriptor, 10, listSerializer(StringSerializer.INSTANCE), value.guideIds);
            output.encodeStringElement(descriptor, 11, value.similar);
            output.encodeStringElement(descriptor, 12, value.categoryTitle);
            output.endStructure(descriptor);
        }

        @Override
        public GameRes deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor, new KSerializer[0]);
            String id = null;
            String title = null;
            String descriptionEn = null;
            String descriptionRu = null;
            String gameUrl = null;
            String icon = null;
            String preview = null;
            // Counters start at 0 and references at null only as placeholders; a field that is not
            // read leaves its bit clear, and the constructor throws before any object is returned.
            long users = 0L;
            long likes = 0L;
            long downloads = 0L;
            List<String> guideIds = null;
            String similar = null;
            String categoryTitle = null;
            int seen = 0;
            // A sequential decoder delivers all thirteen elements in descriptor order, so each is
            // read at its fixed index and the mask becomes all ones.
            if (input.decodeSequentially()) {
                id = input.decodeStringElement(descriptor, 0);
                title = input.decodeStringElement(descriptor, 1);
                descriptionEn = input.decodeStringElement(descriptor, 2);
                descriptionRu = input.decodeStringElement(descriptor, 3);
                gameUrl = input.decodeStringElement(descriptor, 4);
                icon = input.decodeStringElement(descriptor, 5);
                preview = input.decodeStringElement(descriptor, 6);
                users = input.decodeLongElement(descriptor, 7);
                likes = input.decodeLongElement(descriptor, 8);
                downloads = input.decodeLongElement(descriptor, 9);
                guideIds = input.decodeSerializableElement(descriptor, 10, listSerializer(StringSerializer.INSTANCE));
                similar = input.decodeStringElement(descriptor, 11);
                categoryTitle = input.decodeStringElement(descriptor, 12);
                // Integer.MAX_VALUE covers bits 1 through 4096, so every constructor check passes.
                seen = Integer.MAX_VALUE;
            } else {
                boolean done = false;
                while (!done) {
                    // Otherwise each call returns the next element's index in input order until
                    // READ_DONE; a key seen twice keeps its later value.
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
                            descriptionEn = input.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            descriptionRu = input.decodeStringElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            gameUrl = input.decodeStringElement(descriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            icon = input.decodeStringElement(descriptor, 5);
                            seen |= 32;
                            break;
                        case 6:
                            preview = input.decodeStringElement(descriptor, 6);
                            seen |= 64;
                            break;
                        case 7:
                            users = input.decodeLongElement(descriptor, 7);
                            seen |= 128;
                            break;
                        case 8:
                            likes = input.decodeLongElement(descriptor, 8);
                            seen |= 256;
                            break;
                        case 9:
                            downloads = input.decodeLongElement(descriptor, 9);
                            seen |= 512;
                            break;
                        case 10:
                            guideIds = input.decodeSerializableElement(descriptor, 10, listSerializer(StringSerializer.INSTANCE));
                            seen |= 1024;
                            break;
                        case 11:
                            similar = input.decodeStringElement(descriptor, 11);
                            seen |= 2048;
                            break;
                        case 12:
                            categoryTitle = input.decodeStringElement(descriptor, 12);
                            seen |= 4096;
                            break;
                        default:
                            // Any index other than READ_DONE or 0 to 12 ends decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Ending the structure before construction means the decoder consumes the whole record
            // before any missing field is reported.
            input.endStructure(descriptor);
            return new GameRes(seen, id, title, descriptionEn, descriptionRu, gameUrl, icon, preview, users, likes, downloads, guideIds, similar, categoryTitle);
        }

        @Override
        public GameRes patch(Decoder decoder, GameRes old) {
            // Patching an existing game is left to the interface's default.
            return GeneratedSerializer.DefaultImpls.patch(this, decoder, old);
        }

        @SuppressWarnings("unchecked")
        private static <E> KSerializer<List<E>> listSerializer(KSerializer<E> element) {
            // A new ArrayListSerializer is created on every call; the cast through the wildcard
            // retypes it as a serializer of List<E> for the list field.
            return (KSerializer<List<E>>) (KSerializer<?>) new ArrayListSerializer<>(element);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element in descriptor order: seven strings, three longs, the
            // string list at index 10, then two strings.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, listSerializer(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }
    }
}
