/*
 * Common type that both Image and Image.Builder implement, adding no members.
 */
package com.bribetra.dot.core;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ImageOrBuilder extends MessageLiteOrBuilder {}
