/*
 * Collection of Integer with int-typed overloads for membership, array conversion, adding and bulk
 * operations between IntCollections.
 */
package valvolix.foxviarestore.utils;

import java.util.Collection;

public interface IntCollection extends Collection<Integer>, IntIterable {

	IntIterator iterator();

	@Deprecated
	IntIterator intIterator();

	<T> T[] toArray(T[] array);

	boolean contains(int value);

	int[] toIntArray();

	int[] toIntArray(int[] array);

	int[] toArray(int[] array);

	boolean add(int value);

	/**
	 * Removal by int value uses the name rem, kept apart from Collection's remove(Object).
	 */
	boolean rem(int value);

	boolean addAll(IntCollection collection);

	boolean containsAll(IntCollection collection);

	boolean removeAll(IntCollection collection);

	boolean retainAll(IntCollection collection);
}
