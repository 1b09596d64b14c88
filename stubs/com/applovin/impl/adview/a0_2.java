// Stand-in for an R8-merged helper class: f joins two strings; k is the no-op step before an API-26 notification.
package com.applovin.impl.adview;

public final class a0_2 {
    private a0_2() {
    }

    public static String f(String a, String b) {
        return a + b;
    }

    public static void k() {
    }
}
