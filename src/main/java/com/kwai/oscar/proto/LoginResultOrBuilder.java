/*
 * Read-only accessors shared by LoginResult and its Builder, letting callers read the login fields
 * from either; hasProfile separates an absent profile from an empty one.
 */
package com.kwai.oscar.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface LoginResultOrBuilder extends MessageLiteOrBuilder {
    String getDid();

    ByteString getDidBytes();

    int getErrorCode();

    String getErrorMsg();

    ByteString getErrorMsgBytes();

    Profile getProfile();

    boolean getResult();

    String getTokenInfo();

    ByteString getTokenInfoBytes();

    boolean hasProfile();
}
