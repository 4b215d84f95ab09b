/*
 * Holds three shared ComposableBlock wrappers: pendingLambda wraps
 * DialogActionContent.acceptStyledButton, confirmedLambda wraps secondCancelTextButton, and
 * cancelledLambda wraps CashRegisterState.SELECT_STATUS.
 */
package app.booking;

public abstract class StatusLambdaHolder {
    public static final composable.ComposableBlock pendingLambda = new composable.ComposableBlock(
            825494631,
            DialogActionContent.acceptStyledButton,
            false
    );
    public static final composable.ComposableBlock confirmedLambda = new composable.ComposableBlock(
            -1963260042,
            DialogActionContent.secondCancelTextButton,
            false
    );
    public static final composable.ComposableBlock cancelledLambda = new composable.ComposableBlock(
            675601019,
            CashRegisterState.SELECT_STATUS,
            false
    );
}
