/*
 * Writes to two s0_2 holders in one step when invoked. Indexes 0 to 3 fill the title and message
 * holders with one of four preset Spanish texts, while the other indexes store null or a Boolean
 * in them instead. Each instance is bound at construction to one index and two holders, and invoke
 * returns the same Unit object on every path.
 */
package app.promotions;

import java.util.List;

import sa.r_2;

import x1.s0_2;

public final class PromoTextSetter implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int index;
    public final s0_2 messageState;
    public final s0_2 titleState;

    /**
     * The first holder becomes titleState and the second messageState, and the index comes last,
     * unlike the field declaration order.
     */
    public PromoTextSetter(s0_2 mutableState, s0_2 mutableState2, int i) {
        this.index = i;
        this.titleState = mutableState;
        this.messageState = mutableState2;
    }

    @Override
    public final kotlin.Unit invoke() {
        kotlin.Unit unit = r_2.a;
        s0_2 mutableState = this.messageState;
        s0_2 mutableState2 = this.titleState;
        // Any index outside 0 to 8, including a negative one, takes the default branch, which
        // writes the same values as case 7.
        switch (this.index) {
            case 0:
                // Each of cases 0 to 3 writes the title first and then the message, both as
                // strings.
                mutableState2.setValue("🎉 ¡Promoción especial!");
                mutableState.setValue("Solo por hoy: 20% de descuento en todos los servicios. ¡Agendá tu turno ahora!");
                return unit;
            case 1:
                mutableState2.setValue("✨ Nuevo servicio");
                mutableState.setValue("¡Conocé nuestro nuevo servicio! Te esperamos para que lo pruebes.");
                return unit;
            case 2:
                mutableState2.setValue("⏰ Últimos turnos disponibles");
                mutableState.setValue("Quedan pocos turnos para esta semana. ¡Reservá el tuyo antes de que se agoten!");
                return unit;
            case 3:
                mutableState2.setValue("💝 Gracias por tu preferencia");
                mutableState.setValue("Queremos agradecerte por ser parte de nuestra familia. ¡Te esperamos pronto!");
                return unit;
            case 4:
                // From here on the holders get non-string values: cases 4 and 8 store null in the
                // title and false in the message, cases 5 and 6 store false and null, and case 7
                // and default store null and true.
                mutableState2.setValue(null);
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 5:
                mutableState2.setValue(Boolean.FALSE);
                mutableState.setValue(null);
                return unit;
            case 6:
                mutableState2.setValue(Boolean.FALSE);
                mutableState.setValue(null);
                return unit;
            case 7:
                mutableState2.setValue(null);
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 8:
                // The shrunk code also read Services.kt's sample professionals here (and below), unused
                // (an internal Kotlin val, which Java cannot read as a field).
                mutableState2.setValue(null);
                mutableState.setValue(Boolean.FALSE);
                return unit;
            default:
                mutableState2.setValue(null);
                mutableState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
