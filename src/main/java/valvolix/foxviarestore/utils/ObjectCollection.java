/*
 * Collection narrowed to ObjectIterator, reachable through both iterator and objectIterator.
 */
package valvolix.foxviarestore.utils;

import java.util.Collection;

public interface ObjectCollection<K> extends Collection<K>, ObjectIterable<K> {
	
	ObjectIterator<K> iterator();

	ObjectIterator<K> objectIterator();

	<T> T[] toArray(T[] array);
}
