package com.fenrotor.skins.data.remote.res;

import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

import l.b.a;
import l.b.b;
import l.b.q.b0;
import l.b.q.b1;
import l.b.q.g1;
import l.b.q.u0;
import l.b.q.u_2;

import r.m.c.f;
import r.m.c.i;

/**
 * Response model for one skin item. Five fields are Strings and price is an int, and all six are
 * required when decoding.
 */
public final class SkinItemRes {
    public static final Companion Companion = new Companion(null);
    public final String id;
    public final String itemType;
    public final String preview;
    public final int price;
    public final String srcUrl;
    public final String title;

    /**
     * Field indices 0..5 follow the names registered in the $serializer static block. price at
     * index 5 is written through the int overload of a.
     */
    public static final void write$Self(SkinItemRes self, b output, SerialDescriptor serialDesc) {
        SerialDescriptor serialDescriptor = serialDesc;
        if (self == null) {
            i.a("self");
            throw null;
        }
        if (output == null) {
            i.a("output");
            throw null;
        }
        if (serialDescriptor == null) {
            i.a("serialDesc");
            throw null;
        }
        b writer = output;
        writer.a(serialDescriptor, 0, self.id);
        writer.a(serialDescriptor, 1, self.srcUrl);
        writer.a(serialDescriptor, 2, self.itemType);
        writer.a(serialDescriptor, 3, self.title);
        writer.a(serialDescriptor, 4, self.preview);
        writer.a(serialDescriptor, 5, self.price);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SkinItemRes) {
                SkinItemRes skinItemRes = (SkinItemRes) other;
                // price is compared with == because it is a primitive. The String fields compare
                // null-safely.
                if (i.a((Object) this.id, (Object) skinItemRes.id) && i.a((Object) this.srcUrl, (Object) skinItemRes.srcUrl) && i.a((Object) this.itemType, (Object) skinItemRes.itemType) && i.a((Object) this.title, (Object) skinItemRes.title) && i.a((Object) this.preview, (Object) skinItemRes.preview) && this.price == skinItemRes.price) {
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
        // Uses the same 31-based fold as equals order. price is added last as its raw value; for
        // example, with all Strings null and price 5, the result is 5.
        String id = this.id;
        int previewHash = 0;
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
        // The price term completes the fold, so it is added only after one more multiply by 31.
        return ((titleHash + previewHash) * 31) + this.price;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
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
        // Bits 1 through 32 map to indices 0..5. price defaults to 0 in deserialize, so this check
        // is what separates a missing price from a real 0.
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

    public static final class Companion {
        public Companion() {
        }

        public Companion(f marker) {
        }

        public final KSerializer<SkinItemRes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements u_2<SkinItemRes> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor $$serialDesc;

        static {
            // The 6 must match the number of registered names and the length of childSerializers.
            u0 classDesc = new b1("com.fenrotor.skins.data.remote.res.SkinItemRes", INSTANCE, 6);
            classDesc.a("id", false);
            classDesc.a("srcUrl", false);
            classDesc.a("itemType", false);
            classDesc.a("title", false);
            classDesc.a("preview", false);
            classDesc.a("price", false);
            $$serialDesc = classDesc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, SkinItemRes skinItemRes) {
            if (encoder == null) {
                i.a("encoder");
                throw null;
            }
            if (skinItemRes == null) {
                i.a("value");
                throw null;
            }
            SerialDescriptor desc = getDescriptor();
            b output = encoder.a(desc, new KSerializer[0]);
            write$Self(skinItemRes, output, desc);
            output.a(desc);
        }

        @Override
        public SkinItemRes deserialize(Decoder decoder) {
            if (decoder == null) {
                i.a("decoder");
                throw null;
            }
            SerialDescriptor desc = getDescriptor();
            a input = decoder.a(desc);
            String id = null;
            String srcUrl = null;
            String itemType = null;
            String title = null;
            String preview = null;
            // 0 is only a placeholder. If price was never read, bit 32 stays clear and the
            // constructor rejects the input.
            int price = 0;
            int seen = 0;
            if (!input.g()) {
                boolean done = false;
                while (!done) {
                    int index = input.b(desc);
                    switch (index) {
                        case -1:
                            done = true;
                            break;
                        case 0:
                            id = input.d(desc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            srcUrl = input.d(desc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            itemType = input.d(desc, 2);
                            seen |= 4;
                            break;
                        case 3:
                            title = input.d(desc, 3);
                            seen |= 8;
                            break;
                        case 4:
                            preview = input.d(desc, 4);
                            seen |= 16;
                            break;
                        case 5:
                            // price uses the int reader f rather than the String reader d, which
                            // matches the b0 entry in childSerializers.
                            price = input.f(desc, 5);
                            seen |= 32;
                            break;
                        default:
                            // Any index outside 0..5 stops decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            } else {
                // Sequential decoding reads every field in declaration order.
                id = input.d(desc, 0);
                srcUrl = input.d(desc, 1);
                itemType = input.d(desc, 2);
                title = input.d(desc, 3);
                preview = input.d(desc, 4);
                price = input.f(desc, 5);
                // Setting every bit marks all fields as present after the full sequential read.
                seen = Integer.MAX_VALUE;
            }
            input.a(desc);
            return new SkinItemRes(seen, id, srcUrl, itemType, title, preview, price);
        }

        @Override
        public SkinItemRes patch(Decoder decoder, SkinItemRes skinItemRes) {
            if (decoder == null) {
                i.a("decoder");
                throw null;
            }
            if (skinItemRes == null) {
                i.a("old");
                throw null;
            }
            // This call is followed by throw null, so patch never returns normally.
            n.w.u_2.a(this, decoder);
            throw null;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            g1 stringSerializer = g1.b;
            // Index 5 uses b0.b, which lines up with the int field price, while indices 0..4 use
            // the String serializer.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, b0.b};
        }
    }
}
