package com.kwai.oscar.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by Profile and its Builder. The string getters never return null; an absent
 * field reads as "", and an absent isNewUser reads as false.
 */
public interface ProfileOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>optional bool isNewUser = 1;</code>
     * @return The isNewUser.
     */
    boolean getIsNewUser();

    /**
     * <code>optional string userId = 2;</code>
     * @return The userId.
     */
    String getUserId();
    /**
     * <code>optional string userId = 2;</code>
     * @return The bytes for userId.
     */
    ByteString
            getUserIdBytes();

    /**
     * <code>optional string userName = 3;</code>
     * @return The userName.
     */
    String getUserName();
    /**
     * <code>optional string userName = 3;</code>
     * @return The bytes for userName.
     */
    ByteString
            getUserNameBytes();

    /**
     * <code>optional string userIcon = 4;</code>
     * @return The userIcon.
     */
    String getUserIcon();
    /**
     * <code>optional string userIcon = 4;</code>
     * @return The bytes for userIcon.
     */
    ByteString
            getUserIconBytes();
}
