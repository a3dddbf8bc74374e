/*
 * Sets the semantic action on the given notification action builder, passing the int through
 * unchanged.
 */
package android.supportv1.v4.app;

import android.app.Notification;

public final class NotificationActionCompat {

    public static void applySemanticAction(Notification.Action.Builder builder, int semanticAction) {
        builder.setSemanticAction(semanticAction);
    }

}
