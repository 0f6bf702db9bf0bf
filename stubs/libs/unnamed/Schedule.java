// Stand-in for the CIMB PlugNPay SDK (not served), imported by the app as unnamed.*: a card payment service,
// replaced by a plain stand-in. The schedule of a recurring payment, with its frequency kept as an id.
package unnamed;

public class Schedule {
    public enum Frequency {
        DAILY(1), WEEKLY(2), MONTHLY(3), YEARLY(4);

        private final int id;

        Frequency(int id) {
            this.id = id;
        }

        public static Frequency fromId(int id) {
            for (Frequency frequency : values()) {
                if (frequency.id == id) {
                    return frequency;
                }
            }
            return null;
        }
    }

    private String duration;
    private int frequency;
    private String referenceId;

    public String getDuration() {
        return duration;
    }

    public int getFrequency() {
        return frequency;
    }

    public String getReferenceId() {
        return referenceId;
    }
}
