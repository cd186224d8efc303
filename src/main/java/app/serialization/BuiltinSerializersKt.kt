/*
 * Provides entry points that return URne values for Kotlin primitives, primitive arrays, Unit,
 * Nothing, and generic containers such as List, Map, Map.Entry, Pair, Triple and Array. Each
 * function is a single delegation. Fixed types read a member of an imported Ua object, while
 * generic ones pass their element serializers to a Ua call. The nullable property wraps a receiver
 * only when needed.
 */
package app.serialization

import Qa.URne
import Ua.Afaf
import Ua.BsVt
import Ua.EGlY
import Ua.EacQ
import Ua.FSIt
import Ua.FyWr
import Ua.JQtP
import Ua.JozA
import Ua.MpUJ
import Ua.MrmZ
import Ua.PVPX
import Ua.QoSP
import Ua.SJaP
import Ua.SyMi
import Ua.VEgu
import Ua.XhTH
import Ua.YZyu
import Ua.ZZMl
import Ua.bUav
import Ua.cQKG
import Ua.cyUG
import Ua.dEEf
import Ua.ekFg
import Ua.fOGK
import Ua.iJpH
import Ua.ieaA
import Ua.lfIL
import Ua.ljuh
import Ua.nJQF
import Ua.pqgx
import Ua.pyey
import Ua.sPYZ
import Ua.uMtU
import Ua.yKYH
import Ua.yXCw
import ba.OSEI
import ba.SPqk
import ba.VpAH
import ba.agND
import ba.fXas
import ba.qIXk
import ba.qtdh
import kotlin.reflect.KClass

fun IntArraySerializer(): URne<IntArray> = ljuh.Vwfc

fun ShortArraySerializer(): URne<ShortArray> = cQKG.Vwfc

/**
 * The three serializers are passed in a, b, c order, matching the first, second and third Triple
 * components.
 */
fun <A, B, C> TripleSerializer(
    aSerializer: URne<A>,
    bSerializer: URne<B>,
    cSerializer: URne<C>
): URne<Triple<A, B, C>> = dEEf(aSerializer, bSerializer, cSerializer)

fun Unit.serializer(): URne<Unit> = VEgu.BxVA

fun <K, V> MapSerializer(
    keySerializer: URne<K>,
    valueSerializer: URne<V>
): URne<Map<K, V>> = SyMi(keySerializer, valueSerializer)

fun BooleanArraySerializer(): URne<BooleanArray> = BsVt.Vwfc

fun FVGv(): URne<agND> = PVPX.Vwfc

fun CharArraySerializer(): URne<CharArray> = YZyu.Vwfc

fun NothingSerializer(): URne<Nothing> = yXCw.HpxH

/**
 * kClass is passed along with the element serializer. Because Array element types are erased at
 * runtime, the class is the only runtime record of T here.
 */
fun <T : Any, E : T?> ArraySerializer(
    kClass: KClass<T>,
    elementSerializer: URne<E>
): URne<Array<E>> = pyey(kClass, elementSerializer)

fun OSEI.AiMN.serializer(): URne<OSEI> = EacQ.HpxH

fun Char.Companion.serializer(): URne<Char> = EGlY.HpxH

fun Double.Companion.serializer(): URne<Double> = uMtU.HpxH

fun Byte.Companion.serializer(): URne<Byte> = SJaP.HpxH

fun Long.Companion.serializer(): URne<Long> = bUav.HpxH

fun <T> ListSerializer(elementSerializer: URne<T>): URne<List<T>> = cyUG(elementSerializer)

fun LongArraySerializer(): URne<LongArray> = FSIt.Vwfc

fun DoubleArraySerializer(): URne<DoubleArray> = JozA.Vwfc

fun Float.Companion.serializer(): URne<Float> = ekFg.HpxH

fun ByteArraySerializer(): URne<ByteArray> = yKYH.Vwfc

fun Short.Companion.serializer(): URne<Short> = JQtP.HpxH

fun fXas.AiMN.serializer(): URne<fXas> = MpUJ.HpxH

fun <K, V> MapEntrySerializer(
    keySerializer: URne<K>,
    valueSerializer: URne<V>
): URne<Map.Entry<K, V>> = lfIL(keySerializer, valueSerializer)

fun eNDM(): URne<qIXk> = sPYZ.Vwfc

/**
 * Ca.URne and the later Ba.URne are written fully qualified because the plain name URne is the
 * imported Qa.URne.
 */
fun Ca.URne.AiMN.serializer(): URne<Ca.URne> = MrmZ.HpxH

val <T> URne<T>.nullable: URne<T>
    get() = if (!HpxH().Vwfc()) iJpH(this) else this

fun Boolean.Companion.serializer(): URne<Boolean> = ZZMl.HpxH

fun SPqk.AiMN.serializer(): URne<SPqk> = ieaA.HpxH

fun FloatArraySerializer(): URne<FloatArray> = Afaf.Vwfc

fun String.Companion.serializer(): URne<String> = QoSP.HpxH

fun <K, V> PairSerializer(
    keySerializer: URne<K>,
    valueSerializer: URne<V>
): URne<Pair<K, V>> = FyWr(keySerializer, valueSerializer)

fun trwD(): URne<VpAH> = nJQF.Vwfc

/**
 * Ua.fXas is qualified here because the plain name fXas is the imported ba.fXas, used above as a
 * receiver type.
 */
fun Ba.URne.AiMN.serializer(): URne<Ba.URne> = Ua.fXas.HpxH

fun Int.Companion.serializer(): URne<Int> = pqgx.HpxH

/**
 * ba.Afaf is qualified because the plain name Afaf is the imported Ua.Afaf, which backs
 * FloatArraySerializer.
 */
fun vttP(): URne<ba.Afaf> = XhTH.Vwfc

fun qtdh.AiMN.serializer(): URne<qtdh> = fOGK.HpxH
