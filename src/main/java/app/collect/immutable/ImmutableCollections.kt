/*
 * Returns empty set, map and list instances, obtained from URne, XyVZ and SJaP and exposed through
 * this package's interfaces.
 */
package app.collect.immutable

import W.SJaP
import X.XyVZ
import Y.URne

public object ImmutableCollections {

    public fun <E> emptySet(): MutableImmutableSet<E> = URne.BQJc.HpxH()

    public fun <K, V> emptyMap(): ImmutableMap<K, V> = XyVZ.xKWb.HpxH()

    public fun <E> emptyList(): ImmutableListBase<E> = SJaP.BxVA()
}
