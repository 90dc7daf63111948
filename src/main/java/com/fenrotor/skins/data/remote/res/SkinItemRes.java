/*
 * Holds one skin entry, five String fields and an int price, and converts it to and from
 * kotlinx.serialization formats. The nested $serializer's descriptor fixes six element names and
 * indices. serialize wraps write$Self, and deserialize gathers elements into locals with a bit
 * mask that the deserialization constructor checks, so no field can be absent. serializer() and
 * Companion.serializer() return the same $serializer.INSTANCE, and equals, hashCode and toString
 * follow the serial order id, srcUrl, itemType, title, preview, price.
 */
package com.fenrotor.skins.data.remote.res;

import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.CompositeDecoder;
import kotlinx.serialization.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.SerialClassDescImpl;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SkinItemRes {
    /**
     * Built through the marker constructor with null; both Companion constructors have empty
     * bodies, so the argument has no effect.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Declared alphabetically, but the serial order is id, srcUrl, itemType, title, preview,
     * price, and every method below uses that order.
     */
    public final String id;
    public final String itemType;
    public final String preview;
    public final int price;
    public final String srcUrl;
    public final String title;

    /**
     * Field indices 0..5 follow the names registered in the $serializer static block. price at
     * index 5 is written through encodeIntElement.
     */
    public static final void write$Self(SkinItemRes self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (self == null) {
            Intrinsics.checkNotNullParameter(null, "self");
            throw null;
        }
        if (output == null) {
            Intrinsics.checkNotNullParameter(null, "output");
            throw null;
        }
        if (serialDesc == null) {
            Intrinsics.checkNotNullParameter(null, "serialDesc");
            throw null;
        }
        output.encodeStringElement(serialDesc, 0, self.id);
        output.encodeStringElement(serialDesc, 1, self.srcUrl);
        output.encodeStringElement(serialDesc, 2, self.itemType);
        output.encodeStringElement(serialDesc, 3, self.title);
        output.encodeStringElement(serialDesc, 4, self.preview);
        output.encodeIntElement(serialDesc, 5, self.price);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SkinItemRes) {
                SkinItemRes skinItemRes = (SkinItemRes) other;
                // Strings go through Intrinsics.areEqual so that nulls compare without throwing;
                // price is compared with == as a primitive int.
                if (Intrinsics.areEqual(this.id, skinItemRes.id) && Intrinsics.areEqual(this.srcUrl, skinItemRes.srcUrl) && Intrinsics.areEqual(this.itemType, skinItemRes.itemType) && Intrinsics.areEqual(this.title, skinItemRes.title) && Intrinsics.areEqual(this.preview, skinItemRes.preview) && this.price == skinItemRes.price) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int previewHash = 0;
        // Each string hash is added to the running value, which is then multiplied by 31, with a
        // null counting as 0; the int price is added last, unchanged. With all strings null and
        // price 5 the result is 5, and overflow wraps silently.
        int idHash = (id != null ? id.hashCode() : 0) * 31;
        String srcUrl = this.srcUrl;
        int srcUrlHash = (idHash + (srcUrl != null ? srcUrl.hashCode() : 0)) * 31;
        String itemType = this.itemType;
        int itemTypeHash = (srcUrlHash + (itemType != null ? itemType.hashCode() : 0)) * 31;
        String title = this.title;
        int titleHash = (itemTypeHash + (title != null ? title.hashCode() : 0)) * 31;
        String preview = this.preview;
        if (preview != null) {
            previewHash = preview.hashCode();
        }
        return ((titleHash + previewHash) * 31) + this.price;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Labels match the serial names in the descriptor; price prints as a decimal number.
        sb.append("SkinItemRes(id=");
        sb.append(this.id);
        sb.append(", srcUrl=");
        sb.append(this.srcUrl);
        sb.append(", itemType=");
        sb.append(this.itemType);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", preview=");
        sb.append(this.preview);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(")");
        return sb.toString();
    }

    // Deserialization constructor: each bit of seen marks a field that was read.
    public SkinItemRes(int seen, String id, String srcUrl, String itemType, String title, String preview, int price) {
        // Checks run in index order, so the first missing field is the one reported. For example,
        // seen = 31 (all five strings read, price absent) passes every string check and throws at
        // price because 31 & 32 is 0.
        if ((seen & 1) == 0) {
            throw new MissingFieldException("id");
        }
        this.id = id;
        if ((seen & 2) == 0) {
            throw new MissingFieldException("srcUrl");
        }
        this.srcUrl = srcUrl;
        if ((seen & 4) == 0) {
            throw new MissingFieldException("itemType");
        }
        this.itemType = itemType;
        if ((seen & 8) == 0) {
            throw new MissingFieldException("title");
        }
        this.title = title;
        if ((seen & 16) == 0) {
            throw new MissingFieldException("preview");
        }
        this.preview = preview;
        if ((seen & 32) == 0) {
            throw new MissingFieldException("price");
        }
        this.price = price;
    }

    /** Kotlin resolves SkinItemRes.Companion to the nested class, so Kotlin callers use this static form. */
    public static KSerializer<SkinItemRes> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Returns the same singleton as the static serializer(), so both entry points share one
         * descriptor.
         */
        public final KSerializer<SkinItemRes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<SkinItemRes> {
        /**
         * INSTANCE is initialized before the static block below runs, so the descriptor
         * constructor receives a non-null serializer reference.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor $$serialDesc;

        static {
            // The 6 is the element count and must equal the number of addElement calls; the call
            // order gives the indices 0..5, and false marks each element as not optional.
            PluginGeneratedSerialDescriptor classDesc = new SerialClassDescImpl("com.fenrotor.skins.data.remote.res.SkinItemRes", INSTANCE, 6);
            classDesc.addElement("id", false);
            classDesc.addElement("srcUrl", false);
            classDesc.addElement("itemType", false);
            classDesc.addElement("title", false);
            classDesc.addElement("preview", false);
            classDesc.addElement("price", false);
            $$serialDesc = classDesc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, SkinItemRes skinItemRes) {
            if (encoder == null) {
                Intrinsics.checkNotNullParameter(null, "encoder");
                throw null;
            }
            if (skinItemRes == null) {
                Intrinsics.checkNotNullParameter(null, "value");
                throw null;
            }
            SerialDescriptor desc = getDescriptor();
            // The empty array is the list of type-argument serializers, which this non-generic
            // class does not need. endStructure must follow write$Self so the format can close the
            // object.
            CompositeEncoder output = encoder.beginStructure(desc, new KSerializer[0]);
            write$Self(skinItemRes, output, desc);
            output.endStructure(desc);
        }

        @Override
        public SkinItemRes deserialize(Decoder decoder) {
            if (decoder == null) {
                Intrinsics.checkNotNullParameter(null, "decoder");
                throw null;
            }
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc, new KSerializer[0]);
            String id = null;
            String srcUrl = null;
            String itemType = null;
            String title = null;
            String preview = null;
            // price starts at 0, but a missing price never yields an object: bit 32 stays clear
            // and the constructor throws.
            int price = 0;
            int seen = 0;
            if (!input.decodeSequentially()) {
                boolean done = false;
                while (!done) {
                    // A repeated index overwrites the earlier local and sets an already set bit
                    // again, so the last value read wins.
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case CompositeDecoder.READ_DONE:
                            done = true;
                            break;
                        case 0:
                            id = input.decodeStringElement(desc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            srcUrl = input.decodeStringElement(desc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            itemType = input.decodeStringElement(desc, 2);
                            seen |= 4;
                            break;
                        case 3:
                            title = input.decodeStringElement(desc, 3);
                            seen |= 8;
                            break;
                        case 4:
                            preview = input.decodeStringElement(desc, 4);
                            seen |= 16;
                            break;
                        case 5:
                            // price uses decodeIntElement rather than decodeStringElement, which
                            // matches the IntSerializer entry in childSerializers.
                            price = input.decodeIntElement(desc, 5);
                            seen |= 32;
                            break;
                        default:
                            // Any index outside 0..5, other than READ_DONE, is rejected rather
                            // than skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            } else {
                // Sequential decoding reads every field in declaration order.
                id = input.decodeStringElement(desc, 0);
                srcUrl = input.decodeStringElement(desc, 1);
                itemType = input.decodeStringElement(desc, 2);
                title = input.decodeStringElement(desc, 3);
                preview = input.decodeStringElement(desc, 4);
                price = input.decodeIntElement(desc, 5);
                // With all bits set, every constructor check passes; this holds because the lines
                // above read all six elements.
                seen = Integer.MAX_VALUE;
            }
            // endStructure runs before construction, so a MissingFieldException from the
            // constructor is raised only after the input structure has been closed.
            input.endStructure(desc);
            return new SkinItemRes(seen, id, srcUrl, itemType, title, preview, price);
        }

        @Override
        public SkinItemRes patch(Decoder decoder, SkinItemRes skinItemRes) {
            if (decoder == null) {
                Intrinsics.checkNotNullParameter(null, "decoder");
                throw null;
            }
            if (skinItemRes == null) {
                Intrinsics.checkNotNullParameter(null, "old");
                throw null;
            }
            GeneratedSerializer.DefaultImpls.patch(this, decoder, skinItemRes);
            throw null;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index 5 uses IntSerializer.INSTANCE, which lines up with the int field price, while indices 0..4 use
            // the String serializer.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE};
        }
    }
}
