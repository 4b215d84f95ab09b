package app.preferences;

import app.colorspace.l0_2;

public abstract class AppColors {
    public static final long grayLight;
    public static final long greenDark;
    public static final long blueMid;
    public static final long pinkLight;
    public static final long white;
    public static final long grayMist;
    public static final long navyDark;
    public static final long sandLight;
    public static final long sandMid;
    public static final long slateBlue;
    public static final long white3;
    public static final long peach;
    public static final long blueDeep;
    public static final long navyDeep;
    public static final long grayWarm;
    public static final long grayCool;
    public static final long navyTint;
    public static final long mintLight;
    public static final long grayCool2;
    public static final long silver;
    public static final long pinkLight2;
    public static final long white2;
    public static final long silver2;
    /** The accent and the paywall's e-mail contact button, as their callers name them: GUESS the palette's most used colour (pinkLight2). */
    public static final long accent;

    /** The cash register section's professional icon and total amount (CashRegisterCardContent2), as Compose Colors. */
    public static final androidx.compose.ui.graphics.Color professionalIconTint =
            (androidx.compose.ui.graphics.Color) app.cashregister.CashRegisterColors.professionalIconTint;
    public static final androidx.compose.ui.graphics.Color totalAmountColor =
            (androidx.compose.ui.graphics.Color) app.cashregister.CashRegisterColors.totalAmountColor;

    /** The accent as the settings switch (ArticleScreenContent2 kind 5) names it. */
    public static final long ACCENT;
    public static final long ContactButton;
    /** The setup form's submit button (ClientFormContent). GUESS: the primary purple, as pinkLight2. */
    public static final long buttonContainer;
    /** The price and cash register screens' primary colour (ServiceScreenLambda). GUESS: the primary purple, as pinkLight2. */
    public static final long Primary;
    /** The appointment form's dialog confirm buttons (AppointmentFormContent). GUESS: the primary purple, as pinkLight2. */
    public static final long dialogButton;
    /** The appointment edit card's save button (AppointmentEditCardContent). GUESS: the primary purple, as pinkLight2. */
    public static final long saveButtonColor;
    /** The appointment edit card's confirm button. GUESS: greenDark, to tell it from save. */
    public static final long confirmButtonColor;
    /** The agenda's phone-calendar sync icon and spinner (CalendarComposables 1). GUESS: the palette's unassigned orange (4294940672), apart from the reminders' green. */
    public static final long syncColor;

    static {
        // Several fields get the same argument and so hold equal values: white, white2 and white3;
        // pinkLight and pinkLight2; grayCool and grayCool2; navyDeep and navyTint. Edit each one
        // separately.
        pinkLight = l0_2.d(4287322774L);
        white = l0_2.d(4294967295L);
        grayLight = l0_2.d(4293449194L);
        greenDark = l0_2.d(4281014830L);
        blueMid = l0_2.d(4285225843L);
        white2 = l0_2.d(4294967295L);
        grayMist = l0_2.d(4293451512L);
        navyDark = l0_2.d(4280622381L);
        slateBlue = l0_2.d(4286534238L);
        white3 = l0_2.d(4294967295L);
        peach = l0_2.d(4294957538L);
        blueDeep = l0_2.d(4281405725L);
        // The result of this call is discarded, so no field takes this value. The same holds for
        // the other unassigned calls below.
        l0_2.d(4283215696L);
        l0_2.d(4294940672L);
        sandLight = l0_2.d(4293227379L);
        sandMid = l0_2.d(4294966270L);
        navyDeep = l0_2.d(4280032031L);
        grayWarm = l0_2.d(4293386476L);
        grayCool = l0_2.d(4282991950L);
        navyTint = l0_2.d(4280032031L);
        mintLight = l0_2.d(4293321189L);
        grayCool2 = l0_2.d(4282991950L);
        silver = l0_2.d(4291478735L);
        l0_2.d(4292984551L);
        l0_2.d(4290554532L);
        pinkLight2 = l0_2.d(4287322774L);
        silver2 = l0_2.d(4292984551L);
        accent = pinkLight2;
        ACCENT = pinkLight2;
        ContactButton = pinkLight2;
        buttonContainer = pinkLight2;
        Primary = pinkLight2;
        dialogButton = pinkLight2;
        saveButtonColor = pinkLight2;
        confirmButtonColor = greenDark;
        syncColor = l0_2.d(4294940672L);
    }
}
