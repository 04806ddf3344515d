package com.obtelix.battery_permission;

public final class R {

    /**
     * Convenience class that suppresses the normal constructor.
     * Even if a constructor is present, it will never be used.
     */
    private R() {
        // Intentionally blank
    }
}
