// Stand-in for Flutter's v1 embedding (io.flutter, not on Maven Central): an error envelope received as a result.
package io.flutter.plugin.common;

public class FlutterException extends RuntimeException {
    public final String code;

    /**
     * This stub carries no details, unlike Flutter's FlutterException, which also keeps the
     * error's details.
     */
    FlutterException(String code, String message) {
        super(message);
        this.code = code;
    }
}
