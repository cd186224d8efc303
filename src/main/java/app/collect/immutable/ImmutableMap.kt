/*
 * Read-only Map whose builder() gives a MutableMap that build() turns back into an ImmutableMap.
 */
package app.collect.immutable

public interface ImmutableMap<K, V> : Map<K, V> {

    public interface ImmutableBuilder<K, V> : MutableMap<K, V> {
        public fun build(): ImmutableMap<K, V>
    }

    public fun builder(): ImmutableBuilder<K, V>
}
