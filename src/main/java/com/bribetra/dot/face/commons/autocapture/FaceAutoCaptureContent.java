package com.bribetra.dot.face.commons.autocapture;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;
import com.bribetra.dot.core.Image;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class FaceAutoCaptureContent extends GeneratedMessageLite<FaceAutoCaptureContent, FaceAutoCaptureContent.Builder> implements MessageLiteOrBuilder {
    public static final int IMAGE_FIELD_NUMBER = 2;
    private static final FaceAutoCaptureContent DEFAULT_INSTANCE;
    private static volatile Parser<FaceAutoCaptureContent> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private Image image_;
    private int version_;

    private FaceAutoCaptureContent() {
    }

    private void clearImage() {
        this.image_ = null;
    }

    private void clearVersion() {
        this.version_ = 0;
    }

    static FaceAutoCaptureContent defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FaceAutoCaptureContent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeImage(Image value) {
        value.getClass();
        Image image = this.image_;
        if (image == null || image == Image.getDefaultInstance()) {
            this.image_ = value;
        } else {
            this.image_ = Image.newBuilder(this.image_).mergeFrom(value).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FaceAutoCaptureContent parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (FaceAutoCaptureContent) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Parser<FaceAutoCaptureContent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setImage(Image value) {
        value.getClass();
        this.image_ = value;
    }

    private void setVersion(int value) {
        this.version_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FaceAutoCaptureContent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"version_", "image_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\t", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FaceAutoCaptureContent> parser = PARSER;
                if (parser == null) {
                    synchronized (FaceAutoCaptureContent.class) {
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

    public Image getImage() {
        Image image = this.image_;
        return image == null ? Image.getDefaultInstance() : image;
    }

    public int getVersion() {
        return this.version_;
    }

    public boolean hasImage() {
        return this.image_ != null;
    }

    public static Builder newBuilder(FaceAutoCaptureContent prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static FaceAutoCaptureContent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FaceAutoCaptureContent) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FaceAutoCaptureContent parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (FaceAutoCaptureContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FaceAutoCaptureContent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FaceAutoCaptureContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FaceAutoCaptureContent parseFrom(CodedInputStream data) throws InvalidProtocolBufferException {
        return (FaceAutoCaptureContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FaceAutoCaptureContent parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FaceAutoCaptureContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FaceAutoCaptureContent parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (FaceAutoCaptureContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FaceAutoCaptureContent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FaceAutoCaptureContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FaceAutoCaptureContent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (FaceAutoCaptureContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FaceAutoCaptureContent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FaceAutoCaptureContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FaceAutoCaptureContent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (FaceAutoCaptureContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FaceAutoCaptureContent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FaceAutoCaptureContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    static {
        FaceAutoCaptureContent defaultInstance = new FaceAutoCaptureContent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FaceAutoCaptureContent.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FaceAutoCaptureContent, FaceAutoCaptureContent.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(FaceAutoCaptureContent.defaultInstance());
        }
    }
}
