package app.analytics.event;

/**
 * The kind of device the app runs on; toString() gives the value sent as the backend's "format".
 */
public enum Device {
    Mobile("mobile"),
    Auto("auto"),
    Automotive("automotive");

    public final String value;

    Device(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
