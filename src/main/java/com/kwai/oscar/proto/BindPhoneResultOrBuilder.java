package com.kwai.oscar.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by BindPhoneResult and its Builder, so code can read the fields without
 * knowing whether it holds a built message or a builder.
 */
public interface BindPhoneResultOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 结果：true绑定成功，false绑定失败
     * </pre>
     *
     * <code>bool result = 1;</code>
     */
    boolean getResult();

    /**
     * <pre>
     *错误码
     * </pre>
     *
     * <code>int32 errorCode = 2;</code>
     */
    int getErrorCode();

    /**
     * <pre>
     *错误信息
     * </pre>
     *
     * <code>string errorMsg = 3;</code>
     */
    String getErrorMsg();

    /**
     * <pre>
     *错误信息
     * </pre>
     *
     * <code>string errorMsg = 3;</code>
     */
    ByteString
    getErrorMsgBytes();
}
