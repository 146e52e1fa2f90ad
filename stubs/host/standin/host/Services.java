// Part of the host stand-in: the app's gRPC services as the Dart side knows them (their generated *Grpc classes),
// used to build requests from "field=value" words and to read answers and callbacks.
package standin.host;

import com.google.protobuf.MessageLite;

import io.grpc.MethodDescriptor;
import io.grpc.ServiceDescriptor;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Services {
    private static final String[] GRPC_CLASSES = {
            "com.kwai.oscar.proto.SystemChannelGrpc",
            "com.kwai.oscar.proto.SecurityChannelGrpc",
            "com.kwai.oscar.proto.LoginChannelGrpc",
            "com.kwai.oscar.proto.UpgradeChannelGrpc",
            "com.kwai.flutter.videoplayer.channel.VideoPlayerGrpc",
            "com.kwai.flutter.videoplayer.channel.VideoPlayerCallbackGrpc",
            "com.kwai.flutter.navigator.channel.NavigateNativeChannelGrpc",
            "com.kwai.flutter.navigator.channel.NavigateFlutterChannelGrpc",
            "com.kwai.oscar.kanas_report_plugin.channel.KanasReportChannelGrpc",
            "com.kwai.oscar.report_bugly_plugin.channel.ReportBuglyPluginGrpc",
            "com.kwai.oscar.share_plugin.channel.ShareChannelGrpc",
            "com.kwai.oscar.image_clip_plugin.channel.ImageClipChannelGrpc",
            "com.kwai.oscar.image_upload_plugin.channel.FileUploadChannelGrpc",
    };

    /** The services that native code calls back on Dart. */
    public static final String[] CALLBACK_SERVICES = {"oscar.VideoPlayerCallback", "oscar.NavigateFlutterChannel"};

    private static final Map<String, MethodDescriptor<?, ?>> METHODS = new LinkedHashMap<>();

    static {
        for (String name : GRPC_CLASSES) {
            try {
                ServiceDescriptor service = (ServiceDescriptor) Class.forName(name)
                        .getMethod("getServiceDescriptor").invoke(null);
                for (MethodDescriptor<?, ?> method : service.getMethods()) {
                    METHODS.put(method.getFullMethodName(), method);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private Services() {
    }

    public static MethodDescriptor<?, ?> method(String fullMethodName) {
        MethodDescriptor<?, ?> method = METHODS.get(fullMethodName);
        if (method == null) {
            throw new IllegalArgumentException("unknown method " + fullMethodName);
        }
        return method;
    }

    /** Builds the method's request from "field=value" words (field names in camel or snake case; "a.b" for a field of a). */
    public static byte[] request(String fullMethodName, String... fields) throws ReflectiveOperationException {
        if (!METHODS.containsKey(fullMethodName) && fields.length == 0) {
            // Dart may call what native code does not serve: the call goes out empty and native code answers it.
            return new byte[0];
        }
        MessageLite prototype = (MessageLite) ((MethodDescriptor.PrototypeMarshaller<?>)
                method(fullMethodName).getRequestMarshaller()).getMessagePrototype();
        MessageLite.Builder builder = prototype.toBuilder();
        for (String field : fields) {
            int eq = field.indexOf('=');
            if (eq < 0) {
                throw new IllegalArgumentException("expected field=value: " + field);
            }
            set(builder, camel(field.substring(0, eq)), field.substring(eq + 1));
        }
        return builder.build().toByteArray();
    }

    private static void set(Object builder, String field, String value) throws ReflectiveOperationException {
        int dot = field.indexOf('.');
        if (dot > 0) {
            // A field of a message field: "rect.left=1" sets left in a copy of rect, then rect itself.
            String name = Character.toUpperCase(field.charAt(0)) + field.substring(1, dot);
            Method getter = builder.getClass().getMethod("get" + name);
            MessageLite.Builder inner = ((MessageLite) getter.invoke(builder)).toBuilder();
            set(inner, field.substring(dot + 1), value);
            builder.getClass().getMethod("set" + name, getter.getReturnType()).invoke(builder, inner.build());
            return;
        }
        String setter = "set" + Character.toUpperCase(field.charAt(0)) + field.substring(1);
        for (Method method : builder.getClass().getMethods()) {
            if (!method.getName().equals(setter) || method.getParameterTypes().length != 1) {
                continue;
            }
            Class<?> type = method.getParameterTypes()[0];
            Object arg;
            if (type == String.class) {
                arg = value;
            } else if (type == int.class) {
                arg = Integer.parseInt(value);
            } else if (type == long.class) {
                arg = Long.parseLong(value);
            } else if (type == double.class) {
                arg = Double.parseDouble(value);
            } else if (type == float.class) {
                arg = Float.parseFloat(value);
            } else if (type == boolean.class) {
                arg = Boolean.parseBoolean(value);
            } else if (type.isEnum()) {
                arg = Enum.valueOf(type.asSubclass(Enum.class), value);
            } else {
                continue;
            }
            method.invoke(builder, arg);
            return;
        }
        throw new IllegalArgumentException("no field " + field);
    }

    private static String camel(String name) {
        StringBuilder out = new StringBuilder();
        boolean upper = false;
        for (char c : name.toCharArray()) {
            if (c == '_') {
                upper = true;
            } else {
                out.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return out.toString();
    }

    public static Object parseResponse(String fullMethodName, byte[] bytes) {
        return method(fullMethodName).parseResponse(new ByteArrayInputStream(bytes));
    }

    public static Object parseRequest(String fullMethodName, byte[] bytes) {
        return method(fullMethodName).parseRequest(new ByteArrayInputStream(bytes));
    }

    /** "<Type> <field: value ...>" on one line. */
    public static String describe(Object message) {
        String text = message.toString();
        int firstLine = text.indexOf('\n');
        String fields = firstLine < 0 ? "" : text.substring(firstLine + 1).trim().replaceAll("\\s*\\n\\s*", " ");
        return (message.getClass().getSimpleName() + " " + fields).trim();
    }
}
