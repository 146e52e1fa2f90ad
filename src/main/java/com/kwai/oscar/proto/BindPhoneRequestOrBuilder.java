package com.kwai.oscar.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read accessors shared by the message and its Builder, so callers can take either.
 */
public interface BindPhoneRequestOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 手机
     * </pre>
     *
     * <code>string phoneNum = 1;</code>
     */
    String getPhoneNum();

    /**
     * <pre>
     * 手机
     * </pre>
     *
     * <code>string phoneNum = 1;</code>
     */
    ByteString
    getPhoneNumBytes();

    /**
     * <pre>
     * 验证码
     * </pre>
     *
     * <code>string verificatioCode = 2;</code>
     */
    String getVerificatioCode();

    /**
     * <pre>
     * 验证码
     * </pre>
     *
     * <code>string verificatioCode = 2;</code>
     */
    ByteString
    getVerificatioCodeBytes();
}
