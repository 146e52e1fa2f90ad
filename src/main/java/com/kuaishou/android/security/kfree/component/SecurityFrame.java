package com.kuaishou.android.security.kfree.component;

/**
 * One request to a security component: the input and app key go in, the component sets the output.
 */
public class SecurityFrame {
    private final byte[] input;
    private final String appKey;
    private final Object extraParam;
    /**
     * input, appKey and extraParam are fixed at construction, with no copies made. output stays
     * null until a component sets it.
     */
    private byte[] output;

    public SecurityFrame(byte[] input, String appKey, Object extraParam) {
        this.input = input;
        this.appKey = appKey;
        this.extraParam = extraParam;
    }

    public byte[] getInput() {
        return input;
    }

    public String getAppKey() {
        return appKey;
    }

    public Object getExtraParam() {
        return extraParam;
    }

    public byte[] getOutput() {
        return output;
    }

    public void setOutput(byte[] output) {
        // Stored by reference without a copy.
        this.output = output;
    }
}
