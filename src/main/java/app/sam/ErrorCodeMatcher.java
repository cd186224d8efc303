/*
 * Predicate that is true for a SamErrorCode whose numeric code equals the one given at
 * construction.
 */
package app.sam;

import java.util.function.Predicate;

// 将 SamErrorCode 类的 matchesCode 方法定义为函数式接口
public final class ErrorCodeMatcher implements Predicate {
    public final int errorCode;

    public ErrorCodeMatcher(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public final boolean test(Object obj) {
        // The cast means testing any non-SamErrorCode object throws ClassCastException.
        return SamErrorCode.matchesCode(this.errorCode, (SamErrorCode) obj);
    }
}
