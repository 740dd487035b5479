package ir.tapsell.plus;

/** String joining helpers. */
public final class eh {
    private eh() {
    }

    public static String s(String a, String b) {
        return a + b;
    }

    /** A builder holding the five parts in order, for the caller to append more. */
    public static StringBuilder A(String s1, String s2, String s3, String s4, String s5) {
        return new StringBuilder().append(s1).append(s2).append(s3).append(s4).append(s5);
    }
}
