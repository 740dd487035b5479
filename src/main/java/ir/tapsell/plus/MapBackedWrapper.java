/*
 * Exposes the inherited map field to MapSource callers through getMap, adding nothing else.
 */
package ir.tapsell.plus;

import java.util.LinkedHashMap;

public final class MapBackedWrapper extends AbstractMapWrapper implements MapSource {
    public MapBackedWrapper(LinkedHashMap map) {
        super(map);
    }

    @Override
    public final Object getMap() {
        return this.map;
    }
}
