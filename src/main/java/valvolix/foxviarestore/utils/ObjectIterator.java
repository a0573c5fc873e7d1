/*
 * Iterator that adds skip, which takes a count and returns an int.
 */
package valvolix.foxviarestore.utils;

import java.util.Iterator;

public interface ObjectIterator<K> extends Iterator<K> {
	
	int skip(int count);
}
