package com.bribetra.dot.face.commons.liveness.magnifeye;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;
import com.bribetra.dot.core.Image;
import com.bribetra.dot.core.ImageOrBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class MagnifEyeLivenessContent extends GeneratedMessageLite<MagnifEyeLivenessContent, MagnifEyeLivenessContent.Builder> implements MessageLiteOrBuilder {
    public static final int IMAGES_FIELD_NUMBER = 2;
    private static final MagnifEyeLivenessContent DEFAULT_INSTANCE;
    private static volatile Parser<MagnifEyeLivenessContent> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private Internal.ProtobufList<Image> images_ = GeneratedMessageLite.emptyProtobufList();
    private int version_;

    private MagnifEyeLivenessContent() {
    }

    private void addAllImages(Iterable<? extends Image> values) {
        ensureImagesIsMutable();
        AbstractMessageLite.addAll((Iterable) values, (List) this.images_);
    }

    private void addImages(int index, Image value) {
        value.getClass();
        ensureImagesIsMutable();
        this.images_.add(index, value);
    }

    private void clearImages() {
        this.images_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearVersion() {
        this.version_ = 0;
    }

    private void ensureImagesIsMutable() {
        Internal.ProtobufList<Image> tmp = this.images_;
        if (!tmp.isModifiable()) {
            this.images_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    static MagnifEyeLivenessContent defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MagnifEyeLivenessContent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MagnifEyeLivenessContent parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (MagnifEyeLivenessContent) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Parser<MagnifEyeLivenessContent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeImages(int index) {
        ensureImagesIsMutable();
        this.images_.remove(index);
    }

    private void setImages(int index, Image value) {
        value.getClass();
        ensureImagesIsMutable();
        this.images_.set(index, value);
    }

    private void setVersion(int value) {
        this.version_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MagnifEyeLivenessContent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"version_", "images_", Image.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0004\u0002\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MagnifEyeLivenessContent> parser = PARSER;
                if (parser == null) {
                    synchronized (MagnifEyeLivenessContent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public Image getImages(int index) {
        return this.images_.get(index);
    }

    public int getImagesCount() {
        return this.images_.size();
    }

    public List<Image> getImagesList() {
        return this.images_;
    }

    public ImageOrBuilder getImagesOrBuilder(int index) {
        return this.images_.get(index);
    }

    public List<? extends ImageOrBuilder> getImagesOrBuilderList() {
        return this.images_;
    }

    public int getVersion() {
        return this.version_;
    }

    private void addImages(Image value) {
        value.getClass();
        ensureImagesIsMutable();
        this.images_.add(value);
    }

    public static Builder newBuilder(MagnifEyeLivenessContent prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static MagnifEyeLivenessContent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MagnifEyeLivenessContent) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MagnifEyeLivenessContent parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (MagnifEyeLivenessContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MagnifEyeLivenessContent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MagnifEyeLivenessContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MagnifEyeLivenessContent parseFrom(CodedInputStream data) throws InvalidProtocolBufferException {
        return (MagnifEyeLivenessContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MagnifEyeLivenessContent parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MagnifEyeLivenessContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MagnifEyeLivenessContent parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (MagnifEyeLivenessContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MagnifEyeLivenessContent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MagnifEyeLivenessContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MagnifEyeLivenessContent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (MagnifEyeLivenessContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MagnifEyeLivenessContent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MagnifEyeLivenessContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MagnifEyeLivenessContent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (MagnifEyeLivenessContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MagnifEyeLivenessContent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MagnifEyeLivenessContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    static {
        MagnifEyeLivenessContent defaultInstance = new MagnifEyeLivenessContent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MagnifEyeLivenessContent.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MagnifEyeLivenessContent, MagnifEyeLivenessContent.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(MagnifEyeLivenessContent.defaultInstance());
        }
    }
}
