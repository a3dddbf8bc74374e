/*
 * Lazily iterates the source and passes on only the first element for each key that keySelector
 * returns.
 */
package app.collections

class DistinctIterator<T, K>(val source: Iterator<T>, val keySelector: (T) -> K) :
    AbstractIterator<T>() {
    val seenKeys = HashSet<K>()

    public override fun computeNext() {
        while (source.hasNext()) {
            val next = source.next()
            val key = keySelector(next)
            // add returns false for a key already seen, so later elements with that key are
            // skipped.
            if (seenKeys.add(key)) {
                setNext(next)
                return
            }
        }
        done()
    }
}
