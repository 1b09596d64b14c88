// Stand-in for Play Billing's internal precondition helper: zzc(obj, message) rejects null.
package com.google.android.gms.internal.play_billing;

public class zzm {
    public static void zzc(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }
}
