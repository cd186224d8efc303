package com.bribetra.dot.core;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Content extends GeneratedMessageLite<Content, Content.Builder> implements MessageLiteOrBuilder {

  public static final int TOKEN_FIELD_NUMBER = 1;
  public static final int IV_FIELD_NUMBER = 2;
  public static final int SCHEMAVERSION_FIELD_NUMBER = 3;
  public static final int BYTES_FIELD_NUMBER = 4;
  private int schemaVersion_;
  private static final Content DEFAULT_INSTANCE;

  static {
    Content generatedMessageLite = new Content();
    DEFAULT_INSTANCE = generatedMessageLite;
    GeneratedMessageLite.registerDefaultInstance(Content.class, generatedMessageLite);
  }

  private ByteString token_;
  private ByteString iv_;
  private ByteString bytes_;

  private Content() {
    ByteString byteString = ByteString.EMPTY;
    token_ = byteString;
    iv_ = byteString;
    bytes_ = byteString;
  }

  static Content defaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  private void clearBytes() {
    bytes_ = getDefaultInstance().getBytes();
  }

  private void clearIv() {
    iv_ = getDefaultInstance().getIv();
  }

  private void clearSchemaVersion() {
    schemaVersion_ = 0;
  }

  private void clearToken() {
    token_ = getDefaultInstance().getToken();
  }

  public static Content getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Content.Builder newBuilder() {
    return (Content.Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Content parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static Content parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Parser<Content> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void setBytes(ByteString byteString) {
    byteString.getClass();
    this.bytes_ = byteString;
  }

  private void setIv(ByteString byteString) {
    byteString.getClass();
    this.iv_ = byteString;
  }

  private void setSchemaVersion(int i) {
    this.schemaVersion_ = i;
  }

  private void setToken(ByteString byteString) {
    byteString.getClass();
    this.token_ = byteString;
  }

  @Override // com.google.protobuf.GeneratedMessageLite
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
        return new Content();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        // Field names in declaration order and the encoded message schema
        Object[] objArr = new Object[]{"token_", "iv_", "schemaVersion_",
          "bytes_"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\n\u0002\n\u0003\u0004\u0004\n",
            objArr);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<Content> parser = PARSER;
        if (parser == null) {
          synchronized (Content.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        return Byte.valueOf((byte) 1);
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public ByteString getBytes() {
    return this.bytes_;
  }

  public ByteString getIv() {
    return this.iv_;
  }

  public int getSchemaVersion() {
    return this.schemaVersion_;
  }

  public ByteString getToken() {
    return this.token_;
  }

  public static Content.Builder newBuilder(Content body) {
    return (Content.Builder) DEFAULT_INSTANCE.createBuilder(body);
  }

  public static Content parseDelimitedFrom(InputStream inputStream,
      ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream,
        extensionRegistryLite);
  }

  public static Content parseFrom(ByteString data,
      ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
        extensionRegistryLite);
  }

  public static Content parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
  }

  public static Content parseFrom(CodedInputStream codedInputStream,
      ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream,
        extensionRegistryLite);
  }

  public static Content parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static Content parseFrom(InputStream inputStream,
      ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream,
        extensionRegistryLite);
  }

  public static Content parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Content parseFrom(ByteBuffer data,
      ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
        extensionRegistryLite);
  }

  public static Content parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Content parseFrom(byte[] data,
      ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
        extensionRegistryLite);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<Content, Builder> implements MessageLiteOrBuilder {

    private Builder() {
      super(Content.defaultInstanceForBuilder());
    }
  }

  private static volatile Parser<Content> PARSER;
}
