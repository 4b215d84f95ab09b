/*
 * Six shared Function2 instances, one for each kind from 0 to 5, each emitting one piece of the
 * professionals form. Kinds 0–2 call y3_2.b with an icon and the add, edit or delete string. Kinds
 * 3–5 call k8_2.b with the name, email or phone label text. Every branch first checks the int
 * argument and calls composer.L() instead of emitting when its low two bits equal 2 and
 * composer.x() is true.
 */
package app.professionals;

import com.ixdenor.app.R;

import d0.e_2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import u1.a1_2;
import u1.k8_2;
import u1.y0_2;
import u1.y3_2;

import androidx.compose.material3.ColorScheme;
import x1.o_2;

public final class ProfessionalFormContent implements Function2 {
    public static final ProfessionalFormContent addButtonContent;
    public static final ProfessionalFormContent deleteButtonContent;
    public static final ProfessionalFormContent editButtonContent;
    public static final ProfessionalFormContent emailFieldContent;
    public static final ProfessionalFormContent nameFieldContent;
    public static final ProfessionalFormContent phoneFieldContent;
    /**
     * Selects the branch in invoke: add is 0, edit 1, delete 2, name 3, email 4 and phone 5, as
     * assigned in the static block.
     */
    public final int kind;

    static {
        ProfessionalFormContent professionalFormContent = new ProfessionalFormContent(0);
        addButtonContent = professionalFormContent;
        ProfessionalFormContent professionalFormContent2 = new ProfessionalFormContent(1);
        editButtonContent = professionalFormContent2;
        ProfessionalFormContent professionalFormContent3 = new ProfessionalFormContent(2);
        deleteButtonContent = professionalFormContent3;
        ProfessionalFormContent professionalFormContent4 = new ProfessionalFormContent(3);
        nameFieldContent = professionalFormContent4;
        ProfessionalFormContent professionalFormContent5 = new ProfessionalFormContent(4);
        emailFieldContent = professionalFormContent5;
        ProfessionalFormContent professionalFormContent6 = new ProfessionalFormContent(5);
        phoneFieldContent = professionalFormContent6;
    }

    public ProfessionalFormContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                o_2 composer = (o_2) obj;
                int iIntValue = ((Number) obj2).intValue();
                // For example, an argument of 2 gives 2 & 3 = 2, so whether the branch emits
                // depends on composer.x(). An argument of 3 gives 3, so the branch always emits.
                if ((iIntValue & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    y3_2.b(a0.f_2.z(), e_2.I(R.string.professionals_add_new, composer), null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            case 1:
                o_2 composer2 = (o_2) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                if ((iIntValue2 & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    y3_2.b(e0.h_2.r(), e_2.I(R.string.edit, composer2), null, 0L, composer2, 0, 12);
                }
                return Unit.INSTANCE;
            case 2:
                o_2 composer3 = (o_2) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                if ((iIntValue3 & 3) == 2 && composer3.x()) {
                    composer3.L();
                } else {
                    // Unlike add and edit, delete passes a colour from y0_2.getW on the
                    // ColorScheme read through composer.k(a1_2.a). Its final int argument is 4
                    // instead of 12.
                    y3_2.b(a.a_2.y(), e_2.I(R.string.delete, composer3), null, y0_2.getW((ColorScheme) composer3.k(a1_2.a)), composer3, 0, 4);
                }
                return Unit.INSTANCE;
            case 3:
                o_2 composer4 = (o_2) obj;
                int iIntValue4 = ((Number) obj2).intValue();
                if ((iIntValue4 & 3) == 2 && composer4.x()) {
                    composer4.L();
                } else {
                    k8_2.b(e_2.I(R.string.professional_detail_name_label, composer4), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 4:
                o_2 composer5 = (o_2) obj;
                int iIntValue5 = ((Number) obj2).intValue();
                if ((iIntValue5 & 3) == 2 && composer5.x()) {
                    composer5.L();
                } else {
                    // The email label is the resolved resource string with the literal "
                    // (Opcional)" appended.
                    k8_2.b(e_2.I(R.string.professional_detail_email_label, composer5) + " (Opcional)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                o_2 composer6 = (o_2) obj;
                int iIntValue6 = ((Number) obj2).intValue();
                if ((iIntValue6 & 3) == 2 && composer6.x()) {
                    composer6.L();
                } else {
                    // The phone label is a fixed literal rather than a string resource, and this
                    // call passes 6 instead of 0 as the first int after the composer.
                    k8_2.b("Teléfono (Opcional)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
