/*
 * Holds three shared ComposableBlock wrappers, each pairing a fixed integer key with a content
 * lambda and false. titleLambda wraps DialogActionContent.acceptButton, professionalLambda wraps
 * cancelTextButton, and amountLambda wraps CashRegisterState.DURATION_PROMPT.
 */
package app.booking;

public abstract class ChargeDialogHolder {
    public static final composable.ComposableBlock titleLambda = new composable.ComposableBlock(
            -1418353265,
            DialogActionContent.acceptButton,
            false
    );
    public static final composable.ComposableBlock professionalLambda = new composable.ComposableBlock(
            503242464,
            DialogActionContent.cancelTextButton,
            false
    );
    public static final composable.ComposableBlock amountLambda = new composable.ComposableBlock(
            -1224996869,
            CashRegisterState.DURATION_PROMPT,
            false
    );
}
