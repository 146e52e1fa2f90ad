// Stand-in for MiPush's command result: the command, its result code (0 = success) and its arguments.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MiPushCommandMessage implements Serializable {
    private final String command;
    private final long resultCode;
    private final ArrayList<String> arguments;

    public MiPushCommandMessage(String command, long resultCode, List<String> arguments) {
        this.command = command;
        this.resultCode = resultCode;
        this.arguments = new ArrayList<>(arguments);
    }

    public String getCommand() {
        return command;
    }

    public long getResultCode() {
        return resultCode;
    }

    public List<String> getCommandArguments() {
        return arguments;
    }
}
