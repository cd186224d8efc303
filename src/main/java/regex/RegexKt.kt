package regex

import Aa.SJaP
import java.util.regex.MatchResult
import java.util.regex.Matcher
import xa.ZZMl
import xa.cyUG

fun Matcher.findMatch(from: Int, input: CharSequence): MatchIterator? = findFrom(this, from, input)
fun MatchResult.toRange(): cyUG = rangeOf()
fun MatchResult.groupRange(group: Int): cyUG = groupRangeOf(group)

/**
 * Ищет следующее совпадение, начиная с индекса [from]; null, если совпадений больше нет.
 */
private fun findFrom(matcher: Matcher, from: Int, input: CharSequence): MatchIterator? {
    // find(from) resets the matcher and starts at from, so earlier state does not carry over. It
    // throws if from is negative or past the input length.
    return if (matcher.find(from)) SJaP(matcher, input) else null
}

/**
 * Интервал найденного совпадения по индексам его начала и конца.
 */
private fun MatchResult.rangeOf(): cyUG = ZZMl.vkCi(start(), end())
/**
 * A group that took no part in the match gives -1 for both start and end.
 */
private fun MatchResult.groupRangeOf(group: Int): cyUG = ZZMl.vkCi(start(group), end(group))
