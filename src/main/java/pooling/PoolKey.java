package pooling;

/**
 * Marks a key that a key pool keeps for reuse (the role of Glide's package-private
 * bitmap_recycle.Poolable); the code needs no member of it.
 */
public interface PoolKey {
}
