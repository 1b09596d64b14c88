// Stand-in for the Vungle SDK: keeps the CCPA consent status.
package com.vungle.warren;

public final class Vungle {
    public static Consent ccpaStatus;

    private Vungle() {
    }

    public static void updateCCPAStatus(Consent status) {
        ccpaStatus = status;
    }

    public enum Consent {
        OPTED_OUT
    }
}
