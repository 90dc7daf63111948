/*
 * Holds one guide entry as nine String fields and converts it to and from kotlinx.serialization
 * formats. The nested $serializer builds a descriptor that fixes the serial names and the element
 * indices 0..8. serialize wraps write$Self, which writes each field at its index. deserialize
 * gathers fields into locals plus a bit mask, then hands them to a constructor that rejects any
 * missing field. The static serializer() and Companion.serializer() both return the one
 * $serializer.INSTANCE, and equals, hashCode and toString walk the fields in the same serial
 * order.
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
import kotlinx.serialization.internal.SerialClassDescImpl;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RobuxGuideRes {
    /**
     * Built through the marker constructor with null; both Companion constructors have empty
     * bodies, so the argument has no effect.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Fields are declared alphabetically, but the descriptor sets the serial order: id, app_name,
     * icon_url, isVerified, our_rating, platform_string, link_from_app, description, count_likes.
     * write$Self, equals, hashCode, toString and the constructor all follow that order.
     */
    public final String countLikes;
    public final String description;
    public final String id;
    public final String iconUrl;
    public final String isVerified;
    public final String linkFromApp;
    public final String ourRating;
    public final String platformString;
    public final String appName;

    public static final void write$Self(RobuxGuideRes self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // A null argument raises through Intrinsics.checkNotNullParameter before any output is written.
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
        // Each element index passed here must match the position of its name in the $serializer
        // descriptor; swapping two indices would write one field's value under the other's name.
        output.encodeStringElement(serialDesc, 0, self.id);
        output.encodeStringElement(serialDesc, 1, self.appName);
        output.encodeStringElement(serialDesc, 2, self.iconUrl);
        output.encodeStringElement(serialDesc, 3, self.isVerified);
        output.encodeStringElement(serialDesc, 4, self.ourRating);
        output.encodeStringElement(serialDesc, 5, self.platformString);
        output.encodeStringElement(serialDesc, 6, self.linkFromApp);
        output.encodeStringElement(serialDesc, 7, self.description);
        output.encodeStringElement(serialDesc, 8, self.countLikes);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RobuxGuideRes) {
                RobuxGuideRes robuxGuideRes = (RobuxGuideRes) other;
                // Intrinsics.areEqual treats two nulls as equal and a null against a non-null as
                // unequal, so instances with null fields still compare field by field without
                // throwing.
                if (Intrinsics.areEqual(this.id, robuxGuideRes.id) && Intrinsics.areEqual(this.appName, robuxGuideRes.appName) && Intrinsics.areEqual(this.iconUrl, robuxGuideRes.iconUrl) && Intrinsics.areEqual(this.isVerified, robuxGuideRes.isVerified) && Intrinsics.areEqual(this.ourRating, robuxGuideRes.ourRating) && Intrinsics.areEqual(this.platformString, robuxGuideRes.platformString) && Intrinsics.areEqual(this.linkFromApp, robuxGuideRes.linkFromApp) && Intrinsics.areEqual(this.description, robuxGuideRes.description) && Intrinsics.areEqual(this.countLikes, robuxGuideRes.countLikes)) {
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
        int countLikesHash = 0;
        // Each step adds the next field's hash to the running value and multiplies by 31, with a
        // null field adding 0; int arithmetic wraps on overflow. With every field null the result
        // is 0, and with only countLikes set it is just countLikes.hashCode().
        int idHash = (id != null ? id.hashCode() : 0) * 31;
        String appName = this.appName;
        int appNameHash = (idHash + (appName != null ? appName.hashCode() : 0)) * 31;
        String iconUrl = this.iconUrl;
        int iconUrlHash = (appNameHash + (iconUrl != null ? iconUrl.hashCode() : 0)) * 31;
        String isVerified = this.isVerified;
        int isVerifiedHash = (iconUrlHash + (isVerified != null ? isVerified.hashCode() : 0)) * 31;
        String ourRating = this.ourRating;
        int ourRatingHash = (isVerifiedHash + (ourRating != null ? ourRating.hashCode() : 0)) * 31;
        String platformString = this.platformString;
        int platformStringHash = (ourRatingHash + (platformString != null ? platformString.hashCode() : 0)) * 31;
        String linkFromApp = this.linkFromApp;
        int linkFromAppHash = (platformStringHash + (linkFromApp != null ? linkFromApp.hashCode() : 0)) * 31;
        String description = this.description;
        int descriptionHash = (linkFromAppHash + (description != null ? description.hashCode() : 0)) * 31;
        String countLikes = this.countLikes;
        // countLikes is the last field, so its hash is added without a further multiply by 31.
        if (countLikes != null) {
            countLikesHash = countLikes.hashCode();
        }
        return descriptionHash + countLikesHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The labels reuse the serial names registered in the descriptor, such as app_name and
        // icon_url, rather than the Java field names; a null field prints as null.
        sb.append("RobuxGuideRes(id=");
        sb.append(this.id);
        sb.append(", app_name=");
        sb.append(this.appName);
        sb.append(", icon_url=");
        sb.append(this.iconUrl);
        sb.append(", isVerified=");
        sb.append(this.isVerified);
        sb.append(", our_rating=");
        sb.append(this.ourRating);
        sb.append(", platform_string=");
        sb.append(this.platformString);
        sb.append(", link_from_app=");
        sb.append(this.linkFromApp);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", count_likes=");
        sb.append(this.countLikes);
        sb.append(")");
        return sb.toString();
    }

    // Deserialization constructor: each bit of seen marks a field that was read.
    public RobuxGuideRes(int seen, String id, String app_name, String icon_url, String isVerified, String our_rating, String platform_string, String link_from_app, String description, String count_likes) {
        // Checks run in serial order, so when several fields are missing the exception names the
        // lowest-index one. For example, seen = 3 (id and app_name read) passes the first two
        // checks and throws at icon_url because 3 & 4 is 0.
        if ((seen & 1) == 0) {
            throw new MissingFieldException("id");
        }
        this.id = id;
        if ((seen & 2) == 0) {
            throw new MissingFieldException("app_name");
        }
        this.appName = app_name;
        if ((seen & 4) == 0) {
            throw new MissingFieldException("icon_url");
        }
        this.iconUrl = icon_url;
        if ((seen & 8) == 0) {
            throw new MissingFieldException("isVerified");
        }
        this.isVerified = isVerified;
        if ((seen & 16) == 0) {
            throw new MissingFieldException("our_rating");
        }
        this.ourRating = our_rating;
        if ((seen & 32) == 0) {
            throw new MissingFieldException("platform_string");
        }
        this.platformString = platform_string;
        if ((seen & 64) == 0) {
            throw new MissingFieldException("link_from_app");
        }
        this.linkFromApp = link_from_app;
        if ((seen & 128) == 0) {
            throw new MissingFieldException("description");
        }
        this.description = description;
        if ((seen & 256) == 0) {
            throw new MissingFieldException("count_likes");
        }
        this.countLikes = count_likes;
    }

    /** Kotlin resolves RobuxGuideRes.Companion to the nested class, so Kotlin callers use this static form. */
    public static KSerializer<RobuxGuideRes> serializer() {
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
        public final KSerializer<RobuxGuideRes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<RobuxGuideRes> {
        /**
         * INSTANCE is initialized before the static block below runs, so the descriptor
         * constructor receives a non-null serializer reference.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor $$serialDesc;

        static {
            // The 9 is the element count and must equal the number of addElement calls. The call
            // order assigns the indices 0..8 used by write$Self, deserialize and childSerializers,
            // and the false on each element marks it as not optional.
            PluginGeneratedSerialDescriptor classDesc = new SerialClassDescImpl("com.fenrotor.skins.data.remote.res.RobuxGuideRes", INSTANCE, 9);
            classDesc.addElement("id", false);
            classDesc.addElement("app_name", false);
            classDesc.addElement("icon_url", false);
            classDesc.addElement("isVerified", false);
            classDesc.addElement("our_rating", false);
            classDesc.addElement("platform_string", false);
            classDesc.addElement("link_from_app", false);
            classDesc.addElement("description", false);
            classDesc.addElement("count_likes", false);
            $$serialDesc = classDesc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, RobuxGuideRes robuxGuideRes) {
            if (encoder == null) {
                Intrinsics.checkNotNullParameter(null, "encoder");
                throw null;
            }
            if (robuxGuideRes == null) {
                Intrinsics.checkNotNullParameter(null, "value");
                throw null;
            }
            SerialDescriptor desc = getDescriptor();
            // The empty array is the list of type-argument serializers, which this non-generic
            // class does not need. endStructure must follow write$Self so the format can close the
            // object.
            CompositeEncoder output = encoder.beginStructure(desc, new KSerializer[0]);
            write$Self(robuxGuideRes, output, desc);
            output.endStructure(desc);
        }

        @Override
        public RobuxGuideRes deserialize(Decoder decoder) {
            if (decoder == null) {
                Intrinsics.checkNotNullParameter(null, "decoder");
                throw null;
            }
            SerialDescriptor desc = getDescriptor();
            // Locals start as null and seen as 0; each decoded field sets its own bit, 1 << index,
            // from 1 for id up to 256 for count_likes.
            CompositeDecoder input = decoder.beginStructure(desc, new KSerializer[0]);
            String id = null;
            String appName = null;
            String iconUrl = null;
            String isVerified = null;
            String ourRating = null;
            String platformString = null;
            String linkFromApp = null;
            String description = null;
            String countLikes = null;
            int seen = 0;
            // When decodeSequentially() is false, fields arrive in any order and are looked up by index until READ_DONE
            // ends the structure. Fields that never appear keep their bit at 0 and are rejected by
            // the constructor.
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
                            appName = input.decodeStringElement(desc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            iconUrl = input.decodeStringElement(desc, 2);
                            seen |= 4;
                            break;
                        case 3:
                            isVerified = input.decodeStringElement(desc, 3);
                            seen |= 8;
                            break;
                        case 4:
                            ourRating = input.decodeStringElement(desc, 4);
                            seen |= 16;
                            break;
                        case 5:
                            platformString = input.decodeStringElement(desc, 5);
                            seen |= 32;
                            break;
                        case 6:
                            linkFromApp = input.decodeStringElement(desc, 6);
                            seen |= 64;
                            break;
                        case 7:
                            description = input.decodeStringElement(desc, 7);
                            seen |= 128;
                            break;
                        case 8:
                            countLikes = input.decodeStringElement(desc, 8);
                            seen |= 256;
                            break;
                        default:
                            // Any index outside 0..8, other than READ_DONE, is rejected rather
                            // than skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            } else {
                // Sequential decoding reads every field in declaration order.
                id = input.decodeStringElement(desc, 0);
                appName = input.decodeStringElement(desc, 1);
                iconUrl = input.decodeStringElement(desc, 2);
                isVerified = input.decodeStringElement(desc, 3);
                ourRating = input.decodeStringElement(desc, 4);
                platformString = input.decodeStringElement(desc, 5);
                linkFromApp = input.decodeStringElement(desc, 6);
                description = input.decodeStringElement(desc, 7);
                countLikes = input.decodeStringElement(desc, 8);
                // With all bits set, every check in the constructor passes; this holds because the
                // lines above read all nine elements.
                seen = Integer.MAX_VALUE;
            }
            // endStructure runs before construction, so a MissingFieldException from the
            // constructor is raised only after the input structure has been closed.
            input.endStructure(desc);
            return new RobuxGuideRes(seen, id, appName, iconUrl, isVerified, ourRating, platformString, linkFromApp, description, countLikes);
        }

        @Override
        public RobuxGuideRes patch(Decoder decoder, RobuxGuideRes robuxGuideRes) {
            if (decoder == null) {
                Intrinsics.checkNotNullParameter(null, "decoder");
                throw null;
            }
            if (robuxGuideRes == null) {
                Intrinsics.checkNotNullParameter(null, "old");
                throw null;
            }
            GeneratedSerializer.DefaultImpls.patch(this, decoder, robuxGuideRes);
            throw null;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Provides one String serializer per element, in descriptor index order; the array
            // length must stay at 9 to line up with the descriptor.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }
    }
}
