/*
 * Holds a network type and a mobile subtype, either of which may be null, with value equality, a
 * matching hash and a readable string form.
 */
package ir.tapsell.plus;

/**
 * Value holder pairing a network type with a mobile subtype.
 */
public final class f4 extends Gs {
    public final Fs a;
    public final Es b;

    public f4(Fs networkType, Es mobileSubtype) {
        this.a = networkType;
        this.b = mobileSubtype;
    }

    /**
     * Instances are equal when both fields match, with two nulls counting as a match, so two
     * instances built with (null, null) are equal.
     */
    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Gs)) {
            return false;
        }
        Gs gs = (Gs) o;
        Fs networkType = this.a;
        if (networkType != null ? networkType.equals(((f4) gs).a) : ((f4) gs).a == null) {
            Es mobileSubtype = this.b;
            if (mobileSubtype == null) {
                if (((f4) gs).b == null) {
                    return true;
                }
            } else if (mobileSubtype.equals(((f4) gs).b)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Mixes the two field hashes using the 1000003 multiplier, with a null field counting as 0.
     * With both fields null, the result is 1000003 * 1000003, which wraps to -721379959.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        Fs networkType = this.a;
        int i = ((networkType == null ? 0 : networkType.hashCode()) ^ 1000003) * 1000003;
        Es mobileSubtype = this.b;
        return i ^ (mobileSubtype != null ? mobileSubtype.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "NetworkConnectionInfo{networkType=" + this.a + ", mobileSubtype=" + this.b + "}";
    }
}
