package clock;

/**
 * The clock the installation parts are given.
 */
public class TimeSource {
}
