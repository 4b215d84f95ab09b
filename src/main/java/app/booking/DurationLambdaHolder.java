/*
 * Holds one shared ComposableBlock that, despite its field name, wraps
 * CashRegisterState.EMPTY_PROFESSIONALS, the literal no-professionals message.
 */
package app.booking;

public abstract class DurationLambdaHolder {
    public static final composable.ComposableBlock durationLambda = new composable.ComposableBlock(
            -1581186404,
            CashRegisterState.EMPTY_PROFESSIONALS,
            false
    );
}
