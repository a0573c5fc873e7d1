/*
 * Iterable whose iterator method is narrowed to return ObjectIterator.
 */
package valvolix.foxviarestore.utils;

public interface ObjectIterable<K> extends Iterable<K> {

	ObjectIterator<K> iterator();
}
