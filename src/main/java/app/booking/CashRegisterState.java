/*
 * Renders one of nine fixed pieces of dialog content, chosen by the integer index each instance is
 * built with. The static constants hold one shared instance for each index from 0 to 8, and the
 * holder classes in this package wrap them in ComposableBlock objects. On each call the lambda
 * either skips its whole group or draws its content. Most cases draw text, either a Spanish
 * literal or a string resource looked up through ComposeHelpers, while index 6 draws an icon
 * instead. Every call returns kotlin.Unit.
 */
package app.booking;

import com.ixdenor.app.R;

import helpers.ComposeHelpers;
import material.IconComponent;
import material.Text;
import runtime.Composer;

/**
 * Implements the raw two-argument function interface so that one class can serve as every content
 * lambda here. All behaviour lives in the switch on index, so new content needs both a new
 * constant and a new case.
 */
public final class CashRegisterState implements kotlin.jvm.functions.Function2 {
    /**
     * Constants are created once at class initialization and shared by every holder that
     * references them. EMPTY_CLIENTS (index 0) shows a literal no-clients message and is wrapped
     * by ComposableCache.emptyClientsLambda.
     */
    public static final CashRegisterState EMPTY_CLIENTS = new CashRegisterState(0);
    /**
     * Index 1 draws the literal duration-selection prompt. It is wrapped by
     * ChargeDialogHolder.amountLambda, not by a duration-named field.
     */
    public static final CashRegisterState DURATION_PROMPT = new CashRegisterState(1);
    /**
     * Index 2 draws the literal no-professionals message and is wrapped by
     * DurationLambdaHolder.durationLambda.
     */
    public static final CashRegisterState EMPTY_PROFESSIONALS = new CashRegisterState(2);
    /**
     * Indices 3, 4, 5 and 7 take their text from string resources (charge title, professional
     * label, amount label, description label) rather than from literals.
     */
    public static final CashRegisterState CHARGE_TITLE = new CashRegisterState(3);
    public static final CashRegisterState CHARGE_PROFESSIONAL = new CashRegisterState(4);
    public static final CashRegisterState CHARGE_AMOUNT = new CashRegisterState(5);
    /**
     * Despite its name, index 6 draws no text: its case renders the icon returned by
     * errors.ErrorScreen.icon(), with AppColors.pinkLight2 passed as the color argument.
     */
    public static final CashRegisterState CHARGE_DESCRIPTION = new CashRegisterState(6);
    public static final CashRegisterState CHARGE_DESCRIPTION_LABEL = new CashRegisterState(7);
    /**
     * SELECT_STATUS (index 8) has no case of its own and is served by the default branch.
     */
    public static final CashRegisterState SELECT_STATUS = new CashRegisterState(8);

    /**
     * Set once in the constructor and never changed; it alone decides which branch invoke runs.
     */
    public final int index;

    /**
     * The constructor is public, so any int can be passed. Every index outside 0 to 7, negative
     * ones included, falls into the default branch and shows the appointment-status prompt.
     */
    public CashRegisterState(int index) {
        this.index = index;
    }

    /**
     * composer must be a runtime.Composer and changed a Number, or the casts throw
     * ClassCastException. The instance keeps no state besides index, so the same shared constant
     * can be invoked on every recomposition.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Every case has the same shape: test the skip condition, then either draw or call
        // skipToGroupEnd, then return Unit.
        switch (index) {
            case 0:
                // The body is skipped only when the low two bits of changed equal 2 and the
                // composer reports that it is skipping. For example, changed 6 (binary 110) gives
                // 6 & 3 = 2, so a skipping composer jumps to the group end. Changed 0 or 1 always
                // draws.
                if ((((Number) changed).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
                    // In the literal-text cases, only the first argument differs. The
                    // third-from-last argument is 6 here, while the resource-backed cases pass 0
                    // in that position.
                    Text.render(
                            "No hay clientes disponibles",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            (Composer) composer,
                            6,
                            0,
                            131070
                    );
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                // Unit is returned on both the drawn and the skipped path, as the Function2
                // contract requires a value.
                return kotlin.Unit.INSTANCE;

            case 1:
                if ((((Number) changed).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
                    Text.render(
                            "Seleccionar Duraci\u00f3n", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 131070
                    );
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;

            case 2:
                if ((((Number) changed).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
                    Text.render(
                            "No hay profesionales disponibles",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            (Composer) composer,
                            6,
                            0,
                            131070
                    );
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;

            // The resource lookup runs inside the same non-skipped branch and with the same
            // composer. When the group is skipped, the string is not resolved at all.
            case 3:
                if ((((Number) changed).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
                    // Passes 0 as the third-from-last argument, where the literal-text cases pass
                    // 6.
                    Text.render(
                            ComposeHelpers.stringResource(R.string.dialog_record_charge_title, (Composer) composer),
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            (Composer) composer,
                            0,
                            0,
                            131070
                    );
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;

            case 4:
                if ((((Number) changed).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
                    Text.render(
                            ComposeHelpers.stringResource(R.string.dialog_record_charge_professional_label, (Composer) composer),
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            (Composer) composer,
                            0,
                            0,
                            131070
                    );
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;

            case 5:
                if ((((Number) changed).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
                    Text.render(
                            ComposeHelpers.stringResource(R.string.dialog_record_charge_amount_label, (Composer) composer),
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            (Composer) composer,
                            0,
                            0,
                            131070
                    );
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;

            // The only non-text case. It follows the same skip test before drawing.
            case 6:
                if ((((Number) changed).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
                    // IconComponent.icon receives the icon, two null arguments and the pinkLight2
                    // color, followed by the composer and two fixed ints.
                    IconComponent.icon(
                            errors.ErrorScreen.icon(),
                            null,
                            null,
                            app.preferences.AppColors.pinkLight2,
                            (Composer) composer,
                            3120,
                            4
                    );
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;

            // Same resource-based text pattern as cases 3 to 5, using the description label
            // string.
            case 7:
                if ((((Number) changed).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
                    Text.render(
                            ComposeHelpers.stringResource(R.string.dialog_record_charge_description_label, (Composer) composer),
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            (Composer) composer,
                            0,
                            0,
                            131070
                    );
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;

            // Catches index 8 and every other value not matched above, and renders the literal
            // appointment-status prompt.
            default:
                if ((((Number) changed).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
                    Text.render(
                            "Seleccionar Estado de la Cita",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            (Composer) composer,
                            6,
                            0,
                            131070
                    );
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
