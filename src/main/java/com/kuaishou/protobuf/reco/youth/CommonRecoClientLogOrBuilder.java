/*
 * Accessor interface for a lite protobuf message that declares no fields.
 */
package com.kuaishou.protobuf.reco.youth;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CommonRecoClientLogOrBuilder extends
    MessageLiteOrBuilder {
}
