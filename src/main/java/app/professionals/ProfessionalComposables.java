package app.professionals;

import app.map.ComposableLambdaImpl;

/**
 * These are built once at class load, each wrapping a content body with its own fixed integer key.
 * Reading ProfessionalFormContent's static fields first runs that class's initializer, so the
 * instances passed here are never null.
 */
public abstract class ProfessionalComposables {
    public static final ComposableLambdaImpl addIconLambda;
    public static final ComposableLambdaImpl emptyItemsLambda;
    public static final ComposableLambdaImpl editIconLambda;
    public static final ComposableLambdaImpl deleteIconLambda;
    public static final ComposableLambdaImpl saveButtonLambda;
    public static final ComposableLambdaImpl cancelButtonLambda;
    public static final ComposableLambdaImpl nameLabelLambda;
    public static final ComposableLambdaImpl emailLabelLambda;
    public static final ComposableLambdaImpl phoneLabelLambda;

    static {
        ProfessionalFormContent professionalFormContent = ProfessionalFormContent.addButtonContent;
        addIconLambda = new ComposableLambdaImpl(-1037751837, professionalFormContent, false);
        // Empty items, save and cancel come from separate content classes. Only the six
        // ProfessionalFormContent instances are reused here.
        emptyItemsLambda = new ComposableLambdaImpl(267358426, EmptyItemsContent.instance, false);
        ProfessionalFormContent professionalFormContent2 = ProfessionalFormContent.editButtonContent;
        editIconLambda = new ComposableLambdaImpl(-1840368300, professionalFormContent2, false);
        ProfessionalFormContent professionalFormContent3 = ProfessionalFormContent.deleteButtonContent;
        deleteIconLambda = new ComposableLambdaImpl(-1540306983, professionalFormContent3, false);
        DialogButtonContent dialogButtonContent = DialogButtonContent.saveButton;
        saveButtonLambda = new ComposableLambdaImpl(-412684364, dialogButtonContent, false);
        DialogButtonContent dialogButtonContent2 = DialogButtonContent.cancelButton;
        cancelButtonLambda = new ComposableLambdaImpl(-1072968893, dialogButtonContent2, false);
        ProfessionalFormContent professionalFormContent4 = ProfessionalFormContent.nameFieldContent;
        nameLabelLambda = new ComposableLambdaImpl(506783321, professionalFormContent4, false);
        ProfessionalFormContent professionalFormContent5 = ProfessionalFormContent.emailFieldContent;
        emailLabelLambda = new ComposableLambdaImpl(-741124784, professionalFormContent5, false);
        ProfessionalFormContent professionalFormContent6 = ProfessionalFormContent.phoneFieldContent;
        phoneLabelLambda = new ComposableLambdaImpl(1206605649, professionalFormContent6, false);
    }
}
