/*
 * Holds six shared ComposableBlock wrappers, created once at class initialization. Each pairs an
 * integer key with a content lambda and false. The field names do not match the content they wrap:
 * titleLambda wraps DialogActionContent.cancelStringButton. professionalLambda shows the charge
 * title, amountLambda the professional label, dateLambda the amount label, descriptionLambda the
 * icon, and statusLambda the description label.
 */
package app.booking;

public abstract class ChargeFieldHolder {
    public static final composable.ComposableBlock titleLambda = new composable.ComposableBlock(
            -891930206,
            DialogActionContent.cancelStringButton,
            false
    );
    public static final composable.ComposableBlock professionalLambda = new composable.ComposableBlock(
            1558589757,
            CashRegisterState.CHARGE_TITLE,
            false
    );
    public static final composable.ComposableBlock amountLambda = new composable.ComposableBlock(
            -1645669550,
            CashRegisterState.CHARGE_PROFESSIONAL,
            false
    );
    public static final composable.ComposableBlock dateLambda = new composable.ComposableBlock(
            1151357516,
            CashRegisterState.CHARGE_AMOUNT,
            false
    );
    public static final composable.ComposableBlock descriptionLambda = new composable.ComposableBlock(
            -1687290546,
            CashRegisterState.CHARGE_DESCRIPTION,
            false
    );
    public static final composable.ComposableBlock statusLambda = new composable.ComposableBlock(
            1499606197,
            CashRegisterState.CHARGE_DESCRIPTION_LABEL,
            false
    );
}
