package unnamed;

/** Receives notifications; its subtypes name what they accept. */
public interface NotificationReceiver {
}
