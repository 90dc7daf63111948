/*
 * Maps a two-field index entry, a string id and a long timestamp, to and from the serialization
 * format. The nested serializer collects whichever fields the decoder supplies and marks each in a
 * bit mask. It passes the values and the mask to the constructor, which rejects the record if
 * either bit is missing. The static serializer() and the Companion's serializer() hand out one
 * shared serializer instance.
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
 * One entry of the games/games.json index: the file name of a game and when it last changed.
 * Decoded by the hand-written serializer below (kotlinx.serialization 0.20, as SkinItemRes);
 * every field is required, unknown keys are skipped by the Json configuration.
 */
public final class GameInfoRes {
    public static final Companion Companion = new Companion();
    public final String id;
    public final long updatedAt;

    // Deserialization constructor: each bit of seen marks a field that was read.
    public GameInfoRes(int seen, String id, long updatedAt) {
        // Bit 1 stands for id and bit 2 for updatedAt; e.g. an entry with only id gives seen = 1,
        // and 1 & 2 = 0 throws MissingFieldException for updatedAt.
        if ((seen & 1) == 0) {
            throw new MissingFieldException("id");
        }
        this.id = id;
        if ((seen & 2) == 0) {
            throw new MissingFieldException("updatedAt");
        }
        this.updatedAt = updatedAt;
    }

    /** Lets Kotlin callers write GameInfoRes.serializer(), as for a Kotlin class. */
    public static KSerializer<GameInfoRes> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer<GameInfoRes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<GameInfoRes> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor $$serialDesc;

        static {
            // Element indexes follow the addElement order, id at 0 and updatedAt at 1; both are
            // marked required.
            SerialClassDescImpl classDesc = new SerialClassDescImpl("com.fenrotor.skins.data.remote.res.GameInfoRes", INSTANCE, 2);
            classDesc.addElement("id", false);
            classDesc.addElement("updatedAt", false);
            $$serialDesc = classDesc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, GameInfoRes value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor, new KSerializer[0]);
            output.encodeStringElement(descriptor, 0, value.id);
            output.encodeLongElement(descriptor, 1, value.updatedAt);
            output.endStructure(descriptor);
        }

        @Override
        public GameInfoRes deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor, new KSerializer[0]);
            String id = null;
            // updatedAt stays 0 only until read; an unread field fails the constructor's check
            // instead of producing a zero timestamp.
            long updatedAt = 0L;
            int seen = 0;
            if (input.decodeSequentially()) {
                id = input.decodeStringElement(descriptor, 0);
                updatedAt = input.decodeLongElement(descriptor, 1);
                // In sequential mode both elements are read in order, and the all-ones mask
                // satisfies every check.
                seen = Integer.MAX_VALUE;
            } else {
                boolean done = false;
                while (!done) {
                    // Otherwise indexes arrive in any order until READ_DONE; a key read twice
                    // keeps its last value.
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
                            updatedAt = input.decodeLongElement(descriptor, 1);
                            seen |= 2;
                            break;
                        default:
                            // An index other than 0 or 1 stops decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closing the structure before construction means the record is fully consumed before
            // a missing field is reported.
            input.endStructure(descriptor);
            return new GameInfoRes(seen, id, updatedAt);
        }

        @Override
        public GameInfoRes patch(Decoder decoder, GameInfoRes old) {
            // Patching is left to the interface's default.
            return GeneratedSerializer.DefaultImpls.patch(this, decoder, old);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Indexes 0 and 1: a string serializer for id and a long one for updatedAt.
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
        }
    }
}
