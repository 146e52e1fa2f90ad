// Stand-in for the device side of the vendor push services (Huawei, Xiaomi, Meizu, vivo, OPPO), shared by their SDK
// stand-ins: a push token derived from the vendor, the app and the device; results and messages handed to the app's
// receiver as broadcasts; vendor notifications whose tap sends an intent the vendor SDK chose.
package standin;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class VendorPush {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final String TAP_ACTION = "standin.push.TAP.";
    private static final String EXTRA_CLICK = "standin.push.click";
    private static boolean tapReceiverRegistered;

    private VendorPush() {
    }

    /** The token a vendor gives this app on this device: the same on every registration. */
    public static String token(Context context, String vendor, String appId) {
        String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = vendor + "|" + context.getPackageName() + "|" + appId + "|" + device;
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.substring(0, 40);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Hands the intent to the app's receiver on the main thread, as a push service's callback comes: a receiver that
     * the manifest declares for the action gets it as the system gives an explicit broadcast (a new instance), else it
     * goes out as a broadcast to the app's registered receivers.
     */
    public static void send(Context context, Intent intent) {
        MAIN.post(() -> deliver(context, intent));
    }

    private static void deliver(Context context, Intent intent) {
        intent.setPackage(context.getPackageName());
        List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        if (receivers.isEmpty()) {
            context.sendBroadcast(intent);
            return;
        }
        // Only the first matching manifest receiver gets the intent, unlike Android, which
        // delivers a broadcast to every receiver that matches it.
        String name = receivers.get(0).activityInfo.name;
        try {
            // The receiver is built and called directly here, so goAsync() inside it returns null,
            // unlike a delivery by the system, which gives a PendingResult.
            BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(name).getDeclaredConstructor().newInstance();
            receiver.onReceive(context, intent.setClassName(context.getPackageName(), name));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create receiver " + name, e);
        }
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    /** A new notification id. */
    public static int newId() {
        return NEXT_ID.getAndIncrement();
    }

    /** Posts vendor notification {@code id} (tag = vendor) whose tap sends {@code tap}. */
    public static void notify(Context context, String vendor, int id, String title, String text, int smallIcon,
            PendingIntent tap) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String channel = "standin_push_" + vendor;
        manager.createNotificationChannel(new NotificationChannel(channel, vendor, NotificationManager.IMPORTANCE_HIGH));
        int icon = smallIcon != 0 ? smallIcon
                : context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon
                : android.R.drawable.sym_def_app_icon;
        Notification notification = new Notification.Builder(context, channel)
                .setSmallIcon(icon).setContentTitle(title).setContentText(text)
                .setContentIntent(tap).setAutoCancel(true).build();
        manager.notify(vendor, id, notification);
    }

    /** A tap that the vendor's service hears and then hands {@code intent} to the app's receiver. */
    public static PendingIntent broadcastTap(Context context, int requestCode, Intent intent) {
        String action = TAP_ACTION + context.getPackageName();
        synchronized (VendorPush.class) {
            if (!tapReceiverRegistered) {
                context.getApplicationContext().registerReceiver(new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context receiverContext, Intent tap) {
                        deliver(context.getApplicationContext(), tap.getParcelableExtra(EXTRA_CLICK, Intent.class));
                    }
                }, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
                tapReceiverRegistered = true;
            }
        }
        return PendingIntent.getBroadcast(context, requestCode,
                new Intent(action).setPackage(context.getPackageName()).putExtra(EXTRA_CLICK, intent),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Cancels the vendor's notifications. */
    public static void clear(Context context, String vendor) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        for (android.service.notification.StatusBarNotification shown : manager.getActiveNotifications()) {
            if (vendor.equals(shown.getTag())) {
                manager.cancel(shown.getTag(), shown.getId());
            }
        }
    }
}
