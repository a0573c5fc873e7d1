/*
 * Extends that contract with int-keyed overloads and an overloaded defaultReturnValue accessor
 * pair.
 */
package valvolix.foxviarestore.utils;

public interface Int2ObjectFunction<V> extends Function<Integer, V> {
	
	V put(int key, V value);

	V get(int key);

	V remove(int key);

	boolean containsKey(int key);

	void defaultReturnValue(V value);

	V defaultReturnValue();
}
