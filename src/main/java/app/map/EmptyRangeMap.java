/*
 * Persistent map whose shared INSTANCE starts from the empty node with size 0. Each lookup first
 * checks the type of the key or value. A key that is not a MapKey, or a value that is not a
 * MapValue, gets false, null or the given default without reaching the base map.
 */
package app.map;

import persistent.MapNode;
import persistent.PersistentMapBase;

import runtime.MapKey;
import runtime.MapValue;
import runtime.PersistentMap;

public final class EmptyRangeMap extends PersistentMapBase implements PersistentMap {
    public static final EmptyRangeMap INSTANCE = new EmptyRangeMap(MapNode.EMPTY_NODE, 0);

    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof MapKey)) {
            return false;
        }
        return super.containsKey((MapKey) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof MapValue)) {
            return false;
        }
        return super.containsValue((MapValue) obj);
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof MapKey)) {
            return null;
        }
        return (MapValue) super.get((MapKey) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        if (!(obj instanceof MapKey)) {
            return obj2;
        }
        // For a MapKey lookup the default is cast to MapValue, so a non-null default of any other
        // type throws ClassCastException.
        return (MapValue) super.getOrDefault((MapKey) obj, (MapValue) obj2);
    }

    public EmptyRangeMap(MapNode mapNode, int i) {
        super(mapNode, i);
    }
}
