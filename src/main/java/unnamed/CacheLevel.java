/*
 * Four enum constants in a fixed declaration order, with ordinals zero through three.
 */
package unnamed;

public enum CacheLevel {
   MEMORY_CACHE,
   MEMORY,
   DISK,
   NETWORK;
}
