package valvolix.foxviarestore.utils;

import java.util.Set;

/**
 * Set whose iterators are ObjectIterator.
 */
public interface ObjectSet<K> extends ObjectCollection<K>, Set<K> {

	/**
	 * Narrows the return type so callers get an ObjectIterator without casting.
	 */
	ObjectIterator<K> iterator();
}
