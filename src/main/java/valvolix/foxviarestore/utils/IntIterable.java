/*
 * Iterable of Integer whose iterator is narrowed to IntIterator.
 */
package valvolix.foxviarestore.utils;

public interface IntIterable extends Iterable<Integer> {
	
	IntIterator iterator();
}
