/*
 * Adapts a Kotlin Function1 into a java.util.function.Predicate, so a Kotlin lambda can go to Java
 * APIs that take a Predicate.
 */
package com.bralenia.girlchat.gf.ui.botchat.moment;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class FunctionPredicate implements Predicate {
    public final int kind;
    public final Function1 function;

    public FunctionPredicate(Function1 function1, int kind) {
        this.kind = kind;
        this.function = function1;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // The result is cast to Boolean and unboxed, so a null result throws
                // NullPointerException and a non-Boolean one throws ClassCastException.
                return ((Boolean) this.function.invoke(obj)).booleanValue();
            default:
                return ((Boolean) this.function.invoke(obj)).booleanValue();
        }
    }
}
