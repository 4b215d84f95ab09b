/*
 * Holds one shared ComposableBlock that wraps CashRegisterState.EMPTY_CLIENTS, the literal
 * no-clients message.
 */
package app.booking;

public abstract class ComposableCache {
    public static final composable.ComposableBlock emptyClientsLambda = new composable.ComposableBlock(
            1554607544,
            CashRegisterState.EMPTY_CLIENTS,
            false
    );
}
