package functions;

/** A one-argument function (Function1) as the decompiled Java names it. */
public interface Action1<P, R> extends kotlin.jvm.functions.Function1<P, R>, core.FunctionBase<R> {
}
