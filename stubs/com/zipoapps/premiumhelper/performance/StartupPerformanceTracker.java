package com.zipoapps.premiumhelper.performance;

/**
 * Replacement for PremiumHelper's startup tracker (its library is not served): one tracker for the
 * process, whose startup data is there from the start and records when PremiumHelper started.
 */
public class StartupPerformanceTracker {
    public static final Companion companion = new Companion();

    public final StartupData startupData = new StartupData();

    public static class Companion {
        private StartupPerformanceTracker tracker;

        public synchronized StartupPerformanceTracker getInstance() {
            if (tracker == null) {
                tracker = new StartupPerformanceTracker();
            }
            return tracker;
        }
    }

    public static class StartupData {
        private long phStartTimestamp;

        public void setPhStartTimestamp(long timestamp) {
            phStartTimestamp = timestamp;
        }
    }
}
