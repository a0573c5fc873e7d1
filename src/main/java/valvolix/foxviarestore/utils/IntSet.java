/*
 * Set of Integer that is also an IntCollection, with remove(int).
 */
package valvolix.foxviarestore.utils;

import java.util.Set;

public interface IntSet extends IntCollection, Set<Integer> {

	IntIterator iterator();

	boolean remove(int value);
}
