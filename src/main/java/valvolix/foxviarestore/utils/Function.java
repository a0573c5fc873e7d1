/*
 * Map-like contract of keyed put, get, containsKey, remove, size and clear.
 */
package valvolix.foxviarestore.utils;

public interface Function<K, V> {
	V put(K key, V value);

	V get(Object key);

	boolean containsKey(Object key);

	V remove(Object key);

	int size();

	void clear();
}
