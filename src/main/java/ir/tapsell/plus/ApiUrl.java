package ir.tapsell.plus;

/** String joining for request URLs. */
public final class ApiUrl {
    private ApiUrl() {
    }

    /** base + a + b + c, e.g. ("/", id, "/profile", base) gives base/id/profile. */
    public static String o(String a, String b, String c, String base) {
        return base + a + b + c;
    }
}
