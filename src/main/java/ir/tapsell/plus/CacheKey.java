/*
 * Value key made of an ApiSpec, KeyOptions and a label string. equals compares the three fields
 * pairwise through Preconditions.equal, and hashCode returns a hash computed once from the same
 * three values in the same order.
 */
package ir.tapsell.plus;

import java.util.Arrays;

public final class CacheKey {
    public final ApiSpec primary;
    public final KeyOptions secondary;
    public final String label;
    public final int hash;

    public CacheKey(ApiSpec primary, KeyOptions secondary, String parentLink) {
        this.primary = primary;
        this.secondary = secondary;
        this.label = parentLink;
        // The hash is computed once here; the fields are final, so it stays consistent with equals
        // as long as the referenced objects' own hashes do not change.
        this.hash = Arrays.hashCode(new Object[]{primary, secondary, parentLink});
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other == this) {
            return true;
        }
        if (!(other instanceof CacheKey)) {
            return false;
        }
        CacheKey that = (CacheKey) other;
        return Preconditions.equal(this.primary, that.primary) && Preconditions.equal(this.secondary, that.secondary) && Preconditions.equal(this.label, that.label);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
