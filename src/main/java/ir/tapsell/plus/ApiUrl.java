/*
 * Builds a request URL by plain string concatenation with no encoding or checks, so a null part
 * appears in the result as the text null.
 */
package ir.tapsell.plus;

/** String joining for request URLs. */
public final class ApiUrl {
    private ApiUrl() {
    }

    /** base + separator + user + endpoint, e.g. ("/", id, "/profile", base) gives base/id/profile. */
    public static String build(String separator, String user, String endpoint, String base) {
        return base + separator + user + endpoint;
    }
}
