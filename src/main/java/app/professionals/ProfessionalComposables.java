/*
 * Creates nine shared b_2 holders at class load. Each wraps one singleton content function with a
 * fixed int key and false. Reading any field, as ProfessionalScreenLambda does with addIconLambda,
 * runs this initializer, which in turn initializes ProfessionalFormContent's singletons.
 */
package app.professionals;

import f2.b_2;

public abstract class ProfessionalComposables {
    public static final b_2 addIconLambda;
    public static final b_2 emptyItemsLambda;
    public static final b_2 editIconLambda;
    public static final b_2 deleteIconLambda;
    public static final b_2 saveButtonLambda;
    public static final b_2 cancelButtonLambda;
    public static final b_2 nameLabelLambda;
    public static final b_2 emailLabelLambda;
    public static final b_2 phoneLabelLambda;

    static {
        ProfessionalFormContent professionalFormContent = ProfessionalFormContent.addButtonContent;
        // The content passed in is the existing singleton from ProfessionalFormContent, so no new
        // content object is created per holder.
        addIconLambda = new b_2(-1037751837, professionalFormContent, false);
        // EmptyItemsContent.INSTANCE is shared the same way, as is each DialogButtonContent field
        // below.
        emptyItemsLambda = new b_2(267358426, EmptyItemsContent.INSTANCE, false);
        ProfessionalFormContent professionalFormContent2 = ProfessionalFormContent.editButtonContent;
        editIconLambda = new b_2(-1840368300, professionalFormContent2, false);
        ProfessionalFormContent professionalFormContent3 = ProfessionalFormContent.deleteButtonContent;
        deleteIconLambda = new b_2(-1540306983, professionalFormContent3, false);
        // The save and cancel holders wrap DialogButtonContent's two instances rather than
        // ProfessionalFormContent's.
        DialogButtonContent dialogButtonContent = DialogButtonContent.saveButton;
        saveButtonLambda = new b_2(-412684364, dialogButtonContent, false);
        DialogButtonContent dialogButtonContent2 = DialogButtonContent.cancelButton;
        cancelButtonLambda = new b_2(-1072968893, dialogButtonContent2, false);
        ProfessionalFormContent professionalFormContent4 = ProfessionalFormContent.nameFieldContent;
        nameLabelLambda = new b_2(506783321, professionalFormContent4, false);
        ProfessionalFormContent professionalFormContent5 = ProfessionalFormContent.emailFieldContent;
        emailLabelLambda = new b_2(-741124784, professionalFormContent5, false);
        ProfessionalFormContent professionalFormContent6 = ProfessionalFormContent.phoneFieldContent;
        phoneLabelLambda = new b_2(1206605649, professionalFormContent6, false);
    }
}
