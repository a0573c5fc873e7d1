/*
 * Joins the int-keyed function with java.util.Map, narrowing entrySet, keySet and values to this
 * package's set and collection types.
 */
package valvolix.foxviarestore.utils;

import java.util.Map;

public interface Int2ObjectMap<V> extends Int2ObjectFunction<V>, Map<Integer, V> {

	ObjectSet<java.util.Map.Entry<Integer, V>> entrySet();

	ObjectSet<Int2ObjectMap.Entry<V>> int2ObjectEntrySet();

	IntSet keySet();

	ObjectCollection<V> values();

	/**
	 * Adds getIntKey for reading the key as an int.
	 */
	interface Entry<V> extends java.util.Map.Entry<Integer, V> {

		int getIntKey();
	}

	interface FastEntrySet<V> extends ObjectSet<Int2ObjectMap.Entry<V>> {

		ObjectIterator<Int2ObjectMap.Entry<V>> fastIterator();
	}
}
