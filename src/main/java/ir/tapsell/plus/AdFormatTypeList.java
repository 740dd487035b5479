/*
 * Adapts a list of Integer codes into a list of AdFormat values, converting an element on each get
 * call instead of building a second list.
 */
package ir.tapsell.plus;

import java.util.AbstractList;
import java.util.List;

// Read-only view that maps raw format numbers to AdFormat values.
public final class AdFormatTypeList extends AbstractList {
    public final List list;

    public AdFormatTypeList(List list) {
        this.list = list;
    }

    @Override
    public final Object get(int i) {
        AdFormat format = AdFormat.fromValue((Integer) list.get(i));
        // When fromValue returns null for a code, get answers AD_FORMAT_TYPE_UNSPECIFIED, so
        // callers never see null from this list.
        return format == null ? AdFormat.AD_FORMAT_TYPE_UNSPECIFIED : format;
    }

    @Override
    public final int size() {
        return list.size();
    }
}
