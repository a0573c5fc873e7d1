/*
 * Integer iterator that adds an int-typed nextInt and a count-based skip.
 */
package valvolix.foxviarestore.utils;

import java.util.Iterator;

public interface IntIterator extends Iterator<Integer> {
	
	int nextInt();

	int skip(int count);
}
