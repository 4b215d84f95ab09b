package core;

/** kotlin.Unit under the readable name the decompiled Java returns it by. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
