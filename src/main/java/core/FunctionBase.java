package core;

/** kotlin.Function (the base of the function types) under the readable name the decompiled Java types fields by. */
public interface FunctionBase<R> extends kotlin.Function<R> {
}
