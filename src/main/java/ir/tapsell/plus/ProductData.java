/*
 * Immutable value holder for one nullable product id; equals, hashCode and toString all depend on
 * that id alone, so two instances with the same id, or both null, compare equal.
 */
package ir.tapsell.plus;

public final class ProductData {
    public final Integer productId;

    public ProductData(Integer productId) {
        this.productId = productId;
    }

    @Override
    public final int hashCode() {
        Integer productId = this.productId;
        // A null id hashes as 0 ^ 1000003; id 5 gives 5 ^ 1000003 = 1000006.
        return (productId == null ? 0 : productId.hashCode()) ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ProductData{productId=" + this.productId + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProductData) {
            ProductData productData = (ProductData) o;
            Integer num = this.productId;
            // Two null ids count as equal here, matching hashCode.
            if (num == null) {
                return productData.productId == null;
            }
            return num.equals(productData.productId);
        }
        return false;
    }
}
