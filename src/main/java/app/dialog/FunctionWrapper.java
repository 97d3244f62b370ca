/*
 * Adapts a one-argument Kotlin function to the androidx.arch Function interface, returning its
 * result from apply unchanged.
 */
package app.dialog;

public final class FunctionWrapper implements androidx.arch.core.util.Function {
    public final kotlin.jvm.functions.Function1 function;

    public FunctionWrapper(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
